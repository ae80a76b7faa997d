// Library helpers of app.assets.ApiUtils (R8 merged them with the other static helpers there).
// Not built: they reach non-public internals of the served measurement library (the GA ByteString, the
// JS-runtime values, the service container and package-name lookup), so they are kept here as they came;
// this file is left out of the build. ApiUtils.java is built.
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

public class ApiUtilsLibrary {

    /**
     * Set lazily by getInstance and stays null until the first call.
     */
    public static ServiceContainer instance;

    /**
     * Escapes bytes as C-style literals. Control characters and quotes get named escapes,
     * printable ASCII 32 to 126 is kept as is, and any other byte becomes three octal digits.
     * Example: byte 0 gives "\000" and byte -1 gives "\377".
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
                        // b is sign-extended before >>> 6, so masking with 3 keeps only the top
                        // two bits of the byte. For -1 the digits are 3, 7 and 7.
                        builder.append('\\');
                        builder.append((char) (((b >>> 6) & 3) + '0'));
                        builder.append((char) (((b >>> 3) & 7) + '0'));
                        builder.append((char) ((b & 7) + '0'));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Builds the container once, from the application context when there is one and otherwise from
     * context itself. Being synchronized, concurrent first calls create only one instance.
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
     * thiz must be a JsReference. A function stored in scope under its name is called with args.
     * Otherwise only hasOwnProperty is built in, and any other name throws
     * IllegalArgumentException.
     */
    public static JsValue invokeMethod(JsScope scope, JsValue thiz, CallContext context, List args) {
        JsReference ref = (JsReference) thiz;

        // A scope entry wins, so a member named hasOwnProperty shadows the built-in.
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
            // The argument is evaluated first, and its string form is looked up in scope.
            if (scope.has(context.evaluate((JsValue) args.get(0)).asString())) {
                return JsValue.TRUE;
            } else {
                return JsValue.FALSE;
            }
        }
        throw new IllegalArgumentException(String.format("Object has no function %s", ref.name));
    }

    /**
     * Values that are already wrapped are returned unchanged, so wrapping twice does not nest.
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
     * Looks up the string resource google_app_id in spn's package, or in the package from
     * PackageNameResolver when spn is null or empty. Returns null when it is missing.
     */
    public static String getGoogleAppId(Context context, String name, String spn) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string",
                TextUtils.isEmpty(spn) ? PackageNameResolver.resolve(context) : spn);
        // getIdentifier returns 0 when no such resource exists.
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
