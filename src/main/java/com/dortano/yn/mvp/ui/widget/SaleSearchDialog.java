/*
 * Shows a full-screen, bottom-anchored dialog where the user picks a date range and a set of
 * doctors, then hands the resulting SaleRequest to a SaleSearchListener. The constructor clones
 * the caller's request, initViews fills the date labels and a four-column doctor grid from that
 * copy, and later toggles and date picks change the copy. onClick routes the six clickable views:
 * the date labels open pickers whose callbacks validate and store the date, reset sends a new
 * request with default dates, and confirm collects the checked doctor ids before sending the copy.
 * dismiss releases the ButterKnife bindings, so the views are null afterwards.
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
import android.view.ViewGroup;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.SaleRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 销售查询：搜索
 */
public class SaleSearchDialog extends Dialog {


    /**
     * Receives the request built by reset or confirm, just before the dialog dismisses itself.
     */
    public interface SaleSearchListener {
        void onSearch(SaleRequest request);
    }

    @BindView(R.id.tv_start_time)
    TextView startTv;
    @BindView(R.id.tv_end_time)
    TextView endTv;
    @BindView(R.id.rv_doctors)
    RecyclerView recyclerView;

    @BindView(R.id.group_scene)
    RadioGroup sceneGroup;
    @BindView(R.id.group_auth)
    RadioGroup groupAuth;
    @BindView(R.id.ll_status)
    LinearLayout statusLL;
    private Context context;

    private TimePickerView startPicker;
    private TimePickerView endPicker;
    /**
     * Set in onCreate and cleared in dismiss. Nulling it keeps a second dismiss from unbinding
     * twice, which the binding rejects with IllegalStateException.
     */
    private Unbinder unbinder;
    private BaseQuickAdapter docAdapter;
    /**
     * The dialog's own copy. Every edit lands here, and confirm passes this same object to the
     * listener.
     */
    private SaleRequest request;

    private SaleSearchListener listener;

    public SaleSearchDialog(Context context, SaleSearchListener listener, SaleRequest request) {
        super(context, R.style.SelectImageWindow);
        this.context = context;
        this.listener = listener;
        // clone is called with no null check, so request must be non-null.
        this.request = (SaleRequest) request.clone();
    }

    /**
     * Sets every entry, including index 0, to b. The adapter is not refreshed here.
     */
    private void setAllChecked(boolean b) {
        List<DocInfo> docs = request.getDocs();
        for (DocInfo doc : docs) {
            doc.setCheck(b);
        }
    }

    private void initViews() {
        statusLL.setVisibility(View.GONE);
        // A missing start or end falls back to the range from one day before today through today,
        // so both labels hold a date for onClick to parse.
        if (TextUtils.isEmpty(request.getStartTime()) || TextUtils.isEmpty(request.getEndTime())) {
            final String start = DateUtils.addDaysFormatted(new Date(), -1);
            String end = DateUtils.getCurrentDate();
            request.setStartTime(start);
            request.setEndTime(end);
            startTv.setText(start);
            endTv.setText(end);
        } else {
            startTv.setText(request.getStartTime());
            endTv.setText(request.getEndTime());
        }

        // The onBindViewHolder override defers to the adapter's default binding.
        docAdapter = new BaseQuickAdapter<DocInfo, BaseViewHolder>(R.layout.item_dropdown_sale_doc, request.getDocs()) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int positions) {
                super.onBindViewHolder(holder, positions);
            }

