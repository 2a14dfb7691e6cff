/*
 * Builds deep-link strings from a module name, a fragment name and URL-encoded content, and
 * supplies the animations for navigation. Builder setters reject empty values and return the
 * builder for chaining. build joins whichever parts were set, in that fixed order, with no
 * separator added between them. navOption is a computed property, so every read creates a fresh
 * NavOptions.
 */
package com.zallezo.subscription.common.second.utils

import androidx.navigation.NavOptions
import com.zallezo.subscription.common.second.R
import java.net.URLEncoder

class DeepLinkUtils private constructor(
    val moduleName: String,
    val fragmentName: String,
    val content: String
) {
    class Builder {
        /** DeepLink地址 */
        private var moduleName: String? = null

        /** id等*/
        private var fragmentName: String? = null

        /** key1=value1&key2=value2  */
        private var content: String? = null
        /**
         * Replaced with a new builder on each build call, so repeated builds do not accumulate
         * text.
         */
        var stringBuilder: StringBuilder? = null

        fun setModuleName(moduleName: String): Builder {
            if (moduleName.isEmpty()) {
                throw IllegalArgumentException("moduleName cannot empty")
            }
            this.moduleName = moduleName
            return this
        }

        fun setFragmentName(fragmentName: String): Builder {
            if (fragmentName.isEmpty()) {
                throw IllegalArgumentException("fragmentName cannot empty")
            }
            this.fragmentName = fragmentName
            return this
        }

        fun setContent(content: String): Builder {
            if (content.isEmpty()) {
                throw IllegalArgumentException("content cannot empty")
            }
            // Encoded as UTF-8 form data, so "a=1&b=2" is stored as "a%3D1%26b%3D2" and spaces
            // become plus signs.
            this.content = URLEncoder.encode(content, "UTF-8")
            return this
        }

        fun build(): String {
            stringBuilder = StringBuilder()
            // Parts never set are skipped, so a builder with only a module name yields just that
            // name.
            if (!moduleName.isNullOrEmpty()) {
                stringBuilder?.append(moduleName)
            }
            if (!fragmentName.isNullOrEmpty()) {
                stringBuilder?.append(fragmentName)
            }
            if (!content.isNullOrEmpty()) {
                stringBuilder?.append(content)
            }
            return stringBuilder.toString()
        }
    }

    companion object {
        /**
         * Sets the enter and exit animations for forward navigation, with the pop pair applied
         * when going back.
         */
        val navOption: NavOptions
            get() = NavOptions.Builder()
                .setEnterAnim(R.anim.fragment_in_right)
                .setExitAnim(R.anim.fragment_out_left)
                .setPopEnterAnim(R.anim.fragment_in_left)
                .setPopExitAnim(R.anim.fragment_out_right)
                .build()
    }
}
