/*
 * Both buttons report to the listener with the trimmed remark: cancel as a refusal (false) and
 * confirm as agreement (true).
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;

import com.dortano.yn.R;

/**
 * Lets the doctor agree to or refuse a patient's prescription request, with a remark.
 */
public class PrescriptionConfirmDialog extends Dialog {
	public interface ConfirmListener {
		void onConfirm(boolean agree, String remark);
	}

	private final ConfirmListener listener;

	public PrescriptionConfirmDialog(Context context, ConfirmListener listener) {
		super(context, R.style.UserPopupKeyboardAlertDialog);
		// Used later without a null check, so a listener is required.
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_prescription_confirm);
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		EditText remarkEt = findViewById(R.id.et_confirm_remark);
		// Neither button closes the dialog here; dismissing is left to the listener. The remark
		// may be empty.
		findViewById(R.id.cancel_btn).setOnClickListener(v -> listener.onConfirm(false, remarkEt.getText().toString().trim()));
		findViewById(R.id.confirm_btn).setOnClickListener(v -> listener.onConfirm(true, remarkEt.getText().toString().trim()));
	}
}
