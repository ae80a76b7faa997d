/*
 * Static helpers for the asset code: argument and state checks, turning a Status into an
 * ApiException, animator padding, lenient '%s' formatting, C-style byte escaping, colon-joined
 * strings, a lazily built ServiceContainer singleton, script method dispatch, value wrapping,
 * parallel-array lookup, google_app_id lookup and clamping. The methods stand alone, except that
 * getInstance calls checkInitialized and caches its container in the shared instance field.
 */
package app.assets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import app.common.PackageNameResolver;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import app.dispatch.StringBuilderAppender;
import app.flags.JsArgs;
import app.flags.JsFunction;
import app.flags.JsReference;
import app.flags.JsScope;
import app.flags.JsValue;
import app.flags.PlainValue;
import app.flags.ScriptValue;
import app.flags.SerializableValue;
import app.script.CallContext;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ApiUtils {

    /**
     * Filled only while null, so after getInstance first sets it, every later call returns this
     * container whatever context is passed.
     */
    public static ServiceContainer instance;

    /**
     * Throws an IllegalArgumentException with no message when check is false.
     */
    public static void checkArgument(boolean check) {
        if (!check)
            throw new IllegalArgumentException();
    }

    /**
     * A non-null PendingIntent in status.r yields a ResolvableApiException, otherwise a plain
     * ApiException, both wrapping the same status.
     */
    public static ApiException toApiException(Status status) {
        PendingIntent exitIntent = status.r;
        if (exitIntent != null) {
            return new ResolvableApiException(status);
        } else {
            return new ApiException(status);
        }
    }

    /**
     * Makes the set last as long as its latest-ending item. Each item ends at startDelay +
     * duration, and a do-nothing 0-to-0 ValueAnimator with the largest end is prepended. For items
     * (delay 100, duration 200) and (delay 0, duration 250) the padding runs 300 ms. The list is
     * changed in place, so it must accept add. An empty list gives a zero-length padding animator.
     */
    public static void playTogetherWithPadding(AnimatorSet animatorSet, List<Animator> items) {
        int itemsCount = items.size();
        long totalDuration = 0L;
        for (int i = 0; i < itemsCount; i++) {
            Animator a = items.get(i);
            totalDuration = Math.max(totalDuration, a.getStartDelay() + a.getDuration());
        }
        ValueAnimator loop = ValueAnimator.ofInt(0, 0);
        loop.setDuration(totalDuration);
        items.add(0, loop);
        animatorSet.playTogether(items);
    }

    /**
     * Replaces each '%s' in order with the next argument. Leftover placeholders stay literal, and
     * leftover arguments go into a bracketed tail. Example: "a%sb%s" with 1, 2, 3 gives "a1b2
     * [3]". The placeholders at indices 1 and 4 take 1 and 2, and no '%s' follows index 6. The
     * args array is overwritten with the string forms.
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
                    String objectToString = arg.getClass().getName() + "@"
                            + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = androidx.activity.result.d_2.a("<", objectToString, " threw ")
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
     * For each index below byteString.i(), named control characters, both quotes and backslash get
     * C-style escapes. Printable ASCII 32..126 is copied, and every other byte becomes a backslash
     * plus three octal digits.
     */
    public static String escapeBytes(com.google.android.gms.internal.measurement.a1_2 byteString) {
        StringBuilder builder = new StringBuilder(byteString.i());
        for (int i = 0; i < byteString.i(); i++) {
            byte b = byteString.e(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // Bytes are signed, so values above 127 arrive negative; the masks keep
                        // the low eight bits. For example -1 gives \377 and 0 gives \000.
                        builder.append((char) (((b >>> 6) & 3) + '0'));
                        builder.append((char) (((b >>> 3) & 7) + '0'));
                        builder.append((char) ((b & 7) + '0'));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static String formatPair(String a, String b) {
        // A null b is sized as the four characters of "null". The a argument must be non-null
        // because a.length() is called on it.
        int bLength = String.valueOf(b).length();
        return androidx.fragment.app.a_2.a(new StringBuilder(a.length() + 1 + bLength), a, ":", b);
    }

    /**
     * Gives the same output as lenientFormat for the same input and also overwrites args with
     * their string forms.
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
                    arg = androidx.activity.result.d_2.a("<", objectToString, " threw ")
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
     * Synchronized lazy creation of the shared container. It prefers the application context and
     * uses the given context when that is null.
     */
    public static synchronized ServiceContainer getInstance(Context context) {
        if (instance == null) {
            ServiceContainerBuilder builder = new ServiceContainerBuilder(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
            checkInitialized(builder, ServiceContainerBuilder.class);
            instance = new ServiceContainer(builder);
        }
        return instance;
    }

    /**
     * The thiz argument must be a JsReference or the cast throws. A name bound in scope must hold
     * a JsFunction, which is called with context and args. Otherwise only hasOwnProperty is
     * handled, and any other name throws IllegalArgumentException.
     */
    public static JsValue invokeMethod(JsScope scope, JsValue thiz, CallContext context, List args) {
        JsReference ref = (JsReference) thiz;

        // Scope lookup runs first, so a scope entry named hasOwnProperty shadows the built-in
        // check below.
        if (scope.has(ref.name)) {
            JsValue value = scope.get(ref.name);
            if (!(value instanceof JsFunction)) {
                throw new IllegalArgumentException(String.format("%s is not a function", ref.name));
            }
            JsFunction function = (JsFunction) value;
            return function.call(context, args);
        }
        if ("hasOwnProperty".equals(ref.name)) {
            JsArgs.checkArgCount("hasOwnProperty", 1, args);
            // The single argument is evaluated, and its string form is tested as a key in scope.
            if (scope.has(context.evaluate((JsValue) args.get(0)).asString())) {
                return JsValue.TRUE;
            } else {
                return JsValue.FALSE;
            }
        }
        throw new IllegalArgumentException(String.format("Object has no function %s", ref.name));
    }

    /**
     * Already-wrapped values come back unchanged. Other Serializable values become
     * SerializableValue, and everything else becomes PlainValue.
     */
    public static ScriptValue wrapValue(ScriptValue input) {
        if (input instanceof PlainValue || input instanceof SerializableValue)
            return input;
        else if (input instanceof Serializable)
            return new SerializableValue(input);
        else
            return new PlainValue(input);
    }

    /**
     * Joins as a:b:c, sizing the builder for two colons. A null b or c counts as "null", and a
     * must be non-null.
     */
    public static String formatTriple(String a, String b, String c) {
        int bLength = String.valueOf(b).length();
        int cLength = String.valueOf(c).length();
        StringBuilder result = new StringBuilder(a.length() + 2 + bLength + cLength);
        StringBuilderAppender.appendAll(result, a, ":", b, ":");
        return result.append(c).toString();
    }

    /**
     * Returns the pack at the first index whose name equals query, scanning up to the shorter
     * array; a null query matches a null name. Returns null when nothing matches.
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
     * A null reference throws, for example "java.lang.String must be set"; a class with no
     * canonical name gives "null must be set".
     */
    public static void checkInitialized(Object reference, Class<?> clazz) {
        if (reference == null) {
            String className = clazz.getCanonicalName();
            throw new IllegalStateException(String.valueOf(className).concat(" must be set"));
        }
    }

    /**
     * Looks up google_app_id in package spn, or in the resolved package when spn is null or empty.
     * Returns null when the identifier is 0 or reading it throws NotFoundException.
     */
    public static String getGoogleAppId(Context context, String name, String spn) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string",
                TextUtils.isEmpty(spn) ? PackageNameResolver.resolve(context) : spn);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Bounds value to [min, max], testing min first; clamp(15, 0, 10) returns 10.
     */
    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

}
