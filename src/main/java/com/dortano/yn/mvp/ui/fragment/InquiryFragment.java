/*
 * Shows a paged, searchable list of inquiries and the waiting and in-progress counts, and can open
 * a chat for a patient named by an event. Each load goes through the presenter with the current
 * pageNum and searchKeyword. showInquiry reads pageNum back to decide whether to replace or append
 * to records, so pageNum must be set before each request. records is the same list the adapter
 * draws from, so it is changed in place and the adapter is then notified. A pending patient id set
 * by getMsg is checked against records after every load until a matching chat opens.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.di.component.DaggerInquiryComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.contract.InquiryView2;
import com.dortano.yn.mvp.model.entity.InquiryNumResponse;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.presenter.InquiryPresenter;
import com.dortano.yn.mvp.ui.activity.AllInquiryActivity;
import com.dortano.yn.mvp.ui.activity.ChatActivity;
import com.dortano.yn.mvp.ui.adapter.InquiryAdapter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.MsgView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class InquiryFragment extends BaseFragment<InquiryPresenter> implements InquiryView2, OnRefreshLoadMoreListener {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.search_et)
    ClearEditText searchEt;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;
    @BindView(R.id.tv_wait_num)
    TextView tvWaitNum;
    @BindView(R.id.cl_wait_inquiry)
    ConstraintLayout clWaitInquiry;
    @BindView(R.id.tv_ing_num)
    TextView tvIngNum;
    @BindView(R.id.cl_inquiry_ing)
    ConstraintLayout clInquiryIng;
    @BindView(R.id.order_msg)
    MsgView msgView;

    @BindView(R.id.waiting_msg)
    MsgView waitingMsgView;

    /**
     * Subscription to the debounced search-box text; kept so onDestroy can dispose it.
     */
    private Disposable searchDisposable;
    /**
     * The query last sent to the server; it is passed to every load, so refresh and load more keep
     * the filter. RxTextView.textChanges emits the box's current text when subscribed, and here
     * that first empty text equals this "" and does not start a search.
     */
    private String searchKeyword = "";
    private InquiryAdapter inquiryAdapter;
    /**
     * Page requested most recently; showInquiry compares it with the response's page count.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Shared with InquiryAdapter through its constructor, so it is never reassigned, only cleared
     * and refilled.
     */
    private List<InquiryResponse.RecordsBean> records = new ArrayList<>();
    /**
     * Set with pendingPatientId by getMsg; both are cleared only when openChat finds a matching
     * record.
     */
    private boolean pendingChatOpen = false;
    private String pendingPatientId = "";

    /**
     * Starts a server-side search from the first page, skipping repeated text such as a delete
     * followed by retyping the same character inside one debounce window.
     */
    private void searchInquiries(CharSequence query) {
        // 只有搜索词变化时才重新搜索
        if (!query.toString().equals(searchKeyword)) {
            searchKeyword = query.toString();
            pageNum = 1;
            // 搜索时重置刷新状态
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.resetNoMoreData();
            // 调用API搜索
            mPresenter.loadInquiries(pageNum, pageSize, true, searchKeyword);
        }
    }

    private void refreshAdapter(){
        inquiryAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a chat for every loaded record whose patient id matches; with duplicates, more than
     * one chat is started. The pending flag is cleared only when a chat opens, so a miss is retried
     * on each later page. It returns early when the list is empty or no patient id is pending.
     */
    private void openChat(String patientId) {
        if (records == null || records.size() == 0 || TextUtils.isEmpty(pendingPatientId)) {
            return;
        }
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getPatientId().equals(patientId)) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                records.get(i).setChatType(5);
                Bundle bundle = new Bundle();
                bundle.putSerializable("INQUIRY_DATA", records.get(i));
                intent.putExtras(bundle);
                launchActivity(intent);
                pendingPatientId = "";
                pendingChatOpen = false;
            }
        }
    }

    /**
     * debounce emits on RxJava's computation scheduler, so the search is moved to the UI thread
     * before it touches refreshLayout; the throws clause lets it be called from the subscribe
     * lambda.
     */
    private void postSearch(CharSequence query) throws Exception {
        getActivity().runOnUiThread(() -> searchInquiries(query));
    }

    /**
     * Both indicators are finished first, since the response may answer a refresh, a load-more or
     * a search. With 3 pages: page 1 enables loading more, page 2 (2 < 3) keeps it enabled, and
     * page 3 (3 >= 3) marks no more data. A response with null records only stops the indicators.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showInquiry(InquiryResponse response) {
        // 数据加载完成，通知刷新状态
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (response.getRecords() != null){
            // 第一页时清空已有数据
            if (pageNum == 1) {
                records.clear();
                // 如果是第一页并且总页数是1，则不启用上拉加载更多
                if (response.getPages() <= 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            }
            else {
                // 加载更多时，检查是否还有更多页
                if (pageNum >= response.getPages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            }

            // 合并数据并通知adapter更新
            records.addAll(response.getRecords());
            // The adapter is notified from a posted message on the main looper; records is already
            // updated at this point.
            new Handler(Looper.getMainLooper()).post(()->{
                refreshAdapter();
            });
            // Retries a pending chat after every load, so a patient who first appears on a later
            // page is still found.
            if (records != null && pendingChatOpen) {
                openChat(pendingPatientId);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter reads records directly, so later changes to the list only need a notify.
        inquiryAdapter = new InquiryAdapter(getActivity(), records);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(inquiryAdapter);

        // 添加空布局
        View emtyView = getLayoutInflater().inflate(2131493432,(ViewGroup) recyclerView.getParent(), false);
        TextView textView = emtyView.findViewById(R.id.tv_empty);
        ImageView imageView = emtyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(2131624164);
        textView.setText(getResources().getString(2131755508));
        inquiryAdapter.setEmptyView(emtyView);

        // position is used directly as an index into records, since the adapter holds that same
        // list. The record is marked with chat type 5 before it is serialized, as openChat also
        // does, and needGroupId false is added only on this path.
        inquiryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                records.get(position).setChatType(5);
                Bundle bundle = new Bundle();
                bundle.putSerializable("INQUIRY_DATA", records.get(position));
                intent.putExtras(bundle);
                intent.putExtra("needGroupId",false);
                launchActivity(intent);
            }
        });

        // This fragment handles both pull-to-refresh and load-more; auto load-more requests the
        // next page when the list is scrolled to its end.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        // 设置搜索防抖
        searchDisposable = RxTextView.textChanges(searchEt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(charSequence -> {
                    postSearch(charSequence);
                });

    }

    @Override
    public boolean I() {
        return super.I();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented before the request so showInquiry sees the page it is receiving.
        pageNum ++;
        // 调用加载更多方法
        mPresenter.loadInquiries(pageNum, pageSize, false, searchKeyword);
    }

    @Override
    public void showLoading() {
        ((BaseActivity)getActivity()).D4();
    }

    /**
     * Rejects a null intent through Preconditions, then starts it through ArmsUtils.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

        // A refresh restarts from page 1 with the current keyword, and showInquiry then clears the
        // old records.
        pageNum = 1;
        mPresenter.loadInquiries(pageNum,pageSize,false, searchKeyword);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // every load method uses.
        DaggerInquiryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    protected void d3() {
        // Requests the first page and both counts.
        pageNum = 1;
        mPresenter.loadInquiries(pageNum,pageSize,true, searchKeyword);
        mPresenter.loadInquiryNum();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity)getActivity()).z4();
    }

    /**
     * Each count is shown with the 人 suffix. A badge becomes visible for a nonzero count and shows
     * the number, with anything above 99 shown as "99+": 99 shows "99" and 120 shows "99+". A zero
     * count makes the badge INVISIBLE, which keeps its space in the layout.
     */
    @Override
    public void showInquiryNum(InquiryNumResponse numResponse) {
       if (numResponse!=null){
           tvWaitNum.setText(numResponse.getData().getWaitingCnt()+"人");
           tvIngNum.setText(numResponse.getData().getProcessingCnt()+"人");
           if(numResponse.getData().getProcessingUnReadCnt() != 0 ){
               msgView.setVisibility(View.VISIBLE);
               msgView.setText(""+numResponse.getData().getProcessingUnReadCnt());
               if(numResponse.getData().getProcessingUnReadCnt() > 99){
                   msgView.setText("99+");
               }
           } else if (numResponse.getData().getProcessingUnReadCnt() == 0) {
               msgView.setVisibility(View.INVISIBLE);
           }
           if (numResponse.getData().getWaitingCnt() != 0) {
               waitingMsgView.setVisibility(View.VISIBLE);
               waitingMsgView.setText("" + numResponse.getData().getWaitingCnt());
               if (numResponse.getData().getWaitingCnt() > 99) {
                   waitingMsgView.setText("99+");
               }
           }else if (numResponse.getData().getWaitingCnt() == 0) {
               waitingMsgView.setVisibility(View.INVISIBLE);
           }
           
       }
    }

    /**
     * Handles events tagged 4005, whose value is taken as the patient id to open. If that patient
     * is not yet in records, the pending flag stays set and showInquiry tries again after each
     * later load.
     */
    @Subscriber
    public void getMsg(EventMessage taggedValueC) {
        // 收到指定患者的事件时打开其问诊聊天
        if (taggedValueC.getTag()==4005){
            pendingChatOpen = true;
            pendingPatientId = (String) taggedValueC.getValue();
            if (null!=records){
                openChat(pendingPatientId);
            }else {
                mPresenter.loadInquiries(pageNum,pageSize,false, searchKeyword);
            }
        }
    }

    /**
     * Reloads page 1 and the counts every time the fragment becomes visible. The null checks cover
     * a call made before injection or view binding; resetting no-more-data lets paging work again.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 强制刷新
        if (mPresenter != null) {
            pageNum = 1;
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
            }
            mPresenter.loadInquiries(pageNum, pageSize, false, searchKeyword);
            mPresenter.loadInquiryNum();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the fragment adds the returned view to the container itself.
        return inflater.inflate(2131493125,container,false);
    }

    @OnClick({R.id.cl_wait_inquiry, R.id.cl_inquiry_ing})
    public void onClick(View view) {
        int id = view.getId();
        // Both panels open AllInquiryActivity, which is told which list to show by INQUIRY_TYPE: 1
        // for waiting and 2 for in progress.
        if (id == R.id.cl_wait_inquiry) {
            // 待接诊
            Intent intent = new Intent(getActivity(), AllInquiryActivity.class);
            intent.putExtra("INQUIRY_TYPE", 1);
            startActivity(intent);
        } else if (id == R.id.cl_inquiry_ing) {
            // 问诊中
            Intent intent = new Intent(getActivity(), AllInquiryActivity.class);
            intent.putExtra("INQUIRY_TYPE", 2);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops debounced emissions from reaching a destroyed fragment; setting the
        // field to null makes a second call do nothing.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }
}
