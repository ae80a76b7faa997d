/*
 * Shows one downline entry read from the "Down" shared preferences: a name, a referral code, four
 * amounts, a country label with its flag and a creation date. onCreateView reads, parses and
 * formats these values in one pass. The fragment dismisses itself whenever it pauses.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.core.AppUtil;
import app.listeners.ClickDispatcher;

import com.gartazo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DownlineFragment extends BaseHiltFragment {

    public static final int INITIAL_STATE = 0;
    public ImageFilterView image_flag;
    public TextView name, first_value, refe, secon_value, count_name, date, third_val, fourth_val;
    public AppUtil appUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog must exist at this point. Its window gets R.color.trans as background, and
        // touches outside it don't cancel it.
        Window window = this.getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        this.getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.fragment_downline, container, false);
        String nameStr;
        String first;
        String secon;
        String camName;
        String dateStr;
        String refe_cd;
        String third_str, fourth_str;
        // Every key defaults to the empty string when it is absent.
        SharedPreferences preferences = this.requireContext().getSharedPreferences("Down", Context.MODE_PRIVATE);
        nameStr = preferences.getString("user_name", "");
        first = preferences.getString("first_value", "");
        secon = preferences.getString("secon_value", "");
        third_str = preferences.getString("third_val", "");
        fourth_str = preferences.getString("fourth_val", "");
        camName = preferences.getString("count_name", "");
        String flagLink = preferences.getString("flag", "");
        dateStr = preferences.getString("createdAt", "");
        refe_cd = preferences.getString("referralCode", "");
        Log.v("Downline", first + "/" + secon + "/" + third_str + "/" + fourth_str);
        name = (TextView) view.findViewById(R.id.name);
        first_value = (TextView) view.findViewById(R.id.first_value);
        secon_value = (TextView) view.findViewById(R.id.secon_value);
        third_val = (TextView) view.findViewById(R.id.third_val);
        fourth_val = (TextView) view.findViewById(R.id.fourth_val);
        refe = (TextView) view.findViewById(R.id.refe);
        date = (TextView) view.findViewById(R.id.date);
        count_name = (TextView) view.findViewById(R.id.count_name);
        ImageView click_can = (ImageView) view.findViewById(R.id.click_can);
        // The cancel image passes its clicks to a ClickDispatcher built with this fragment.
        click_can.setOnClickListener((View.OnClickListener) (new ClickDispatcher(this)));
        this.image_flag = (ImageFilterView) view.findViewById(R.id.image_flag);
        // Each of the four values must be numeric text; the empty default or "null" makes
        // parseDouble throw NumberFormatException.
        double first_Str = Double.parseDouble(first);
        double secon_Str = Double.parseDouble(secon);
        double third_strg = Double.parseDouble(third_str);
        double fourth_strg = Double.parseDouble(fourth_str);
        String cc = refe_cd;
        refe.setText(cc);
        name.setText(nameStr);
        String emNull = "null";
        String name = "";
        first_value.setText(this.appUtil.formatAbsAmount(first_Str));
        // The prefixes differ by row: none, "$", "+" and "+$". For example, a second value of
        // "12.5" shows as "$" followed by formatAbsAmount's text for 12.5.
        secon_value.setText(String.format("$%s", appUtil.formatAbsAmount(secon_Str)));
        third_val.setText(String.format("+%s", appUtil.formatAbsAmount(third_strg)));
        fourth_val.setText(String.format("+$%s", appUtil.formatAbsAmount(fourth_strg)));
        String countLabel;
        // An empty country name, or "null" in any case, falls back to R.string.superland. Any
        // other name is title-cased through appUtil.
        if (!TextUtils.isEmpty(camName) && (!camName.equalsIgnoreCase(emNull))) {
            countLabel = appUtil.toTitleCase(camName);
        } else {
            countLabel = this.getString(R.string.superland);
        }

        count_name.setText(countLabel);
        final String pattern2 = "EEE, d MMM yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern2, Locale.getDefault());
        // The local name holds the empty string here, so an empty createdAt leaves the date blank,
        // as "null" does. Any other value must parse as epoch milliseconds and is formatted in the
        // device's default locale.
        if (dateStr.equals(name)) {
            date.setText("");
        } else if (dateStr.equalsIgnoreCase(emNull)) {
            date.setText("");
        } else {
            long value = Long.parseLong(dateStr);
            String createdDate = sdf.format(new Date(value));
            date.setText(createdDate);
        }
        // The raw country name, not the title-cased label, picks the flag, with
        // R.drawable.ic_so_icon as the fallback.
        int resId = this.appUtil.getFlagResource(camName, R.drawable.ic_so_icon);
        this.image_flag.setImageResource(resId);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed whenever the fragment pauses, e.g. when the app goes to the
        // background.
        dismiss();
    }
}
