/*
 * Static string helpers for blank checks, validation, number parsing and formatting, masking,
 * width conversion and resource lookup. Much of the class centres on isBlank, which treats null,
 * empty, whitespace-only text and the literal "null" in any case as blank. The checks, the require
 * methods and several formatters build on it. The string-to-number converters first filter input
 * through isNumeric and return zero for anything it rejects. Resource lookups go through
 * Utils.getApp() and return the id as text when the resource is missing.
 */
package com.zallezo.utils;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.ArrayRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {

	public static final int INDEX_NOT_FOUND = -1;

	public static final String TAG = "StringUtils";

	/**
	 * 私有构造器，禁止实例化
	 */
	private StringUtils() { 
		// Throwing here means even a reflective instantiation fails.
		throw new UnsupportedOperationException("u can't instantiate me...");
	} 

	public static void checkNotBlank(String text) {
		if (isBlank(text))
			throw new IllegalArgumentException();
	}

	public static void checkNotBlank(String text, String message) {
		if (isBlank(text))
			throw new IllegalArgumentException(message);
	}

	public static <T> T checkNotNull(T value) {
		// Throws NullPointerException for null and otherwise returns the same reference, so it can
		// be used inline.
		return Objects.requireNonNull(value);
	}

	/**
	 * Compares by content across any CharSequence types, such as a StringBuilder against a String.
	 * Two nulls are equal, and one null is unequal.
	 */
	public static boolean equals(CharSequence first,
			CharSequence second) {
		if (first == second)
			return true;
		if (first == null || second == null)
			return false;
		int length = first.length();
		// Checking lengths first lets the loop below index both sequences without going out of
		// bounds.
		if (length != second.length())
			return false;
		if ((first instanceof String)
				&& (second instanceof String))
			return first.equals(second);
		for (int index = 0;; index++)
			if (index >= length)
				return true;
			else if (first.charAt(index) != second
					.charAt(index))
				return false;
	}

	public static boolean equalsIgnoreCase(String first,
			String second) {
		// A null first argument matches only a null second one, and a null second argument makes
		// String.equalsIgnoreCase return false.
		if (first == null)
			return second == null;
		return first.equalsIgnoreCase(second);
	}

	public static String format(@Nullable String pattern,
			Object... args) {
		// Formatting happens only when there are arguments, so a pattern with no args comes back
		// untouched even if it contains '%'. A malformed pattern or mismatched args is logged, and
		// the raw pattern is returned.
		if ((pattern != null) && (args != null)
				&& (args.length > 0))
			try {
				pattern = String.format(pattern, args);
				return pattern;
			} catch (IllegalFormatException e) {
				e.printStackTrace();
			}
		return pattern;
	}

	private static byte[] getBytes(String text,
			Charset charset) {
		byte[] bytes = null;
		// Null text yields a null array rather than an exception.
		if (text == null)
			return bytes;
		return text.getBytes(charset);
	}

	/**
	 * Drops the fraction only when it is exactly "00". "12.00" becomes "12", while "12.50", "12.0"
	 * and "12." are returned unchanged.
	 */
	public static String getDealDecimal(String value) {

		if (isBlank(value))
			return value;
		if (!value.contains("."))
			return value;
		String fraction = value.substring(1 + value.indexOf("."));
		if (isBlank(fraction))
			return value;
		if (fraction.equals("00")) {
			return value.substring(0, value.indexOf("."));
		}

		return value;
	}

	public static String getDecimal(double value) {
		// The pattern rounds to a whole number with DecimalFormat's default half-even rounding, so
		// 2.5 gives "2" and 3.5 gives "4".
		DecimalFormat fnum = new DecimalFormat("######0");
		return fnum.format(value);
	}

	public static String getDecimal(float value) {
		DecimalFormat fnum = new DecimalFormat("######0");
		return fnum.format(value);
	}

	public static String getDeleteHourTime(String time) {
		if (isBlank(time))
			return time;
		// Keeps at most the first ten characters. Shorter strings come back as they are.
		if (time.length() >= 10)
			return time.substring(0, 10);
		return time;
	}

	public static String getHideForPhone(String phone) {

		String str = "";

		if (!TextUtils.isEmpty(phone)) {
			// Masks the middle four digits of an 11-digit run, so "12345678901" becomes
			// "123****8901". Text with no such run is returned unchanged, and null or empty input
			// yields "".
			str = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
		}

		return str;
	}

	public static String getHideIdCard(String idCard) {

		String str = "";
		if (!TextUtils.isEmpty(idCard)) {

			if (idCard.length() > 4) {
				// Eighteen consecutive digits keep the first four and the last four, so
				// "123456789012345678" becomes "1234****5678".
				str = idCard.replaceAll("(\\d{4})\\d{10}(\\d{4})", "$1****$2");

				// A trailing X or x fails the all-digit pattern, so the mask is built by
				// substrings instead. Input of four characters or fewer yields "".
				if (idCard.endsWith("X") || idCard.endsWith("x")) {
					str = idCard.substring(0, 4) + "****"
							+ idCard.substring(idCard.length() - 4);
				}
			}
		}

		return str;
	}

	public static String getNum2Decimal(String value) {
		DecimalFormat format = new DecimalFormat("######0.00");
		double number = 0.0D;

		try {
			// Null or unparsable input is logged, and the method falls through to format 0.0. That
			// produces "0.00", which getDealDecimal turns into "0".
			number = Double.valueOf(value).doubleValue();
			return getDealDecimal(format.format(number));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return getDealDecimal(format.format(number));
	}

	public static String getNum2Decimal(double value) {
		DecimalFormat format = new DecimalFormat("######0.00");
		// Rounds to two places and then strips a ".00" fraction, so 3.456 gives "3.46" and 3.0
		// gives "3".
		return getDealDecimal(format.format(value));
	}

	public static String getNum2Decimal(Number number) {
		DecimalFormat format = new DecimalFormat("######0.00");

		return getDealDecimal(format.format(number));
	}

	public static String getNum2DecimalNoDeal(double value) {
		DecimalFormat format = new DecimalFormat("######0.00");
		// Keeps the ".00" fraction, so 3.0 gives "3.00".
		return format.format(value);
	}

	public static String getNum2DecimalNoDeal(Number number) {
		DecimalFormat format = new DecimalFormat("######0.00");
		return format.format(number);
	}

	public static String getNum2DecimalOne(float value) {
		// One decimal place, so 2.46f gives "2.5".
		DecimalFormat fnum = new DecimalFormat("######0.0");
		return fnum.format(value);
	}

	public static String getNumNo2Decimal(Number number) {
		DecimalFormat format = new DecimalFormat("######0.00");

		return format.format(number);
	}

	public static String getNumWith2Decimal(String value) {
		DecimalFormat format = new DecimalFormat("######0.00");
		double number = 0.0D;

		try {
			// Same parsing as getNum2Decimal(String), but without stripping ".00", so failed input
			// gives "0.00".
			number = Double.valueOf(value).doubleValue();
			return format.format(number);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return format.format(number);
	}

	public static String getString(@StringRes int id) {
		// Passes null args, so format returns the resource text without formatting it.
		return getString(id, null);
	}

	public static String[] getStringArray(@ArrayRes int id) {
		try {
			return Utils.getApp().getResources().getStringArray(id);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		// A missing resource yields a one-element array holding the id as text.
		return new String[] { String.valueOf(id) };
	}

	public static int getStringLength(String string, String encoding) {
		int i = 0;
		try {
			// Returns the byte count in the named encoding. An unsupported encoding name is logged
			// and gives 0, and the string must not be null.
			i = string.getBytes(encoding).length;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return i;
	}

	public static int getStringLength(String string) {
		// In GBK each Chinese character takes two bytes and each ASCII character takes one, so
		// "ab中" counts as 4.
		return getStringLength(string, "GBK");
	}

	// 只允许英文字母和中文字符
	public static boolean hasNoSpecialName(String name) {
		boolean bool = false;

		if (isBlank(name))
			return bool;

		// The range U+4E00 to U+9FA5 covers common CJK ideographs. Digits, spaces and punctuation
		// all fail the match, and blank input returns false.
		Pattern pattern = Pattern.compile("^[a-zA-Z\u4E00-\u9FA5]+$");
		Matcher matcher = pattern.matcher(name);
		bool = matcher.matches();

		return bool;
	}

	/**
	 * 字符是否为null、"null"或者空白字符
	 * 
	 * @param string
	 * @return
	 */
	public static boolean isBlank(String string) { 
		if (string != null) {
			int length = string.length();
			if (length == 0)
				return true;
			// Treats the literal text "null" in any case as blank, which matches values that were
			// stringified from null.
			if ("null".equalsIgnoreCase(string))
				return true;
			for (int j = 0;; j++) {
				if (j >= length)
					break;
				if (!Character.isWhitespace(string.charAt(j))) {
					return false;
				}
			}
			return true;
		}
		return true;
	}

	public static boolean isDoubleOrFloat(String value) {
		boolean bool = false;

		if (isBlank(value))
			return bool;

		// Accepts an optional sign followed by any mix of digits and dots in any order and count.
		Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");

		Matcher matcher = pattern.matcher(value);

		bool = matcher.matches();

		return bool;
	}

	public static boolean isEmpty(CharSequence sequence) {
		// Unlike isBlank, this treats whitespace and the text "null" as non-empty.
		if ((sequence == null) || (sequence.length() == 0))
			return true;
		return false;
	}

	public static boolean isMobile(String phone) {
		boolean bool = false;

		if (TextUtils.isEmpty(phone))
			return bool;
		// Requires a leading '1', exactly 11 characters and digits only, with no check on the
		// second digit.
		if (!phone.startsWith("1"))
			return bool;
		if (phone.length() != 11)
			return bool;
		if (!isNumber(phone))
			return bool;

		else
			return true;

	}

	public static boolean isMobileNo(String phone) {
		// Allows 13 with any digit, 15 with any digit except 4, and 18 with 0 or 5 to 9, each
		// followed by eight digits. Null input throws.
		Pattern pattern = Pattern
				.compile("^((13[0-9])|(15[^4,\\D])|(18[05-9]))\\d{8}$");
		Matcher matcher = pattern.matcher(phone);
		return matcher.matches();

	}

	public static boolean isNotBlank(String string) {
		if (!isBlank(string))
			return true;
		return false;
	}

	private static boolean isNumber(String value) {
		boolean bool = false;

		if (isBlank(value))
			return bool;

		// The pattern allows an empty match, but the blank check above has already returned false
		// for empty input.
		Pattern pattern = Pattern.compile("^[0-9]*$");

		Matcher matcher = pattern.matcher(value);

		bool = matcher.matches();

		return bool;
	}

	/**
	 * 判断是否为非负数字（可带小数部分）
	 */
	public static boolean isNumeric(String value) {
		boolean bool = false;

		if (isBlank(value))
			return bool;

		// Requires at least one leading digit and allows one optional dot. "5", "12." and "1.5"
		// pass, while "-1" and ".5" fail.
		Pattern pattern = Pattern.compile("^[0-9]+\\.?[0-9]*$");

		Matcher matcher = pattern.matcher(value);

		bool = matcher.matches();

		return bool;

	}

	/**
	 * 判断字符串是否为null或只含空白字符
	 * 
	 * @param str 要判断的字符串
	 * @return 如果是空字符串返回true否则返回false
	 */
	public static boolean isSpace(String str) {
		// Unlike isBlank, the text "null" counts as non-space here.
		if (str == null)
			return true;

		int length = str.length();
		for (int j = 0;; j++) {
			if (j >= length)
				break;
			if (!Character.isWhitespace(str.charAt(j))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 判断字符是否为null或者空白字符
	 * 
	 * @param str
	 *            待校验字符串
	 * @return [是/否]
	 */
	public static boolean isTrimEmpty(String str) {
		// String.trim strips every character up to U+0020, which is not the same set as
		// Character.isWhitespace used by isSpace.
		if ((str == null) || (str.trim().length() == 0))
			return true;
		return false;
	}

	/**
	 * 获取字符长度
	 * 
	 * @param sequence
	 * @return
	 */
	public static int length(CharSequence sequence) {
		return sequence == null ? 0 : sequence.length();
	}

	public static String list2String(List<String> list) {
		// A null list throws. Both branches give the same comma-joined result, and the manual loop
		// covers API levels below 26, where String.join is unavailable.
		if (list.isEmpty())
			return "";
		if (Build.VERSION.SDK_INT >= 26)
			return String.join(",", list);
		String str = "";
		Iterator iterator = list.iterator();
		boolean first = true;
		for (;;) {
			if (!iterator.hasNext())
				return str;
			if (!first)
				str = str + ",";
			first = false;
			str = str + (String) iterator.next();
		}
	}

	public static String lowerFirstLetter(String string) {
		// Null or empty input yields "" rather than null.
		if ((string == null) || (string.length() == 0))
			return "";
		if (!Character.isUpperCase(string.charAt(0)))
			return string;
		return Character.toLowerCase(string.charAt(0)) + string.substring(1);
	}

	public static void main(String[] args) {

		// Logs sample results of several helpers through android.util.Log.
		Log.d(TAG, "==fhb===" + isNumeric("5"));

		Log.d(TAG, "==fhb2===" + stripEnd("wqfgdhgkj", "h"));

		Log.d(TAG, "==fhb3===" + string2Int("null"));

		String Str = "";

		Log.d(TAG, "==fhb4===" + string2Int(Str));
		Log.d(TAG, "==fhb5===" + string2Float(Str));
		Log.d(TAG, "==fhb6===" + string2Long(Str));

		Log.d(TAG, "==fhb7===" + Integer.parseInt(Str));
		Log.d(TAG, "==fhb6===" + string2Long(Str));
		
		Log.d(TAG, "==isNumeric===" + isNumeric("1231434."));

		Log.d(TAG, "==fhb===" + trimZero("45.0"));

	}

	public static String null2Length0(String string) {
		if (string == null) {
			return "";
		}
		return string;
	}

	public static String null2Zero(String str) {
		// Only null or "" become "0", so whitespace-only text is returned as is.
		if ((str == null) || (str.equals("")))
			return "0";
		else
			return str;
	}

	/**
	 * 校验字符串是否为null或者空白字符
	 * 
	 * @param string
	 *            待校验字符串
	 * @return 校验后字符串
	 */
	public static String requireNotBlank(String string) {
		// Uses isBlank, so the text "null" is rejected as well.
		if (isBlank(string)) {
			throw new IllegalArgumentException("Blank string");
		}
		return string;
	}


	public static String requireNotBlank(String string, String message) {
		if (isBlank(string))
			throw new IllegalArgumentException(message);
		return string;
	}

	public static String reverse(String string) {
		String str = "";
		if (string == null)
			return str;
		int length = string.length();
		if (length <= 1)
			return string;
		// Swaps characters from both ends toward the middle for half the length. For "abcde", half
		// is 2, so positions 0 and 4, then 1 and 3, swap, giving "edcba", and the middle character
		// stays put.
		int half = length >> 1;
		char[] chars = string.toCharArray();
		for (int k = 0;; k++) {
			if (k >= half) {
				str = new String(chars);
				return str;
			}
			char temp = chars[k];
			chars[k] = chars[(length - k - 1)];
			chars[(length - k - 1)] = temp;
		}
	}

	public static String rmStringInNum(String string) {
		String result = "";
        for (int i = 0; i < string.length(); i++) {
            // Character.isDigit keeps only digit characters, so "a1b2" gives "12". Null input
            // throws.
            if(Character.isDigit(string.charAt(i))){
                result += string.charAt(i);
            }
        }

		return result;
	}

	public static BigDecimal string2BigDecimal(String value) {
		BigDecimal zero = new BigDecimal(0);
		// Only text accepted by isNumeric reaches the constructor. That includes forms like "12.",
		// and anything else, including negatives, gives zero.
		if (isNumeric(value))
			return new  BigDecimal(value);
		
		return zero;
	}

	public static double string2Double(String value) {
		// Signed input such as "-3.5" fails isNumeric and returns 0.0.
		if (isNumeric(value)) {
			return Double.valueOf(value).doubleValue();
		}
		return 0.0D;
	}

	public static float string2Float(String value) {
		if (isNumeric(value)) {
			return Float.valueOf(value).floatValue();
		}
		return 0.0F;
	}

	public static int string2Int(String value) {
		if (isNumeric(value)) {
			try {
				// "1.5" passes isNumeric but Integer.valueOf rejects it, and values beyond the int
				// range do the same. In both cases the error is logged and 0 is returned.
				return Integer.valueOf(value).intValue();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	public static long string2Long(String value) {
		if (isNumeric(value)) {
			try {
				// Decimal or out-of-range text throws inside valueOf, which is logged, and 0 is
				// returned.
				return Long.valueOf(value).longValue();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return 0L;
	}

	/**
	 * Removes the specified trailing characters from a string.
	 * 
	 * @param str
	 *            the source String to search, may be null
	 * @param stripChars
	 *            the set of characters to search for, null means whitespace
	 * @return the stripped String, {@code null} if null String input
	 */
	public static String stripEnd(final String str,
			final String stripChars) {
		if (str == null) {
			return null;
			
		}

		int j = str.length();

		if (j == 0) {
			return str;
		}

		// A null strip set trims trailing whitespace, and an empty set returns the input
		// unchanged. Otherwise trailing characters are removed while each one appears in the set,
		// so ("xxhhh", "h") gives "xx".
		if (stripChars == null) {
			// 为空，则取空白
			while (j != 0
					&& Character.isWhitespace(str.charAt(j - 1))) {
				j--;
			}
		} else if (stripChars.length() == 0) {
			return str;
		} else {
			while (j != 0
					&& stripChars.indexOf(str.charAt(j - 1)) != INDEX_NOT_FOUND) {
				j--;
			}
		}
		return str.substring(0, j);

	}

	/**
	 * 全角转半角
	 */
	public static String toDBC(String string) {
		if ((string == null) || (string.length() == 0))
			return "";
		char[] chars = string.toCharArray();
		int length = chars.length;
		for (int j = 0;; j++) {
			if (j >= length)
				break;
			// The ideographic space U+3000 becomes an ASCII space. Full-width characters U+FF01 to
			// U+FF5E shift down by 65248 onto '!' to '~'.
			if (chars[j] == '\u3000')
				chars[j] = ' ';
			else if ((65281 <= chars[j]) && (chars[j] <= 65374))
				chars[j] = (char) (chars[j] - 65248);
			else
				chars[j] = chars[j];
		}
		return new String(chars);
	}

	/**
	 * 半角转全角
	 */
	public static String toSBC(String string) {
		if ((string == null) || (string.length() == 0))
			return "";
		char[] chars = string.toCharArray();
		int length = chars.length;
		for (int j = 0;; j++) {
			if (j >= length)
				break;
			// This is the inverse of toDBC. A space becomes U+3000, and '!' to '~' shift up by
			// 65248 into the full-width block.
			if (chars[j] == ' ')
				chars[j] = '\u3000';
			else if ((chars[j] >= '!') && (chars[j] <= '~'))
				chars[j] = (char) (65248 + chars[j]);
			else
				chars[j] = chars[j];
		}
		return new String(chars);
	}

	public static String trimAllWhitespace(String string) {
		// Removes only spaces, newlines and tabs, so carriage returns and other whitespace remain.
		// Null input throws.
		return string.replaceAll(" ", "").replaceAll("\n","").replaceAll("\t","");
	}

	public static String trimZero(String value) {

		String str = value;
		if (isBlank(value))
			return str;
		// The ".0" suffix is checked first. "45.0" gives "45", while "45.00" does not end with
		// ".0" and falls through to the next check.
		if (value.endsWith(".0")) {
			try {
				str = value.replace(".0", "");
				return str.trim();
			} catch (Exception e) {
				e.printStackTrace();

			}

		}

		if (value.endsWith(".00")) {
			try {
				// For "45.00", replace removes ".00", giving "45".
				str = value.replace(".00", "");
				return str.trim();
			} catch (Exception e) {
				e.printStackTrace();

			}

		}

		return str;
	}

	public static String upperFirstLetter(String string) {
		// Null or empty input yields "". Text that does not start with a lowercase letter is
		// returned unchanged.
		if ((string == null) || (string.length() == 0))
			return "";
		if (!Character.isLowerCase(string.charAt(0)))
			return string;
		return Character.toUpperCase(string.charAt(0)) + string.substring(1);
	}

	public static boolean verForm(String ver) {
		// Matches either 15 digits, or 17 digits followed by a digit, X or x. Null input throws.
		return ver.matches("^\\d{15}$|^\\d{17}[0-9Xx]$");
	}

	public static String getString(@StringRes int id, Object... args) {
		try {
			// Loads the text through Utils.getApp() and formats it with args. A missing resource
			// is logged, and the id is returned as text.
			return format(Utils.getApp().getString(id), args);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		return String.valueOf(id);
	}

}
