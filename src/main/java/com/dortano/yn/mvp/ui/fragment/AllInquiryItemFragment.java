/*
 * Shows one tab of inquiries as a paged list, filtered by inquiry type and a list of statuses.
 * Those values come from newInstance and are read back from the arguments in initData. A refresh
 * loads page 1, and load-more asks for the page after pageNumber. pageNumber takes the requested
 * value only when a response carries records. The list reloads from page 1 when the fragment
 * becomes visible, on an event tagged 4003, and on onTypeChanged. Tapping a row opens
 * ChatActivity, and tapping the action opens AddPrescriptionActivity, each with the record as a
 * Serializable extra.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.InquiryResponseView;
import com.dortano.yn.di.component.DaggerAllInquiryItemComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.presenter.AllInquiryItemPresenter;
import com.dortano.yn.mvp.ui.activity.AddPrescriptionActivity;
import com.dortano.yn.mvp.ui.activity.AllInquiryActivity;
import com.dortano.yn.mvp.ui.activity.AllInquiryComActivity;
import com.dortano.yn.mvp.ui.activity.ChatActivity;
import com.dortano.yn.mvp.ui.adapter.InquiryAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 询诊列表
 */

public class AllInquiryItemFragment extends BaseFragment<AllInquiryItemPresenter> implements InquiryResponseView, OnRefreshLoadMoreListener {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private InquiryAdapter inquiryAdapter;
    /**
     * Sent with every page request. A value of -1 makes showInquiry tell the adapter to hide
     * unread marks.
     */
    private int inquiryType = 1;
    private List<Integer> statusList = new ArrayList<>();
    private int tabIndex = 0;

    /**
     * pageNumber is the last page that was shown, and requestedPage is the page in flight. From
     * pageNumber 2, load-more asks for 3. If that answer has no records, pageNumber stays 2 and
     * the next load-more asks for 3 again.
     */
    private int pageNumber = 1;
    private int requestedPage = 1;
    private int pageSize = 10;//一页的条目数量
    private List<InquiryResponse.RecordsBean> inquiryList = new ArrayList<>();

    /**
     * The values are also kept in the arguments Bundle (the status list as a copy), so a fragment
     * the system recreates keeps them; tabIndex 0 also tells the adapter to use its first-tab
     * display.
     */
    public static AllInquiryItemFragment newInstance(int tabIndex, int inquiryType, List<Integer> stateList) {
        AllInquiryItemFragment reuseDeviceConcent = new AllInquiryItemFragment();
        reuseDeviceConcent.inquiryType = inquiryType;
        reuseDeviceConcent.statusList = stateList;
        reuseDeviceConcent.tabIndex = tabIndex;
        Bundle args = new Bundle();
        args.putInt("tabIndex", tabIndex);
        args.putInt("inquiryType", inquiryType);
        args.putIntegerArrayList("statusList", new ArrayList<>(stateList));
        reuseDeviceConcent.setArguments(args);
        return reuseDeviceConcent;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_inquiry_item, container, false);
    }

    @Override
    public boolean I() {
        return super.I();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Values saved in the arguments replace the fields set directly by newInstance. Without
        // arguments, the fields keep their defaults or the directly set values.
        Bundle args = getArguments();
        if (args != null) {
            tabIndex = args.getInt("tabIndex");
            inquiryType = args.getInt("inquiryType");
            statusList = args.getIntegerArrayList("statusList");
        }

        inquiryAdapter = new InquiryAdapter(getActivity(), inquiryList, tabIndex == 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(inquiryAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.mipmap.ic_no_chats);
        emptyText.setText(getResources().getString(R.string.no_inquiry));
        inquiryAdapter.setEmptyView(emptyView);
        inquiryAdapter.setOnItemChildClickListener(this::onItemChildClick);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        // Starts the first load through the refresh layout, which leads to onRefresh.
        refreshLayout.autoRefresh();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_main_item:
                // The tab index is written into the record before it is serialized, so the chat
                // screen receives it together with the record.
                inquiryList.get(position).setPageIndex(tabIndex);
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("INQUIRY_DATA", inquiryList.get(position));
                intent.putExtra("needGroupId", false);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.inquiry_action:
                intent = new Intent(getActivity(), AddPrescriptionActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("INQUIRY_DATA", inquiryAdapter.getData().get(position));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested; the page number is only advanced once its data arrives.
        requestedPage = pageNumber + 1;
        mPresenter.loadInquiryPage(requestedPage, pageSize, inquiryType, statusList);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh may arrive before injection, from onSupportVisible or an event, so it is skipped while the
        // presenter is null.
        if (mPresenter != null) {
            pageNumber = 1;
            requestedPage = 1;
            mPresenter.loadInquiryPage(pageNumber, pageSize, inquiryType, statusList);
            // Clears the no-more-data state that an earlier last page set, so load-more works
            // again after a refresh.
            this.refreshLayout.resetNoMoreData();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAllInquiryItemComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Passes null because onRefresh uses the bound refreshLayout field, not its argument.
        onRefresh(null);
    }

    @Override
    public void showInquiry(InquiryResponse inquiryResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The loading indicator is hidden on whichever of the two host activities is present. Any
        // other host is left unchanged.
        if (getActivity() instanceof AllInquiryActivity) {
            ((AllInquiryActivity) getActivity()).hideLoading();
        } else if (getActivity() instanceof AllInquiryComActivity) {
            ((AllInquiryComActivity) getActivity()).hideLoading();
        }
        // A response without records changes neither the page number nor the list, and only the
        // animations are ended.
        if (inquiryResponse.getRecords() != null) {
            pageNumber = requestedPage;
            //第一页
            if (pageNumber == 1) {
                inquiryList.clear();
                if (inquiryResponse.getPages() <= 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // The page number is compared with the total to close load-more. With 4 pages,
                // receiving page 4 ends loading, while receiving page 3 keeps it open.
                if (pageNumber >= inquiryResponse.getPages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            }
            inquiryList.addAll(inquiryResponse.getRecords());
            if (inquiryList.size() != 0) {
                inquiryList.get(inquiryList.size() - 1).setShowLine(false);//最后一个不显示分割线
            }
            inquiryAdapter.setHideUnread(inquiryType == -1);
            inquiryAdapter.notifyDataSetChanged();
        }

    }

    @Subscriber
    public void getMessage(EventMessage taggedValue) {
        // Only tag 4003 matters. Its value is cast to int, and then page 1 is reloaded.
        if (taggedValue.getTag() == 4003) {
            int count = (int) taggedValue.getValue();
            onRefresh(null);
        }
    }

    public void onTypeChanged(Object param) {
        if (param instanceof Integer) {
            inquiryType = (Integer) param;
            // autoRefresh returns false when the animated refresh did not start. In that case the
            // reload with the new type is run directly. Non-Integer parameters are ignored.
            if (refreshLayout != null && !refreshLayout.autoRefresh()) {
                onRefresh(refreshLayout);
            }
        }
    }
}
