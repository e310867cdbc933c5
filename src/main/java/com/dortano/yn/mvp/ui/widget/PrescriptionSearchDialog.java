/*
 * Shows a full-width bottom dialog that filters prescription records by confirmation status, a
 * date range and a drugstore name, working on a clone of the caller's PatientPreConfirmRequest.
 * onCreate inflates the layout, binds the views through ButterKnife, styles the window and then
 * calls initViews, which copies the request into the radio group and text views before attaching
 * the change listener. Date pickers opened from onClick report to onStartDateSet and onEndDateSet,
 * which check the range and write both bounds into the request. Commit passes the edited clone to
 * PrescriptionSearchCallback.onSearch, reset passes a newly built request, and each of these exits
 * ends in dismiss, which releases the bindings.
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
import com.dortano.yn.mvp.model.entity.PatientPreConfirmRequest;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

/**
 * 处方筛选弹窗
 */
public class PrescriptionSearchDialog extends Dialog {

    /**
     * These view fields are filled when ButterKnife.bind runs in onCreate and are set back to null
     * when dismiss unbinds.
     */
    @BindView(2131297226)
    EditText qdEt;
    @BindView(2131296654)
    RadioGroup radioGroup;
    @BindView(R.id.tv_start)
    TextView startTv;
    @BindView(R.id.tv_end)
    TextView endTv;

    private Context context;
    private PrescriptionSearchDialog.PrescriptionSearchCallback listener;
    /**
     * Clone of the constructor argument; the radio and date handlers change it, and commit hands
     * it to the listener.
     */
    private PatientPreConfirmRequest request;
    private Unbinder unbinder;
    /**
     * Each picker is rebuilt every time its text view is tapped, so these fields only keep the
     * most recent one.
     */
    private TimePickerView startPicker;
    private TimePickerView endPicker;

    public PrescriptionSearchDialog(Context context, PrescriptionSearchCallback listener, PatientPreConfirmRequest request) {
        super(context, 2131821084);
        this.context = context;
        this.listener = listener;
        // request must not be null, because clone() is called on it directly; later edits go to
        // the returned object.
        this.request = (PatientPreConfirmRequest) request.clone();
    }

