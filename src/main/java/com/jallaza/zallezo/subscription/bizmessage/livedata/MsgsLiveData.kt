/*
 * Two lazily created Boolean LiveData objects shared app-wide to signal that the message page or
 * the chat page should refresh.
 */
package com.jallaza.zallezo.subscription.bizmessage.livedata

import androidx.lifecycle.MutableLiveData

object MsgsLiveData {
    val refreshMessagePage: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val refreshChatPage: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
}
