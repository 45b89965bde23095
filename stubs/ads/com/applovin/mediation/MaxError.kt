// Stand-in for the AppLovin MAX SDK, which is not served to this build: a failure as its listeners see it.
package com.applovin.mediation

interface MaxError
