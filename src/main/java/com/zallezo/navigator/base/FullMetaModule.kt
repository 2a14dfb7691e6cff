package com.zallezo.navigator.base

/**
 * Root object whose meta list holds every MetaModule2 entry.
 */
internal data class FullMetaModule(
    val meta: List<MetaModule2>,
)
