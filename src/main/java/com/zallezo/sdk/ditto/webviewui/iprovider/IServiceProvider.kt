/*
 * Declares an ARouter provider service that receives data as a string.
 */
package com.zallezo.sdk.ditto.webviewui.iprovider

import com.alibaba.android.arouter.facade.template.IProvider

interface IServiceProvider : IProvider {
    fun deliverData(data: String)
}
