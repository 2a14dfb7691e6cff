/*
 * Maps a PayStyle to the colors, drawables and flags that data-bound payment screens use, and
 * pushes checkbox appearance into GPayCheckBox through binding adapters. Each getter resolves its
 * resource against the application context from Utils.getApp(). Color getters return a resolved
 * color Int, and drawable getters return a nullable Drawable. Most getters branch only on DARK and
 * LIGHT, so THFLEASH_LIGHT and any other style fall to else and get the LIGHT resource. The
 * checkbox getters, isHollowed and getChannelIcon also branch on THFLEASH_LIGHT.
 */
package com.lanrotor.gpaysdk.utils

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.service.models.GPayChannel
import com.lanrotor.gpaysdk.view.widgets.GPayCheckBox

object DatabindUtil {

    @JvmStatic
    fun getLightText24292BDarkTextWhite(payStyle: PayStyle): Int {
        // Worked case: THFLEASH_LIGHT has no branch here, so it reaches else and gets
        // gpay_title_color exactly as LIGHT does, and only DARK switches to white. Every
        // two-branch getter below follows the same rule.
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_title_color)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_title_color)
        }
    }

    /**
     * Returns a resolved color Int, not a resource id, so the value can go straight to a text
     * color setter.
     */
    @JvmStatic
    fun getLightText05C29CDarkTextWhite(payStyle: PayStyle): Int {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
        }
    }

    @JvmStatic
    fun getLightText595959DarkText72b5aa(payStyle: PayStyle): Int {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_72b5aa)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_595959)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_595959)
        }
    }

    /**
     * Shares its LIGHT color with getLightText262626DarkTextWhite below but resolves DARK to
     * gpay_txt_color_616161, so the two differ only in dark mode.
     */
    @JvmStatic
    fun getLightText262626DarkText616161(payStyle: PayStyle): Int {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_txt_color_616161)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_txt_color_262626)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_txt_color_262626)
        }
    }

    @JvmStatic
    fun getLightText262626DarkTextWhite(payStyle: PayStyle): Int {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_txt_color_262626)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_txt_color_262626)
        }
    }

    @JvmStatic
    fun getLightText595959DarkText999999(payStyle: PayStyle): Int {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_main_pinfo_title_clor)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_595959)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_595959)
        }
    }

    /**
     * Returns a color Int, unlike the background getters below, which return Drawables.
     */
    @JvmStatic
    fun getLightLineFbfbfbDarkLine2c2c2c(payStyle: PayStyle): Int {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_go_line_2c2c2c)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_go_line_f4f4f4)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_go_line_f4f4f4)
        }
    }

    @JvmStatic
    fun getLightWhiteBgDarkBlackBg(payStyle: PayStyle): Drawable? {
        return when(payStyle){
            // ContextCompat.getDrawable is given a color resource id here and yields a drawable
            // filled with that color, so the result can be bound as a view background.
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_bg_0e0e0e)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.color.white)
            else ->  ContextCompat.getDrawable(Utils.getApp(), R.color.white)
        }
    }

    /**
     * Same DARK drawable as the getter above; only the LIGHT fill differs.
     */
    @JvmStatic
    fun getLightF3f3f3BgDarkBlackBg(payStyle: PayStyle): Drawable? {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_bg_0e0e0e)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_color_f3f3f3)
            else ->  ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_color_f3f3f3)
        }
    }

    /**
     * Swaps the whole back-arrow drawable per style rather than tinting one icon.
     */
    @JvmStatic
    fun getIvBackBg(payStyle: PayStyle): Drawable?{
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.white_arrow_back)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_abc_ic_baseline_arrow_back_12)
            else ->  ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_abc_ic_baseline_arrow_back_12)
        }
    }

    @JvmStatic
    fun getPayBtnBg(payStyle: PayStyle): Drawable? {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.green_btn_bg)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_btn_bg)
            else ->  ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_btn_bg)
        }
    }

    /**
     * DARK resolves the same green_btn_bg as getPayBtnBg, so editing that drawable changes both.
     */
    @JvmStatic
    fun getLightWhiteShapeBgDarkBlack(payStyle: PayStyle): Drawable? {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.green_btn_bg)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_white_bg_5_radio)
            else ->  ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_white_bg_5_radio)
        }
    }


    /**
     * DARK shares gpay_25292b_bg with getDialogTitleBg below.
     */
    @JvmStatic
    fun getLightGrayBgDarkBlackBg(payStyle: PayStyle): Drawable? {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_25292b_bg)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_bg_dialog)
            else ->  ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_bg_dialog)
        }
    }

    /**
     * The cancel and confirm dialog buttons get separate drawables in each style.
     */
    @JvmStatic
    fun getCancelBtnBg(payStyle: PayStyle): Drawable? {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_72b5aa_solid_black_bg)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.ui_shape_gradient_rectangle_2)
            else ->  ContextCompat.getDrawable(Utils.getApp(), R.drawable.ui_shape_gradient_rectangle_2)
        }
    }

    @JvmStatic
    fun getSureBtnBg(payStyle: PayStyle): Drawable? {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_72b5aa_bg)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_btn_dialog_bg)
            else ->  ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_btn_dialog_bg)
        }
    }

    @JvmStatic
    fun getDialogTitleBg(payStyle: PayStyle): Drawable? {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_25292b_bg)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.drawable.ui_shape_gradient_dialog_bg)
            else ->  ContextCompat.getDrawable(Utils.getApp(), R.drawable.ui_shape_gradient_dialog_bg)
        }
    }

    /**
     * Like getLightWhiteBgDarkBlackBg, builds drawables from color resources, with the same DARK
     * color but a different LIGHT one.
     */
    @JvmStatic
    fun getChannelBg(payStyle: PayStyle): Drawable? {
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_bg_0e0e0e)
            PayStyle.LIGHT -> ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_bg_ffffff)
            else ->  ContextCompat.getDrawable(Utils.getApp(), R.color.gpay_bg_ffffff)
        }
    }

    @JvmStatic
    fun getChannelIcon(channel: GPayChannel?, payStyle: PayStyle): Drawable? {
        // A null channel or a null payMethodCode skips all matching and returns dark_ic_alipay
        // from the final else.
        return if (channel != null && channel.payMethodCode != null) {
            // Fallback for a code matching none of the five PayMethodCons entries below; it stays
            // dark_ic_alipay for every style.
            var drawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.dark_ic_alipay)
            // Read once into a local, then compared with each PayMethodCons code using ==, which
            // calls equals.
            val payMethodCode = channel.payMethodCode
            if (payMethodCode == PayMethodCons.ALIPAY.code) {
                // ALIPAY: LIGHT and unlisted styles get gpay_ic_alipay, while THFLEASH_LIGHT
                // shares the dark icon with DARK.
                drawable = if (payStyle == PayStyle.DARK) {
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.dark_ic_alipay)
                } else if (payStyle == PayStyle.LIGHT) {
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_alipay)
                }else if(payStyle == PayStyle.THFLEASH_LIGHT){
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.dark_ic_alipay)
                }else{
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_alipay)
                }
            } else if (payMethodCode == PayMethodCons.WXPAY.code) {
                // WXPAY is the only channel with an icon of its own for THFLEASH_LIGHT. For
                // example, a WXPAY channel returns ic_zhifu_wx under THFLEASH_LIGHT, gpay_ic_wxpay
                // under LIGHT and dark_ic_wxpay under DARK.
                drawable = if (payStyle == PayStyle.DARK) {
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.dark_ic_wxpay)
                } else if (payStyle == PayStyle.LIGHT) {
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_wxpay)
                }else if(payStyle == PayStyle.THFLEASH_LIGHT){
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_zhifu_wx)
                }else{
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_wxpay)
                }
            } else if (payMethodCode == PayMethodCons.REMITTANCE.code) {
                // All three branches load the same drawable, so the REMITTANCE icon does not vary
                // with style.
                drawable = if (payStyle == PayStyle.DARK) {
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_gpay_ic_telegraph)
                } else if (payStyle == PayStyle.LIGHT) {
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_gpay_ic_telegraph)
                }else{
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_gpay_ic_telegraph)
                }
            } else if (payMethodCode == PayMethodCons.ALIPAY_INSTALLMENT.code) {
                // Likewise style-independent: every branch returns gpay_ic_hb.
                drawable = if (payStyle == PayStyle.DARK) {
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_hb)
                } else if (payStyle == PayStyle.LIGHT) {
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_hb)
                }else{
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.gpay_ic_hb)
                }
            } else if (payMethodCode == PayMethodCons.POS.code) {
                // POS has no style branch at all.
                drawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_gpay_ic_pos)
            }
            // The last expression of the if block is its value: either the matched icon or the
            // fallback set above.
            drawable
        }else{ ContextCompat.getDrawable(Utils.getApp(), R.drawable.dark_ic_alipay)}
    }

    @JvmStatic
    fun getCbSelectColor(payStyle: PayStyle): Int{
        // DARK, LIGHT and unlisted styles share gpay_zallezo_clor01, and only THFLEASH_LIGHT gets
        // its own checked color.
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
            PayStyle.LIGHT  -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
            PayStyle.THFLEASH_LIGHT  -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_f76400)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
        }
    }

    @JvmStatic
    fun isHollowed(payStyle: PayStyle):Boolean{
        // True for LIGHT and any unlisted style, false for DARK and THFLEASH_LIGHT. The result
        // suits the is_hollowed adapter, setHollowed, at the end.
        return when(payStyle){
            PayStyle.DARK   -> false
            PayStyle.LIGHT -> true
            PayStyle.THFLEASH_LIGHT -> false
            else -> true
        }
    }
    @JvmStatic
    fun getCbUnSelectColor(payStyle: PayStyle): Int{
        // THFLEASH_LIGHT explicitly matches LIGHT here, and only DARK differs.
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_bg_0e0e0e)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.THFLEASH_LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            else ->  ContextCompat.getColor(Utils.getApp(), R.color.white)
        }
    }

    @JvmStatic
    @BindingAdapter("color_unchecked_stroke")
    fun setUnCheckedStroke(cb: GPayCheckBox, resource: Int) {
        // No lookup happens here. Whatever Int the layout binds, for example the color from
        // getUnCheckedStroke, reaches setmFloorColor as is.
        cb.setmFloorColor(resource)
    }

    @JvmStatic
    fun getUnCheckedStroke(payStyle: PayStyle): Int{
        // DARK gets gpay_color_6b6b6b, and every other style gets gpay_color_bababa.
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_6b6b6b)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_bababa)
            PayStyle.THFLEASH_LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_bababa)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_color_bababa)
        }
    }

    @JvmStatic
    fun getCbColorTick(payStyle: PayStyle) : Int{
        // White goes to exactly the two styles for which isHollowed returns false (DARK and
        // THFLEASH_LIGHT). LIGHT, which is hollowed, gets gpay_zallezo_clor01.
        return when(payStyle){
            PayStyle.DARK -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            PayStyle.LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
            PayStyle.THFLEASH_LIGHT -> ContextCompat.getColor(Utils.getApp(), R.color.white)
            else -> ContextCompat.getColor(Utils.getApp(), R.color.gpay_zallezo_clor01)
        }
    }


    @JvmStatic
    @BindingAdapter("color_checked")
    fun setCheckedColor(cb: GPayCheckBox, resource: Int) {
        // Data binding calls this when the bound color_checked value changes; getCbSelectColor
        // supplies a per-style value.
        cb.setmCheckedColor(resource)
    }

    @JvmStatic
    @BindingAdapter("color_unchecked")
    fun setUnCheckedColor(cb: GPayCheckBox, resource: Int) {
        // Pairs with getCbUnSelectColor, which gives DARK the same gpay_bg_0e0e0e used for dark
        // backgrounds.
        cb.setmUnCheckedColor(resource)
    }

    @JvmStatic
    @BindingAdapter("color_tick")
    fun setTickColor(cb: GPayCheckBox, resource: Int) {
        // Pairs with getCbColorTick; the Int is forwarded unchanged.
        cb.setmTickColor(resource)
    }

    @JvmStatic
    @BindingAdapter("is_hollowed")
    fun setHollowed(cb: GPayCheckBox, hollowed: Boolean) {
        // The adapter applies whatever Boolean is bound; the per-style choice comes from
        // isHollowed above.
        cb.isHollowed = hollowed
    }

}
