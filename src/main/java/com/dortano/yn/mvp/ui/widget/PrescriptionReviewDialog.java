/*
 * Reads a refusal reason from a text field. Confirm checks the reason, reports it to the listener
 * and closes the dialog, while cancel only closes it.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.dortano.yn.R;

/**
 * Asks the reviewer why a prescription is refused; confirm hands the reason on and closes.
 */
public class PrescriptionReviewDialog extends Dialog {
	public interface RefuseListener {
		void onRefuse(String reason);
	}

	private final RefuseListener listener;

	public PrescriptionReviewDialog(Context context, RefuseListener listener) {
		super(context, R.style.UserPopupKeyboardAlertDialog);
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_prescription_review);
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		EditText reasonEt = findViewById(R.id.et_refuse_reason);
		findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
		findViewById(R.id.confirm_btn).setOnClickListener((View v) -> {
			// The text is trimmed first, so a reason of spaces only counts as empty.
			String reason = reasonEt.getText().toString().trim();
			if (TextUtils.isEmpty(reason)) {
				// The error shows on the field and the dialog stays open; nothing is reported.
				reasonEt.setError("请输入拒绝原因");
				return;
			}
			// A null listener is allowed: the dialog still closes, but the reason goes nowhere.
			if (listener != null)
				listener.onRefuse(reason);
			dismiss();
		});
	}
}
