// Stand-in for the AppLovin MAX SDK, which is not served to this build: an ad as its listeners see it.
package com.applovin.mediation

interface MaxAd
