/*
 * Marker interface adding nothing beyond the inherited integer item type.
 */
package items

interface TypedItem : HasItemType
