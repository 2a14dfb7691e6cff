/*
 * Forwards the captured EditNameParams to repo.apiService.editUserName on each invoke, so calling
 * one instance twice sends the same parameters twice.
 */
package com.jallaza.zallezo.subscription.bizmine.data.repository

import com.jallaza.zallezo.subscription.bizmine.data.bean.request.EditNameParams
import com.zallezo.subscription.common.second.data.SubsResponseBean

class EditUserNameLambda(
    private val repo: MineRepo,
    private val params: EditNameParams
) {
    suspend operator fun invoke(): SubsResponseBean<Any> {
        return repo.apiService.editUserName(params)
    }
}