            @Override
            protected void convert(BaseViewHolder helper, DocInfo item) {
                helper.setChecked(R.id.checked_tv_name, item.isCheck());
                helper.setText(R.id.checked_tv_name, item.getDoctorName());
                // Only the name view is registered, so taps elsewhere on a row never reach
                // onDocItemChildClick.
                helper.addOnClickListener(R.id.checked_tv_name);
            }
        };

        docAdapter.setOnItemChildClickListener((adapter, view, position) -> onDocItemChildClick(adapter, view, position));
        // Four columns: for example, ten doctors lay out as rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(docAdapter);
    }

    /**
     * Entries with an empty id are skipped. For example, [X with empty id and unchecked, B
     * checked, C checked] gives true. An empty list also gives true.
     */
    private boolean isAllDocsChecked() {
        for (DocInfo doc : request.getDocs()) {
            if (!TextUtils.isEmpty(doc.getId())) {
                if (!doc.isCheck()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Unlike isAllDocsChecked, this counts every entry, with or without an id. An empty list gives
     * true, which confirm treats as nothing selected.
     */
    private boolean isNoneChecked() {
        for (DocInfo doc : request.getDocs()) {
            if (doc.isCheck()) {
                return false;
            }
        }
        return true;
    }

    private void onDocItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry is flipped before the branch below, so the branch sees its new state.
        request.getDocs().get(position).setCheck(!request.getDocs().get(position).isCheck());
        // The entry named 全部 copies its new state onto all entries. For example, with [全部, B, C]
        // all unchecked, tapping B leaves index 0 false because C is unchecked. Tapping C then
        // sets index 0 true, but only if index 0 has an empty id; otherwise its own unchecked
        // state counts.
        if (request.getDocs().get(position).getDoctorName().equals("全部")) {
            setAllChecked(request.getDocs().get(position).isCheck());
        } else {
            // the first entry is the "all" option
            request.getDocs().get(0).setCheck(isAllDocsChecked());
        }
        // The whole grid is redrawn, because one tap can change every row.
        docAdapter.notifyDataSetChanged();
    }

    private void onStartDateSet(Date date, View view) {
        // A start later than the current end label is refused with a snackbar, and both the label
        // and the request stay unchanged.
        if (!DateUtils.isEndOnOrAfterStart(DateUtils.formatDate(date, DateUtils.DATE_FORMAT), endTv.getText().toString())) {
            ArmsUtils.snackbarText("开始时间不能大于结束时间");
            return;
        }
        startTv.setText(DateUtils.formatDate(date, DateUtils.DATE_FORMAT));
        request.setStartTime(startTv.getText().toString());
    }

    private void onEndDateSet(Date date, View view) {
        // Mirrors onStartDateSet, checking against the current start label. On success both times
        // are written back, so the request matches both labels.
        if (!DateUtils.isEndOnOrAfterStart(startTv.getText().toString(), DateUtils.formatDate(date, DateUtils.DATE_FORMAT))) {
            ArmsUtils.snackbarText("开始时间不能大于结束时间");
            return;
        }
        endTv.setText(DateUtils.formatDate(date, DateUtils.DATE_FORMAT));
        request.setStartTime(startTv.getText().toString());
        request.setEndTime(endTv.getText().toString());
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinding comes after the window is gone. The bound views are null after this point.
        if (null != unbinder && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        unbinder = null;
    }

    @OnClick({R.id.iv_close, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        if (null != getWindow()) {
            DeviceUtils.hideSoftKeyboard(context, getWindow().getDecorView());
        }
        // Both labels are parsed on every click, whichever view was tapped, to give the pickers
        // their initial dates and limits.
        String startTime = startTv.getText().toString();
        String endTime = endTv.getText().toString();
        Calendar startCals = Calendar.getInstance();
        Calendar endCals = Calendar.getInstance();
        startCals.setTime(DateUtils.parseDateDefault(startTime));
        endCals.setTime(DateUtils.parseDateDefault(endTime));
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(new Date());
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The start picker has no lower bound and its upper bound is the current end date.
                // The type array shows year, month and day, and hides hour, minute and second.
                startPicker = new TimePickerBuilder(context, (date, view1) -> {
                    onStartDateSet(date, view1);

                }).setRangDate(null, endCals).isDialog(true).setDate(startCals).setType(new boolean[]{true, true, true, false, false, false}).build();
                startPicker.setDate(startCals);
                startPicker.show();
                break;
            case R.id.tv_end_time:
                // The end picker runs from the current start date to today, so a future end cannot
                // be picked.
                endPicker = new TimePickerBuilder(context, (date, view1) -> {
                    onEndDateSet(date, view1);
                }).setRangDate(startCals, todayCal).isDialog(true).setDate(endCals).setType(new boolean[]{true, true, true, false, false, false}).build();
                endPicker.setDate(endCals);
                endPicker.show();
                break;
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_reset:
                // Reset sends a new request with the default dates and an empty doc list, not the
                // dialog's copy.
                String start = DateUtils.addDaysFormatted(new Date(), -1);
                String end = DateUtils.getCurrentDate();
                startTv.setText(start);
                endTv.setText(end);
                SaleRequest defReq = new SaleRequest();
                defReq.setStartTime(start);
                defReq.setEndTime(end);
                defReq.setDocs(new ArrayList<>());
                // In the dialog's copy, every doctor is cleared and then index 0 is checked.
                setAllChecked(false);
                if (!request.getDocs().isEmpty()) {
                    request.getDocs().get(0).setCheck(true);
                }
                if (null != this.listener) {
                    this.listener.onSearch(defReq);
                }
                dismiss();
                break;


            case R.id.tv_confirm:
                // When MethodFlagCache reports this id as enabled, the tap does nothing: no
                // message and no dismiss.
                if (MethodFlagCache.isEnabled(view.getId())) {
                    return;
                }

                if (isNoneChecked()) {
                    ArmsUtils.snackbarText("请选择医生");
                    return;
                }
                // Only checked entries with a non-empty id are sent. For example, [全部 with empty
                // id and checked, B checked, C unchecked] yields just B's id.
                List<String> docIds = new ArrayList<>();
                for (DocInfo doc : request.getDocs()) {
                    if (doc.isCheck() && !TextUtils.isEmpty(doc.getId())) {
                        docIds.add(doc.getId());
                    }
                }
                request.setDoctorIds(docIds);

                if (null != this.listener) {
                    this.listener.onSearch(request);
                }
                dismiss();
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_search);
        // Binding must follow setContentView, because the ids are looked up in the inflated
        // content.
        unbinder = ButterKnife.bind(this);

        final Window window = getWindow();
        // MATCH_PARENT together with zero decor padding lets the content reach the screen edges.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= 24) {
                // clear the grey tint the system draws behind a translucent status bar
                try {
                    // Any failure in this reflective write is swallowed, so a device lacking this
                    // class or field still opens the dialog.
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
        // Runs last because it reads the bound views.
        initViews();
    }

    @Override
    public void show() {
        super.show();
    }
}
