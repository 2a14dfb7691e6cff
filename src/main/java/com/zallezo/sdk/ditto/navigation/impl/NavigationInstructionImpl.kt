/*
 * Applies navigation-bar commands to an AppBar by editing the NavigationConfig it already holds
 * and passing it back through updateConfig. Buttons are routed by mode: the two companion modes go
 * to the leading section and every other mode goes to the trailing one. Page-load callbacks only
 * drive the progress indicator. Several methods assert arguments and config with !!, so they throw
 * rather than ignore missing input.
 */
package com.zallezo.sdk.ditto.navigation.impl

import android.text.TextUtils
import android.view.ViewGroup

import com.zallezo.sdk.ditto.navigation.callback.NavigationInstruction
import com.zallezo.sdk.ditto.navigation.model.BtnBean
import com.zallezo.sdk.ditto.navigation.model.CenterMode
import com.zallezo.sdk.ditto.navigation.model.ChangeBarStyleBean
import com.zallezo.sdk.ditto.navigation.model.LeadMode
import com.zallezo.sdk.ditto.navigation.model.NavigationConfig
import com.zallezo.sdk.ditto.navigation.model.TailMode
import com.zallezo.sdk.ditto.navigation.widget.AppBar

class NavigationInstructionImpl(private val appBar: AppBar, private val webView: ViewGroup?) :
    NavigationInstruction {
    /**
     * These are public vars, so reassigning them changes which modes are treated as left-side
     * buttons.
     */
    companion object {
        var LEFT_FIRST_MODE: String = "leftFirst" //第一个返回键

        var LEFT_SEC_MODE: String = "leftSec" //第二个返回键
    }

    /**
     * 更新按钮，返回更新后的按钮列表
     */
    private fun changeButtons(btnBeans: MutableList<BtnBean>?, newBtn: BtnBean): MutableList<BtnBean> {
        // Replaces the first button with the same mode in its position, or else appends newBtn; a
        // null or empty list becomes a new list holding only newBtn. Example: [back, share] plus a
        // new share gives [back, new share], and plus more gives [back, share, more]. A non-empty
        // list is mutated in place and returned.
        var btnBeans = btnBeans
        if (btnBeans == null || btnBeans.isEmpty()) {
            btnBeans = ArrayList()
            btnBeans.add(newBtn)
            return btnBeans
        }
        val size = btnBeans.size
        for (i in 0..<size) {
            val oldBtn: BtnBean = btnBeans!!.get(i)
            //已经有btn，替换btn
            if (oldBtn.mode == newBtn.mode) {
                // Returning right away means only the first match is replaced.
                btnBeans.removeAt(i)
                btnBeans.add(i, newBtn)
                return btnBeans
            }
        }
        //没有btn，新增btn
        btnBeans.add(newBtn)
        return btnBeans
    }

    /**
     * Every field is overwritten from the bean, not merged; null translucentMode or enable throws.
     * Only this caller passes webView to updateConfig.
     */
    override fun changeTitleStyle(bean: ChangeBarStyleBean?) {
        val config: NavigationConfig = appBar.config!!
        config.bgColor = bean!!.bgColor
        config.primaryColor = bean.primaryColor
        config.translucentMode = bean.translucentMode!!
        config.enable = bean.enable!!
        config.bottomDividerMode = bean.bottomDividerMode
        config.progressMode = bean.progressMode
        appBar.updateConfig(config, webView)
    }

    override fun changeTitle(mode: CenterMode?) {
        val config: NavigationConfig = appBar.config!!
        val centerMode: CenterMode = config.centerMode!!
        centerMode.text = mode!!.text
        // The colour is fixed to opaque white whatever the caller sends; only the text and its
        // size come from mode.
        centerMode.textColor = "#FFFFFFFF"
        centerMode.textSize = mode.textSize
        config.centerMode = centerMode
        appBar.updateConfig(config)
    }

    override fun updateButtons(bean: BtnBean?) {
        val mode: String? = bean!!.mode
        val config: NavigationConfig? = appBar.config

        // A null or empty mode leaves the config untouched and skips updateConfig.
        if (TextUtils.isEmpty(mode)) {
            return
        }

        if (LEFT_FIRST_MODE == mode || LEFT_SEC_MODE == mode) {
            val leadMode: LeadMode? = config!!.leadMode
            var btn: MutableList<BtnBean>? = null
            if (leadMode != null) {
                btn = leadMode.btn
            }
            btn = changeButtons(btn, bean)
            if (leadMode != null) {
                leadMode.btn = btn
            }
            config.leadMode = leadMode
        } else {
            val tailMode: TailMode? = config!!.tailMode
            var btn: MutableList<BtnBean>? = null
            if (tailMode != null) {
                btn = tailMode.btn
            }
            btn = changeButtons(btn, bean)
            // Without a tail section the change is dropped, as for leadMode above.
            tailMode?.btn = btn
            config.tailMode = tailMode
        }

        appBar.updateConfig(config)
    }

    override fun deleteButton(mode: String?) {
        val config: NavigationConfig? = appBar.config

        //删除左侧按钮
        if (TextUtils.equals(mode, LEFT_FIRST_MODE) || TextUtils.equals(mode, LEFT_SEC_MODE)) {
            // A missing config or section returns silently, whereas updateButtons asserts them.
            val leadMode: LeadMode = config?.leadMode ?: return
            val btn: MutableList<BtnBean>? = leadMode.btn
            if (btn != null && btn.size > 0) {
                // The loop breaks right after remove, so the iterator never advances past the
                // change; with no match, updateConfig is not called.
                for (oldBtn in btn) {
                    if (oldBtn.mode == mode) {
                        btn.remove(oldBtn)
                        config.leadMode = leadMode
                        appBar.updateConfig(config)
                        break
                    }
                }
            }
        } else {
            val tailMode: TailMode = config?.tailMode ?: return
            val btn: MutableList<BtnBean>? = tailMode.btn
            //删除右侧按钮
            if (btn != null && btn.size > 0) {
                for (oldBtn in btn) {
                    if (oldBtn.mode == mode) {
                        btn.remove(oldBtn)
                        config.tailMode = tailMode
                        appBar.updateConfig(config)
                        break
                    }
                }
            }
        }
    }

    /**
     * Matching uses the mode alone; other fields of the bean are ignored.
     */
    override fun deleteButton(bean: BtnBean?) {
        deleteButton(bean!!.mode)
    }

    override fun pageProgress(progress: Int) {
        appBar.setProgress(progress)
        // Reaching 100 hides the indicator without waiting for pageFinish.
        if (progress == 100) {
            appBar.hideProgress()
        }
    }

    override fun pageStart() {
        appBar.showProgress()
    }

    override  fun pageFinish() {
        appBar.hideProgress()
    }

    override fun pageError() {
        appBar.hideProgress()
    }

    override fun updateNavigationConfig(configMap: Map<Any, Any>?) {
    }
}
