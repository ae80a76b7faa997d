package ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.binary.SpilloverFragment;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Applies the spillover team's largest bonus volume (legBonusMaxCount, d.maxVolume) to the amount
 * filter: the maximum label, the slider range from 0 to the rounded-up maximum and the amount
 * field.
 */
public final class MaxCountObserver implements Observer<ApiResponse> {
    public final SpilloverFragment fragment;

    public MaxCountObserver(SpilloverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse response) {
        SpilloverFragment target = fragment;
        switch (response.status) {
            case LOADING:
                break;
            case ERROR:
                target.showProgress(false);
                if (response.error != null) {
                    target.getAppUtil().handleError(response.error);
                } else {
                    Toast.makeText(target.requireContext(), response.message, Toast.LENGTH_LONG).show();
                }
                break;
            case SUCCESS:
                target.showProgress(false);
                double maxVolume = ((JsonObject) response.data).get("maxVolume").getAsDouble();
                // Rounded up but kept as a double, so 12.3 becomes "13.0".
                String maxVolumeCeiling = String.valueOf(Math.ceil(maxVolume));
                String formatted = target.getAppUtil().formatWithDecimals(maxVolumeCeiling, 6);
                target.getBinding().filter.closeLabel.setText(String.format("$%s", formatted));
                // The slider has two thumbs: one at 0.0 and one at the maximum, without "$" and ",".
                ArrayList<Float> values = new ArrayList<>();
                values.add(0.0f);
                values.add(Float.parseFloat(Pattern.compile("[$,]").matcher(formatted).replaceAll("")));
                // A zero maximum would leave an empty range, so 0.1 is used as the top instead.
                target.getBinding().filter.setSliderValue(Float.parseFloat(maxVolumeCeiling) == 0.0f ? 0.1f : values.get(1));
                target.getBinding().filter.rangeSlider.setValues(values);
                target.getBinding().filter.startInput.setText(formatted);
                break;
        }
    }
}
