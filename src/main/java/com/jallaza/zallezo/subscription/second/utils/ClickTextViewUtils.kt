/*
 * Turns an HTML string into styled text whose links call back into the app instead of opening
 * their targets. Both getClickableHtml overloads parse the markup with the platform Html parser,
 * copy the result into a mutable builder, collect every URLSpan and pass each one to
 * setLinkClickable. That method swaps the span for a ClickableSpan over the same characters, which
 * gives the listener the link's href and draws it with the chosen color and underline setting.
 */
package com.jallaza.zallezo.subscription.second.utils

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.ColorInt

class ClickTextViewUtils {

    private fun setLinkClickable(
        clickableHtmlBuilder: SpannableStringBuilder,
        urlSpan: URLSpan?,
        listener: HtmlClickListener?,
        @ColorInt colorInt: Int,
        flag: Boolean = true
    ) {
        // Start and end are read before removeSpan, since a span that is no longer attached
        // reports -1 for both.
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        // the link's own span would open its href as an address; the listener gets it instead
        clickableHtmlBuilder.removeSpan(urlSpan)
        clickableHtmlBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A null span or a link with no href still calls the listener, with an empty
                // string.
                listener?.onLinkClick(urlSpan?.url ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = colorInt //设置文字颜色
                ds.isUnderlineText = flag //设置是否显示下划线
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun getClickableHtml(text: String?, listener: HtmlClickListener?): CharSequence {
        // API 24 and later need an explicit mode; the legacy mode keeps the same paragraph
        // handling as the one-argument call used on older devices.
        val sequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
        val clickableHtmlBuilder = SpannableStringBuilder(sequence)
        // The links are collected into an array first, so replacing them inside the loop does not
        // change what is iterated.
        val urls = clickableHtmlBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (urlSpan in urls) {
            setLinkClickable(clickableHtmlBuilder, urlSpan, listener, Color.parseColor("#062E28"))
        }
        return clickableHtmlBuilder
    }

    /**
     * Works like the other overload, but the caller picks the link color and whether it is
     * underlined; underlining defaults to on.
     */
    fun getClickableHtml(
        text: String?,
        listener: HtmlClickListener?,
        @ColorInt colorInt: Int,
        flag: Boolean = true
    ): CharSequence {
        val sequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
        val clickableHtmlBuilder = SpannableStringBuilder(sequence)
        val urls = clickableHtmlBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (urlSpan in urls) {
            setLinkClickable(clickableHtmlBuilder, urlSpan, listener, colorInt, flag)
        }
        return clickableHtmlBuilder
    }

    interface HtmlClickListener {
        fun onLinkClick(url: String)
    }
}
