/*
 * Lists patients in a grouped tree, by department, personal group or team, and lets the user open
 * one or pick one or several. Factories store type, multiSelect and groupId in the arguments;
 * initData restores them and builds the tree adapter over nodeItems. Loads run through the
 * presenter from d3 and from onSupportVisible, and showPatientNodes refills nodeItems from the
 * answer. A selection is the selectable flag on each PatientInfo. In multi-select each change
 * sends every selected patient to the SelectionCallback; in single-select a picked patient is
 * returned to the host activity, which is then finished.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.dortano.yn.R;
import com.dortano.yn.contract.PatientGroupView2;
import com.dortano.yn.di.component.PatientSelectsComponent;
import com.dortano.yn.di.module.PatientSelectsModule;
import com.dortano.yn.mvp.model.entity.PatientGroupNode;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.presenter.PatientSelectsPresenter;
import com.dortano.yn.mvp.ui.activity.PatientDetailActivity;
import com.dortano.yn.mvp.ui.adapter.PatientGroupTreeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PatientSelectsFragment extends BaseFragment<PatientSelectsPresenter>
        implements PatientGroupView2, PatientGroupTreeAdapter.ItemActionListener {

    @BindView(R.id.group_recycler_view)
    RecyclerView groupRecyclerView;
    private PatientGroupTreeAdapter groupAdapter;
    private boolean multiSelect = false;//多选
    /**
     * Top-level rows of the tree, shared with groupAdapter; showPatientNodes refills it in place.
     */
    private List<MultiItemEntity> nodeItems = new ArrayList<>();
    /**
     * Receives the full selected list after each multi-select change. When it is null,
     * notifySelectedPatients and selectPatient do nothing, and selectPatient does not even mark
     * the patient.
     */
    private SelectionCallback selectionCallback;
    /**
     * Read only once, in initViews, so setFilterText must be called before initData for the
     * preselection to take effect.
     */
    private String filterText;
    private int type = 0;//0 默认部门（科室），1 分组（个人），2 团队
    private String groupId;//分组ID
    private String queryText = "";//搜索文本内容

    public static PatientSelectsFragment newInstanceByType(int type) {
        PatientSelectsFragment fragment = new PatientSelectsFragment();
        fragment.type = type;
        // Each factory also keeps its values in the arguments Bundle, so a fragment the system
        // recreates keeps its mode.
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static PatientSelectsFragment newInstanceMulti(int type, boolean multiSelect) {
        PatientSelectsFragment fragment = new PatientSelectsFragment();
        fragment.type = type;
        fragment.multiSelect = multiSelect;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("multiSelect", multiSelect);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always group mode (type 1), whatever multiSelect is.
     */
    public static PatientSelectsFragment newInstanceForGroup(boolean multiSelect, String groupId) {
        PatientSelectsFragment fragment = new PatientSelectsFragment();
        fragment.type = 1;
        fragment.multiSelect = multiSelect;
        fragment.groupId = groupId;
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putBoolean("multiSelect", multiSelect);
        args.putString("groupId", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_patient_group2, viewGroup, false);
    }

    @Override
    public void setUserVisibleHint(boolean b) {
        super.setUserVisibleHint(b);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        PatientSelectsComponent.builder()
                .appComponent(appComponent)
                .patientSelectsModule(new PatientSelectsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // Arguments override the factory-set fields. Absent keys read as 0, false and null, so
        // newInstanceByType gives single-select with no groupId.
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
            multiSelect = args.getBoolean("multiSelect");
            groupId = args.getString("groupId");
        }
        initViews();
    }

    private void initViews() {
        // The host is cast to BaseActivity, so the fragment must be placed in one.
        groupAdapter = new PatientGroupTreeAdapter(nodeItems, this, (BaseActivity) getActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        View emptyView = getLayoutInflater().inflate(2131493431, (ViewGroup) groupRecyclerView.getParent(), false);
        groupAdapter.setEmptyView(emptyView);
        groupAdapter.setUseEmpty(true);
        groupRecyclerView.setLayoutManager(linearLayoutManager);
        groupRecyclerView.setAdapter(groupAdapter);
        // The change duration is set on the default animator, and then the animator is removed, so
        // updates redraw without animation.
        groupRecyclerView.getItemAnimator().setChangeDuration(0);
        groupRecyclerView.setItemAnimator(null);
        // Exactly one of single-select and multi-select is on.
        groupAdapter.setSingleSelect(!multiSelect);
        groupAdapter.setMultiSelect(multiSelect);
        //filterTxt不为空时，设置已在选人界面选择的已选择人员
        if (!TextUtils.isEmpty(filterText)) {
            groupAdapter.setSelectedPatientId(filterText);
        }
    }


    public interface SelectionCallback {
        void onPatientsSelected(int type, List<PatientInfo> selectedPatients);
    }

    public void setSelectionCallback(SelectionCallback callback) {
        selectionCallback = callback;
    }

    // 设置过滤文本（已选患者ID）
    public PatientSelectsFragment setFilterText(String text) {
        filterText = text;
        return this;
    }

    @Override
    protected void d3() {
        loadPatients();
    }

    /**
     * Skips the request when no presenter has been injected.
     */
    private void loadPatients() {
        if (mPresenter != null) {
            mPresenter.getPatientNodes(type, queryText, groupId);
        }
    }

    @Override
    public void onPatientClick(PatientInfo patientInfo, int position) {
        // Tapping a row opens the detail screen; selection changes arrive through
        // onPatientSelected instead.
        Intent intent = new Intent(getActivity(), PatientDetailActivity.class);
        Bundle buddle = new Bundle();
        buddle.putSerializable("PatientDetailActivity", patientInfo);
        intent.putExtras(buddle);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onPatientSelected(PatientInfo patientInfo, int position) {
        // A tap flips the flag. The adapter's selected id follows the last toggled patient: it is
        // set when the patient is selected and cleared when the patient is deselected.
        patientInfo.setSelectable(!patientInfo.isSelectable());

        if (patientInfo.isSelectable()) {
            groupAdapter.setSelectedPatientId(patientInfo.getPatientId());
        } else {
            groupAdapter.setSelectedPatientId("");
        }
        groupAdapter.notifyDataSetChanged();
        // Multi-select reports the whole selection. Single-select returns a newly selected patient
        // under "patient_select" with result -1 (Activity.RESULT_OK) and closes the host;
        // deselecting in single-select only redraws.
        if (multiSelect) {
            notifySelectedPatients();
        } else {
            if (patientInfo.isSelectable()) {
                //单选模式，点击选择回显
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("patient_select", patientInfo);
                intent.putExtras(bundle);
                getActivity().setResult(-1, intent);
                getActivity().finish();
            }

        }
    }

    @Override
    public void onNodeToggled(PatientGroupNode group, boolean isExpanded, BaseViewHolder holder) {
        // The group's tick: in multi-select it selects all its patients unless all are already
        // selected, in which case it clears them all; an empty group counts as all selected and
        // stays empty.
        if (multiSelect) {
            //查找当前分组是否全部选中
            boolean isAllSelect = true;
            for (Object item : group.getSubItems()) {
                if (!((PatientInfo) item).isSelectable()) {
                    isAllSelect = false;
                    break;
                }
            }
            //切换全部选中状态
            for (Object item : group.getSubItems()) {
                ((PatientInfo) item).setSelectable(!isAllSelect);
            }
            // Redraws and reports once, after all sub-items of the group have been updated.
            groupAdapter.notifyDataSetChanged();
            notifySelectedPatients();
        }
    }

    @Override
    public void onNodeClick(PatientGroupNode group, boolean isExpanded, BaseViewHolder holder) {
    }

    //notifySelectedPatients 是用来循环查找选中状态的患者并返回
    private void notifySelectedPatients() {
        // Only PatientInfo children of top-level PatientGroupNode rows are visited. A list is
        // still sent when nothing is selected, and it is empty then.
        List<PatientInfo> selects = new ArrayList<>();
        if (selectionCallback != null) {
            List<MultiItemEntity> groups = groupAdapter.getData();
            for (MultiItemEntity node : groups) {
                if (node instanceof PatientGroupNode) {
                    List subNodes = ((PatientGroupNode) node).getSubItems();
                    for (Object subNode : subNodes) {
                        if (subNode instanceof PatientInfo) {
                            PatientInfo info = (PatientInfo) subNode;
                            if (info.isSelectable()) {
                                selects.add(info);
                            }
                        }
                    }
                }
            }
            selectionCallback.onPatientsSelected(type, selects);
        }
    }

    @Override
    public void showPatientNodes(PatientNodes patientNodes) {
        // Cleared first, so a null result leaves the list empty and the empty view shows.
        nodeItems.clear();
        if (patientNodes != null) {
            //type: 0 默认部门模式，1 分组模式，2 团队模式
            if (type == 1) {
                // Group mode shows the groups of the first node (the doctor's own) at top level;
                // an empty list leaves the list empty.
                if (!patientNodes.getGroups().isEmpty()) {
                    PatientGroupNode tempGroup = (PatientGroupNode) patientNodes.getGroups().get(0);
                    nodeItems.addAll(tempGroup.getSubItems());
                }
            } else if (type == 2) {
                nodeItems.addAll(patientNodes.getGroupsTeam());
            } else {
                nodeItems.addAll(patientNodes.getDeptGroups());
            }
        }
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads every time onSupportVisible runs, so the list reflects changes made elsewhere.
        loadPatients();
    }

    /**
     * Both loading methods delegate to the host, which must be a BaseActivity.
     */
    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).z4();
    }

    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).D4();
    }

    //选中指定患者并回调已选患者列表
    public void selectPatient(PatientInfo patientInfo) {
        // Marks every patient whose id equals the given one as selected, redrawing only when a
        // flag changes, then sends all selected patients as notifySelectedPatients does. A patient
        // found in several groups is selected in each group and listed once per occurrence.
        List<PatientInfo> selects = new ArrayList<>();
        if (selectionCallback != null) {
            List<MultiItemEntity> groups = groupAdapter.getData();
            for (MultiItemEntity node : groups) {
                if (node instanceof PatientGroupNode) {
                    List subNodes = ((PatientGroupNode) node).getSubItems();
                    for (Object subNode : subNodes) {
                        if (subNode instanceof PatientInfo) {
                            PatientInfo info = (PatientInfo) subNode;
                            if (info.getPatientId().equals(patientInfo.getPatientId())) {
                                if (!info.isSelectable()) {
                                    info.setSelectable(true);
                                    groupAdapter.notifyDataSetChanged();
                                }
                            }
                            if (info.isSelectable()) {
                                selects.add(info);
                            }
                        }
                    }
                }
            }
            selectionCallback.onPatientsSelected(type, selects);
        }
    }

}
