/*
 * Shows the dialog_user_tips layout at full width. Each of its two buttons dismisses the dialog
 * and then calls the matching UserTipsListener method. setCancelable(false) in the constructor
 * leaves those buttons as the only way out.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.dortano.yn.R;

/**
 * Privacy agreement shown on first start: agreeing or declining is reported to the listener;
 * it cannot be dismissed without a choice.
 */
public class UserTipsDialog extends Dialog {
	public interface UserTipsListener {
		void onAgree();

		void onCancel();
	}

	private final UserTipsListener listener;

	public UserTipsDialog(Context context, UserTipsListener listener) {
		super(context, R.style.UserPopupKeyboardAlertDialog);
		this.listener = listener;
		setCancelable(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_user_tips);
		findViewById(R.id.cancel_btn).setOnClickListener(v -> {
			dismiss();
			// Both listener calls have no null check, so a listener must be supplied.
			listener.onCancel();
		});
		findViewById(R.id.confirm_btn).setOnClickListener(v -> {
			dismiss();
			listener.onAgree();
		});
		Window window = getWindow();
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}
}
