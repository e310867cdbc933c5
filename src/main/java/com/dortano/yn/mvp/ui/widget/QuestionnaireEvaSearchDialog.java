/*
 * Shows a full-width bottom dialog that filters questionnaire evaluation records by answer status,
 * assessment status and a send date range, working on a clone of the caller's
 * QuestionnaireEvaRequest. onCreate inflates the layout, binds the views, styles the window and
 * calls initViews, which restores both radio groups and the dates before attaching their
 * listeners. Date pickers opened from onClick report to onStartDateSet and onEndDateSet, which
 * check the range and store both bounds in the send time fields. Commit passes the edited clone to
 * the callback with reset set to false, reset passes a newly built request with true, and each of
 * these exits ends in dismiss, which releases the bindings.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaRequest;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class QuestionnaireEvaSearchDialog extends Dialog {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and set back to null when
     * dismiss unbinds.
     */
    @BindView(R.id.tv_start)
    TextView startTv;
    @BindView(R.id.tv_end)
    TextView endTv;
    @BindView(2131296654)
    RadioGroup radioGroup;
    @BindView(R.id.LL_assess_status)
    RadioGroup evRadioGroup;

    private Context context;
    private QuestionnaireEvaSearchCallback listener;
    /**
     * Clone of the constructor argument; the radio and date handlers change it, and commit hands
     * it to the listener.
     */
    private QuestionnaireEvaRequest request;
    private Unbinder unbinder;
    private TimePickerView startPicker;
    private TimePickerView endPicker;

    public QuestionnaireEvaSearchDialog(Context context, QuestionnaireEvaSearchCallback listener, QuestionnaireEvaRequest request) {
        super(context, 2131821084);
        this.context = context;
        this.listener = listener;
        // request must not be null, because clone() is called on it directly.
        this.request = (QuestionnaireEvaRequest) request.clone();
    }

    private void initViews() {
        radioGroup.clearCheck();
        // An empty answer status means all, "1" means finished, and any other non-empty value,
        // such as "0", selects unfinished.
        if (TextUtils.isEmpty(request.getAnswerStatus())) {
            radioGroup.check(R.id.statusAllTag);
        } else if ("1".equals(request.getAnswerStatus())) {
            radioGroup.check(R.id.statusFinshTag);
        } else {
            radioGroup.check(R.id.statusUnfinshTag);
        }
        // Attaching the listener after the initial check keeps the restore from rewriting the
        // request.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            onAnswerStatusChanged(radioGroup, i);
        });

        // Assessment status uses the same mapping; this group is not cleared first, and checking
        // it before its listener is set leaves the request unchanged.
        if (TextUtils.isEmpty(request.getAssessStatus())) {
            evRadioGroup.check(R.id.evAll);
        } else if ("1".equals(request.getAssessStatus())) {
            evRadioGroup.check(R.id.evFinish);
        } else {
            evRadioGroup.check(R.id.evUnfinish);
        }
        evRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            onAssessStatusChanged(radioGroup, i);
        });

        // If either send time is empty, both fall back to one month ago through today; these
        // defaults go only to the text views, not into the request.
        if (TextUtils.isEmpty(request.getSendStartTime()) || TextUtils.isEmpty(request.getSendEndTime())) {
            String startValue = DateUtils.addMonthsFormatted(new Date(), -1);
            String endValue = DateUtils.getCurrentDate();
            startTv.setText(startValue);
            endTv.setText(endValue);
        } else {
            startTv.setText(request.getSendStartTime());
            endTv.setText(request.getSendEndTime());
        }
    }

    /**
     * null stands for all statuses, and "1" or "0" for finished or unfinished; other ids, such as
     * the -1 from clearCheck, change nothing.
     */
    private void onAnswerStatusChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.statusAllTag:
                request.setAnswerStatus(null);
                break;
            case R.id.statusFinshTag:
                request.setAnswerStatus("1");
                break;
            case R.id.statusUnfinshTag:
                request.setAnswerStatus("0");
                break;
        }
    }

    /**
     * Uses the same null, "1" and "0" encoding for the assessment status.
     */
    private void onAssessStatusChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.evAll:
                request.setAssessStatus(null);
                break;
            case R.id.evFinish:
                request.setAssessStatus("1");
                break;
            case R.id.evUnfinish:
                request.setAssessStatus("0");
                break;
        }
    }

    @android.annotation.SuppressLint({"ObsoleteSdkInt", "NewApi"})
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since ButterKnife looks the views up in it;
        // initViews comes last because it needs the bound views.
        setContentView(2131493329);
        unbinder = ButterKnife.bind(this);
        Window window = getWindow();
        // The window fills the screen while gravity keeps its content at the bottom, and the decor
        // padding is removed so the layout reaches the edges.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    // Clears the semi-transparent status bar tint through reflection on Android N
                    // and above; any exception is caught, and the window keeps its default tint.
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);
                } catch (Exception e) {
                }
            }
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
    }
    /**
     * Rejects a start later than the shown end, or more than one year before it, with a snackbar;
     * for example, thirteen months before the end fails. On success both shown bounds are written,
     * so a default end from initViews reaches the request.
     */
    private void onStartDateSet(Date date, View v) {
        boolean isAfter = DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date)
                , endTv.getText().toString());
        if (!isAfter) {
            ArmsUtils.snackbarText("开始时间不能大于结束时间");
            return;
        }
        boolean isMoreThanOneYear = DateUtils.isBeforeAfterYears(date
                , DateUtils.parseDateDefault(endTv.getText().toString()), 1);
        if (isMoreThanOneYear) {
            ArmsUtils.snackbarText("选择时间区间不能超过1年");
            return;
        }
        startTv.setText(DateUtils.formatDay(date));
        request.setSendStartTime(startTv.getText().toString());
        request.setSendEndTime(endTv.getText().toString());
    }

    /**
     * Mirrors onStartDateSet: the new end must not precede the shown start or lie more than a year
     * after it.
     */
    private void onEndDateSet(Date date, View v) {
        boolean isAfter = DateUtils.isEndOnOrAfterStartCheck(startTv.getText().toString(),
                DateUtils.formatDay(date));
        if (!isAfter) {
            ArmsUtils.snackbarText("开始时间不能大于结束时间");
            return;
        }
        boolean isMoreThanOneYear = DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(startTv.
                getText().toString()), date, 1);
        if (isMoreThanOneYear) {
            ArmsUtils.snackbarText("选择时间区间不能超过1年");
            return;
        }

        endTv.setText(DateUtils.formatDay(date));
        request.setSendStartTime(startTv.getText().toString());
        request.setSendEndTime(endTv.getText().toString());
    }

    @Override public void show() {
        super.show();
    }

    /**
     * Unbinds after closing and sets the unbinder to null, so a second dismiss skips unbind, which
     * throws once the bindings are cleared.
     */
    @Override public void dismiss() {
        super.dismiss();
        if (unbinder != null && unbinder != Unbinder.EMPTY){
            unbinder.unbind();
        }
        unbinder = null;
    }

    @OnClick({R.id.searchCacelTv, R.id.tv_start, R.id.tv_end, R.id.resetTv, R.id.tv_commit, R.id.iv_close})
    public void onClick(View v) {
        if (getWindow() != null) {
            DeviceUtils.hideSoftKeyboard(context, getWindow().getDecorView());
        }

        // Both shown dates are parsed on every click, before the id is checked, so each picker can
        // be seeded with the current range.
        String startValue = startTv.getText().toString();
        String endValue = endTv.getText().toString();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.setTime(DateUtils.parseDateDefault(startValue));
        endDate.setTime(DateUtils.parseDateDefault(endValue));
        Calendar startDefaultDate = Calendar.getInstance();
        // Today is the upper limit for the end picker.
        Date startDateDefault = new Date();
        startDefaultDate.setTime(startDateDefault);
        switch (v.getId()) {
            case R.id.searchCacelTv:
            case R.id.iv_close:
                dismiss();
                break;
            // The start picker has no lower limit and cannot go past the shown end; only the year,
            // month and day columns are shown.
            case R.id.tv_start:
                //时间选择器
                startPicker = new TimePickerBuilder(context, (date, view) -> onStartDateSet(date, view))
                        .setRangDate(null, endDate)
                        .isDialog(true)
                        .setDate(startDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                startPicker.setDate(startDate);
                startPicker.show();
                break;
            // The end picker runs from the shown start up to today.
            case R.id.tv_end:
                endPicker = new TimePickerBuilder(context, (date, view) -> onEndDateSet(date, view))
                        .setRangDate(startDate, startDefaultDate)
                        .isDialog(true)
                        .setDate(endDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                endPicker.setDate(endDate);
                endPicker.show();
                break;
            // Builds a new request with the default one-month range and both statuses null,
            // instead of resetting the clone. Re-checking the groups fires the change handlers on
            // the clone, which is then discarded by dismiss.
            case R.id.resetTv:
                // 重置
                String startValue1 = DateUtils.addMonthsFormatted(new Date(), -1);
                String endValue1 = DateUtils.getCurrentDate();
                startTv.setText(startValue1);
                endTv.setText(endValue1);
                QuestionnaireEvaRequest questionnaireEvaRequest = new QuestionnaireEvaRequest();
                questionnaireEvaRequest.setSendStartTime(startValue1);
                questionnaireEvaRequest.setAnswerStatus(null);
                questionnaireEvaRequest.setAssessStatus(null);
                questionnaireEvaRequest.setSendEndTime(endValue1);
                radioGroup.clearCheck();
                radioGroup.check(R.id.statusAllTag);
                evRadioGroup.check(R.id.evAll);
                if (listener != null) {
                    listener.onSearch(questionnaireEvaRequest, true);
                }
                dismiss();
                break;
            case R.id.tv_commit:
                // When MethodFlagCache.isEnabled reports true for this button id, the click
                // returns at once, without calling the listener or dismissing.
                if (MethodFlagCache.isEnabled(v.getId())) {
                    return;
                }
                if (listener != null) {
                    listener.onSearch(request, false);
                }
                dismiss();
                break;
        }
    }

    /**
     * reset is true only for the newly built request from the reset button, and false for the
     * edited clone on commit.
     */
    public interface QuestionnaireEvaSearchCallback {
        void onSearch(QuestionnaireEvaRequest request, boolean reset);
    };
}
