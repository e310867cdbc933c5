/*
 * Shows a paged list of sent questionnaires with their answer and assessment state, loading pages
 * through mPresenter.loadEvaluationPage with one shared QuestionnaireEvaRequest. Pull-to-refresh,
 * load-more, the debounced search box and the filter dialog all change that request's page or
 * filters and reload it. Results arrive in showQuestionnaireEvaPage, which either replaces or
 * appends to infos depending on pageNum. Row buttons open the evaluation detail or questionnaire
 * screens, or send a reminder through mPresenter.sendOfficialAccountMsg after a confirm dialog.
 * The first load and every later reload on return come from onResume.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.QuestionnaireEvaView;
import com.dortano.yn.di.component.QuestionnaireEvaComponent;
import com.dortano.yn.mvp.model.entity.OfficialAccountMsgReq;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaInfo;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaPageResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaRequest;
import com.dortano.yn.mvp.presenter.QuestionnaireEvaPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.QuestionnaireEvaSearchDialog;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuestionnaireEvaActivity extends BaseActivity<QuestionnaireEvaPresenter> implements QuestionnaireEvaView,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(2131297258)
    RecyclerView recyclerView;

    @BindView(2131297266)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(2131296609)
    ClearEditText searchEt;

    /**
     * Backing list handed to the adapter in initData; it is changed in place with clear and addAll
     * and never reassigned, so the adapter always sees the same list.
     */
    private List<QuestionnaireEvaInfo> infos = new ArrayList<>();

    /**
     * 1-based number of the page last requested; kept equal to request.current and read by
     * showQuestionnaireEvaPage to choose between replacing and appending rows.
     */
    private int pageNum = 1;

    /**
     * Page size written into the request in initData and again when the filter dialog reports a
     * reset.
     */
    private int pageSize = 10;

    /**
     * The one request object sent with every load; refresh, load-more and search change its
     * fields, and applySearchRequest can swap in the dialog's object.
     */
    private QuestionnaireEvaRequest request;

    /**
     * Text of the last search sent; it starts null, so the first emitted text, even an empty one,
     * counts as new and triggers a load.
     */
    private String searchKeyword;

    private BaseQuickAdapter adapter;


    /**
     * Subscription to the search box text; disposed in onDestroy.
     */
    private Disposable searchDisposable;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493010;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("问卷列表");
        rightTv.setText("发送问卷");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(getResources().getColor(R.color.color_0073CF));
        // The right toolbar text (发送问卷) opens QuestionnaireListActivity.
        rightTv.setOnClickListener(this::openQuestionnaireList);
        // Each row binds one QuestionnaireEvaInfo from infos; blank or null text fields show "--".
        adapter = new BaseQuickAdapter(2131493291, infos) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {
                QuestionnaireEvaInfo info = (QuestionnaireEvaInfo) o;
                baseViewHolder.setText(2131298082, TextUtils.isEmpty(info.getName()) ? "--" : info.getName());
                baseViewHolder.setText(2131297721, TextUtils.isEmpty(info.getDoctorName()) ? "--" : info.getDoctorName());
                baseViewHolder.setText(2131297874, TextUtils.isEmpty(info.getPatientName()) ? "--" : info.getPatientName());
                baseViewHolder.setText(2131298065, TextUtils.isEmpty(info.getSendTime()) ? "--" : info.getSendTime());
                // The assessment badge applies only when assessType is 1. Both visibility states
                // are set explicitly in every branch because recycled rows keep whatever the
                // previous item set.
                if (info.getAssessType() == 1) {
                    baseViewHolder.setVisible(2131298034, true);
                    // assessStatus 1 means already assessed (已评估) with a view button; otherwise
                    // the badge reads 未评估 and the button becomes the evaluate button (评估问卷) only
                    // when assessAble is 1.
                    if (info.getAssessStatus() == 1) {
                        baseViewHolder.setText(2131298034, "已评估");
                        baseViewHolder.setTextColor(2131298034, getResources().getColor(2131099741));
                        baseViewHolder.setBackgroundRes(2131298034, 2131231293);

                        baseViewHolder.setText(2131297945, "查看问卷");
                        baseViewHolder.setTextColor(2131297945, getResources().getColor(R.color.color_0073CF));
                        baseViewHolder.setBackgroundRes(2131297945, 2131231211);
                    } else {
                        if (info.getAssessAble() == 1) {
                            baseViewHolder.setText(2131297945, "评估问卷");
                            baseViewHolder.setTextColor(2131297945, getResources().getColor(R.color.white));
                            baseViewHolder.setBackgroundRes(2131297945, 2131231310);
                        } else {
                            baseViewHolder.setText(2131297945, "查看问卷");
                            baseViewHolder.setTextColor(2131297945, getResources().getColor(R.color.color_0073CF));
                            baseViewHolder.setBackgroundRes(2131297945, 2131231211);
                        }
                        baseViewHolder.setText(2131298034, "未评估");
                        baseViewHolder.setTextColor(2131298034, getResources().getColor(2131099774));
                        baseViewHolder.setBackgroundRes(2131298034, 2131231294);
                    }
                } else {
                    baseViewHolder.setVisible(2131298034, false);
                    baseViewHolder.setText(2131297945, "查看问卷");
                    baseViewHolder.setTextColor(2131297945, getResources().getColor(R.color.color_0073CF));
                    baseViewHolder.setBackgroundRes(2131297945, 2131231211);
                }
                // This block must run after the assessment block: an unanswered row resets the
                // action button to the view style. For example, assessType 1, assessStatus 0,
                // assessAble 1 and answerStatus 0 ends with a 未评估 badge and a 查看问卷 button, not the
                // evaluate button.
                if (info.getAnswerStatus() == 1) {
                    baseViewHolder.setText(2131298033, "已填写");
                    baseViewHolder.setTextColor(2131298033, getResources().getColor(2131099741));
                    baseViewHolder.setBackgroundRes(2131298033, 2131231293);
                    baseViewHolder.setVisible(2131297850, false);
                } else {
                    baseViewHolder.setText(2131298033, "未填写");
                    baseViewHolder.setTextColor(2131298033, getResources().getColor(2131099774));
                    baseViewHolder.setBackgroundRes(2131298033, 2131231294);
                    baseViewHolder.setText(2131297945, "查看问卷");
                    baseViewHolder.setTextColor(2131297945, getResources().getColor(R.color.color_0073CF));
                    baseViewHolder.setBackgroundRes(2131297945, 2131231211);
                    // The reminder view shows only on unanswered rows whose doctorId equals the
                    // current user's id from UserManager.
                    if (UserManager.getInstance().getId().equals(info.getDoctorId())) {
                        baseViewHolder.setVisible(2131297850, true);
                    } else {
                        baseViewHolder.setVisible(2131297850, false);
                    }
                }
                // Only ids registered here reach onItemChildClick through the
                // setOnItemChildClickListener call below.
                baseViewHolder.addOnClickListener(2131297699);
                baseViewHolder.addOnClickListener(2131297945, 2131297850);
            }
        };
        // Inflated against the list's parent without attaching so it gets suitable layout params;
        // the adapter shows it while infos is empty.
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        TextView emptyTextView = emptyView.findViewById(R.id.tv_empty);
        emptyTextView.setText("暂无问卷信息");
        ((ImageView) emptyView.findViewById(2131296741)).setImageResource(2131624016);
        adapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        // Registers this activity as the refresh and load-more listener, so onRefresh and onLoadMore below
        // receive the events.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        // With auto load-more on, onLoadMore fires when the list is scrolled to its end, without a
        // pull gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        // textChanges emits the current text on subscribe and on each edit; debounce passes on
        // only text that stays unchanged for 500 ms, so a burst of typing produces one search.
        searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchEt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(charSequence -> {
                    // debounce delivers on RxJava's computation scheduler, which is why
                    // onSearchTextChanged moves the work back to the UI thread.
                    onSearchTextChanged(charSequence);
                });
        // 初始化默认请求对象
        request = new QuestionnaireEvaRequest();
        // Default send-time window runs from one month before today to today, both as strings from
        // DateUtils; current is not set here because onRefresh sets it.
        String startDate = DateUtils.addMonthsFormatted(new Date(), -1);
        String endDate = DateUtils.getCurrentDate();

        request.setSendStartTime(startDate);
        request.setSendEndTime(endDate);
        request.setSize(pageSize);
    }


    private void openQuestionnaireList(View view) {
        Intent intent = new Intent(this, QuestionnaireListActivity.class);
        launchActivity(intent);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the row body opens the evaluation detail screen by answerId.
        if (view.getId() == 2131297699) {
            Intent intent = new Intent(this, QuestionnaireEvaDetailActivity.class);
            intent.putExtra("answerId", infos.get(position).getAnswerId());
            launchActivity(intent);
        } else if (view.getId() == 2131297945) {
            Intent intent = new Intent(this, QuestionnaireDetailActivity.class);
            intent.putExtra("questionnaireId", infos.get(position).getQuestionnaireId());
            intent.putExtra("patientId", infos.get(position).getUserId());
            intent.putExtra("answerId", infos.get(position).getAnswerId());
            intent.putExtra("doctorId", infos.get(position).getDoctorId());
            // isSHowEva is true only when assessType is 1, the row is answered, not yet assessed
            // and assessAble is 1. For example, 1/1/0/1 gives true, and the same row with
            // assessStatus 1 gives false.
            intent.putExtra("isSHowEva", infos.get(position).getAssessStatus() != 1 && infos.get(position).getAssessType() == 1 && infos.get(position).getAnswerStatus() == 1 && infos.get(position).getAssessAble() == 1);
            launchActivity(intent);
        } else if (view.getId() == 2131297850) {
            new AlertDialog.Builder(this)
                    .setMessage("给患者的公众号推送一条提醒填写消息")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        sendReminder(position,dialogInterface,i);
                    })
                    .setTitle("温馨提示")
                    .create().show();
        }
    }

    /**
     * Called from the debounced subscription off the main thread; the post keeps view and request
     * changes on the UI thread.
     */
    private void onSearchTextChanged(CharSequence charSequence) throws Exception {
        runOnUiThread(() -> {
            searchQuestionnaires(charSequence);
        });
    }

    /**
     * Builds the reminder from the row at position: answerId as the business id, questionnaireId
     * as the deputy id, the row name as content, doctorId as both account and doctor id and userId
     * as the patient. It then sends the reminder through the presenter.
     */
    private void sendReminder(int position, DialogInterface dialogInterface, int i) {
        OfficialAccountMsgReq officialAccountMsgReq = new OfficialAccountMsgReq();
        officialAccountMsgReq.setBusinessId(infos.get(position).getAnswerId());
        officialAccountMsgReq.setAccountId(infos.get(position).getDoctorId());
        officialAccountMsgReq.setDoctorId(infos.get(position).getDoctorId());
        officialAccountMsgReq.setContent(infos.get(position).getName());
        officialAccountMsgReq.setPatientId(infos.get(position).getUserId());
        officialAccountMsgReq.setDeputyBusinessId(infos.get(position).getQuestionnaireId());
        officialAccountMsgReq.setMessageTemplateType("QUESTION_REMINDER");
        mPresenter.sendOfficialAccountMsg(officialAccountMsgReq);
    }

    private void searchQuestionnaires(CharSequence charSequence) {
        // Text equal to the last search does nothing, so the same keyword never triggers two loads
        // in a row.
        if (!charSequence.toString().equals(searchKeyword)) {
            searchKeyword = charSequence.toString();
            pageNum = 1;
            request.setCurrent(1);
            // Clears any earlier no-more-data state so load-more works again for the new result
            // set.
            refreshLayout.resetNoMoreData();
            request.setName(searchKeyword);
            // Loads directly rather than through autoRefresh, so no pull indicator is shown; the
            // response still replaces rows because pageNum is 1.
            mPresenter.loadEvaluationPage(request);
        }
    }

    @OnClick(2131297037)
    public void onClick(View view) {
        // The click is dropped when MethodFlagCache.isEnabled reports true for this view id.
        if (MethodFlagCache.isEnabled(view.getId())) return;

        if (view.getId() == 2131297037) {
            // The dialog receives the current request and hands back a request and a reset flag to
            // applySearchRequest.
            new QuestionnaireEvaSearchDialog(this, (req, isReset) -> {
                applySearchRequest(req, isReset);
            }, request).show();
        }
    }

    /**
     * Replaces the whole request with the dialog's object. On reset the page and size are put back
     * to page 1 and the default size, and autoRefresh then triggers onRefresh.
     */
    private void applySearchRequest(QuestionnaireEvaRequest req, boolean isReset) {
        request = req;

        // Without a reset the size stays as the dialog left it; current ends at 1 either way
        // because onRefresh sets it.
        if (isReset) {
            request.setCurrent(1);
            request.setSize(pageSize);
        }
        refreshLayout.autoRefresh();
    }

    @Override
    public void showEmpty() {
        // Shows 发送成功 (sent successfully) as a snackbar through showMessage.
        showMessage("发送成功");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so showQuestionnaireEvaPage replaces the rows.
        pageNum = 1;
        request.setCurrent(1);
        mPresenter.loadEvaluationPage(request);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum and the request advance together; the response is appended because pageNum is no
        // longer 1.
        pageNum++;
        request.setCurrent(pageNum);
        mPresenter.loadEvaluationPage(request);
    }


    @Override
    public void showQuestionnaireEvaPage(QuestionnaireEvaPageResponse data) {
        // Both indicators are ended because the response does not say whether a refresh or a
        // load-more requested it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example with pages 3: page 1 replaces rows and keeps load-more, page 2 appends and keeps
        // it, and page 3 appends and ends with no more data. A first page with pages 0 or 1 ends
        // load-more at once.
        if (pageNum == 1) {
            infos.clear();
            if (data.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum >= data.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // Records are added after the clear on page 1, so a refresh replaces the list and any
        // later page appends to it.
        infos.addAll(data.getData().getRecords());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        com.jess.arms.utils.DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops debounced search callbacks from reaching the presenter after the
        // activity is destroyed.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends any running refresh or load-more indicator when the screen leaves the foreground.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshLayout != null) {
            // This is the first load as well, since initData sets up the request but never loads;
            // the autoRefresh leads to onRefresh each time the screen returns to the foreground.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws if intent is null, before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity, then injects this
        // activity's injected fields.
        QuestionnaireEvaComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }
}
