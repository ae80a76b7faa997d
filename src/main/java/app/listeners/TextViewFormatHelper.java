/*
 * Formats the first length arguments into a string and sets it on a TextView; the other two
 * methods only delegate.
 */
package app.listeners;

import android.widget.TextView;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class for TextView operations with formatting
 */
public final class TextViewFormatHelper {

    public static void formatAndSetText(Object[] args, int length, String formatString, String fieldName, TextView view) {
        // Arrays.copyOf pads with nulls or truncates. For example, args {5, "x"} with length 1 and
        // "%d left" give "5 left"; a negative length throws.
        String text = String.format(formatString, Arrays.copyOf(args, length));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, fieldName);
        view.setText(text);
    }

    public static void setFormattedText(Object[] args, int length, String formatString, String fieldName, TextView view) {
        formatAndSetText(args, length, formatString, fieldName, view);
    }

    public static void formatInto(Object[] args, int length, String formatString, String fieldName, TextView view) {
        formatAndSetText(args, length, formatString, fieldName, view);
    }
}
