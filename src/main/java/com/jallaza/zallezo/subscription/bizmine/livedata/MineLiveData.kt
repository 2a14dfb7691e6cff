/*
 * Holds two lazily created Boolean `RemoveStickyLiveData` instances as object-wide singletons, one
 * for the user licence refresh and one for the ID card refresh.
 */
package com.jallaza.zallezo.subscription.bizmine.livedata

import com.zallezo.subscription.common.second.livedata.RemoveStickyLiveData

object MineLiveData {

    val refreshUserLicence by lazy { RemoveStickyLiveData<Boolean>() }

    val refreshIDCard by lazy { RemoveStickyLiveData<Boolean>() }

}
