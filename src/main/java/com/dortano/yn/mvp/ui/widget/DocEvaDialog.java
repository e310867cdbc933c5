/*
 * A full-screen, bottom-aligned dialog for entering free-text evaluation content. Submit checks
 * that the trimmed text is not empty and passes it to the listener, while the cancel and close
 * controls dismiss the dialog. Views are bound through ButterKnife in onCreate.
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
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.dortano.yn.R;

import java.lang.reflect.Field;

public class DocEvaDialog extends Dialog {

	public interface EvaluationListener {
		void onEvaluationSubmitted(String content);
	}

	private Context context;

	private EvaluationListener listener;

	@BindView(R.id.et_content)
	EditText contentEt;

	public DocEvaDialog(Context context, EvaluationListener listener) {
		super(context, R.style.UserPopupKeyboardAlertDialog);
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@OnClick({R.id.btn_cancel, R.id.btn_submit, R.id.tv_close})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_submit:
				// Text containing only whitespace counts as empty; a snackbar prompts for input
				// and the dialog stays open.
				if(TextUtils.isEmpty(contentEt.getText().toString().trim())) {
					ArmsUtils.snackbarText("请输入评估内容");
					return;
				}
				// Submit does not dismiss; closing is left to the listener or the close button.
				// The cancel button closes the dialog like the close button.
				if(listener != null)
					listener.onEvaluationSubmitted(contentEt.getText().toString().trim());
				break;
			case R.id.btn_cancel:
			case R.id.tv_close:
				dismiss();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_doc_eva);
		// The returned binding is not stored, so it is never unbound.
		ButterKnife.bind(this);

		Window window = getWindow();
		// Fills the screen in both directions, unlike the wrap-height notice and ID card dialogs.
		window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The translucent status flag lets the window draw under the status bar, which the
			// transparent colour then shows through.
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(Color.TRANSPARENT);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				try {
					Class<?> cls = Class.forName("com.android.internal" +
							".policy.DecorView");
					// Any reflection failure is ignored and the dialog opens with the default
					// status bar colour.
					Field field = cls.getDeclaredField("mSemiTransparentStatusBarColor");
					field.setAccessible(true);
					field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
				} catch (Exception e) {
				}
			}
		}
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		// Bottom gravity anchors the content to the lower edge of the full-screen window.
		window.setGravity(Gravity.BOTTOM);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}
}
