package com.zallezo.navigator.base

/**
 * Root object whose meta list holds every MetaModule entry.
 */
internal data class FullMetaModule(
    val meta: List<MetaModule>,
)
