// Stand-in for Meta's Audience Network SDK, which is not served to this build: no ads are served,
// so the data-processing options that the app sets have nothing to govern.
package com.facebook.ads

object AdSettings {
    @JvmStatic
    fun setDataProcessingOptions(options: Array<String>) {}
}
