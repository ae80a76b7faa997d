/*
 * Holds the texts, image and click listeners for a custom alert; a caller sets them as public
 * fields and then calls show. show inflates a one-button or two-button layout depending on
 * singleButton and fills it in. It wires each button to the caller's listener or to a
 * DialogClickListener and keeps the created dialog in the dialog field, where those listeners find
 * it at click time.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gartazo.R;

import app.packages.WindowUtils;

public class DialogBuilder {
    public final Context context;
    /**
     * Replaced on each show; DialogClickListener reads it when clicked, so it acts on the most
     * recently shown dialog.
     */
    public AlertDialog dialog;
    public String positiveText;
    public String heading;
    public String subtitle1;
    public String subtitle2;
    public String negativeText;
    /**
     * Setting this replaces the default dismissing listener on the positive button, so the dialog
     * stays open unless this listener dismisses it itself.
     */
    public View.OnClickListener positiveListener;
    /**
     * Runs before the negative button dismisses the dialog; only the two-button layout has that
     * button.
     */
    public View.OnClickListener negativeListener;
    public boolean singleButton = true;
    public int imageRes;
    public boolean showImageBackground = true;
    public boolean hideImage = false;

    public DialogBuilder(Context context) {
        this.context = context;

    }

    public AlertDialog show() {
        View customView;
        if (singleButton) {
            customView = LayoutInflater.from(context).inflate(R.layout.dialog_positive, null, false);

            TextView headingTV = customView.findViewById(R.id.tv_heading);
            TextView subtitle1TV = customView.findViewById(R.id.tv_subtitle_1);
            ImageView imageView = customView.findViewById(R.id.image_view);
            TextView subtitle2TV = customView.findViewById(R.id.tv_subtitle_2);
            Button positiveBtn = customView.findViewById(R.id.btn_positive);
            LinearLayout closeLL = customView.findViewById(R.id.btn_close);

            headingTV.setText(heading);
            subtitle1TV.setText(subtitle1);
            subtitle2TV.setText(subtitle2);
            imageView.setImageResource(imageRes);
            positiveBtn.setText(positiveText);
            positiveBtn.setOnClickListener(positiveListener == null ? new DialogClickListener(this, 2) : positiveListener);
            closeLL.setOnClickListener(new DialogClickListener(this, 1));

            // When the image background is removed, its padding is cleared too, so no inset is
            // left around the picture.
            if (!showImageBackground) {
                imageView.setBackground(null);
                imageView.setPadding(0, 0, 0, 0);
            }

            if (hideImage)
                imageView.setVisibility(View.GONE);
        } else {
            customView = LayoutInflater.from(context).inflate(R.layout.dialog_positive_negative, null, false);

            TextView headingTV = customView.findViewById(R.id.tv_heading);
            TextView subtitle1TV = customView.findViewById(R.id.tv_subtitle_1);
            TextView subtitle2TV = customView.findViewById(R.id.tv_subtitle_2);
            ImageView imageView = customView.findViewById(R.id.image_view);
            Button negativeBtn = customView.findViewById(R.id.btn_negative);
            Button positiveBtn = customView.findViewById(R.id.btn_positive);
            LinearLayout closeLL = customView.findViewById(R.id.btn_close);

            headingTV.setText(heading);
            subtitle1TV.setText(subtitle1);
            subtitle2TV.setText(subtitle2);
            imageView.setImageResource(imageRes);
            positiveBtn.setText(positiveText);
            negativeBtn.setText(negativeText);

            positiveBtn.setOnClickListener(positiveListener == null ? new DialogClickListener(this, 3) : positiveListener);
            negativeBtn.setOnClickListener(new DialogClickListener(this, 0));
            closeLL.setOnClickListener(new DialogClickListener(this, 1));

            if (!showImageBackground) {
                imageView.setBackground(null);
                imageView.setPadding(0, 0, 0, 0);
            }

            if (hideImage)
                imageView.setVisibility(View.GONE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back presses and outside touches do not close the dialog, so only its buttons and close
        // control do.
        builder.setCancelable(false);
        builder.setView(customView);
        this.dialog = builder.create();
        this.dialog.dismiss();
        // A transparent window background lets only the inflated layout's own background show.
        WindowUtils.setWindowBackground(Color.TRANSPARENT, dialog.getWindow());
        this.dialog.show();
        return this.dialog;
    }
}
