/*
 * Tree node carrying a mutable flag that starts out true.
 */
package tree

abstract class FlaggedNode : TreeNode() {
    var flag = true
}