    /**
     * Runs only after the views are bound, and restores the selection before attaching the
     * listener.
     */
    private void initViews() {
        radioGroup.clearCheck();
        // A null or empty status list selects persionInfoNoTag.
        if (request.getConfirmStatus() == null || request.getConfirmStatus().size() == 0) {
            radioGroup.check(R.id.persionInfoNoTag);
        } else {
            // Statuses 1 and 2 both map to doctorOkTag and win over 0 and 3, so a list [0, 2]
            // selects doctorOkTag; a list holding none of 0 to 3 leaves the group unchecked.
            if (request.getConfirmStatus().contains(1) || request.getConfirmStatus().contains(2)) {
                radioGroup.check(R.id.doctorOkTag);
            } else if (request.getConfirmStatus().contains(0)){
                radioGroup.check(R.id.persionInfoNoTag);
            }else if (request.getConfirmStatus().contains(3)){
                radioGroup.check(R.id.pharmacistNoTag);
            }
        }
        // Attaching the listener after the initial check keeps the restore from rewriting the
        // list, so a stored [2] stays [2] until the user picks another option.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            onConfirmStatusChanged(radioGroup, i);
        });
        // If either bound is empty, both fall back to one month ago through today; these defaults
        // go only to the text views, not into the request.
        if (TextUtils.isEmpty(request.getStart()) || TextUtils.isEmpty(request.getEnd())) {
            String startValue = DateUtils.addMonthsFormatted(new Date(), -1);
            String endValue = DateUtils.getCurrentDate();
            startTv.setText(startValue);
            endTv.setText(endValue);
        } else {
            startTv.setText(request.getStart());
            endTv.setText(request.getEnd());
        }
        // The drugstore name is copied only when non-empty, so the field otherwise keeps the
        // layout's own text.
        if (!TextUtils.isEmpty(request.getDrugstoreName())) {
            qdEt.setText(request.getDrugstoreName());
        }
    }

    /**
     * Replaces the status list with a single code per option (0, 1 or 3), clearing it in place, so
     * getConfirmStatus() must return a mutable list here; any other id, such as the -1 that
     * clearCheck reports, leaves the list untouched.
     */
    private void onConfirmStatusChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.persionInfoNoTag:
                request.getConfirmStatus().clear();
                request.getConfirmStatus().add(0);
                break;
            case R.id.doctorOkTag:
                request.getConfirmStatus().clear();
                request.getConfirmStatus().add(1);
                break;
            case R.id.pharmacistNoTag:
                request.getConfirmStatus().clear();
                request.getConfirmStatus().add(3);
                break;
        }
    }
    @android.annotation.SuppressLint({"ObsoleteSdkInt", "NewApi"})
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since ButterKnife looks the views up in it;
        // initViews comes last because it needs the bound views.
        setContentView(2131493326);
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
        // Panning the window keeps the drugstore input visible while the soft keyboard is open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
    }
    /**
     * Rejects a start later than the shown end, or more than one year before it, with a snackbar
     * and leaves the old value; for example, a start thirteen months before the end fails the
     * second check. On success both text views are copied into the request, so a default end shown
     * by initViews is stored too.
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
        request.setStart(startTv.getText().toString());
        request.setEnd(endTv.getText().toString());
    }

    /**
     * Mirrors onStartDateSet: the new end must not precede the shown start or lie more than a year
     * after it, and on success both shown bounds are written into the request.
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
        request.setStart(startTv.getText().toString());
        request.setEnd(endTv.getText().toString());
    }

    @Override public void show() {
        super.show();
    }

    /**
     * Unbinds after the dialog closes and sets the unbinder to null, so a second dismiss skips
     * unbind, which throws once the bindings are cleared.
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
            // Builds a new request instead of resetting the clone: the default one-month range,
            // setSize(10), setCurrent(1), status [0] and no drugstore name. Re-checking the group
            // also fires onConfirmStatusChanged on the clone, which is then discarded by dismiss.
            case R.id.resetTv:
                // 重置
                String startValue1 = DateUtils.addMonthsFormatted(new Date(), -1);
                String endValue1 = DateUtils.getCurrentDate();
                startTv.setText(startValue1);
                endTv.setText(endValue1);
                PatientPreConfirmRequest patientPreConfirmRequest = new PatientPreConfirmRequest();
                patientPreConfirmRequest.setStart(startValue1);
                patientPreConfirmRequest.getConfirmStatus().clear();

                patientPreConfirmRequest.setEnd(endValue1);
                patientPreConfirmRequest.setSize(10);
                patientPreConfirmRequest.setCurrent(1);
                patientPreConfirmRequest.getConfirmStatus().add(0);
                radioGroup.clearCheck();
                radioGroup.check(R.id.persionInfoNoTag);
                if (listener != null) {
                    listener.onSearch(patientPreConfirmRequest);
                }
                dismiss();
                break;
            case R.id.tv_commit:
                // When MethodFlagCache.isEnabled reports true for this button id, the click
                // returns at once, without calling the listener or dismissing.
                if (MethodFlagCache.isEnabled(v.getId())) {
                    return;
                }
                // A blank or whitespace-only entry leaves any earlier drugstore name on the
                // request in place.
                if (!TextUtils.isEmpty(qdEt.getText().toString().trim())) {
                    request.setDrugstoreName(qdEt.getText().toString().trim());
                }
                if (listener != null) {
                    listener.onSearch(request);
                }
                dismiss();
                break;
        }
    }

    /**
     * Receives either the edited clone on commit or the newly built request on reset.
     */
    public interface PrescriptionSearchCallback {
        void onSearch(PatientPreConfirmRequest request);
    };

}
