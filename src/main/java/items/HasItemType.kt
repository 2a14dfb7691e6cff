/*
 * Declares a read-only integer item type for implementing types.
 */
package items

interface HasItemType {
    val itemType: Int
}
