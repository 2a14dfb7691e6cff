/*
 * Metadata for one destination: its group, ids, label, class, actions, deep links and arguments.
 */
package com.zallezo.navigator.base

data class MetaModule(
    val group: String,
    val id: Int,
    val idName: String,
    val label: String,
    val className: String,
    val actions: Array<Action>,
    val deepLinks: Array<DeepLink>,
    val arguments: Array<Argument>,
)
