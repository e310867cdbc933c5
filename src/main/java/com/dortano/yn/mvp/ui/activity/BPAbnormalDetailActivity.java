/*
 * Shows one abnormal blood-pressure record taken from the intent extras, lists nearby readings for
 * that patient, and lets the user submit a remark on it. initData reads the record under
 * "BP_ABNORMAL_BUNDLE" and calls showRecordDetail. That method fills the header views, attaches an
 * adapter over the records list and calls loadRecords, which asks the presenter for readings
 * ending on the record's test date. The presenter answers through showRecordsPage, which appends
 * the page and marks date groups, or through showEmptyRecords, which posts an event with the
 * record's notice id and finishes. The commit button checks the remark and passes it to the
 * presenter.
 */
package com.dortano.yn.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.aliqin.ValueUtlil;
import com.dortano.yn.contract.RecordsPageView;
import com.dortano.yn.di.component.DaggerBPAbnormalDetailComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgResponse;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;
import com.dortano.yn.mvp.presenter.BPAbnormalDetailPresenter;
import com.dortano.yn.mvp.ui.adapter.PatientBPRecordsAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class BPAbnormalDetailActivity extends BaseActivity<BPAbnormalDetailPresenter> implements RecordsPageView {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_sugar_value)
    TextView tvSugarValue;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_status_value)
    TextView tvStatusValue;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created only in showRecordDetail when record is non-null; showRecordsPage needs it to
     * refresh the list.
     */
    private PatientBPRecordsAdapter adapter;

    /**
     * pageNum stays 1 here; pageSize is both the page length and the number of days the query
     * window reaches back before the test date.
     */
    private int pageNum = 1;
    private int pageSize = 6;
    /**
     * Filled only by showRecordsPage; the adapter is built over this list, so appending here and
     * calling notifyDataSetChanged updates the display.
     */
    private List<BPInfo> records = new ArrayList<>();
    /**
     * Every presenter call and the posted event take their ids from this record.
     */
    private PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean record;
    /**
     * Holds the end date most recently passed to loadRecords.
     */
    private String date = "";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBPAbnormalDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.ac_bp_abnormal_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(R.string.xueya_abnormal));
        record = (PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean) getIntent().getExtras().getSerializable("BP_ABNORMAL_BUNDLE");
        showRecordDetail();
    }

    public void showRecordDetail() {
        if (null != record) {
            tvSugarValue.setText(record.getIndicatorResult());
            // The status colour resource chosen here is compared again below to pick the arrow
            // icon and background.
            tvSugarValue.setTextColor(getResources().getColor(ValueUtlil.getSugarStatusColor(record.getIndicatorStatus())));
            tvUnit.setTextColor(getResources().getColor(ValueUtlil.getSugarStatusColor(record.getIndicatorStatus())));
            tvStatusValue.setText("血压" + ValueUtlil.getSugarStatusStr(record.getIndicatorStatus()));
            // High status gets the red up arrow and high background, and low status gets the blue
            // down arrow and low background; any other colour leaves the status view's drawable
            // and background as the layout set them.
            if (ValueUtlil.getSugarStatusColor(record.getIndicatorStatus()) == R.color.color_sugar_high) {
                Drawable img_right = getResources().getDrawable(R.drawable.xueya_red_up);
                tvStatusValue.setCompoundDrawablesWithIntrinsicBounds(img_right, null, null, null);
                tvStatusValue.setBackgroundResource(R.drawable.bg_sugar_high_back);
            } else if (ValueUtlil.getSugarStatusColor(record.getIndicatorStatus()) == R.color.color_sugar_low) {
                Drawable img_right = getResources().getDrawable(R.drawable.xueya_blue_down);
                tvStatusValue.setCompoundDrawablesWithIntrinsicBounds(img_right, null, null, null);
                tvStatusValue.setBackgroundResource(R.drawable.bg_sugar_low_back);
            }
            // For a test time shaped "YYYY-MM-DD hh:mm:ss", substring(5) drops the year and its
            // dash, and substring(0, 5) keeps hours and minutes, so the view shows "MM-DD hh:mm".
            String[] date_time = record.getTestTime().split(" ");
            String time = "--";
            // This local date hides the field of the same name; the field is set only in
            // loadRecords.
            String date = "--";
            if (null != date_time[0]) {
                date = date_time[0].substring(5);
            }
            if (null != date_time[1]) {
                time = date_time[1].substring(0, 5);
            }
            tvDateTime.setText(date + " " + time);
            adapter = new PatientBPRecordsAdapter(records, this);
            //设置布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // The empty view is inflated against the RecyclerView's parent so its layout
            // parameters resolve, but it is not attached; the adapter is handed it instead.
            View emptyView = getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) recyclerView.getParent(), false);
            adapter.setEmptyView(emptyView);
            // Only the date part of the test time is passed, and it becomes the end of the query
            // window.
            loadRecords(date_time[0]);
        }
    }


    /**
     * Queries from pageSize days before dataTime up to dataTime, so with pageSize 6 the window
     * covers the test date and the six days before it. An empty date shows the data_failed message
     * and sends no request.
     */
    private void loadRecords(String dataTime) {
        if (!TextUtils.isEmpty(dataTime)) {
            String startTime = DateUtils.addDaysFormatted(DateUtils.parseDateDefault(dataTime), -pageSize);
            date = dataTime;
            mPresenter.loadBpRecords(record.getPatientId(), startTime, dataTime, pageNum, pageSize);
        } else {
            showMessage(getResources().getString(R.string.data_failed));
        }
    }

    /**
     * The first reading of each new date gets showTestDate, and the reading just before it gets
     * setLast to close the earlier group. Example: the list ends with a reading on date A and the
     * page holds A, B, B. The first A gets no header because its date matches. The first B gets a
     * header, and the old last A is marked last. After the append, the final B is also marked
     * last.
     */
    @Override
    public void showRecordsPage(RecordsPageResponse recordsPageResponse) {
        String lastTime = "";
        BPInfo lastInfo = null;
        // The comparison starts from the reading already at the end of the list, so a page that
        // continues the same date adds no second header.
        if (records.size() > 0) {
            lastTime = records.get(records.size() - 1).getTestDate();
            lastInfo = records.get(records.size() - 1);
        }
        if (recordsPageResponse.getData().getRecords().size() > 0) {
            for (BPInfo info : recordsPageResponse.getData().getRecords()) {
                if (!lastTime.equals(info.getTestDate())) {
                    info.setShowTestDate(true);
                    if (null != lastInfo) {
                        lastInfo.setLast(true);
                    }
                }
                lastInfo = info;
                lastTime = info.getTestDate();
            }
        }
        // Appended only after flagging, because the loop must see the old tail of the list as the
        // previous reading.
        records.addAll(recordsPageResponse.getData().getRecords());
        if (records.size() > 0) {
            records.get(records.size() - 1).setLast(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyRecords() {
        // Posts EventMessage 2002 with the record's notice id to the event bus's subscribers
        // before the screen closes.
        EventBusManager.getInstance().post(new EventMessage(2002, record.getNoticeId()));
        BaseActivity.A4(this);
        showMessage(getResources().getString(R.string.abnormal_result_deal));
        etRemark.setText("");
        finish();
    }

    /**
     * The remark is trimmed, then it must be non-empty and at most 100 characters. For example,
     * 101 characters shows the summit_input_str_nuls message and nothing is submitted.
     */
    @OnClick({R.id.btn_commit})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commit) {
            String remark = etRemark.getText().toString().trim();
            if (TextUtils.isEmpty(remark)) {
                showMessage(getResources().getString(R.string.null_submit_input_two));
                return;
            }
            if (remark.length() > 100) {
                showMessage(getResources().getString(R.string.summit_input_str_nuls));
                return;
            }
            mPresenter.submitSuggest(record.getIndicatorDetailId(), remark);
        }
    }

    /**
     * checkNotNull throws on a null message, so callers must pass a resolved string.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        E4(getResources().getString(R.string.submit_loading));
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
