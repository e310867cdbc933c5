/*
 * Asks whether to go on submitting a prescription, using the shared notice layout. The question
 * mentions the pharmacist review only when the reviewer response is valid.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.ReviewerResponse;

/**
 * Tells the doctor that the prescription's drugs need a pharmacist's review; confirm goes on to
 * sign and submit it.
 */
public class ReviewerDialog extends Dialog {
	public interface ConfirmListener {
		void onConfirm();
	}

	private final ReviewerResponse reviewer;
	private final ConfirmListener listener;

	public ReviewerDialog(Context context, ReviewerResponse reviewer, ConfirmListener listener) {
		super(context, R.style.UserPopupKeyboardAlertDialog);
		this.reviewer = reviewer;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_common_notice);
		// Full width. The message set below is the review notice only when getIsValid() returns 1;
		// a null reviewer or any other value gives the plain question.
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		((TextView) findViewById(R.id.tv_content)).setText(reviewer != null && reviewer.getIsValid() == 1
				? "该处方需药师审核，是否继续提交？" : "是否继续提交处方？");
		findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
		findViewById(R.id.confirm_btn).setOnClickListener(v -> {
			// The dialog closes first and the listener runs after; with a null listener confirm
			// just closes it.
			dismiss();
			if (listener != null)
				listener.onConfirm();
		});
	}
}
