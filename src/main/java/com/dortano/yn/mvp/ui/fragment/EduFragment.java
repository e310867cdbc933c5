/*
 * Lists education articles for sourceKey page by page, lets the user mark one, and then sends it.
 * Arguments from newInstance supply sourceKey and packageInfo. The first lazy refresh comes from
 * d3; after that, onResume and onTabSelected reload too. Each page arrives through showHomeNews.
 * With packageInfo present, ll_send builds an EduRequest for the presenter, which answers in
 * showEduInfo. Without it, ll_send opens SelectPatActivity with the marked record. Selection is
 * kept by article id in selectedNewsId and is shared by convert, the child-click handler and
 * onClick.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.di.component.DaggerEduComponent;
import com.dortano.yn.contract.EduView;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.EduPresenter;
import com.dortano.yn.mvp.ui.activity.NewsDetailActivity;
import com.dortano.yn.mvp.ui.activity.SelectPatActivity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class EduFragment extends BaseFragment<EduPresenter> implements EduView, OnRefreshLoadMoreListener {


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_send)
    TextView sendTv;
    /**
     * One-based: onRefresh sets it to 1 and onLoadMore increases it before each request.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private List<HomeNewsResponse.Record> records = new ArrayList<>();
    private BaseQuickAdapter adapter;

    @BindView(R.id.ll_send)
    LinearLayout llSend;
    private RequestOptions requestOptions;
    /**
     * Starts empty, which means nothing is selected; ll_send tests it with TextUtils.isEmpty, and
     * convert compares each row's id against it.
     */
    private String selectedNewsId = "";
    /**
     * When present, ll_send sends straight to the patients it describes; when null, the user goes
     * on to choose a patient.
     */
    private HealthPackageInfo packageInfo;
    /**
     * The whole selected row, passed in serialized form to SelectPatActivity.
     */
    private HomeNewsResponse.Record selectedRecord;
    // Cleared once the first lazy refresh has run, so later resumes refresh the list again
    private boolean isResume = true;
    /**
     * Sent with every page request in both onRefresh and onLoadMore.
     */
    private String sourceKey;

    /**
     * Clearing isResume here lets onResume refresh from now on.
     */
    @Override
    protected void d3() {
        if (refreshLayout != null) {
            isResume = false;
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Called by PatientEducateActivity when this page's tab is selected: reloads the list.
     */
    public void onTabSelected() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Until d3 has run, isResume is still true and this refresh is skipped, so the first showing
     * does not refresh twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshLayout != null && !isResume) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Stops the indicators, so that none keep spinning while the fragment is not resumed;
     * refreshLayout must already be bound.
     */
    @Override
    public void onPause() {
        super.onPause();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edu, container, false);
    }


    /**
     * Arguments are read before the label is set, so the button text follows packageInfo: "send"
     * when present, "next, choose a patient" when not.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            sourceKey = getArguments().getString("source_key");
            packageInfo = (HealthPackageInfo) getArguments().getSerializable("package_info");
        }
        // The same drawable serves as placeholder and error image, and loads are sized to the
        // screen's width and height.
        requestOptions = new RequestOptions().placeholder(2131230943).error(2131230943).override(ArmsUtils.getScreenWidth(getActivity()), ArmsUtils.getScreenHeidth(getActivity()));
        initAdapter();
        if (packageInfo != null) {
            sendTv.setText("发送");
        } else {
            sendTv.setText("下一步，选择患者");
        }

    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<HomeNewsResponse.Record, BaseViewHolder>(R.layout.item_health_news_sign, records) {
            @Override
            protected void convert(BaseViewHolder helper, HomeNewsResponse.Record item) {
                RoundedImageView imageView = helper.getView(2131296858);
                //显示隐藏图片
                if (!TextUtils.isEmpty(item.getImages())) {
                    helper.setVisible(2131296858, true);
                    String[] images = item.getImages().split(",");
                    if (images.length > 0) {
                        o.f().p(getActivity(), images[0], requestOptions, imageView);
                    }
                } else {
                    imageView.setImageResource(2131230943);
                }

                helper.setText(2131298082, TextUtils.isEmpty(item.getTitle()) ? "--" : item.getTitle());

                // Assumes a "yyyy-MM-dd HH:mm…" layout: characters 0–10 give the date with dots
                // and 11–16 give HH:mm. A non-empty string shorter than 16 characters throws.
                String publicTime = item.getPublicTime();
                if (!TextUtils.isEmpty(publicTime)) {
                    helper.setText(2131297687, publicTime.substring(0, 10).replace("-", "."));
                    helper.setText(R.id.tv_time, publicTime.substring(11, 16));
                } else {
                    helper.setText(2131297687, "");
                    helper.setText(R.id.tv_time, "");
                }

                // The selected icon is shown by comparing ids, so every article id must be
                // non-null.
                helper.setImageDrawable(R.id.iv_select, item.getId().equals(selectedNewsId) ? getActivity().getResources().getDrawable(R.mipmap.ic_selected) : getActivity().getResources().getDrawable(R.mipmap.ic_np_select));
                // setGone with false hides the divider under the row flagged as last.
                if (item.isLast()) {
                    helper.setGone(R.id.line_view, false);
                } else {
                    helper.setVisible(R.id.line_view, true);
                }
                // Registering both child ids is what lets setOnItemChildClickListener receive
                // their clicks.
                helper.addOnClickListener(R.id.iv_select);
                helper.addOnClickListener(2131296983);
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);


        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        View inflate = getLayoutInflater().inflate(R.layout.layout_resource_empty, (ViewGroup) recyclerView.getParent(), false);

        adapter.setEmptyView(inflate);
        // The lambda's adapter parameter hides the field. Tapping iv_select makes that row the
        // only selection and redraws every row; any other registered child opens the article
        // detail with its id under "newId".
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_select) {
                selectedNewsId = records.get(position).getId();
                selectedRecord = records.get(position);
                adapter.notifyDataSetChanged();
            } else {
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                intent.putExtra("newId", records.get(position).getId());
                launchActivity(intent);
            }

        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Ignored whenever MethodFlagCache.isEnabled reports true for this id. Without a selection,
     * only a message is shown.
     */
    @OnClick(R.id.ll_send)
    public void onClick(View view) {
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_send:
                if (TextUtils.isEmpty(selectedNewsId)) {
                    showMessage("请选择要发送的文章");
                } else {
                    if (packageInfo != null) {
                        // The doctor id comes from the logged-in user, and source, reflectId and
                        // groupId come from the package.
                        EduRequest eduRequest = new EduRequest();
                        eduRequest.setDoctorId(UserManager.getUser().getId());
                        eduRequest.setNewsId(selectedNewsId);
                        eduRequest.setSource(packageInfo.getSource());
                        eduRequest.setReflectId(packageInfo.getReflectId());
                        eduRequest.setGroupId(packageInfo.getGroupId());
                        List<EduRequest.ToUsersListBean> usersListBeans = new ArrayList<>();
                        //判断是否批量发送
                        if (packageInfo.getPatientInfos() != null && packageInfo.getPatientInfos().size() > 0) {
                            for (PatientInfo info : packageInfo.getPatientInfos()) {
                                EduRequest.ToUsersListBean toUsersListBean = new EduRequest.ToUsersListBean();
                                toUsersListBean.setPatAccountId(info.getAccountId());
                                toUsersListBean.setPatientId(info.getPatientId());
                                usersListBeans.add(toUsersListBean);
                            }
                            //批量发送 传1 和 记录ID
                            if ("1".equals(packageInfo.getIsBatch())) {
                                eduRequest.setIsBatch("1");
                                eduRequest.setBatchRecordId(packageInfo.getBatchRecordId());
                            }
                        } else {
                            EduRequest.ToUsersListBean toUsersListBean = new EduRequest.ToUsersListBean();
                            toUsersListBean.setPatAccountId(packageInfo.getPatAccountId());
                            toUsersListBean.setPatientId(packageInfo.getPatientId());
                            usersListBeans.add(toUsersListBean);
                        }
                        eduRequest.setToUsersList(usersListBeans);
                        // The result arrives in showEduInfo.
                        mPresenter.getEduInfo(eduRequest);
                    } else {
                        // With no package, the send is handed to SelectPatActivity with send_type
                        // 1 and the selected record.
                        Intent intent = new Intent(getActivity(), SelectPatActivity.class);
                        intent.putExtra("send_type", 1);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("news_info", selectedRecord);
                        intent.putExtras(bundle);
                        launchActivity(intent);
                    }

                }
                break;
        }
    }

    /**
     * Moves to the next page before requesting it with the same sourceKey.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        mPresenter.getHomeNews(pageNum, pageSize, sourceKey);

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    /**
     * The host must be a BaseActivity, or this cast throws.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).D4();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.getHomeNews(pageNum, pageSize, sourceKey);
    }

    /**
     * The EduInfo is posted on the event bus only for daily news. Success always shows a message
     * and finishes the host activity.
     */
    @Override
    public void showEduInfo(EduInfo eduInfo, boolean isDailyNews) {
        if (isDailyNews) {
            EventBusManager.getInstance().post(eduInfo);
        }
        showMessage("发送成功");
        getActivity().finish();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEduComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    /**
     * Paging rules match DietaryRecordFragment.showDietaryPage: page 1 clears the list, and
     * no-more-data is set when pages ≤ 1 or pageNum ≥ pages. The final row is then flagged as
     * last, and ll_send shows only while the list has rows.
     */
    @Override
    public void showHomeNews(HomeNewsResponse homeNewsResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1) {
            records.clear();
            if (homeNewsResponse.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);

            }
        } else {

            if (pageNum >= homeNewsResponse.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }

        records.addAll(homeNewsResponse.getData().getRecords());
        if (records.size() > 0) {
            records.get(records.size() - 1).setLast(true);
        }
        if (records.size() > 0) {
            llSend.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Fields are also kept in the arguments, so they are restored if the system recreates the
     * fragment.
     */
    public static EduFragment newInstance(String sk, HealthPackageInfo pkgInfo) {
        EduFragment eduFragment = new EduFragment();
        eduFragment.sourceKey = sk;
        eduFragment.packageInfo = pkgInfo;
        Bundle args = new Bundle();
        args.putString("source_key", sk);
        args.putSerializable("package_info", pkgInfo);
        eduFragment.setArguments(args);
        return eduFragment;
    }


    /**
     * Same BaseActivity cast requirement as showLoading.
     */
    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).z4();


    }


}
