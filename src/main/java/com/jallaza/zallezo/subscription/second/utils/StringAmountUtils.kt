/*
 * Formats a decimal amount string with comma thousands separators, rounding up to two decimals and
 * dropping a zero fraction. The value goes through BigDecimal, then commas are inserted into the
 * integer part from the right before the fraction is put back.
 */
package com.jallaza.zallezo.subscription.second.utils

import java.math.BigDecimal
import java.math.RoundingMode

object StringAmountUtils {
    /**
     * 格式化金额,元转千分位
     */
    fun amountChange(amount: String?): String? {
        // Null or empty input gives "", and the catch returns the non-null input, so the method
        // never returns null.
        if (amount.isNullOrEmpty()) return ""
        // Input without a '.' is returned untouched and ungrouped: "1234567" stays "1234567".
        if (amount.indexOf('.') == -1) return amount


        return try {
            //向上取整，保留2位小数;
            val number: String = BigDecimal(amount).setScale(2, RoundingMode.CEILING).toString()

            // CEILING rounds toward positive infinity, so "1.231" becomes "1.24" but "-1.239"
            // becomes "-1.23".
            val index: Int = number.indexOf('.')//获取小数点的位置
            val integerPart: String = number.substring(0, index) //获取整数部分数据
            val decimalPart: String = number.substring(index) // 小数部分，含小数点


            // For "-123456", num is 2; the loop makes "-123,456" and then "-,123,456", and the
            // cleanup below removes the comma after the sign.
            val num: Int = integerPart.length / 3 //计算整数部分有多少组
            var numberStringBuilder: StringBuilder = StringBuilder(integerPart)
            if (num > 0 && integerPart.length > 3) {
                for (i in 0 until num) {
                    when (numberStringBuilder.toString().indexOf(',')) {
                        -1 -> {
                            numberStringBuilder =
                                numberStringBuilder.insert((numberStringBuilder.length - 3), ",")
                        }

                        else -> {
                            numberStringBuilder = numberStringBuilder.insert(
                                ((numberStringBuilder.toString()
                                    .indexOf(',') - 3)), ","
                            )
                        }
                    }
                }
                //处理最高位出现“，”的情况
                when (numberStringBuilder.toString().indexOf(',')) {
                    0 -> {
                        numberStringBuilder = numberStringBuilder.deleteCharAt(0)
                    }

                    1 -> {
                        if (numberStringBuilder[0] == '-') {
                            numberStringBuilder = numberStringBuilder.deleteCharAt(1)
                        }
                    }
                }
                numberStringBuilder = numberStringBuilder.append(decimalPart)
            } else {
                numberStringBuilder = StringBuilder(number)
            }

            //小数部分为0时去掉小数
            val startFormatIndex = numberStringBuilder.indexOf('.')

            // The fraction is compared as a number, so "1,234.00" becomes "1,234" while "1,234.50"
            // keeps both digits.
            when (numberStringBuilder.substring(startFormatIndex + 1).toFloat()) {
                0F -> {
                    numberStringBuilder =
                        StringBuilder(numberStringBuilder.substring(0, startFormatIndex))
                }
            }
            numberStringBuilder.toString()
        } catch (e: Exception) {
            // Unparsable input such as "abc.d" makes BigDecimal throw and is returned as given.
            amount
        }
    }
}
