/*
 * An EditText that shows a clear icon at its right end only while it is focused and non-empty, and
 * empties the text when a touch is released over that icon. Focus callbacks, text callbacks and
 * the clearFocus override all set the icon's visibility through setClearIconVisible. After
 * attachActivity, each global layout pass compares the activity's visible window height with the
 * last recorded height to detect the soft keyboard closing; the view then clears its focus and
 * notifies the listener.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.dortano.yn.R;

import java.lang.ref.WeakReference;

/**
 * 自定义带有清除功能的EditText
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
	/**
	 * 清除的图标
	 */
	private Drawable clearIcon;

	/**
	 * Mirrors the current focus, so that onTextChanged only shows the icon while the field is
	 * focused.
	 */
	private boolean focused;

	/**
	 * Held weakly, so the view does not keep the activity alive.
	 */
	private WeakReference<Activity> activityRef;

	/**
	 * Zero means no baseline has been recorded yet; the first layout check stores one.
	 */
	int lastWindowHeight;
	FocusKeyboardListener listener;

	public interface FocusKeyboardListener {
		void onKeyboardHidden(int keyCode, KeyEvent event);
		void onFocusChanged(boolean hasFocus);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		// Passing editTextStyle as the default style gives the normal EditText look, and this path
		// also runs init through the three-argument constructor.
		this(context, attrs, android.R.attr.editTextStyle);
	}

	private void checkKeyboardState() {
		if(activityRef != null && activityRef.get() != null) {
			Rect rect = new Rect();
			activityRef.get().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
			int currentH = rect.height();
			// Example: a baseline of 1920 that drops to 1100 is an 820 px shrink and counts as the
			// keyboard opening; a later rise back to 1920 counts as it closing.
			if(lastWindowHeight == 0) {
				lastWindowHeight = currentH;
			} else {
				if(lastWindowHeight == currentH) {//do nothing
				} else {
					// Changes of 200 px or less in either direction leave the baseline unchanged.
					if(lastWindowHeight - currentH > 200) {//keyboard shown
						lastWindowHeight = currentH;
					} else if(currentH - lastWindowHeight > 200) {//keyboard hidden
						clearFocus();
						// The key code is KEYCODE_UNKNOWN and the event is null because the close
						// is detected from the layout, not from a key press.
						if(listener != null) listener.onKeyboardHidden(KeyEvent.KEYCODE_UNKNOWN, null);
						lastWindowHeight = currentH;
					}
				}
			}
		}
	}

	private void init(){
		// 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.mipmap.search_del);
		}
		// Bounds are required because setCompoundDrawables draws with the drawable's own bounds.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		// 默认设置隐藏图标
		setClearIconVisible(false);
		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(this);

		// Runs on every layout pass, but checkKeyboardState does nothing until attachActivity has
		// supplied an activity.
		getViewTreeObserver().addOnGlobalLayoutListener(() -> checkKeyboardState());
	}

	/**
	 * 绑定Activity与监听，用于检测软键盘收起
	 * @param attachedActivity
	 */
	public void attachActivity(Activity attachedActivity, FocusKeyboardListener listener) {
		this.listener = listener;
		activityRef = new WeakReference<Activity>(attachedActivity);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@Override
	public void clearFocus() {
		super.clearFocus();
		// Resetting the flag keeps later text changes from showing the icon again.
		focused = false;
		setClearIconVisible(false);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		//这里做了两件事情，一项是EditText的焦点判断，另一项是给EditText设置清除图标的回调
		focused = hasFocus;
		if (hasFocus) {
			// On gaining focus, the icon appears only if there is already text.
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
		if(listener != null) listener.onFocusChanged(hasFocus);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (focused)
			setClearIconVisible(s.length() > 0);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * 隐藏或者显示清除图标
	 *
	 * @param visible 显示或隐藏
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		// Keeps the left, top and bottom drawables and swaps only the right one.
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
		setCompoundDrawablePadding(10);
	}

	/**
	 * 手指抬起且落在清除图标区域时清空内容
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (getCompoundDrawables()[2] != null) {
				// The release point must fall between width minus total right padding and width
				// minus plain right padding, which is the strip holding the right drawable and its
				// drawable padding.
				boolean isClean = (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < (getWidth() - getPaddingRight()));

				if (isClean) {
					// Emptying the text triggers onTextChanged, which hides the icon while the
					// field is focused.
					setText("");
				}
			}
		}
		// The event is still passed on, so normal cursor and focus handling continue after a
		// clear.
		return super.onTouchEvent(event);
	}

}
