/*
 * A bottom-gravity, screen-filling filter dialog edits its own AbnormalRequest: level through a
 * radio group, a date range through two pickers and indicator codes through a four-column check
 * grid. onCreate binds the views and styles the window, then setupViews fills the controls from
 * the request; the level listener, date handlers and indicator clicks write changes back into it.
 * Confirming turns the checked rows into two code lists and passes the request to
 * OnSearchListener, while reset passes a new empty AbnormalRequest; both then dismiss, which
 * unbinds the views once.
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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.model.IndicatorInfos;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 指标检测筛选
 */
public class IndicatorTestSearchDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.groupAuth)
    RadioGroup groupAuth;
    @BindView(R.id.sceneGroup)
    RadioGroup sceneGroup;

    /**
     * Holds the result of request.clone() rather than the passed object; every handler below
     * writes into this one.
     */
    private AbnormalRequest request;
    private OnSearchListener callback;
    /**
     * Filled in setupViews with eight rows: row 0 is the 全部 row, whose status is the empty string,
     * and each other row carries one code.
     */
    private List<IndicatorInfos> indicators = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private Unbinder unbinder;

    @BindView(R.id.startTv)
    TextView startTv;
    @BindView(R.id.endTv)
    TextView endTv;
    private TimePickerView startPicker, endPicker;

    @BindView(R.id.status_ll)
    LinearLayout statusLL;
    /**
     * When true, setupViews hides status_ll.
     */
    private boolean statusHidden = false;
    private Context context;

    public IndicatorTestSearchDialog(Context context, OnSearchListener listener, AbnormalRequest request, boolean statusHidden) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.callback = listener;
        // The passed request must be non-null, since clone is called on it here.
        this.request = (AbnormalRequest) request.clone();
        this.statusHidden = statusHidden;
    }

    private void setAllChecked(boolean check) {
        for (IndicatorInfos info : indicators) {
            info.setCheck(check);
        }
    }

    private void setupViews() {
        statusLL.setVisibility(statusHidden? View.GONE:View.VISIBLE);
        // The listener is attached only after this clear and the initial check, so neither reaches
        // onLevelChanged.
        groupAuth.clearCheck();
        if ("4".equals(request.getLevelType())) {
            groupAuth.check(R.id.emergency);
        } else if ("1".equals(request.getLevelType())) {
            groupAuth.check(R.id.suppose);
        } else {
            // Any level other than "4" or "1", null included, selects the all button and is
            // normalized to null.
            groupAuth.check(R.id.all);
            request.setLevelType(null);
        }
        groupAuth.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> onLevelChanged(group,  checkedId));

        // If either date is empty both are replaced, so the request never carries half a range:
        // the start becomes DateUtils.formatOffsetDate of now with -6, the end today's date, and
        // both go to the request and the text views.
        if (TextUtils.isEmpty(request.getStartDate()) || TextUtils.isEmpty(request.getEndDate())) {
            String startDate = DateUtils.formatOffsetDate(new Date(), -6);
            String endDate = DateUtils.getTodayDate();
            request.setStartDate(startDate);
            request.setEndDate(endDate);
            startTv.setText(startDate);
            endTv.setText(endDate);
        } else {
            startTv.setText(request.getStartDate());
            endTv.setText(request.getEndDate());
        }
        // A saved selection restores each row from whether its code is in the list; the 全部 row
        // comes back checked only if "" was saved, which btnEnsure stores whenever that row was
        // checked.
        if (request.getIndicatorDesCodes() != null && !request.getIndicatorDesCodes().isEmpty()) {
            indicators.clear();
            indicators.add(new IndicatorInfos("全部", "",request.getIndicatorDesCodes().contains("")));
            indicators.add(new IndicatorInfos("血糖", "GLU",request.getIndicatorDesCodes().contains("GLU")));
            indicators.add(new IndicatorInfos("血压", "BP",request.getIndicatorDesCodes().contains("BP")));
            indicators.add(new IndicatorInfos("尿酸", "UA",request.getIndicatorDesCodes().contains("UA")));
            indicators.add(new IndicatorInfos("BMI", "BMI",request.getIndicatorDesCodes().contains("BMI")));
            indicators.add(new IndicatorInfos("血脂", "BF",request.getIndicatorDesCodes().contains("BF")));
            indicators.add(new IndicatorInfos("糖化", "HbA1c",request.getIndicatorDesCodes().contains("HbA1c")));
            indicators.add(new IndicatorInfos("血酮", "KET",request.getIndicatorDesCodes().contains("KET")));
        } else {
            // With no saved codes only the 全部 row starts checked, so confirming at once sends
            // desCodes [""] and an empty codes list.
            indicators.clear();
            indicators.add(new IndicatorInfos("全部", "",true));
            indicators.add(new IndicatorInfos("血糖", "GLU"));
            indicators.add(new IndicatorInfos("血压", "BP"));
            indicators.add(new IndicatorInfos("尿酸", "UA"));
            indicators.add(new IndicatorInfos("BMI", "BMI"));
            indicators.add(new IndicatorInfos("血脂", "BF"));
            indicators.add(new IndicatorInfos("糖化", "HbA1c"));
            indicators.add(new IndicatorInfos("血酮", "KET"));
        }
        adapter = new BaseQuickAdapter<IndicatorInfos, BaseViewHolder>(R.layout.indicator_search_layout_item, indicators) {
            @Override
            protected void convert(BaseViewHolder helper, IndicatorInfos item) {
                IndicatorInfos info = item;
                // The check box shows getValue, the display name, and its clicks come back through
                // the item-child listener set below.
                helper.setChecked(R.id.check, info.isCheck());
                helper.setText(R.id.check, info.getValue());
                helper.addOnClickListener(R.id.check);
            }
        };
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> onIndicatorClick(adapter, view, position));

        // Four columns lay the eight rows out as two rows of four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rows with an empty status, the 全部 row, are skipped; returns true when every coded row is
     * checked, and also when there are none.
     */
    private boolean isAllChecked() {
        for (IndicatorInfos info : indicators) {
            if (TextUtils.isEmpty(info.getStatus())) {
                continue;
            }
            if (!info.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike isAllChecked this counts the 全部 row, so having only that row checked still passes the
     * btnEnsure check.
     */
    private boolean isNoneChecked() {
        for (IndicatorInfos info : indicators) {
            if (info.isCheck()) {
                return false;
            }
        }
        return true;
    }

    private void onLevelChanged(RadioGroup group, int id) {
        // An id outside the three buttons leaves the level as it was.
        switch (id) {
            case R.id.all:
                request.setLevelType(null);
                break;
            case R.id.suppose:
                request.setLevelType("1");
                break;
            case R.id.emergency:
                request.setLevelType("4");
                break;
        }
    }

    private void onIndicatorClick(BaseQuickAdapter adapter, View view, int position) {
        indicators.get(position).setCheck(!indicators.get(position).isCheck());
        // The 全部 row is found by its display value; toggling it sets every row, itself included,
        // to its new state. Otherwise 全部 follows the rest: with all seven coded rows checked,
        // unchecking BP unchecks 全部 and checking BP again re-checks it.
        if (indicators.get(position).getValue().equals("全部")) {
            setAllChecked(indicators.get(position).isCheck());
        } else {
            indicators.get(0).setCheck(isAllChecked());
        }
        // A full refresh, because one click can change the 全部 row as well as the clicked one.
        this.adapter.notifyDataSetChanged();
    }

    private void onStartDateSet(Date date, View v) {
        // Both checks run before any text changes, so a rejected date leaves the shown range and
        // the request unchanged.
        if (!DateUtils.isValidRange(DateUtils.formatDate(date),endTv.getText().toString())) {
            ArmsUtils.snackbarText("开始时间不能大于结束时间");
            return;
        }
        // isOverYears with 1 rejects a range longer than one year as DateUtils measures it.
        if (DateUtils.isOverYears(date, DateUtils.parseDate(endTv.getText().toString()), 1)) {
            ArmsUtils.snackbarText("选择时间区间不能超过1年");
            return;
        }
        startTv.setText(DateUtils.formatDate(date));
        // Both dates are copied from the text views so the request matches what is shown.
        request.setStartDate(startTv.getText().toString());
        request.setEndDate(endTv.getText().toString());
    }

    private void onEndDateSet(Date date, View v) {
        // The same two checks as onStartDateSet, with the new end against the shown start.
        if (!DateUtils.isValidRange(startTv.getText().toString(), DateUtils.formatDate(date))) {
            ArmsUtils.snackbarText("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isOverYears(DateUtils.parseDate(startTv.getText().toString()), date, 1)) {
            ArmsUtils.snackbarText("选择时间区间不能超过1年");
            return;
        }
        endTv.setText(DateUtils.formatDate(date));
        request.setStartDate(startTv.getText().toString());
        request.setEndDate(endTv.getText().toString());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // ButterKnife.bind can return Unbinder.EMPTY, which is skipped; nulling unbinder
        // afterwards keeps a second dismiss from unbinding again, which would throw.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @OnClick({R.id.btnCancel, R.id.startTv, R.id.endTv, R.id.reset, R.id.btnEnsure, R.id.btnClose})
    public void onClick(View view) {
        if (getWindow() != null) {
            DeviceUtils.hideSoftKeyboard(context,getWindow().getDecorView());
        }
        // Both texts are parsed on every click, cancel included, so they must hold dates
        // DateUtils.parseDate can read; setupViews fills them before any click.
        String startDateStr = startTv.getText().toString();
        String endDateStr = endTv.getText().toString();

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtils.parseDate(startDateStr));
        endCalendar.setTime(DateUtils.parseDate(endDateStr));

        // Now, used below as the latest date the end picker allows.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        switch (view.getId()) {
            case R.id.btnClose:
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.startTv:
                // No lower bound and nothing after the shown end date; the setType flags stand for
                // year, month, day, hour, minute and second, so only the date is picked.
                startPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> onStartDateSet(date, v))
                        .setRangDate(null, endCalendar)
                        .isDialog(true)
                        .setDate(startCalendar)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                startPicker.setDate(startCalendar);
                startPicker.show();
                break;
            case R.id.endTv:
                // Limited to dates from the shown start up to now.
                endPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, (date, v) -> onEndDateSet(date, v))
                        .setRangDate(startCalendar, selectedDate)
                        .isDialog(true)
                        .setDate(endCalendar)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                endPicker.setDate(endCalendar);
                endPicker.show();
                break;
            case R.id.btnEnsure:


                // Returns without searching or dismissing when MethodFlagCache.isEnabled reports
                // true for this button's id.
                if (MethodFlagCache.isEnabled(view.getId())) {
                    return;
                }
                if (this.isNoneChecked()) {
                    ArmsUtils.snackbarText("请选择检测指标");
                    return;
                }
                List<String> codes = new ArrayList<>();
                List<String> desCodes = new ArrayList<>();
                // Only coded rows are sent; BF expands to four codes and any other status is sent
                // as is, so GLU and BF checked give GLU, CHOL, TG, HDL-C, LDL-C.
                for (IndicatorInfos info : indicators) {
                    if (TextUtils.isEmpty(info.getStatus())) {
                        continue;
                    }
                    if (info.isCheck()) {
                        if("BF".equals(info.getStatus())){
                            codes.add("CHOL");
                            codes.add("TG");
                            codes.add("HDL-C");
                            codes.add("LDL-C");
                        }else {
                            codes.add(info.getStatus());
                        }
                    }
                }
                // Keeps each checked row's own status, the 全部 row's "" included, so setupViews can
                // restore the exact selection; the example above gives GLU and BF.
                for (IndicatorInfos info :indicators){
                    if (info.isCheck()){
                        desCodes.add(info.getStatus());
                    }
                }
                request.setIndicatorDesCodes(desCodes);
                request.setIndicatorCodes(codes);
                if (callback != null) {
                    callback.onSearch(request);
                }
                dismiss();
                break;
            case R.id.reset:
                startDateStr = DateUtils.formatOffsetDate(new Date(), -6);
                endDateStr = DateUtils.getTodayDate();
                startTv.setText(startDateStr);
                endTv.setText(endDateStr);

                // The listener gets a new AbnormalRequest, not this dialog's request, so the dates
                // just set on the text views go nowhere but the screen before dismiss.
                AbnormalRequest resetRequest = new AbnormalRequest();
                if (callback != null) {
                    callback.onSearch(resetRequest);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载布局
        this.setContentView(R.layout.indicator_search_float_layout);
        // Must follow setContentView, since the bound views have to exist to be found.
        unbinder = ButterKnife.bind(this);
        // 透明状态栏
        Window window = this.getWindow();
        // -1 is MATCH_PARENT, so the window fills the screen both ways.
        window.setLayout(-1, -1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // 部分机型的statusbar会有半透明的黑色背景
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    // android7.0
                // Sets a hidden DecorView field by reflection; any exception is ignored, so the
                // dialog still opens when that class or field is absent.
                try {
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);    // 修改为透明
                } catch (Exception e) {
                }
            }
        }
        // 键盘不挡住输入框
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        window.setGravity(Gravity.BOTTOM);
        // 去掉默认的paddingPadding
        window.getDecorView().setPadding(0, 0, 0, 0);

        this.setCancelable(true); // 用户可以点击后退关闭 Dialog
        this.setCanceledOnTouchOutside(true);
        // Runs last because it needs the bound views and the request already set.
        setupViews();
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnSearchListener {
        /**
         * 搜索监听回调
         */
        void onSearch(AbnormalRequest request);
    }
}
