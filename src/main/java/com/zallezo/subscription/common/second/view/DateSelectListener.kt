/*
 * Callback that receives a selection's start and end dates.
 */
package com.zallezo.subscription.common.second.view

import com.zallezo.subscription.common.second.data.DateBean

interface DateSelectListener {
    fun onDateSelect(startDate: DateBean,endDate: DateBean)
}
