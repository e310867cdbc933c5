/*
 * A centred, full-width notice dialog with cancel and confirm buttons. onCreate binds the layout's
 * views through ButterKnife, and dismiss releases that binding. Confirm calls the listener and
 * then closes the dialog, while cancel, a back press or a touch outside just closes it.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dortano.yn.R;

import java.lang.reflect.Field;

public class CommonNoticeDialog extends Dialog {
	public interface ConfirmListener {
		void onConfirm();
	}

	private ConfirmListener listener;

	/**
	 * Holds the binding made in onCreate. It is set to null on dismiss, so a second dismiss skips
	 * unbind, which throws when called twice.
	 */
	private Unbinder unbinder;
	@BindView(R.id.tv_content)
	TextView contentTv;

	public CommonNoticeDialog(Context context, ConfirmListener listener) {
		super(context, R.style.UserPopupKeyboardAlertDialog);
		this.listener = listener;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		if(unbinder != null && unbinder != Unbinder.EMPTY)
			unbinder.unbind();
		unbinder = null;
	}

	@OnClick({R.id.cancel_btn, R.id.confirm_btn})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.cancel_btn:
				dismiss();
				break;
			case R.id.confirm_btn:
				// With no listener, confirm does nothing and the dialog stays open.
				if(listener != null) {
					listener.onConfirm();
					dismiss();
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_common_notice);
		// Must follow setContentView, because the views are looked up in the content just set.
		unbinder = ButterKnife.bind(this);

		Window window = getWindow();
		window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.setStatusBarColor(Color.TRANSPARENT);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				try {
					// Reflection sets the decor view's semi-transparent status bar colour to
					// transparent; any failure is ignored, so the dialog still opens with the
					// default colour.
					Class<?> cls = Class.forName("com.android.internal.policy.DecorView");
					Field field = cls.getDeclaredField("mSemiTransparentStatusBarColor");
					field.setAccessible(true);
					field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
				} catch (Exception e) {
				}
			}
		}
		// Panning keeps the window size fixed and shifts the content when the keyboard opens.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		window.setGravity(Gravity.CENTER);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public void show() {
		super.show();
	}
}
