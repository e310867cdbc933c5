/*
 * Lists patients as a tree of groups in a RecyclerView for one tab type chosen by groupType; the
 * code handles types 1, 2, 3 and 7. Each time the page becomes visible it asks the presenter to
 * search group nodes, and showPatientNodes refills the shared nodes list in place so the adapter,
 * which holds that same list, redraws it. Swiping a patient starts a group change: onPatientDetail
 * records the patient, doctor name and current group and loads the group list, showGroupData opens
 * a picker preselected to that group, and onGroupPicked sends the update. These steps must run in
 * that order because each reads state the one before set.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.GroupView;
import com.dortano.yn.di.component.PatientGroupInfoComponentImpl;
import com.dortano.yn.di.module.PatientGroupInfoModule;
import com.dortano.yn.mvp.model.entity.AddEditGroupRequest;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.PatientGroupNode;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.presenter.PatientGroupInfoPresenter;
import com.dortano.yn.mvp.ui.activity.PatientDetailActivity;
import com.dortano.yn.mvp.ui.adapter.PatientGroupSwipeTreeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PatientGroupInfoFragment extends BaseFragment<PatientGroupInfoPresenter> implements GroupView, PatientGroupSwipeTreeAdapter.OnPatientActionListener, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.group_recycler_view)
    RecyclerView groupRecyclerView;

    private PatientGroupSwipeTreeAdapter groupAdapter;
    private OptionsPickerView pickerView;

    private boolean lazyLoaded;
    private boolean isVisibleToUser;

    /**
     * Handed to the adapter in initViews and afterwards only cleared and refilled, never replaced,
     * so the adapter always sees the current data.
     */
    private List<MultiItemEntity> nodes = new ArrayList<>();
    /**
     * Passed along with every group search.
     */
    private String keyword = "";

    /**
     * Must be set through setGroupType before initData runs, because initViews reads it to set up swipe
     * and group-name display.
     */
    protected int groupType = 1;

    /**
     * Built in onPatientDetail and completed in onGroupPicked; it stays null until the first swipe
     * action.
     */
    AddEditGroupRequest editRequest;
    /**
     * doctorName and groupName are set in onPatientDetail for the picker's title and preselection;
     * a patient that matches no group leaves the previous groupName in place.
     */
    String doctorName;
    String groupName;

    /**
     * Takes no arguments; callers set the tab type with setGroupType before the fragment is
     * attached.
     */
    public static PatientGroupInfoFragment newInstance() {
        PatientGroupInfoFragment fragment = new PatientGroupInfoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PatientGroupInfoComponentImpl
                .builder()
                .appComponent(appComponent)
                .patientGroupInfoModule(new PatientGroupInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patient_group_info, container, false);
    }

    @Override
    protected void d3() {
        this.lazyLoaded = true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        // The cast requires the host activity to be a BaseActivity.
        groupAdapter = new PatientGroupSwipeTreeAdapter(nodes, this, (com.jess.arms.base.BaseActivity) getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // Inflated against the list's parent for its layout params but not attached; the adapter
        // shows it while nodes is empty.
        View View = getLayoutInflater().inflate(R.layout.layout_empty_nodata, (ViewGroup) groupRecyclerView.getParent(), false);
        groupAdapter.setEmptyView(View);

        // Type 7 rows cannot be swiped, so the change-group action never starts there; only type 1
        // shows group names on rows.
        groupAdapter.setSwipeEnabled(groupType != 7);
        groupAdapter.setDeleteText("更改分组");

        groupAdapter.setShowGroupName(groupType == 1);

        groupRecyclerView.setLayoutManager(layoutManager);
        groupRecyclerView.setAdapter(groupAdapter);
        groupRecyclerView.getItemAnimator().setChangeDuration(0);
        groupRecyclerView.setItemAnimator(null);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        // Pull-to-refresh and load-more are both off, so onRefresh runs only when called directly,
        // as showGroupEmpty does.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Refetches on every visibility, including when the parent forwards a tab selection.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        requestGroupData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.isVisibleToUser = isVisibleToUser;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestGroupData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onGroupExpanded(PatientGroupNode item, boolean isCheck, BaseViewHolder adapter) {

    }

    @Override
    public void onTeamSelected(PatientGroupNode node, boolean isSelected, BaseViewHolder helper) {

    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    private void requestGroupData() {
        // mPresenter is null until injection, so calls made before then are skipped.
        if (null != mPresenter) {
            mPresenter.searchGroupNodes(groupType, keyword);
        }
    }

    /**
     * Tags the patient with the tab type as text, so type 3 becomes "3", and stores it under the
     * detail activity's simple class name; the PatientInfo in nodes is changed in place.
     */
    @Override
    public void onPatientOpened(PatientInfo patientInfo, int position) {
        Intent i = new Intent(getActivity(), PatientDetailActivity.class);
        Bundle b = new Bundle();
        patientInfo.setPatType(groupType + "");
        patientInfo.setShowSettingBtn(true);
        b.putSerializable(PatientDetailActivity.class.getSimpleName(), patientInfo);
        i.putExtras(b);
        ArmsUtils.startActivity(i);
    }

    /**
     * For type 1 the group list is loaded for the signed-in doctor. For type 3 the doctor name and
     * group come from the level-0 node holding the patient, and that node's id selects the group
     * list. Other types only build editRequest.
     */
    @Override
    public void onPatientDetail(PatientInfo patientInfo, int position) {
        editRequest = new AddEditGroupRequest();
        List<String> list = new ArrayList<>();
        list.add(patientInfo.getPatAttrId());
        editRequest.setPatAttrIds(list);
        if (groupType == 1) {
            doctorName = UserManager.getDocInfo().getDoctorName();
            // The label lets the first match end both loops at once.
            search:
            for (MultiItemEntity node : nodes) {
                if (node instanceof PatientGroupNode) {
                    PatientGroupNode group = (PatientGroupNode) node;
                    List<PatientInfo> patientInfos = group.getPatSubItems();
                    for (PatientInfo info : patientInfos) {
                        if (info.getPatientId().equals(patientInfo.getPatientId())) {
                            groupName = group.getName();
                            break search;
                        }
                    }
                }
            }
            mPresenter.loadGroupData(UserManager.getDocInfo().getId());
        }

        if (groupType == 3) {
            for (MultiItemEntity node : nodes) {
                if (node instanceof PatientGroupNode) {
                    PatientGroupNode deptNode = (PatientGroupNode) node;
                    // Only top-level department nodes that have children are searched, and the
                    // return stops at the first match so loadGroupData runs once.
                    if (deptNode.getLevel() == 0 && deptNode.getChildList().size() > 0) {
                        List<PatientGroupNode> list2 = deptNode.getChildList();
                        for (PatientGroupNode group : list2) {
                            if (group.getPatSubItems().size() > 0) {
                                List<PatientInfo> patientInfos = group.getPatSubItems();
                                for (PatientInfo info : patientInfos) {
                                    if (info.getPatientId().equals(patientInfo.getPatientId())) {
                                        String id = deptNode.getId();
                                        doctorName = deptNode.getName();
                                        groupName = group.getName();
                                        mPresenter.loadGroupData(id);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Flips the selection flag and redraws the whole list, since the row position is not used.
     */
    @Override
    public void onPatientSelected(PatientInfo patientInfo, int position) {
        patientInfo.setSelectable(!patientInfo.isSelectable());
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Example: type 1 with groups g0 and g1 shows only g0's children; an empty groups list or a
     * null response leaves the list empty, which shows the empty view.
     */
    @Override
    public void showPatientNodes(PatientNodes nodes) {
        // Guarded because refreshLayout is null once the view is unbound.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
        }
        this.nodes.clear();
        if (null != nodes) {
            if (groupType == 1) {
                if (nodes.getGroups().size() > 0) {
                    PatientGroupNode node = nodes.getGroups().get(0);
                    this.nodes.addAll(node.getChildList());
                }

            } else if (groupType == 2) {
                this.nodes.addAll(nodes.getGroupsTeam());
            } else if (groupType == 7) {
                this.nodes.addAll(nodes.getConsortiumPatList());
            } else {
                this.nodes.addAll(nodes.getDeptGroups());
            }
        }
        // Full redraw, because the list contents were replaced wholesale.
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGroupEmpty() {
        // An empty result starts a new search through onRefresh.
        if (null != refreshLayout) {
            onRefresh(refreshLayout);
        }
    }

    /**
     * The picker title uses doctorName from onPatientDetail. Example: records named A, B, C with
     * groupName B preselect index 1; with no match, index 0 is preselected.
     */
    @Override
    public void showGroupData(GroupDataResponse response) {
        GroupDataResponse.Groups data = response.getData();
        final List<GroupDataResponse.GroupInfo> records = data.getRecords();
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            onGroupPicked(records, options1, options2, options3, v);
        }).build();
        pickerView.setPicker(records);
        pickerView.setTitleText("医生：" + doctorName);
        int position = 0;
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getGroupName().equals(groupName)) {
                position = i;
                break;
            }
        }
        pickerView.setSelectOptions(position);
        pickerView.show();
    }

    /**
     * Only the first wheel index is used, as an index into records.
     */
    private void onGroupPicked(List records, int option1, int option2, int option3, View v) {
        GroupDataResponse.GroupInfo info = (GroupDataResponse.GroupInfo) records.get(option1);
        editRequest.setGroupId(info.getGroupId());
        mPresenter.updateGroup(editRequest);
    }

    @Override
    public void showMessage(String msg) {
        // A null message throws here before reaching the snackbar.
        Preconditions.checkNotNull(msg);
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void showLoading() {
        ((com.jess.arms.base.BaseActivity) getActivity()).D4();
    }

    @Override
    public void hideLoading() {
        ((com.jess.arms.base.BaseActivity) getActivity()).z4();
    }
}
