/*
 * Appends a preference value, read through AppUtil.getPref with a default, to the caller's
 * StringBuilder and returns the builder's full text. The other three methods forward to
 * appendLookup unchanged and behave the same.
 */
package app.ui;

import app.core.AppUtil;

public final class LookupAppender {

	/** Appends the stored preference value for the key to the builder and returns the whole text. */
	public static String appendLookup(AppUtil appUtil, String key,
							   String defaultValue, StringBuilder builder) {
		// The caller's builder is changed in place and keeps the appended value. StringBuilder
		// appends a null result as the text null.
		builder.append((Object) appUtil.getPref(key, defaultValue));
		return builder.toString();
	}

	public static String appendPref(AppUtil appUtil, String key, String defaultValue, StringBuilder builder) {
		return appendLookup(appUtil, key, defaultValue, builder);
	}

	public static String appendValue(AppUtil appUtil, String key, String defaultValue, StringBuilder builder) {
		return appendLookup(appUtil, key, defaultValue, builder);
	}

	public static String lookupAppend(AppUtil appUtil, String key, String defaultValue, StringBuilder builder) {
		return appendLookup(appUtil, key, defaultValue, builder);
	}
}
