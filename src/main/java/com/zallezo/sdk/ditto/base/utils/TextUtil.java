/*
 * Static string helpers: one formats a stack trace, two split a string at its first "|", and one
 * splits at its last ".".
 */
package com.zallezo.sdk.ditto.base.utils;

public class TextUtil {

    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            sb.append("    at ")
                    .append(element.toString())
                    .append("\n");
        }
        return sb.toString();
    }

    /**
     * Returns the part before the first "|": "a|b" gives "a", "|b" gives "", and "a|" or "ab" are
     * returned unchanged.
     */
    public static String getLeft(String s){
        if(s.contains("|") && !s.endsWith("|")){
            return s.substring(0,s.indexOf("|"));
        }else{
            return s;
        }
    }


    /**
     * Returns the part after the first "|": "a|b" gives "b", "a|" gives "", and "|b" or "ab" are
     * returned unchanged.
     */
    public static String getRight(String s){
        if(s.contains("|") && !s.startsWith("|")){
            return s.substring(s.indexOf("|")+1);
        }else{
            return s;
        }
    }

    /**
     * Splits at the last dot into {prefix, suffix}: "a.b.C" gives {"a.b", "C"}, while a string
     * with no dot gives {"", s}.
     */
    public static String[] splitLastot(String s){
        String[] array = new String[]{"",s};
        int lastIndexOf = s.lastIndexOf('.');
        if(lastIndexOf != -1){
            array[0] = s.substring(0,lastIndexOf);
            array[1] = s.substring(lastIndexOf + 1);
        }
        return array;
    }

}
