/*
 * Shows a doctor's shifts one week at a time and lets the user edit them, copy the previous week
 * and save. Week bounds derive from weekStartDate, the current week's start, plus weekOffset,
 * where 1 is the current week; the next and previous buttons move the offset and reload through
 * the presenter, whose replies land in showShiftPage. shiftList is the list handed to the adapter
 * and the edit dialog and sent on save, so it is refilled in place. hasUnsavedChanges, set by
 * edits and by copying, makes the back button ask whether to save.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.DoctorScheduleView;
import com.dortano.yn.di.component.ShiftManagerComponent;
import com.dortano.yn.di.module.ShiftManagerModule;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorScheduleInfo;
import com.dortano.yn.mvp.model.entity.DoctorShiftInfo;
import com.dortano.yn.mvp.model.entity.ShiftInfo;
import com.dortano.yn.mvp.presenter.ShiftManagerPresenter;
import com.dortano.yn.mvp.ui.adapter.ShiftAdapter;
import com.dortano.yn.mvp.ui.widget.ShiftManageDialog;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShiftManagerActivity extends BaseActivity<ShiftManagerPresenter> implements DoctorScheduleView, ShiftManageDialog.ShiftSaveListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_s_time)
    TextView tvSTime;

    @BindView(R.id.tv_e_time)
    TextView tvETime;

    @BindView(R.id.toolbar_title)
    TextView titleTv;

    @BindView(R.id.iv_left)
    ImageView leftIv;

    @BindView(R.id.tv_right)
    TextView rightTv;

    private List<ShiftInfo> shiftList = new ArrayList<>();
    private List<DoctorScheduleInfo> doctorScheduleList = new ArrayList<>();
    private ShiftAdapter adapter;
    private ShiftManageDialog manageDialog;
    private String startDate;
    private String endDate;

    /**
     * 1 is the week starting at weekStartDate; week n runs from weekStartDate plus (n-1)*7 days to
     * plus n*7-1 days, so n=3 covers days 14 to 20.
     */
    private int weekOffset = 1;
    private boolean hasUnsavedChanges = false;  // 未保存标记
    private Date weekStartDate;                 // 本周起始日期缓存

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493026;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("设置时间");

        adapter = new ShiftAdapter(shiftList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> showShiftDialog(adapter, view, position));

        // weekStartDate is parsed once here and anchors every later week range and every copied
        // date.
        endDate = DateUtils.getWeekEndDate();
        String startWeekDate = DateUtils.getWeekStartDate();
        startDate = startWeekDate;
        weekStartDate = DateUtils.parseDateDefault(startWeekDate);
        mPresenter.loadShifts(startWeekDate, endDate);

        tvSTime.setText(startWeekDate);
        tvETime.setText(endDate);

        rightTv.setText("复制上周排班");
        rightTv.setTextSize(13);
        rightTv.setTextColor(getResources().getColor(R.color.color_0073CF));
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(view -> onCopyLastWeekClick(view));

        mPresenter.loadDoctorSchedules();
    }

    @Override
    public void showDoctorSchedules(BaseResponse<List<DoctorScheduleInfo>> response) {
        // Refilled in place because this same list object is handed to each ShiftManageDialog.
        this.doctorScheduleList.clear();
        this.doctorScheduleList.addAll(response.getData());
    }

    private void showShiftDialog(BaseQuickAdapter adapter, View view, int position) {
        // The dialog gets shiftList and the tapped position; its onSave callback here only flags
        // changes and redraws.
        manageDialog = new ShiftManageDialog(this, this, shiftList, position, doctorScheduleList);
        manageDialog.show();
    }

    /**
     * 点击"复制上周排班"按钮 — 弹出确认弹窗
     */
    private void onCopyLastWeekClick(View view) {
        showCopyLastWeekDialog();
    }

    /**
     * 复制上周排班确认弹窗
     */
    private void showCopyLastWeekDialog() {
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("复制上周将覆盖本周已有排班，是否确定？")
                .positiveText("确定")
                .positiveColorRes(R.color.color_0073CF)
                .negativeText("取消")
                .negativeColorRes(2131099821)
                .cancelable(false)
                .onPositive((dialog1, which) -> onCopyLastWeekConfirmed(dialog1, which))
                .build()
                .show();
    }

    /**
     * 复制上周排班 — 点击确定
     */
    private void onCopyLastWeekConfirmed(MaterialDialog dialog, DialogAction which) {
        // 上周日期范围
        String lastWeekStart = DateUtils.addDaysFormatted(weekStartDate, (weekOffset - 2) * 7);
        String lastWeekEnd = DateUtils.addDaysFormatted(weekStartDate, (weekOffset - 1) * 7 - 1);
        // This is the week before the one shown: at weekOffset 1 it is weekStartDate minus 7
        // through minus 1 days, and at weekOffset 2 it is days 0 to 6. The reply arrives in
        // showShiftPage with filtering on, and the page counts as changed before that reply comes
        // back.
        mPresenter.copyLastWeek(lastWeekStart, lastWeekEnd, true);
        hasUnsavedChanges = true;
    }

    /**
     * 离开页面弹窗：保存 / 离开
     */
    @Override
    public void onBackPressed() {
        // Back only asks first when changes are pending; 保存 sends shiftList to be saved, and 取消
        // goes back without saving.
        if (hasUnsavedChanges) {
            new MaterialDialog.Builder(this)
                    .title("温馨提示")
                    .content("修改的排班信息未保存，是否保存？")
                    .positiveText("保存")
                    .positiveColorRes(R.color.color_0073CF)
                    .negativeText("取消")
                    .negativeColorRes(2131099821)
                    .cancelable(false)
                    .onNegative((dialog1, which) -> onDiscardChangesConfirmed(dialog1, which))
                    .onPositive((dialog1, which) -> onSaveChangesConfirmed(dialog1, which))
                    .build()
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 离开 — 放弃修改
     */
    private void onDiscardChangesConfirmed(MaterialDialog dialog, DialogAction which) {
        super.onBackPressed();
        hasUnsavedChanges = false;
    }

    /**
     * 保存 — 保存并离开
     */
    private void onSaveChangesConfirmed(MaterialDialog dialog, DialogAction which) {
        // Clears the flag and sends the current list; this handler itself does not close the
        // screen.
        hasUnsavedChanges = false;
        DoctorShiftInfo doctorShiftInfo = new DoctorShiftInfo();
        doctorShiftInfo.setSchedulingList(shiftList);
        mPresenter.saveShifts(doctorShiftInfo);
    }

    @OnClick({2131297970, R.id.btn_block, R.id.btn_next})
    public void onClick(View view) {
        // Clicks are ignored whenever MethodFlagCache.isEnabled returns true for the view id.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                weekOffset++;
                // Example: moving from offset 1 to 2 gives weekStartDate plus 7 to plus 13 days.
                startDate = DateUtils.addDaysFormatted(weekStartDate, (weekOffset - 1) * 7);
                endDate = DateUtils.addDaysFormatted(weekStartDate, weekOffset * 7 - 1);
                mPresenter.loadShifts(startDate, endDate);
                tvSTime.setText(startDate);
                tvETime.setText(endDate);

                // The copy button is shown again when isEndOnOrAfterStart holds for today and the
                // new endDate.
                if (DateUtils.isEndOnOrAfterStart(DateUtils.getCurrentDate(), endDate)) {
                    rightTv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_block:
                weekOffset--;
                // Back at offset 1, the bounds come straight from DateUtils' current-week values
                // instead of from the offset arithmetic.
                if (weekOffset == 1) {
                    endDate = DateUtils.getWeekEndDate();
                    startDate = DateUtils.getWeekStartDate();
                } else {
                    startDate = DateUtils.addDaysFormatted(weekStartDate, (weekOffset - 1) * 7);
                    endDate = DateUtils.addDaysFormatted(weekStartDate, weekOffset * 7 - 1);
                }
                mPresenter.loadShifts(startDate, endDate);
                tvSTime.setText(startDate);
                tvETime.setText(endDate);

                // The copy button is hidden when isEndAfterStart holds for the new endDate and
                // today.
                if (DateUtils.isEndAfterStart(endDate, DateUtils.getCurrentDate())) {
                    rightTv.setVisibility(View.INVISIBLE);
                }
                break;
            // The save button's id is the literal 2131297970, the same one bound in the view
            // binding; saving here leaves hasUnsavedChanges as it is.
            case 2131297970:
                DoctorShiftInfo doctorShiftInfo = new DoctorShiftInfo();
                doctorShiftInfo.setSchedulingList(shiftList);
                mPresenter.saveShifts(doctorShiftInfo);
                break;
        }
    }

    @Override
    public void onSave(ShiftInfo shiftInfo) {
        // An edit from the dialog marks the page unsaved and redraws the rows from shiftList.
        hasUnsavedChanges = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showShiftPage(BaseResponse<List<ShiftInfo>> response, boolean isFilterEnabled) {
        // 复制上周排班：将返回的数据按本周日期覆盖
        if (isFilterEnabled) {
            // With filtering on, the reply holds the previous week and each day is redated onto
            // the shown week, day i getting weekStartDate plus (weekOffset-1)*7+i days. Its slot
            // ids are emptied so they no longer point at the copied week's entries; for example,
            // at offset 1 the third day becomes weekStartDate plus 2.
            String thisWeekStart = DateUtils.addDaysFormatted(weekStartDate, (weekOffset - 1) * 7);
            String dateToUse = thisWeekStart;
            for (int i = 0; i < response.getData().size(); i++) {
                ShiftInfo shiftInfo = response.getData().get(i);
                shiftInfo.setScheduleDate(dateToUse);
                List<ShiftInfo.SchedulingListBean> schedulingBeans = shiftInfo.getSchedulingList();
                for (ShiftInfo.SchedulingListBean schedulingListBean : schedulingBeans) {
                    schedulingListBean.setScheduleId("");
                    schedulingListBean.setScheduleDate(dateToUse);
                }
                dateToUse = DateUtils.addDaysFormatted(weekStartDate, (weekOffset - 1) * 7 + (i + 1));// 递增日期
            }
        }
        // The list is cleared and refilled rather than replaced, since the adapter and the dialogs
        // were given this object.
        shiftList.clear();
        shiftList.addAll(response.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideShiftLoading() {
        // Reports a successful save and closes the screen.
        showMessage("保存成功");
        finish();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ShiftManagerComponent.builder().appComponent(appComponent).shiftManagerModule(new ShiftManagerModule(this)).build().inject(this);
    }
}
