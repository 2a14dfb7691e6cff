/*
 * Maps each PayStyle value to the drawables, color ints and View visibility constants that the
 * payment screens draw with, and provides data binding adapters that pass XML attribute values
 * straight to GPayCheckBox setters. Every lookup resolves against Utils.getApp() instead of a
 * Context from the caller, so binding expressions can call these methods without having a Context.
 * Each method is a when over the style, and its else branch covers every style that has no case of
 * its own. @JvmStatic lets data binding and Java call the methods as plain static methods.
 */
package app.pay.ui

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lanrotor.gpaysdk.service.models.PayChannel
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.utils.Utils
import com.lanrotor.gpaysdk.view.widgets.GPayCheckBox

object PayStyleResources {

    @JvmStatic
    @BindingAdapter("color_checked")
    fun bindCheckedColor(cb: GPayCheckBox, color: Int) {
        cb.setmCheckedColor(color)
    }

    /**
     * Works like bindCheckedColor, for the color_tick attribute; the value is not converted and no
     * default is applied.
     */
    @JvmStatic
    @BindingAdapter("color_tick")
    fun bindTickColor(cb: GPayCheckBox, color: Int) {
        cb.setmTickColor(color)
    }

    /**
     * If a layout leaves out color_unchecked, this adapter is not called, so the checkbox keeps
     * its own default.
     */
    @JvmStatic
    @BindingAdapter("color_unchecked")
    fun bindUncheckedColor(cb: GPayCheckBox, color: Int) {
        cb.setmUnCheckedColor(color)
    }

    /**
     * The color_unchecked_stroke attribute is routed to setmFloorColor, so renaming either the
     * attribute or the setter means updating this mapping.
     */
    @JvmStatic
    @BindingAdapter("color_unchecked_stroke")
    fun bindUncheckedStrokeColor(cb: GPayCheckBox, color: Int) {
        cb.setmFloorColor(color)
    }

