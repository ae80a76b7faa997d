package app.assets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;


import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;


import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers for the asset pack code.
 */
public class ApiUtils {

    /**
     * Throws an IllegalArgumentException with no message when check is false.
     */
    public static void checkArgument(boolean check) {
        if (!check)
            throw new IllegalArgumentException();
    }

    /**
     * Returns a ResolvableApiException only when the status carries a PendingIntent in r, so
     * callers can tell resolvable failures apart by type.
     */
    public static ApiException toApiException(Status status) {
        PendingIntent exitIntent = status.getResolution();
        if (exitIntent != null) {
            return new ResolvableApiException(status);
        } else {
            return new ApiException(status);
        }
    }

    /**
     * Prepends an animator that changes nothing and lasts until the latest end among items, so the
     * set runs at least that long. Example: delays 100 and 0 with durations 200 and 500 give 500.
     * items is changed in place, so it must be mutable.
     */
    public static void playTogetherWithPadding(AnimatorSet animatorSet, List<Animator> items) {
        int itemsCount = items.size();
        long totalDuration = 0L;
        for (int i = 0; i < itemsCount; i++) {
            Animator a = items.get(i);
            totalDuration = Math.max(totalDuration, a.getStartDelay() + a.getDuration());
        }
        // ofInt(0, 0) animates no real value; only its duration matters.
        ValueAnimator loop = ValueAnimator.ofInt(0, 0);
        loop.setDuration(totalDuration);
        items.add(0, loop);
        animatorSet.playTogether(items);
    }

    /**
     * Replaces only "%s" placeholders, in order, and no other format codes. Extra arguments are
     * appended in brackets, and placeholders without an argument stay as "%s". Example: ("a%sb",
     * 1, 2) gives "a1b [2]". The args array is overwritten with the string forms.
     */
    public static String lenientFormat(String template, Object... args) {
        // Convert every argument to a string, tolerating failing toString() calls
        for (int j = 0; j < args.length; j++) {
            Object arg = args[j];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // A throwing toString() is logged and replaced by "<Class@hash threw
                    // ExceptionClass>", so one bad argument never makes formatting fail.
                    String objectToString = arg.getClass().getName() + "@"
                            + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = new StringBuilder("<").append(objectToString).append(" threw ")
                            .append(e.getClass().getName()).append(">").toString();
                }
            }
            args[j] = arg;
        }
        // Start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            // Skip the two characters of "%s" so the next search starts after it.
            templateStart = placeholderStart + 2;
        }
        // Copy the rest of the template, including any placeholders left without an argument.
        builder.append(template, templateStart, template.length());
        // append any leftover arguments in square brackets
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Joins a and b with ":". a must not be null. A null b does not throw when the capacity is
     * sized.
     */
    public static String formatPair(String a, String b) {
        int bLength = String.valueOf(b).length();
        return new StringBuilder(a.length() + 1 + bLength).append(a).append(":").append(b).toString();
    }

    /**
     * Applies the same "%s" substitution and bracket rules as lenientFormat, and also overwrites
     * args.
     */
    public static String formatTemplate(String template, Object... args) {
        // Convert every argument to a string, tolerating failing toString() calls
        for (int j = 0; j < args.length; j++) {
            Object arg = args[j];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@"
                            + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = new StringBuilder("<").append(objectToString).append(" threw ")
                            .append(e.getClass().getName()).append(">").toString();
                }
            }
            args[j] = arg;
        }
        // Start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // append any leftover arguments in square brackets
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Joins the three strings as "a:b:c". The capacity counts two separators, and a null b or c
     * does not throw there.
     */
    public static String formatTriple(String a, String b, String c) {
        int bLength = String.valueOf(b).length();
        int cLength = String.valueOf(c).length();
        StringBuilder result = new StringBuilder(a.length() + 2 + bLength + cLength);
        result.append(a).append(":").append(b).append(":");
        return result.append(c).toString();
    }

    /**
     * Returns the packs entry at the first index whose name equals query, with null matching null.
     * Entries past the shorter array are ignored. Gives null when nothing matches, which looks the
     * same as a null pack.
     */
    public static String findMatching(String query, String[] names, String[] packs) {
        int size = Math.min(names.length, packs.length);
        for (int i = 0; i < size; i++) {
            String name = names[i];
            if ((name == null && query == null) || (name != null && name.equals(query))) {
                return packs[i];
            }
        }
        return null;
    }

    /**
     * Throws IllegalStateException "<canonical name> must be set" when reference is null. clazz
     * only supplies the message.
     */
    public static void checkInitialized(Object reference, Class<?> clazz) {
        if (reference == null) {
            String className = clazz.getCanonicalName();
            throw new IllegalStateException(String.valueOf(className).concat(" must be set"));
        }
    }

    /**
     * min is checked first, so if min > max, low values give min and high values give max. NaN
     * fails both comparisons and is returned as is.
     */
    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Int version, with the same order of checks.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

}
