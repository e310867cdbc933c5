/*
 * Notice dialog showing one fixed text about how a prescription takes effect. It uses the shared
 * notice layout with the cancel button hidden, so confirm, which closes the dialog, is the only
 * action.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dortano.yn.R;

/**
 * Explains how a health prescription takes effect; it only closes.
 */
public class PreEffecMethonNoticeDialog extends Dialog {
	public PreEffecMethonNoticeDialog(Context context) {
		super(context, R.style.UserPopupKeyboardAlertDialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_common_notice);
		// Set after setContentView so the dialog spans the full screen width.
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		((TextView) findViewById(R.id.tv_content)).setText("处方生效方式：选择的方式确认后，处方对患者生效。");
		findViewById(R.id.cancel_btn).setVisibility(View.GONE);
		// The notice needs no answer, so confirm only closes the dialog.
		findViewById(R.id.confirm_btn).setOnClickListener(v -> dismiss());
	}
}
