/*
 * Item provider for BaseNode items whose adapter getter narrows the inherited adapter to
 * BaseNodeAdapter, or null otherwise.
 */
package com.adapter.library.adapter.base.provider

import com.adapter.library.adapter.base.BaseNodeAdapter
import com.adapter.library.adapter.base.entity.node.BaseNode

abstract class BaseNodeProvider : BaseItemProvider<BaseNode>() {

    override fun getAdapter(): BaseNodeAdapter? {
        return super.getAdapter() as? BaseNodeAdapter
    }
}
