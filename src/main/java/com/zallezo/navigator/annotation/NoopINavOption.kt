/*
 * Empty INavOption implementation, so every option uses the interface defaults.
 */
package com.zallezo.navigator.annotation

internal class NoopINavOption : INavOption
