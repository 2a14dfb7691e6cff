/*
 * Abstract generic base that takes a Boolean at construction and declares no members.
 */
package app.pay.ui

abstract class FlaggedBase<T>(flag: Boolean)