    /**
     * Passes the is_hollowed boolean to setHollowed; data binding calls this again whenever the
     * bound expression changes.
     */
    @JvmStatic
    @BindingAdapter("is_hollowed")
    fun bindHollowed(cb: GPayCheckBox, flag: Boolean) {
        cb.setHollowed(flag)
    }
    /**
     * Only BLUE gets the gradient drawable. DARK, LIGHT, THFLEASH_LIGHT and every other style
     * share the selector, so their button look depends on that selector's states.
     * ContextCompat.getDrawable is nullable, which is why the return type is Drawable?.
     */
    @JvmStatic
    fun getPayButtonBackground(payStyle: PayStyle): Drawable? {
        return when(payStyle){
            PayStyle.BLUE-> ContextCompat.getDrawable(Utils.getApp(), R.drawable.ui_shape_gradient_blue_bg_22)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_btn_pay_bg_selector)
        }
    }

    /**
     * Returns false only for DARK and BLUE, so LIGHT, THFLEASH_LIGHT and every other style count
     * as light. BLUE is not light here, even though getBackgroundColor gives it white.
     */
    @JvmStatic
    fun isLightStyle(payStyle: PayStyle): Boolean {
        return when(payStyle) {
            PayStyle.DARK, PayStyle.BLUE -> false
            else -> true
        }
    }

    /**
     * Mirror of getNonBlueViewVisibility: for any style, exactly one of the pair returns VISIBLE,
     * so binding one view to each switches between BLUE-only and non-BLUE content. GONE is used
     * instead of INVISIBLE, so the hidden view takes up no layout space.
     */
    @JvmStatic
    fun getBlueViewVisibility(payStyle: PayStyle): Int {
        return when(payStyle) {
            PayStyle.BLUE -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    fun getNonBlueViewVisibility(payStyle: PayStyle): Int {
        return when(payStyle) {
            PayStyle.BLUE -> View.GONE
            else -> View.VISIBLE
        }
    }

    @JvmStatic
    fun getDialogButtonBackground(payStyle: PayStyle): Drawable? {
        // THFLEASH_LIGHT has no case of its own and falls to else, which gives the same drawable
        // as LIGHT. BLUE's drawable is the one that getPayStyleBackground uses for every style
        // except DARK.
        return when(payStyle) {
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_72b5aa_bg)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_btn_dialog_bg)
            PayStyle.BLUE -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.ui_shape_gradient_rectangle_2)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_btn_dialog_bg)
        }
    }

    @JvmStatic
    fun getButtonTextColor(payStyle: PayStyle): Int {
        // Returns a color int already resolved through ContextCompat.getColor, not a resource id.
        // BLUE uses the same color resource as its accent, disabled and icon colors.
        return when(payStyle) {
            PayStyle.BLUE -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_4F9EE6)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_txt_btn_color)
        }
    }
    /**
     * 获取禁用状态颜色
     */
    @JvmStatic
    fun getDisabledColor(payStyle: PayStyle): Int {
        // Only DARK and BLUE have their own colors. LIGHT, THFLEASH_LIGHT and else all resolve to
        // gpay_color_bababa, so a new style looks disabled the same way LIGHT does unless it gets
        // a case.
        return when(payStyle) {
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_6b6b6b)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_bababa)
            PayStyle.BLUE -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_4F9EE6)
            PayStyle.THFLEASH_LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_bababa)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_bababa)
        }
    }
    /**
     * 获取主题背景Drawable
     */
    @JvmStatic
    fun getPayStyleBackground(payStyle: PayStyle): Drawable? {
        // Only DARK differs here; LIGHT, BLUE, THFLEASH_LIGHT and every other style share
        // ui_shape_gradient_rectangle_2.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_72b5aa_solid_black_bg)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.ui_shape_gradient_rectangle_2)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.ui_shape_gradient_rectangle_2)
        }
    }

    /**
     * 获取主色调
     */
    @JvmStatic
    fun getPrimaryColor(payStyle: PayStyle): Int {
        // DARK, BLUE and THFLEASH_LIGHT use white as the primary color; LIGHT and any other style
        // use gpay_zallezo_clor01.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
            PayStyle.BLUE -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.THFLEASH_LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
        }
    }

    /**
     * 获取强调色
     */
    @JvmStatic
    fun getAccentColor(payStyle: PayStyle): Int {
        // Unlike getPrimaryColor, DARK's accent is gpay_zallezo_clor01 instead of white.
        // THFLEASH_LIGHT is the only style mapped to gpay_color_f76400.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
            PayStyle.BLUE -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_4F9EE6)
            PayStyle.THFLEASH_LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_f76400)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
        }
    }

    /**
     * 获取背景色
     */
    @JvmStatic
    fun getBackgroundColor(payStyle: PayStyle): Int {
        // Only DARK gets gpay_bg_0e0e0e. The same resource is used for DARK in
        // getBackgroundDrawable, getSectionBackground and getCardBackground.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_bg_0e0e0e)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.BLUE -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.THFLEASH_LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.white)
        }
    }

    /**
     * 获取背景色
     */
    @JvmStatic
    fun getBackgroundDrawable(payStyle: PayStyle): Drawable? {
        // Passes color resources, not drawable resources, to getDrawable. For a plain color
        // resource the framework returns a ColorDrawable, so the result is a flat fill. Styles
        // other than DARK use gpay_bg_ffffff, not the white that getBackgroundColor returns.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_bg_0e0e0e)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_bg_ffffff)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_bg_ffffff)
        }
    }

    /**
     * 获取支付方式图标
     */
    @JvmStatic
    fun getPayMethodIcon(payChannel: PayChannel?, payStyle: PayStyle): Drawable? {
        // A null channel or null code returns the dark Alipay icon for every style, before any
        // code is compared.
        if (payChannel == null || payChannel.code == null) {
            return ContextCompat.getDrawable(Utils.getApp(), R.drawable.dark_ic_alipay)
        }
        // Result is not used.
        ContextCompat.getDrawable(Utils.getApp(), R.drawable.dark_ic_alipay)
        // Branches are tested in order with == against the PayMethodCons codes, and the first
        // match wins. A code that matches none of them falls through to payChannel.iconRes, so
        // other channels supply their own icon. Example: WXPAY with THFLEASH_LIGHT gives
        // ic_zhifu_wx, while WXPAY with BLUE reaches the final else and gives gpay_ic_wxpay.
        return when {
            payChannel.code == PayMethodCons.ALIPAY.code ->{
                // DARK and THFLEASH_LIGHT both get dark_ic_alipay; LIGHT, BLUE and any other style
                // get gpay_ic_alipay.
                when(payStyle){
                    PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(),R.drawable.dark_ic_alipay)
                    PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(),R.drawable.gpay_ic_alipay)
                    PayStyle.THFLEASH_LIGHT -> ContextCompat.getDrawable(Utils.getApp(),R.drawable.dark_ic_alipay)
                    else -> ContextCompat.getDrawable(Utils.getApp(),R.drawable.gpay_ic_alipay)
                }
            }

            payChannel.code == PayMethodCons.WXPAY.code ->
               if(payStyle==PayStyle.DARK) ContextCompat.getDrawable(Utils.getApp(), R.drawable.dark_ic_wxpay)
               else if (payStyle==PayStyle.LIGHT) ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_wxpay)
               else if (payStyle==PayStyle.THFLEASH_LIGHT) ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_zhifu_wx)
               else  ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_wxpay)


            // Every style branch resolves to ic_gpay_ic_telegraph, so remittance shows one icon
            // regardless of style.
            payChannel.code == PayMethodCons.REMITTANCE.code ->
                if(payStyle==PayStyle.DARK) ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_gpay_ic_telegraph)
               else if (payStyle==PayStyle.LIGHT) ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_gpay_ic_telegraph)
                else ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_gpay_ic_telegraph)


            // As with remittance, all three branches resolve to gpay_ic_hb, so the style has no
            // effect on the result.
            payChannel.code == PayMethodCons.ALIPAY_INSTALLMENT.code ->
                if(payStyle==PayStyle.DARK) ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_hb)
                else if (payStyle==PayStyle.LIGHT) ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_hb)
                else  ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_hb)


            // POS ignores payStyle entirely, and the DCEP branch below does the same.
            payChannel.code == PayMethodCons.POS.code ->
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_gpay_ic_pos)

            payChannel.code == PayMethodCons.DCEP.code ->
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_dcep)
            else -> ContextCompat.getDrawable(Utils.getApp(), payChannel.iconRes)
        }
    }

    /**
     * 获取更多箭头图标
     */
    @JvmStatic
    fun getMoreArrowIcon(payStyle: PayStyle): Drawable? {
        // Only DARK switches to the white arrow; every other style, BLUE included, uses the
        // default more-arrow.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_gpay_abc_ic_baseline_arrow_white_more)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_gpay_abc_ic_baseline_arrow_more)
        }
    }

    @JvmStatic
    fun getBackArrowIcon(payStyle: PayStyle): Drawable? {
        // DARK gets white_arrow_back; LIGHT and the else branch resolve to the same drawable.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.white_arrow_back)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_abc_ic_baseline_arrow_back_12)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_abc_ic_baseline_arrow_back_12)
        }
    }

    @JvmStatic
    fun getSectionBackground(payStyle: PayStyle): Drawable? {
        // Like getBackgroundDrawable, this passes color resources to getDrawable and so returns
        // flat fills. Sections in styles other than DARK use gpay_color_f3f3f3, not the page's
        // gpay_bg_ffffff.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_bg_0e0e0e)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_color_f3f3f3)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_color_f3f3f3)
        }
    }

    @JvmStatic
    fun getDialogBackground(payStyle: PayStyle): Drawable? {
        // DARK gets gpay_25292b_bg; LIGHT and every other style share gpay_bg_dialog.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_25292b_bg)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_bg_dialog)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_bg_dialog)
        }
    }

    @JvmStatic
    fun getTopCornerBackground(payStyle: PayStyle): Drawable? {
        // A two-way choice: DARK gets the black drawable with top corners, and every other style
        // gets the white one.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_black_bg_top_5_radio)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_white_bg_top_5_radio)
        }
    }

    @JvmStatic
    fun getLineColor(payStyle: PayStyle): Int {
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_go_line_2c2c2c)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_go_line_f4f4f4)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_go_line_f4f4f4)
        }
    }

    @JvmStatic
    fun getIconColor(payStyle: PayStyle): Int {
        // Three distinct results: white for DARK, gpay_color_4F9EE6 for BLUE, and
        // gpay_zallezo_clor01 for LIGHT, THFLEASH_LIGHT and any other style.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
            PayStyle.BLUE -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_4F9EE6)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
        }
    }

    @JvmStatic
    fun getTitleColor(payStyle: PayStyle): Int {
        // BLUE has its own gpay_title_25282A; LIGHT and else share gpay_title_color.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_title_color)
            PayStyle.BLUE -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_title_25282A)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_title_color)
        }
    }

    @JvmStatic
    fun getSubtitleColor(payStyle: PayStyle): Int {
        // For DARK the subtitle color differs from the white returned by getTextColor. For every
        // other style, subtitle and text share gpay_txt_color_262626.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_txt_color_616161)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_txt_color_262626)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_txt_color_262626)
        }
    }

    @JvmStatic
    fun getTextColor(payStyle: PayStyle): Int {
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_txt_color_262626)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_txt_color_262626)
        }
    }

    @JvmStatic
    fun getInfoTextColor(payStyle: PayStyle): Int {
        // Styles other than DARK get gpay_color_595959, which is the same color getInfoTitleColor
        // returns for them.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_72b5aa)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_595959)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_595959)
        }
    }

    @JvmStatic
    fun getInfoTitleColor(payStyle: PayStyle): Int {
        // The DARK title color here differs from the DARK info text color. For every other style,
        // title and text share one color.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_main_pinfo_title_clor)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_595959)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_595959)
        }
    }

    @JvmStatic
    fun getCardBackground(payStyle: PayStyle): Drawable? {
        // The DARK card fill matches the DARK page background; other styles get a ColorDrawable
        // made from R.color.white.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_bg_0e0e0e)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.color.white)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.color.white)
        }
    }

    @JvmStatic
    fun getButtonBackground(payStyle: PayStyle): Drawable? {
        // This choice is separate from getPayButtonBackground and getDialogButtonBackground. DARK
        // gets green_btn_bg, while LIGHT and else share gpay_white_bg_5_radio.
        return when (payStyle) {
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.green_btn_bg)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_white_bg_5_radio)
            else -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_white_bg_5_radio)
        }
    }
}
