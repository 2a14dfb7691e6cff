package com.jallaza.zallezo.subscription.bizmine.livedata

/**
 * Both signals use RemoveStickyLiveData, so a new observer skips the last posted value.
 */
object MineLiveData {

    val refreshUserLicence by lazy { RemoveStickyLiveData<Boolean>() }

    val refreshIDCard by lazy { RemoveStickyLiveData<Boolean>() }

}
