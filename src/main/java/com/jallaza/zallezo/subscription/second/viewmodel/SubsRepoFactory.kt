/*
 * A function object that builds a new SubsRepo on every call.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import com.jallaza.zallezo.subscription.second.data.repository.SubsRepo

internal object SubsRepoFactory : () -> SubsRepo {
    override fun invoke() = SubsRepo()
}
