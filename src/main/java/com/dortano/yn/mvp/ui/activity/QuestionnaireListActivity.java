/*
 * Shows a paged, searchable list of questionnaires that the user can tick, then either sends them
 * straight to patients or passes them on to patient selection. The activity owns the paging state
 * (pageNum, pageSize, lastKeyword, questionnaireType) and passes all four to every
 * presenter.loadQuestionnaires call. Pull-to-refresh, load-more, debounced search text and a type
 * choice each reset or advance pageNum before a load. The presenter answers through
 * showQuestionnairePage, showQuestionnaireTypes and showEduInfo. Whether the intent carried a
 * "health_data" package decides if the bottom button sends directly or opens SelectPatActivity.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.QuestionnaireView;
import com.dortano.yn.di.component.DaggerQuestionnaireListComponent;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.QuestionnaireInfo;
import com.dortano.yn.mvp.model.entity.QuestionnairePageResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireTypeInfo;
import com.dortano.yn.mvp.presenter.QuestionnaireListPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.SelectQuestionnaireDialog;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuestionnaireListActivity extends BaseActivity<QuestionnaireListPresenter> implements QuestionnaireView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView        recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout  refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView            titleTv;
    @BindView(R.id.tv_right)
    TextView            rightTv;
    @BindView(R.id.search_et)
    ClearEditText       searchEt;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.ll_send)
    LinearLayout        llSend;
    @BindView(R.id.send_tv)
    TextView            sendTv;
    private BaseQuickAdapter questionnaireAdapter;
    /**
     * Backing list handed to the adapter by reference, so it is only ever cleared and appended in
     * place and then announced with notifyDataSetChanged. The selection and last-row flags are
     * stored on its items.
     */
    private List<QuestionnaireInfo> questionnaires = new ArrayList<>();
    /**
     * One-based page index. onRefresh and searchQuestionnaires reset it to 1, onLoadMore
     * increments it, and showQuestionnairePage reads it to decide between replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private Disposable    searchDisposable;
    /**
     * Starts null, so the first search call never equals it and always triggers a load.
     */
    private String        lastKeyword;
    private List<QuestionnaireTypeInfo> questionnaireTypes = new ArrayList<>();
    /**
     * Empty until a type is chosen in the dialog; it is sent with every load and passed to the
     * dialog as the current choice.
     */
    private String                      questionnaireType  = "";
    /**
     * Non-null only when the launching intent carried "health_data". It switches the send button
     * between direct sending and patient selection.
     */
    private HealthPackageInfo           healthPackageInfo;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerQuestionnaireListComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493012;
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
    public void initData(Bundle savedInstanceState) {
        // Without extras the package stays null and the screen runs in patient-selection mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            healthPackageInfo = (HealthPackageInfo) getIntent().getExtras().getSerializable("health_data");
        }
        if (healthPackageInfo != null) {
            sendTv.setText("发送");
        } else {
            sendTv.setText("下一步，选择患者");
        }
        titleTv.setText("问卷列表");
        rightTv.setText("问卷类型");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(getResources().getColor(R.color.color_0073CF));
        rightTv.setOnClickListener(v -> showTypeDialog(v));
        questionnaireAdapter = new BaseQuickAdapter<QuestionnaireInfo, BaseViewHolder>(2131493292, questionnaires) {
            @Override
            protected void convert(BaseViewHolder holder, QuestionnaireInfo item) {
                holder.setText(R.id.report_name_tv, TextUtils.isEmpty(item.getName()) ? "--" : item.getName());
                String publishTime = item.getPublishTime();
                if (!TextUtils.isEmpty(publishTime)) {
                    // Expects publishTime to be at least 16 characters laid out as "YYYY-MM-DD
                    // hh:mm". Characters 0–9 become "YYYY.MM.DD" and characters 11–15 become
                    // "hh:mm".
                    holder.setText(R.id.time_tv, publishTime.substring(0, 10).replace("-", "."));
                    holder.setText(R.id.hour_time_tv, publishTime.substring(11, 16));
                } else {
                    holder.setText(R.id.time_tv, "");
                    holder.setText(R.id.hour_time_tv, "");
                }
                holder.setImageDrawable(R.id.selected_iv, item.isSelect() ? getResources().getDrawable(2131624053) : getResources().getDrawable(2131624054));
                // isLast is set in showQuestionnairePage; the flagged row has its divider hidden.
                if (item.isLast()) {
                    holder.setGone(R.id.line_view, false);
                } else {
                    holder.setVisible(R.id.line_view, true);
                }
                // Registering these child views is what routes their clicks to
                // setOnItemChildClickListener below.
                holder.addOnClickListener(R.id.selected_iv);
                holder.addOnClickListener(R.id.rl_item);
            }
        };
        View emptyView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(2131624016);
        tvEmpty.setText("暂无问卷信息");
        questionnaireAdapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(questionnaireAdapter);
        // A tap on the tick icon flips that item's selection in the backing list. A tap on the row
        // opens QuestionnaireDetailActivity with the questionnaire id.
        questionnaireAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.selected_iv) {
                questionnaires.get(position).setSelect(!questionnaires.get(position).isSelect());
                questionnaireAdapter.notifyDataSetChanged();
            } else {
                Intent intent = new Intent(QuestionnaireListActivity.this, QuestionnaireDetailActivity.class);
                intent.putExtra("questionnaireId", questionnaires.get(position).getId());
                launchActivity(intent);
            }
        });
        // Pull-to-refresh and load-more both call back into this activity (onRefresh and onLoadMore).
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // Focus shows the cancel button; losing focus or hiding the keyboard hides it again.
        searchEt.attachActivity(this, new ClearEditText.FocusKeyboardListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                if (hasFocus) {
                    cancelTv.setVisibility(View.VISIBLE);
                } else {
                    cancelTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onKeyboardHidden(int requestCode, KeyEvent event) {
                cancelTv.setVisibility(View.GONE);
            }
        });
        // Each keystroke restarts a 500 ms timer, so only the text present after a 500 ms pause
        // reaches searchQuestionnaires. RxJava's debounce emits on its computation scheduler,
        // which is why the call is posted back to the UI thread.
        searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchEt).debounce(500, TimeUnit.MILLISECONDS).subscribe(charSequence -> runOnUiThread(() -> searchQuestionnaires(charSequence)));
        cancelTv.setOnClickListener(v -> clearSearchFocus(v));
        // Types are requested once here. Until showQuestionnaireTypes fills the list,
        // showTypeDialog returns without opening.
        mPresenter.loadQuestionnaireTypes();
    }

    @OnClick(R.id.ll_send)
    public void onClick(View view) {
        // The same MethodFlagCache check also guards showTypeDialog.
        if (MethodFlagCache.isEnabled(view.getId())) return;
        List<QuestionnaireInfo> selectList = new ArrayList<>();
        String ids = "";
        // Builds a comma-joined id string with a trailing comma from the ticked items, for example
        // ids 5 and 9 give "5,9,".
        for (QuestionnaireInfo questionnaireInfo : questionnaires) {
            if (questionnaireInfo.isSelect()) {
                ids += questionnaireInfo.getId() + ",";
                selectList.add(questionnaireInfo);
            }
        }
        // An empty string means no item is ticked.
        if (TextUtils.isEmpty(ids)) {
            showMessage("请选择要发送的问卷");
            return;
        }
        // Drops the trailing comma, so "5,9," becomes "5,9".
        ids = ids.substring(0, ids.lastIndexOf(","));
        if (view.getId() == R.id.ll_send) {
            if (healthPackageInfo != null) {
                //发送问卷
                sendToPatients(ids);
            } else {
                // Without a health package, the selected questionnaires go to SelectPatActivity
                // wrapped in a new package with send_type 3 and source 3.
                Intent intent = new Intent(this, SelectPatActivity.class);
                intent.putExtra("send_type", 3);
                Bundle bundle = new Bundle();
                HealthPackageInfo sendInfo = new HealthPackageInfo();
                sendInfo.setSource(3);
                sendInfo.setQuestionnaireInfos(selectList);
                bundle.putSerializable("questionnaire_info", sendInfo);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        }
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The old rows are cleared only when the response arrives, in showQuestionnairePage.
        pageNum = 1;
        mPresenter.loadQuestionnaires(pageNum, pageSize, lastKeyword, questionnaireType);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageNum++;
        mPresenter.loadQuestionnaires(pageNum, pageSize, lastKeyword, questionnaireType);
    }


    @Override
    public void showQuestionnairePage(QuestionnairePageResponse response) {
        // Both finish calls are made because either indicator may be running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list, and load-more stays enabled only if there is more than one
        // page. On later pages loading stops once pageNum reaches the page count; with 3 pages,
        // loading page 3 marks no more data.
        if (pageNum == 1) {
            questionnaires.clear();
            if (response.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum >= response.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        questionnaires.addAll(response.getData().getRecords());
        if (questionnaires.size() > 0) {
            // Flags the current last item so its divider is hidden.
            questionnaires.get(questionnaires.size() - 1).setLast(true);
        }
        // The send bar is shown only when there is at least one questionnaire to tick.
        if (questionnaires.size() > 0) {
            llSend.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
        }
        questionnaireAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEduInfo(EduInfo eduInfo, boolean isQuestionnaire) {
        // Only questionnaire sends post eduInfo on the event bus. Every success shows a message
        // and closes the screen.
        if (isQuestionnaire) {
            EventBusManager.getInstance().post(eduInfo);
        }
        showMessage("发送成功");
        finish();
    }

    @Override
    public void showQuestionnaireTypes(List<QuestionnaireTypeInfo> typeInfos) {
        questionnaireTypes.clear();
        questionnaireTypes.addAll(typeInfos);
    }

    /**
     * 选择问卷类型
     */
    private void showTypeDialog(View view) {
        // Returns until the type list has arrived. The choice made in the dialog flows to
        // onTypeSelected.
        if (questionnaireTypes.size() == 0) return;
        if (MethodFlagCache.isEnabled(view.getId())) return;
        SelectQuestionnaireDialog dialog = new SelectQuestionnaireDialog(this, questionnaireType, questionnaireTypes, (type) -> {
            onTypeSelected(type);
        });
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any running refresh or load-more indicator when the screen leaves the foreground.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshLayout != null) {
            // Reloads page 1 every time the screen is shown, including on return from detail or
            // patient selection, and this replaces the list and clears earlier ticks.
            refreshLayout.autoRefresh();
        }
    }

    private void onTypeSelected(String type) {
        questionnaireType = type;
        // Refreshing goes through onRefresh, which resets to page 1 with the new type.
        refreshLayout.autoRefresh();
    }

    private void searchQuestionnaires(CharSequence text) {
        // Repeating the same text does nothing, so the debounced stream can re-emit without
        // reloading.
        if (!text.toString().equals(lastKeyword)) {
            lastKeyword = text.toString();
            pageNum = 1;
            // Clears a previous no-more-data state so load-more works again for the new keyword.
            refreshLayout.resetNoMoreData();
            mPresenter.loadQuestionnaires(pageNum, pageSize, lastKeyword, questionnaireType);
        }
    }

    /**
     * 发送给患者
     */
    private void sendToPatients(String ids) {
        // Builds the send request from the package received in the intent, with type "QUESTION"
        // and the comma-joined questionnaire ids as linkIds.
        EduRequest eduRequest = new EduRequest();
        eduRequest.setDoctorId(UserManager.getUserInfo().getId());
        eduRequest.setSource(healthPackageInfo.getSource());
        eduRequest.setReflectId(healthPackageInfo.getReflectId());
        eduRequest.setGroupId(healthPackageInfo.getGroupId());
        eduRequest.setType("QUESTION");
        eduRequest.setLinkIds(ids);
        List<EduRequest.ToUsersListBean> toUsersListBeans = new ArrayList<>();
        // With a patient list, each patient gets one recipient entry, and the batch fields are
        // copied only when isBatch is "1". Otherwise the package's own patient fields form a
        // single recipient.
        if (healthPackageInfo.getPatientInfos() != null && healthPackageInfo.getPatientInfos().size() > 0) {
            for (PatientInfo patientInfo : healthPackageInfo.getPatientInfos()) {
                EduRequest.ToUsersListBean usersListBean = new EduRequest.ToUsersListBean();
                usersListBean.setPatAccountId(patientInfo.getAccountId());
                usersListBean.setPatientId(patientInfo.getPatientId());
                toUsersListBeans.add(usersListBean);
            }
            if ("1".equals(healthPackageInfo.getIsBatch())) {
                eduRequest.setIsBatch("1");
                eduRequest.setBatchRecordId(healthPackageInfo.getBatchRecordId());
            }
        } else {
            EduRequest.ToUsersListBean usersListBeans = new EduRequest.ToUsersListBean();
            usersListBeans.setPatAccountId(healthPackageInfo.getPatAccountId());
            usersListBeans.setPatientId(healthPackageInfo.getPatientId());
            toUsersListBeans.add(usersListBeans);
        }
        eduRequest.setToUsersList(toUsersListBeans);
        // Success comes back through showEduInfo.
        mPresenter.loadEduInfo(eduRequest);
    }

    private void clearSearchFocus(View view) {
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        // Clearing focus fires the focus listener, which hides the cancel button.
        searchEt.clearFocus();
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
    public void hideLoading() {
        z4();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    }
}
