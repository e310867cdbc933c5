/*
 * A centred dialog for entering an ID card number into a ClearEditText. Submit rejects empty
 * input, runs the trimmed number through IdCardUtils.validateIdCard, and passes only a validated
 * number to the listener before closing. Cancel, a back press or a touch outside closes the dialog
 * without calling the listener.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.IdCardUtils;

import java.lang.reflect.Field;
import java.text.ParseException;

public class IDCardDialog extends Dialog {

	public interface IdCardListener {
		void onIdCardEntered(String idCard);
	}

	private Context context;

	private IdCardListener listener;

	@BindView(R.id.et_id_card)
	ClearEditText etIdCard;

	public IDCardDialog(Context context, IdCardListener listener) {
		super(context, R.style.UserPopupKeyboardAlertDialog);
		this.context = context;
		this.listener = listener;
	}

	@OnClick({R.id.btn_cancel, R.id.btn_submit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_submit:
				// Whitespace-only input counts as empty and keeps the dialog open with a prompt.
				if(TextUtils.isEmpty(etIdCard.getText().toString().trim())) {
					ArmsUtils.snackbarText("请输入身份证号");
				} else {
					try {
						// Any result other than exactly this message counts as invalid; the dialog
						// stays open.
						if(!IdCardUtils.validateIdCard(etIdCard.getText().toString().trim()).equals("该身份证有效！")) {
							ArmsUtils.snackbarText("请输入正确的身份证号");
							return;
						}
					} catch (ParseException e) {
						e.printStackTrace();
						ArmsUtils.snackbarText("请输入正确的身份证号");
						return;
					}
					// The listener gets the trimmed number, and the dialog closes whether or not a
					// listener was given.
					if(listener != null)
						listener.onIdCardEntered(etIdCard.getText().toString().trim());
					dismiss();
				}
				break;
			case R.id.btn_cancel:
				dismiss();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_id_card);
		ButterKnife.bind(this);

		Window window = getWindow();
		window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(Color.TRANSPARENT);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				try {
					Class<?> cls = Class.forName("com.android.internal" +
							".policy.DecorView");
					Field field = cls.getDeclaredField("mSemiTransparentStatusBarColor");
					field.setAccessible(true);
					field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
				} catch (Exception e) {
				}
			}
		}
		// Resize shrinks the window when the keyboard opens, instead of panning it like the other
		// dialogs.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		window.setGravity(Gravity.CENTER);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}
}
