/*
 * Uses the dialog_sign layout in the UserPopupKeyboardAlertDialog style, stretched to full width
 * in onCreate. Confirm trims the entry and, if anything is left, passes it with the checkbox state
 * to SignListener. The confirm path never calls dismiss, so the dialog stays open after a
 * successful entry until something else closes it.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dortano.yn.R;

/**
 * Asks the doctor (or reviewer) for the signing password before a prescription is signed; the box
 * keeps the signing password so later signings skip this dialog.
 */
public class SignDialog extends Dialog {
	public interface SignListener {
		void onSign(String password, boolean saveSign);
	}

	private final SignListener listener;

	public SignDialog(Context context, SignListener listener) {
		super(context, R.style.UserPopupKeyboardAlertDialog);
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_sign);
		// Full screen width, with a height that wraps the layout.
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		EditText passwordEt = findViewById(R.id.et_sign_password);
		CheckBox saveCb = findViewById(R.id.cb_save_sign);
		findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
		findViewById(R.id.confirm_btn).setOnClickListener((View v) -> {
			String password = passwordEt.getText().toString().trim();
			// An entry of only spaces trims to empty and gets an error on the field; the listener
			// is not called.
			if (TextUtils.isEmpty(password)) {
				passwordEt.setError("请输入签名密码");
				return;
			}
			if (listener != null)
				listener.onSign(password, saveCb.isChecked());
		});
	}
}
