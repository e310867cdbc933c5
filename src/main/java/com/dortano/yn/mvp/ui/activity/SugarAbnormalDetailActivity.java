/*
 * Shows one abnormal blood-sugar record passed in the "SUGAR_ABNORMAL_BUNDLE" extra, a day-by-day
 * table of that patient's readings ending on the record's date, and a remark box. initData reads
 * the record and calls showRecordDetail, which fills the header, attaches the adapter to
 * bloodTableList and calls loadBloodTable. The presenter returns readings through showBloodTable,
 * which expands them into one row per day. The send button checks the remark and passes it to
 * addSuggest. showBloodEmpty posts event 2002 with the notice id, shows a message, clears the
 * remark and closes the screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.aliqin.ValueUtlil;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.contract.BloodTableView;
import com.dortano.yn.di.component.DaggerSugarAbnormalDetailComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.BloodTableInfo;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgResponse;
import com.dortano.yn.mvp.presenter.SugarAbnormalDetailPresenter;
import com.dortano.yn.mvp.ui.adapter.BloodTableAdapter;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SugarAbnormalDetailActivity extends BaseActivity<SugarAbnormalDetailPresenter> implements BloodTableView {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_sugar_value)
    TextView tvSugarValue;
    @BindView(R.id.tv_status_value)
    TextView tvStatusValue;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Created in showRecordDetail; it stays null when the record is missing, and showBloodTable
     * expects it to be set.
     */
    private BloodTableAdapter adapter;
    /**
     * The same list instance is given to the adapter, so rows appended by fillDateRecords show up
     * after notifyDataSetChanged.
     */
    private List<BloodTableInfo> bloodTableList = new ArrayList<>();

    private PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean recordBean;
    private int pageNum = 1;
    /**
     * Days covered by one load; it sets both the query start date and the number of rows
     * fillDateRecords adds.
     */
    private int dayCount = 7;
    /**
     * Newest date of the window being filled; set by loadBloodTable and moved back by dayCount
     * after each fill.
     */
    private String currentDate = "";


    /**
     * 获取血糖列表
     */
    private void loadBloodTable(String testDate) {
        if (TextUtils.isEmpty(testDate)) {
            showMessage(getResources().getString(2131755512));
            return;
        }
        // With dayCount 7 the start is six days before testDate, so the query covers seven days
        // ending on testDate.
        String startDate = DateUtils.addDaysFormatted(DateUtils.parseDateDefault(testDate), -(dayCount - 1));
        // Stored before the request so fillDateRecords counts back from the same day the query
        // ends on.
        currentDate = testDate;
        mPresenter.loadBloodRecords(startDate, testDate, recordBean.getPatientId());
    }


    /**
     * 填充日期的检测数据
     */
    private void fillDateRecords(int days, List<BloodTableInfo> serverData, ObservableEmitter<Boolean> emitter) throws Exception {
        // Walks back one day per row from currentDate, newest first; with 7 days it yields
        // currentDate, the day before, and so on down to six days earlier.
        for (int i = 0; i < days; i++) {
            String dateToCheck = DateUtils.addDaysFormatted(DateUtils.parseDateDefault(currentDate), -i);

            boolean found = false;
            // Only the first server record with a matching testDate is used; records dated outside
            // the window are never added.
            for (BloodTableInfo record : serverData) {
                if (dateToCheck.equals(record.getTestDate())) {
                    bloodTableList.add(record);
                    found = true;
                    break;
                }
            }

            // Days with no reading still get a row holding only the date, so each call appends
            // exactly `days` rows.
            if (!found) {
                BloodTableInfo bloodTableInfo = new BloodTableInfo();
                bloodTableInfo.setTestDate(dateToCheck);
                bloodTableList.add(bloodTableInfo);
            }
        }
        // A single value is emitted and onComplete is never called; by the time onNext runs, all
        // rows have been appended.
        emitter.onNext(true);
    }

    @Override
    public void showBloodTable(List<BloodTableInfo> table) {
        // Fills rows on the main thread, where the adapter reads bloodTableList; errors are
        // dropped silently.
        Observable.<Boolean>create(emitter -> fillDateRecords(dayCount, table, emitter)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean list) {
                // Moves the anchor to the day before the oldest row just added; with 7 days it
                // moves seven days back.
                currentDate = DateUtils.addDaysFormatted(DateUtils.parseDateDefault(currentDate), -dayCount);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showBloodEmpty() {
        // Event code 2002 carries this record's notice id to other subscribers of the event bus.
        EventBusManager.getInstance().post(new EventMessage(2002, recordBean.getNoticeId()));
        BaseActivity.A4(this);
        showMessage(getResources().getString(2131755723));
        etRemark.setText("");
        finish();
    }


    public void showRecordDetail() {
        if (recordBean != null) {
            // 设置血糖值
            tvSugarValue.setText(recordBean.getIndicatorResult());
            // The value and the unit share one status colour; the same colour is compared below to
            // choose the high or low icon and background, and other statuses keep the layout
            // defaults.
            tvSugarValue.setTextColor(getResources().getColor(ValueUtlil.getSugarStatusColor(recordBean.getIndicatorStatus())));
            tvUnit.setTextColor(getResources().getColor(ValueUtlil.getSugarStatusColor(recordBean.getIndicatorStatus())));

            // 设置状态
            String status = recordBean.getFoodStatusDictDesc() + "血糖" + ValueUtlil.getSugarStatusStr(recordBean.getIndicatorStatus());
            tvStatusValue.setText(status);


            if (ValueUtlil.getSugarStatusColor(recordBean.getIndicatorStatus()) == R.color.color_sugar_high) {
                tvStatusValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131624155), null, null, null);
                tvStatusValue.setBackgroundResource(2131231198);
            } else if (ValueUtlil.getSugarStatusColor(recordBean.getIndicatorStatus()) == R.color.color_sugar_low) {
                tvStatusValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131624110), null, null, null);
                tvStatusValue.setBackgroundResource(2131231199);
            }


            // 设置范围
            String range = recordBean.getFoodStatusDictDesc() + "目标: " + recordBean.getLowValue() + " - " + recordBean.getHighValue() + "mmol/L";
            tvRange.setText(range);

            // 设置日期时间
            String dateTime = "";

            // Expects testTime as a date, a space, then a time, as in yyyy-MM-dd HH:mm:ss.
            // Dropping the date's first five characters leaves MM-dd, and the time is cut to its
            // first five characters, HH:mm.
            String testDate =//检测日期(MM-dd)
                    recordBean.getTestTime().split(" ")[0]
                            .substring(5) != null ? recordBean.getTestTime().split(" ")[0].substring(5) : "--";
            String testTime = //检测时间(HH:mm)
                    recordBean.getTestTime().split(" ")[1].substring(0, 5) != null ? recordBean.getTestTime().split(" ")[1].substring(0, 5) : "--";
            dateTime = testDate + " " + testTime;

            tvDateTime.setText(dateTime);

            //血糖列表
            adapter = new BloodTableAdapter(this, bloodTableList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(SugarAbnormalDetailActivity.this, LinearLayoutManager.VERTICAL, false);
            rvList.setLayoutManager(layoutManager);
            rvList.setAdapter(adapter);
            // The adapter is attached before the load starts because showBloodTable calls
            // notifyDataSetChanged on it.
            loadBloodTable(recordBean.getTestTime().split(" ")[0]);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(2131755038));
        Bundle bundle = getIntent().getExtras();
        // Read from the serializable extra; showRecordDetail does nothing when the record is null.
        recordBean = (PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean) bundle.getSerializable("SUGAR_ABNORMAL_BUNDLE");
        showRecordDetail();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of being shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        E4(getResources().getString(2131755607));
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493030;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity, then injects into
        // this instance.
        DaggerSugarAbnormalDetailComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_send})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_send) {
            String remark = etRemark.getText().toString().trim();
            // The remark is trimmed first, so whitespace-only input counts as empty. More than 100
            // characters after trimming is rejected: 100 passes and 101 does not.
            if (TextUtils.isEmpty(remark)) {
                showMessage(getResources().getString(2131755404));
                return;
            }
            if (remark.length() > 100) {
                showMessage(getResources().getString(2131755405));
                return;
            }
            // Sends the record's indicator detail id together with the trimmed remark.
            mPresenter.addSuggest(recordBean.getIndicatorDetailId(), remark);
        }
    }
}
