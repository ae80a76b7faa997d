// Stand-in for com.goodiebag:pinview, which the registry refuses: a row of one-digit boxes that reports the
// PIN once every box holds a digit. Written from the app's calls.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class Pinview extends LinearLayout {
    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    /**
     * Fixed at four boxes, whereas the library lets the length be set.
     */
    private static final int PIN_LENGTH = 4;
    private final List<EditText> boxes = new ArrayList<>();
    private PinViewEventListener listener;
    private int pinWidth = 50;
    private int pinHeight = 50;
    private boolean password;

    public Pinview(Context context) {
        this(context, null);
    }

    /**
     * attrs only reach LinearLayout, so XML attributes such as pin length, size or input type have
     * no effect here, unlike the library, which reads them.
     */
    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < PIN_LENGTH; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new BoxWatcher(i));
            boxes.add(box);
            addView(box, new LayoutParams(pinWidth, pinHeight));
        }
        setPassword(false);
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) value.append(box.getText());
        return value.toString();
    }

    public void setValue(String value) {
        for (int i = 0; i < boxes.size(); i++) boxes.get(i).setText(i < value.length() ? value.substring(i, i + 1) : "");
    }

    public void clearValue() {
        setValue("");
    }

    public void setPassword(boolean password) {
        this.password = password;
        int type = InputType.TYPE_CLASS_NUMBER | (password ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : 0);
        for (EditText box : boxes) box.setInputType(type);
    }

    public void setPinBackgroundRes(int resId) {
        for (EditText box : boxes) box.setBackgroundResource(resId);
    }

    public void setPinWidth(int width) {
        pinWidth = width;
        for (EditText box : boxes) box.getLayoutParams().width = width;
        requestLayout();
    }

    public void setPinHeight(int height) {
        pinHeight = height;
        for (EditText box : boxes) box.getLayoutParams().height = height;
        requestLayout();
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    /** Puts the cursor in the first empty box. */
    public void requestPinEntryFocus() {
        for (EditText box : boxes) {
            if (box.getText().length() == 0) {
                box.requestFocus();
                return;
            }
        }
        boxes.get(boxes.size() - 1).requestFocus();
    }

    private final class BoxWatcher implements TextWatcher {
        private final int index;

        BoxWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 1 && index + 1 < boxes.size()) boxes.get(index + 1).requestFocus();
            if (listener != null && getValue().length() == PIN_LENGTH) listener.onDataEntered(Pinview.this, true);
        }
    }
}
