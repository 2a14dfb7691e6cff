package com.jallaza.zallezo.subscription.utils;

/**
 * The uni-MP host's theme colour and the keys of its stored flags.
 */
public class ThemeColors {
    /** The dark theme's background, behind light status bar icons. */
    public static final int primaryColor = 0xFF1A1A1A;

    /** Set once the mini-program has shown its first-install guide. */
    public static final String KEY_FIRST_INSTALL = "key_first_install";
}
