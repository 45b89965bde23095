// Stand-in for the AppLovin SDK, which is not served to this build: only the members that the app
// calls. It starts nothing and serves no ads.
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor() {
    var mediationProvider: String? = null

    fun interface SdkInitializationListener {
        fun onSdkInitialized()
    }

    companion object {
        private val instance = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk = instance

        /** Nothing to start: the listener is told at once. */
        @JvmStatic
        fun initializeSdk(context: Context, listener: SdkInitializationListener) {
            listener.onSdkInitialized()
        }
    }
}
