// Stand-in for the TUIKit copy's batch message input bar (TUIKit is a source module no registry serves), written from the app's calls: a text box with send, and a panel of extra actions.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputSnLayout extends LinearLayout {

    public interface inputCustomClick {
        void sendText(String text);

        void callBackPhotoFile(String path);

        void callBackPhoto(Uri path);

        void clickPatientEdu();

        void questionCheckClick();

        void addServicePackage();
    }

    private EditText inputText;
    private LinearLayout moreLayout;
    private inputCustomClick inputCustomClickListener;

    public InputSnLayout(Context context) {
        super(context);
        init(context);
    }

    public InputSnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InputSnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout inputLine = new LinearLayout(context);
        inputLine.setGravity(Gravity.CENTER_VERTICAL);
        inputText = new EditText(context);
        inputText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hideMoreInput();
            }
        });
        inputLine.addView(inputText, new LayoutParams(0, wrap, 1f));
        // The send button hands the text on as it is; the screen decides what to do with it.
        inputLine.addView(button(context, "发送", v -> {
            if (inputCustomClickListener != null) {
                inputCustomClickListener.sendText(inputText.getText().toString());
            }
        }), new LayoutParams(wrap, wrap));
        inputLine.addView(button(context, "+", v -> {
            hideSoftInput();
            moreLayout.setVisibility(moreLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }), new LayoutParams(wrap, wrap));
        addView(inputLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap));

        moreLayout = new LinearLayout(context);
        moreLayout.setVisibility(GONE);
        moreLayout.addView(button(context, "患者宣教", v -> {
            if (inputCustomClickListener != null) {
                inputCustomClickListener.clickPatientEdu();
            }
        }), new LayoutParams(wrap, wrap));
        moreLayout.addView(button(context, "问卷", v -> {
            if (inputCustomClickListener != null) {
                inputCustomClickListener.questionCheckClick();
            }
        }), new LayoutParams(wrap, wrap));
        moreLayout.addView(button(context, "服务包", v -> {
            if (inputCustomClickListener != null) {
                inputCustomClickListener.addServicePackage();
            }
        }), new LayoutParams(wrap, wrap));
        addView(moreLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap));
    }

    private static Button button(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    public void setInputCustomClickListener(inputCustomClick listener) {
        this.inputCustomClickListener = listener;
    }

    public EditText getInputText() {
        return inputText;
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        }
        inputText.clearFocus();
    }

    public void hideMoreInput() {
        moreLayout.setVisibility(GONE);
    }
}
