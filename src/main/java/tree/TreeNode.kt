/*
 * Abstract tree node whose subclasses supply their children as a list.
 */
package tree

abstract class TreeNode {
    abstract val children: List<TreeNode>
}
