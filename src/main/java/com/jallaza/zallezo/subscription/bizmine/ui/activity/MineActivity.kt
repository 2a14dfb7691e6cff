/*
 * Declares `MineActivity` with no body, supertype or members.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.activity

class MineActivity
