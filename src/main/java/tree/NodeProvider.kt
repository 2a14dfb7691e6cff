/*
 * Exposes a single tree node through a read-only property.
 */
package tree

interface NodeProvider {
    val node: TreeNode
}
