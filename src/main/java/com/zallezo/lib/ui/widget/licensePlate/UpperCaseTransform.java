package com.zallezo.lib.ui.widget.licensePlate;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows typed lowercase letters as capitals; the text itself keeps the case it was typed in.
 */
public class UpperCaseTransform extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
