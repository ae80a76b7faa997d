/*
 * Collects Android helpers that a screen builds around its Context: toasts and dialogs, view
 * animations, live formatting of number and dollar input fields, amount and date formatting,
 * SharedPreferences reads and writes, request header building and Volley error handling.
 * Preference access runs through getPref and savePref, and the header, initials and localized-text
 * helpers read their values through getPref. The two NumberFormat fields are shared by every call
 * on an instance, and each method that uses preciseFormat reconfigures it first. Many public
 * methods are plain aliases that forward unchanged to one of these helpers.
 */
package app.core;


import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.gartazo.R;
import com.daldenex.worldutil.WorldUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONObject;

import e5.AppUpdateListener;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import app.ui.UpdateLinkClickListener;
import com.android.volley.toolbox.HttpHeaderParser;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.Fade;
import timber.log.Timber;

import app.ui2.ServerErrorFragment;

public class AppUtil {
    /**
     * Used for resources, preferences, toasts, dialogs and system services; handleError also casts
     * it to AppCompatActivity for its 401 and 503 dialogs.
     */
    public final Context context;

    public AppUtil(Context context) {
        this.context = context;
    }

    /**
     * Groups thousands and keeps at most two fraction digits, dropping trailing zeros; the pattern
     * constructor takes its separators from the default locale, so 1234.5 shows as 1,234.5 in a US
     * locale.
     */
    public final NumberFormat decimalFormat = new DecimalFormat("#,###.##");
    /**
     * formatWithDecimals and formatAmountSmart both set the minimum and maximum fraction digits
     * before formatting, so no setting left by an earlier call carries over.
     */
    public final NumberFormat preciseFormat = new DecimalFormat("#,###.########");
    public final Pattern emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,100})+");

    /**
     * Builds a non-cancelable update dialog whose blank texts fall back to string resources, then
     * asks the Play in-app update manager for update info. This method never calls show on the
     * dialog; it hands the dialog and the manager to AppUpdateListener, which is attached to that
     * lookup's completion.
     */
    public void showUpdateDialog(String message, String actionLink, String actionButtonTxt, String cancelButtonTxt) {
        Dialog messageDialog = new Dialog(context);
        messageDialog.setContentView(R.layout.app_custom_dialog);

        LinearLayout layoutCancel = messageDialog.findViewById(R.id.layout_cancel);
        LinearLayout layoutAction = messageDialog.findViewById(R.id.layout_action);
        TextView textCancel = messageDialog.findViewById(R.id.tv_cancel);
        TextView textAction = messageDialog.findViewById(R.id.tv_action);
        TextView textMessage = messageDialog.findViewById(R.id.tv_msg);

        // An empty string picks the default resource text; a null argument throws here because
        // equals is called on it.
        textCancel.setText(cancelButtonTxt.equals("") ? context.getString(R.string.cancel) : cancelButtonTxt);
        textAction.setText(actionButtonTxt.equals("") ? context.getString(R.string.update) : actionButtonTxt);
        textMessage.setText(message.equals("") ? context.getString(R.string.app_update) : message);

        layoutCancel.setOnClickListener(ExitClickListener.instance);

        layoutAction.setOnClickListener(new UpdateLinkClickListener(this, actionLink));

        // Neither a back press nor an outside tap closes the dialog, so its two buttons are the
        // only way out.
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);

        // The update manager is built from the given context; the factory keeps it on the
        // application context.
        Context appContext = context;
        AppUpdateManager apiRequest = AppUpdateManagerFactory.create(appContext);
        apiRequest.getAppUpdateInfo().addOnCompleteListener(new AppUpdateListener(this, apiRequest, messageDialog));
    }

    /**
     * The literals "error" and "internet" select canned resource messages, an empty message also
     * gets the generic one, and any other text is shown as given. A null message throws from the
     * string switch.
     */
    public void showErrorToast(String message) {
        switch (message) {
            case "error":
                Toast.makeText(context, context.getString(R.string.something), Toast.LENGTH_LONG).show();
                break;
            case "internet":
                Toast.makeText(context, R.string.noInternet, Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(context, message.equals("") ? context.getString(R.string.something) : message, Toast.LENGTH_LONG).show();
        }
    }

    public void animateViewHeight(View view, int startWidth, int endWidth) {
        // Animates an int from startWidth to endWidth over 500 ms; each frame's value is delivered
        // to HeightAnimatorListener for the view.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startWidth, endWidth).setDuration(500);
        valueAnimator.addUpdateListener(new HeightAnimatorListener(view));
        AnimatorSet s = new AnimatorSet(); //Create AnimatorSet
        // An interpolator set on the AnimatorSet is applied to its child animations, which gives
        // the value animator its ease-in and ease-out.
        s.setInterpolator(new AccelerateDecelerateInterpolator());
        s.play(valueAnimator);       //Play the animation
        s.start();
    }

    public void setVisibilityAnimated(View view, boolean visible) {
        Transition transition = new Fade();
        transition.setDuration(300);
        transition.addTarget(view);
        // The transition must begin before the visibility change so the framework can record the
        // before and after states and fade between them. The view's parent must be a ViewGroup,
        // and GONE also takes the view out of layout.
        TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), transition);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets an absolute rotation in degrees rather than adding to the current one, so two calls
     * with 180 leave the view at 180; a null angle throws when it is unboxed.
     */
    public void rotateView(View view, Float angle) {
        view.animate()
                .rotation(angle)
                .setDuration(300)
                .start();
    }

    /**
     * Title-cases through toTitleCase, as formatStatus, formatButtonLabel, formatTitle and the
     * other label and text aliases below also do.
     */
    public String formatLabel(String message) {
        return toTitleCase(message);
    }

    /**
     * Lowercases the text, splits it on single spaces and upper-cases the first letter of each
     * piece. Empty pieces are skipped, so a run of spaces before or between words becomes one
     * space and trailing spaces vanish: "hELLO  wORLD " gives "Hello World".
     */
    public String toTitleCase(String message) {
        if (TextUtils.isEmpty(message)) return message;
        String[] arr = message.toLowerCase().split(" ");
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < arr.length; i++) {
            if (i > 0 && arr[i].length() > 0) {
                sb.append(" ");
            }
            if (arr[i].length() > 0) {
                sb.append(arr[i].substring(0, 1).toUpperCase())
                        .append(arr[i].substring(1));
            }
        }
        return sb.toString();
    }

    /**
     * Upper-cases only the first character of the whole string and lowercases the rest: "hELLO
     * World" gives "Hello world".
     */
    public String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
    }

    public void hideKeyboard(Activity context) {
        // Only hide when a view has focus
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reformats a plain number field as the user types; it takes the text from before the change
     * as previousText. The watcher is detached before any setText so the rewrite does not re-enter
     * it, it is reattached on each return path, and the cursor is moved to the end.
     */
    public void formatNumberInput(String previousText, EditText editText, TextWatcher textWatcher) {
        editText.removeTextChangedListener(textWatcher);
        String currentText = editText.getText().toString();

        // Text longer than 18 characters, commas included, is rejected by restoring previousText.
        if (!TextUtils.isEmpty(currentText) && currentText.length() > 18) {
            editText.setText(previousText);
            editText.addTextChangedListener(textWatcher);
            editText.setSelection(!TextUtils.isEmpty(editText.getText()) ? editText.getText().length() : 0);
            return;
        }

        // A leading dot is completed to "0." so the integer part is never empty.
        if (currentText.startsWith(".")) {
            editText.setText("0.");
            editText.addTextChangedListener(textWatcher);
            editText.setSelection(!TextUtils.isEmpty(editText.getText()) ? editText.getText().length() : 0);
            return;
        }

        String[] decimalCheckString = currentText.split("\\.");
        switch (decimalCheckString.length) {
            case 0:
                editText.setText(previousText);
                editText.addTextChangedListener(textWatcher);
                editText.setSelection(TextUtils.isEmpty(editText.getText()) ? 0 : editText.getText().length());
                break;
            // A lone minus sign is kept as typed so the user can start a negative number.
            case 1:
                if (decimalCheckString[0].equals("-")) {
                    editText.setText("-");
                    editText.addTextChangedListener(textWatcher);
                    editText.setSelection(!TextUtils.isEmpty(editText.getText()) ? editText.getText().length() : 0);
                    return;
                }
                break;
            case 2:
                // More than six fraction digits rejects the keystroke.
                if (decimalCheckString[1].length() > 6) {
                    editText.setText(previousText);
                    editText.addTextChangedListener(textWatcher);
                    editText.setSelection(!TextUtils.isEmpty(editText.getText()) ? editText.getText().length() : 0);
                    return;
                }
        }

        // Only the integer part is regrouped and the fraction is copied back unchanged. With a
        // second dot, as in "1.2.3", only the first two pieces survive and the text becomes "1.2".
        decimalCheckString = currentText.split("\\.");
        boolean containsDecimal = decimalCheckString.length > 1;
        String convertText = containsDecimal ? decimalCheckString[0] : currentText;
        boolean containsMinusSign = convertText.startsWith("-");
        String cleanString = convertText.replaceAll("[$,]", "");

        // Formatting is skipped when the integer part is empty or just "-", so such text stays as
        // typed.
        if (!TextUtils.isEmpty(cleanString) && !cleanString.equals("-")) {
            // Strips minus signs, dollar signs, commas and dots so only digits reach parseDouble;
            // the sign is put back afterwards.
            cleanString = convertText.replaceAll("[-$,.]", "");

            NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
            String formatted = formatter.format(Double.parseDouble(cleanString));
            String[] split = formatted.split("\\.");
            String replaced = split[0];
            // A typed trailing dot is kept: "1234." becomes "1,234.", and "-12345.5" becomes
            // "-12,345.5".
            convertText = containsDecimal ? replaced + "." + decimalCheckString[1] : convertText.contains(".") ? replaced + "." : replaced;

            if (containsMinusSign) convertText = "-" + convertText;
        }

        editText.setText(convertText);
        editText.addTextChangedListener(textWatcher);
        editText.setSelection(!TextUtils.isEmpty(editText.getText()) ? editText.getText().length() : 0);
    }

    /**
     * Follows the same flow as formatNumberInput for a dollar field: max_length and
     * max_decimal_len replace the fixed 18 and 6, the US currency format adds the dollar sign, and
     * the watcher is detached around each setText with the cursor put at the end.
     */
    public void formatCurrencyInput(String previousText, EditText editText, int max_length, int max_decimal_len, TextWatcher textWatcher) {
        editText.removeTextChangedListener(textWatcher);
        String currentText = editText.getText().toString();

        // Uses >=, so text that reaches max_length is already rejected: with max_length 10, a
        // ten-character text reverts to previousText.
        if (!TextUtils.isEmpty(currentText) && currentText.length() >= max_length) {
            editText.setText(previousText);
            editText.addTextChangedListener(textWatcher);
            editText.setSelection(!TextUtils.isEmpty(editText.getText()) ? editText.getText().length() : 0);
            return;
        }

        // A field holding only "$" is emptied, so deleting the last digit does not leave a bare
        // symbol.
        if (currentText.equals("$")) {
            editText.getText().clear();
            editText.addTextChangedListener(textWatcher);
            editText.setSelection(!TextUtils.isEmpty(editText.getText()) ? editText.getText().length() : 0);
            return;
        }

        // A leading dot becomes "$0." so a cents-only amount still has an integer part.
        if (currentText.startsWith(".")) {
            editText.setText("$0.");
            editText.addTextChangedListener(textWatcher);
            editText.setSelection(!TextUtils.isEmpty(editText.getText()) ? editText.getText().length() : 0);
            return;
        }

        String[] decimalCheckString = currentText.split("\\.");
        switch (decimalCheckString.length) {
            case 0:
                editText.setText(previousText);
                editText.addTextChangedListener(textWatcher);
                editText.setSelection(TextUtils.isEmpty(editText.getText()) ? 0 : editText.getText().length());
                break;
            case 1:
                if (decimalCheckString[0].equals("-")) {
                    editText.setText("-");
                    editText.addTextChangedListener(textWatcher);
                    editText.setSelection(!TextUtils.isEmpty(editText.getText()) ? editText.getText().length() : 0);
                    return;
                }
                break;
            case 2:
                if (decimalCheckString[1].length() > max_decimal_len) {
                    editText.setText(previousText);
                    editText.addTextChangedListener(textWatcher);
                    editText.setSelection(!TextUtils.isEmpty(editText.getText()) ? editText.getText().length() : 0);
                    return;
                }
        }

        decimalCheckString = currentText.split("\\.");
        boolean containsDecimal = decimalCheckString.length > 1;
        String convertText = containsDecimal ? decimalCheckString[0] : currentText;
        boolean containsMinusSign = convertText.startsWith("-");
        String cleanString = convertText.replaceAll("[$,]", "");

        if (!TextUtils.isEmpty(cleanString) && !cleanString.equals("-")) {
            cleanString = convertText.replaceAll("[-$,.]", "");

            NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
            // An integer part made only of signs and symbols formats as zero: "--" becomes "-$0".
            String formatted = formatter.format(cleanString.isEmpty() ? 0 : Double.parseDouble(cleanString));
            // The currency format always adds cents, as in "$1,234.00"; splitting on the dot keeps
            // only "$1,234" so the user's own fraction can be reattached.
            String[] split = formatted.split("\\.");
            String replaced = split[0];
            // The minus goes before the dollar sign, so "-1234.5" becomes "-$1,234.5".
            replaced = containsMinusSign ? "-" + replaced : replaced;
            convertText = containsDecimal ? replaced + "." + decimalCheckString[1] : convertText.contains(".") ? replaced + "." : replaced;
        }

        editText.setText(convertText);
        editText.addTextChangedListener(textWatcher);
        editText.setSelection(!TextUtils.isEmpty(editText.getText()) ? editText.getText().length() : 0);
    }

    /**
     * Drops the sign and rounds to at most two decimals: -1234.567 gives "1,234.57".
     */
    public String formatAbsAmount(double amount) {
        return decimalFormat.format(Math.abs(amount));
    }

    public String formatAbsNumber(String amount) {
        // Empty or null input yields an empty string; non-numeric text throws
        // NumberFormatException from parseDouble.
        if (TextUtils.isEmpty(amount)) return "";
        return decimalFormat.format(Math.abs(Double.parseDouble(amount)));
    }

    public String formatAmount(String amount) {
        return formatAbsNumber(amount);
    }

    public String formatAmount(String amount, int decimalPrecision) {
        return formatAmountSmart(amount, decimalPrecision);
    }

    /**
     * Shows at least decimalPrecision and at most six fraction digits with the sign dropped:
     * ("0.5", 2) gives "0.50". Lowering the maximum to six also lowers a larger minimum to six, so
     * a precision of 8 still shows six digits.
     */
    public String formatWithDecimals(String amount, int decimalPrecision) {
        if (TextUtils.isEmpty(amount)) return "";
        preciseFormat.setMinimumFractionDigits(decimalPrecision);
        preciseFormat.setMaximumFractionDigits(6);
        return preciseFormat.format(Math.abs(Double.parseDouble(amount)));
    }

    /**
     * Amounts of 1000 or more lose all decimals; smaller ones keep up to decimalPrecision digits
     * without padding zeros. ("1234.56", 2) gives "1,235" and ("12.3", 2) gives "12.3".
     */
    public String formatAmountSmart(String amount, int decimalPrecision) {
        if (TextUtils.isEmpty(amount)) return "";
        if (Double.parseDouble(amount) >= 1000) {
            preciseFormat.setMinimumFractionDigits(0);
            preciseFormat.setMaximumFractionDigits(0);
            return preciseFormat.format(Math.abs(Double.parseDouble(amount)));
        } else {
            preciseFormat.setMinimumFractionDigits(0);
            preciseFormat.setMaximumFractionDigits(decimalPrecision);
            return preciseFormat.format(Math.abs(Double.parseDouble(amount)));
        }
    }

    /**
     * Builds a new map on each call from fixed values and two stored preferences. A missing token
     * or uuid is sent as an empty string because getPref defaults to "", and an exception leaves
     * only the entries added before it.
     */
    public HashMap<String, String> getApiHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        try {
            headers.put("vNo", "115");
            headers.put("Device-Type", "ANDROID");
            headers.put("token", getPref("User_ID", "token"));
            headers.put("uuid", getPref("uuid", "uuid"));
            Timber.Forest.d("getApiHeader: UUID: %s", getPref("uuid", "uuid"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headers;
    }

    /**
     * Picks uniformly from the colour array resource; an empty array would make nextInt throw.
     */
    public int randomColor() {
        int[] androidColors = context.getResources().getIntArray(R.array.androidcolors);
        return androidColors[new Random().nextInt(androidColors.length)];
    }

    /**
     * The three country helpers only forward to WorldUtils with this context; putValue and
     * setCountryCode below are aliases of them.
     */
    public String getCountryCode(String countryName, String fullFormat) {
        return WorldUtils.getCodeOf(context, countryName, fullFormat);
    }

    public int getFlagResource(String countryCode, int extraKey) {
        return WorldUtils.getFlagOf(context, countryCode, extraKey);
    }

    public String getCountryName(String countryCode, String fullFormat) {
        return WorldUtils.getCountryName(context, countryCode, fullFormat);
    }

    public String putValue(String countryName, String fullFormat) {
        return getCountryCode(countryName, fullFormat);
    }

    public String setCountryCode(String countryCode, String fullFormat) {
        return getCountryName(countryCode, fullFormat);
    }

    /**
     * Parses epoch milliseconds from a string and formats them in the device's time zone and
     * locale as hour:minute, then the full month name, day and year; non-numeric input throws.
     */
    public String formatDateTime(String timeInMillisecond) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm MMMM dd, yyyy", Locale.getDefault());
        Date netDate = (new Date(Long.parseLong(timeInMillisecond)));
        return dateFormat.format(netDate);
    }

    /**
     * Returns two upper-cased letters from stored profile values. It takes the first two
     * characters of userName when userName is longer than one character. Otherwise it pairs
     * firstName's first letter with lastName's first letter, firstName's second letter or 'O'. Its
     * last fallback is the start of referralLink. For example, userName "" with firstName "ann"
     * and no lastName gives "AN".
     */
    public String getUserInitials() {
        char firstChar;
        char lastChar;
        String userName = getPref("User_ID", "userName");
        String firstName = getPref("User_ID", "firstName");
        String lastName = getPref("User_ID", "lastName");
        String referralLink = getPref("User_ID", "referralLink");

        if (userName != null && userName.length() > 1) {
            firstChar = userName.charAt(0);
            lastChar = userName.charAt(1);
        } else if (firstName != null) {
            firstChar = firstName.length() > 0 ? firstName.charAt(0) : 'S';
            lastChar = lastName != null && lastName.length() > 0 ? lastName.charAt(0) : firstName.length() > 1 ? firstName.charAt(1) : 'O';
        } else {
            firstChar = referralLink.charAt(0);
            lastChar = referralLink.charAt(1);
        }
        return String.format("%s%s", firstChar, lastChar).toUpperCase();
    }

    /**
     * Without a first name the result is "SO"; otherwise the first letter is paired with the last
     * name's initial or the first name's second letter: ("mary", null) gives "MA".
     */
    public String getNameInitials(String firstName, String lastName) {
        char firstChar;
        char lastChar;
        if (firstName != null && firstName.length() > 0) {
            firstChar = firstName.charAt(0);
            lastChar = lastName != null && lastName.length() > 0 ? lastName.charAt(0) : firstName.length() > 1 ? firstName.charAt(1) : 0;
        } else {
            firstChar = 'S';
            lastChar = 'O';
        }
        return String.format("%s%s", firstChar, lastChar).toUpperCase();
    }

    /**
     * Reads a string from the named private preferences file and returns "" when the key is
     * missing; the many string-reading aliases below all forward here.
     */
    public String getPref(String prefName, String key) {
        SharedPreferences pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    public String getInitials(String firstName, String lastName) {
        return getNameInitials(firstName, lastName);
    }

    public String getPrefString(String prefName, String key) {
        return getPref(prefName, key);
    }

    public void putPrefString(String prefName, String key, String data) {
        savePref(prefName, key, data);
    }

    public String getLocalizedText(String key, int stringResId) {
        return getLocalizedString(key, stringResId);
    }

    /**
     * A translation stored under key in the "LANG_Data" preferences wins; an empty or missing one
     * falls back to the string resource.
     */
    public String getLocalizedString(String key, int stringResId) {
        return getPref("LANG_Data", key).equals("") ? context.getString(stringResId) : getPref("LANG_Data", key);
    }

    /**
     * Routes a Volley failure by HTTP status. 401 shows a session-expired ErrorDialogFragment with
     * a login button, and 503 shows ServerErrorFragment with the body's message. 409 ends the app
     * process. Other statuses show the body's message, and 426 also opens the update dialog. A
     * failure without a response body gets the generic toast.
     */
    public void handleError(VolleyError error) {
        try {
            Log.e("AppUtil", "handleError: ", error);
            if (error.networkResponse != null && error.networkResponse.data != null) {
                switch (error.networkResponse.statusCode) {
                    case 401:
                        // These are static fields, so they are set on the class before the
                        // instance is created rather than passed in its arguments.
                        ErrorDialogFragment.positiveButtonId = R.string.LOGIN;
                        ErrorDialogFragment.titleId = R.string.app_name;
                        ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
                        Bundle args = new Bundle();
                        args.putInt("message", R.string.session_expired);
                        dialogFragment.setArguments(args);
                        // The context must be an AppCompatActivity here; otherwise the cast throws
                        // and the catch below shows the generic toast.
                        dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                        break;
                    case 503:
                        // Decodes the body with the charset from its headers and expects JSON with
                        // "success" and "message"; a missing key throws JSONException, which the
                        // catch turns into the generic error toast.
                        String jsonString = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers));
                        JSONObject responseData = new JSONObject(jsonString);
                        String success = responseData.getString("success");
                        String message = responseData.getString("message");
                        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Bundle extra = new Bundle();
                        extra.putString("ERROR", message);
                        ServerErrorFragment errorFragment = new ServerErrorFragment();
                        errorFragment.setArguments(extra);
                        errorFragment.show(transaction, "show");
                        break;
                    case 409:
                        // Kills the current process at once, with no dialog or toast.
                        Process.killProcess(Process.myPid());
                        break;
                    default:
                        String jsonString1 = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers));
                        JSONObject responseData1 = new JSONObject(jsonString1);
                        String success1 = responseData1.getString("success");
                        String message1 = responseData1.getString("message");
                        if (success1.equalsIgnoreCase("false"))
                            showErrorToast(message1);
                        // For 426 the body's "data" object supplies the update link and both
                        // button texts for showUpdateDialog.
                        if (error.networkResponse.statusCode == 426) {
                            JSONObject dataObject = responseData1.getJSONObject("data");
                            showUpdateDialog(message1, dataObject.getString("actionLink"),
                                    dataObject.getString("actionButtonTxt"),
                                    dataObject.getString("cancelButtonTxt"));
                        } else
                            showErrorToast(message1);
                }
            } else
                showErrorToast("error");
        } catch (Exception e) {
            // Any parse, cast or display failure above ends in a log entry and the generic error
            // toast.
            Log.e("AppUtil", "handleError: ", e);
            showErrorToast("error");
        }
    }

    /**
     * A null email throws from matcher; otherwise the result follows emailPattern.
     */
    public Boolean isValidEmail(String email) {
        return emailPattern.matcher(email).matches();
    }

    /**
     * Counts characters only and accepts 6 to 16 inclusive.
     */
    public Boolean isValidPasswordLength(String password) {
        return password.length() >= 6 && password.length() <= 16;
    }

    /**
     * Needs a digit, a lowercase letter, an uppercase letter, one symbol from the listed set and
     * at least eight characters in all: "Abcdef1!" passes, and "abcdef1!" fails for lack of an
     * uppercase letter.
     */
    public boolean isStrongPassword(String password) {
        // Regex to check valid password.
        Pattern pResult = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@!,?*#$%^&+=]).{8,}$");
        return pResult.matcher(password).matches();
    }

    /**
     * Replaces the bottom margin with the platform's navigation bar height and keeps the other
     * three margins; the layout params must be MarginLayoutParams or the cast throws.
     */
    public void applyNavBarBottomMargin(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int left = params.leftMargin;
        int top = params.topMargin;
        int right = params.rightMargin;

        // Get navigation bar height
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // A missing platform dimension gives identifier 0, so the bottom margin becomes 0 rather
        // than keeping its old value.
        int bottom = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;

        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * commit writes synchronously on the calling thread, and its success flag is ignored.
     */
    public void savePref(String prefName, String key, String data) {
        SharedPreferences pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, data);
        editor.commit();
    }

    /**
     * Does for the top edge what applyNavBarBottomMargin does for the bottom, using the status bar
     * height. The old top margin is replaced rather than added to, so repeated calls leave the
     * same margin.
     */
    public void applyStatusBarTopMargin(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int left = params.leftMargin;
        int top = 0;
        int right = params.rightMargin;
        int bottom = params.bottomMargin;

        // Get status bar height
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            top = resources.getDimensionPixelSize(resourceId);
        }

        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    public String formatDecimal(String amount, int decimalPrecision) {
        return formatWithDecimals(amount, decimalPrecision);
    }
    /**
     * Returns a freshly built map from getApiHeaders, as getRequestHeaders, getHeaders,
     * getRequestParams, getRequestMap and getParamMap also do.
     */
    public HashMap<String, String> getAuthHeaders() {
        return getApiHeaders();
    }
    public String getPrefrence(String prefName, String key) {
        return getPref(prefName, key);
    }
    public HashMap<String, String> getRequestHeaders() {
        return getApiHeaders();
    }
    public String getStoredValue(String prefName, String key) {
        return getPref(prefName, key);
    }
    public String formatAmount(double amount) {
        return formatAbsAmount(amount);
    }
    public String formatStatus(String message) {
        return toTitleCase(message);
    }
    public String getValue(String prefName, String key) {
        return getPref(prefName, key);
    }
    public void savePreference(String prefName, String key, String data) {
        savePref(prefName, key, data);
    }
    public void showError(VolleyError error) {
        handleError(error);
    }


    /**
     * Capitalizes rather than title-cases, so only the first character of the whole string is
     * upper-cased.
     */
    public String formatHint(String str) {
        return capitalize(str);
    }

    public String formatNumberFraction(String amount, int decimalPrecision) {
        return formatWithDecimals(amount, decimalPrecision);
    }

    public int getColorCode() {
        return randomColor();
    }

    public String getLabel(String prefName, String key) {
        return getPref(prefName, key);
    }

    public String getLabel(String key, int stringResId) {
        return getLocalizedString(key, stringResId);
    }

    public int getLanguageIcon(String countryCode, int extraKey) {
        return getFlagResource(countryCode, extraKey);
    }

    public String getPreference(String prefName, String key) {
        return getPref(prefName, key);
    }

    public String getStoredString(String prefName, String key) {
        return getPref(prefName, key);
    }

    public String getString(String prefName, String key) {
        return getPref(prefName, key);
    }

    public String getTranslation(String key, int stringResId) {
        return getLocalizedString(key, stringResId);
    }

    public String getTranslations(String key, int stringResId) {
        return getLocalizedString(key, stringResId);
    }

    public void handleVolleyError(VolleyError error) {
        handleError(error);
    }

    public void putString(String prefName, String key, String data) {
        savePref(prefName, key, data);
    }

    public void saveString(String prefName, String key, String data) {
        savePref(prefName, key, data);
    }

    public void setPreference(String prefName, String key, String data) {
        savePref(prefName, key, data);
    }

    /**
     * Fades the view in or out through setVisibilityAnimated; many of the view helpers below
     * forward the same way.
     */
    public void setVisible(View view, boolean visible) {
        setVisibilityAnimated(view, visible);
    }

    public void showImage(View view, boolean visible) {
        setVisibilityAnimated(view, visible);
    }

    /**
     * Goes through showErrorToast, so "error" and "internet" still select the canned messages.
     */
    public void showMessage(String message) {
        showErrorToast(message);
    }


    public String formatButtonLabel(String message) {
        return toTitleCase(message);
    }

    public String formatButtonText(String message) {
        return toTitleCase(message);
    }

    public String formatLinkText(String message) {
        return toTitleCase(message);
    }

    public String formatText(String message) {
        return toTitleCase(message);
    }

    public String getTranslatedString(String key, int stringResId) {
        return getLocalizedString(key, stringResId);
    }

    /**
     * Moves the view below the status bar through applyStatusBarTopMargin; adjustToolbar,
     * applyToolbarInsets and setUpToolbar do the same.
     */
    public void setupToolbar(View view) {
        applyStatusBarTopMargin(view);
    }


    public int getDrawableResource(String countryCode, int extraKey) {
        return getFlagResource(countryCode, extraKey);
    }

    public HashMap<String, String> getHeaders() {
        return getApiHeaders();
    }

    public void updateField(String prefName, String key, String data) {
        savePref(prefName, key, data);
    }

    public String getString(String key, int stringResId) {
        return getLocalizedString(key, stringResId);
    }

    public String format(String str) {
        return capitalize(str);
    }

    public void showError(String message) {
        showErrorToast(message);
    }

    public int getFlagDrawable(String countryCode, int extraKey) {
        return getFlagResource(countryCode, extraKey);
    }

    public int getCountryFlag(String countryCode, int extraKey) {
        return getFlagResource(countryCode, extraKey);
    }

    public String getLabelText(String key, int stringResId) {
        return getLocalizedString(key, stringResId);
    }

    public int ivGlobe(String countryCode, int extraKey) {
        return getFlagResource(countryCode, extraKey);
    }

    /**
     * Sets the enabled state directly, without the fade that the visibility helpers use.
     */
    public void setButtonEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }


    public void handleApiError(VolleyError error) {
        handleError(error);
    }

    public Boolean isEmailValid(String email) {
        return isValidEmail(email);
    }

    public void showAlert(VolleyError error) {
        handleError(error);
    }

    public void showAlert(String message) {
        showErrorToast(message);
    }

    public void showErrorDialog(String message) {
        showErrorToast(message);
    }


    public void showView(View view, boolean visible) {
        setVisibilityAnimated(view, visible);
    }

    public void setErrorState(View view, boolean visible) {
        setVisibilityAnimated(view, visible);
    }

    public Boolean isPhoneValid(String phone) {
        return isValidPasswordLength(phone);
    }

    public void setViewVisible(View view, boolean visible) {
        setVisibilityAnimated(view, visible);
    }

    public void setRootLayoutState(View view, boolean visible) {
        setVisibilityAnimated(view, visible);
    }

    public void toggleBottomSheet(View view, boolean visible) {
        setVisibilityAnimated(view, visible);
    }

    public String getInitials() {
        return getUserInitials();
    }

    public void showToast(String message) {
        showErrorToast(message);
    }

    public void toggleLoader(View view, boolean visible) {
        setVisibilityAnimated(view, visible);
    }

    public void setErrorVisible(View view, boolean visible) {
        setVisibilityAnimated(view, visible);
    }

    public String getLanguageValue(String prefName, String key) {
        return getPref(prefName, key);
    }

    public String getPreferenceValue(String prefName, String key) {
        return getPref(prefName, key);
    }

    public void adjustToolbar(View view) {
        applyStatusBarTopMargin(view);
    }

    public void applyToolbarInsets(View view) {
        applyStatusBarTopMargin(view);
    }

    public void setUpToolbar(View view) {
        applyStatusBarTopMargin(view);
    }

    public void animateHeight(View view, int startWidth, int endWidth) {
        animateViewHeight(view, startWidth, endWidth);
    }

    public HashMap<String, String> getRequestParams() {
        return getApiHeaders();
    }

    public HashMap<String, String> getRequestMap() {
        return getApiHeaders();
    }

    public String formatTitle(String message) {
        return toTitleCase(message);
    }

    /** Keeps the member's tier (the "memberType" the wallet screens colour themselves by). */
    public void setTier(String tier) {
        savePref("User_ID", "memberType", tier);
    }

    public String getLangValue(String prefName, String key) {
        return getPref(prefName, key);
    }

    public String translate(String key, int stringResId) {
        return getLocalizedString(key, stringResId);
    }

    public String localized(String key, int stringResId) {
        return getLocalizedString(key, stringResId);
    }

    public String toLabel(String message) {
        return toTitleCase(message);
    }

    public void setProgressVisible(View view, boolean visible) {
        setVisibilityAnimated(view, visible);
    }


    public String capitalizeWords(String message) {
        return toTitleCase(message);
    }


    public String localize(String key, int stringResId) {
        return getLocalizedString(key, stringResId);
    }

    public void toggleView(View view, boolean visible) {
        setVisibilityAnimated(view, visible);
    }


    public HashMap<String, String> getParamMap() {
        return getApiHeaders();
    }

    public void showNoInternet(String message) {
        showErrorToast(message);
    }

    /**
     * Changes only the bottom margin, through applyNavBarBottomMargin.
     */
    public void styleButton(View view) {
        applyNavBarBottomMargin(view);
    }
}
