/*
 * Shows a server error message in a transparent dialog that touches outside do not close. The text
 * comes from the ERROR argument, and a try-again row and a close icon are wired to
 * ServerCheckClickListener. Injection comes from its Hilt base class.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gartazo.R;

import app.core.AppUtil;

public class ServerErrorFragment extends HiltDialogFragmentBase {
    public TextView messageText, tryAgainText;
    public LinearLayout tryAgainLayout;
    public ProgressBar progressBar;
    public static final int DEFAULT_VALUE = 0;
    public Activity activity;
    public com.android.volley.RequestQueue errorDialog;
    public AppUtil appUtil;
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // getDialog() is used directly, so this fragment must be shown as a dialog for these
        // window calls to have a target.
        getDialog().getWindow().setBackgroundDrawableResource(R.color.trans);
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.fragment_server_error, container, false);
        messageText = view.findViewById(R.id.msg);
        tryAgainLayout = view.findViewById(R.id.try_again);
        progressBar = view.findViewById(R.id.progressBar);
        tryAgainText = view.findViewById(R.id.tv_try_again);

        // Arguments must be set with an ERROR string before showing; with no arguments bundle this
        // line throws.
        messageText.setText(getArguments().getString("ERROR"));

        tryAgainLayout.setOnClickListener(new ServerCheckClickListener(this, DEFAULT_CODE));
        ImageView toolBack = (ImageView) view.findViewById(R.id.click_can);
        // Kind DEFAULT_CODE + 1, that is 1, distinguishes the close icon from the try-again row,
        // which uses 0.
        toolBack.setOnClickListener(new ServerCheckClickListener(this, DEFAULT_CODE + 1));
        return view;
    }
}
