/*
 * Shows the patient groups of one group type in a RecyclerView and lets the user open, create or
 * delete them. groupType reaches the fragment through newInstance and its arguments, and
 * requestGroupList sends it to the presenter together with the keyword. The presenter answers
 * through showPatientNodes, which refills groupNodes, the same list the adapter reads. Row clicks
 * and deletes come back from the adapter through onGroupClick and onDelete. onResume and
 * onSupportVisible both re-request the list, so it is reloaded each time the fragment is shown
 * again.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.contract.PatientNodesView;
import com.dortano.yn.di.component.DaggerGroupManagerComponent;
import com.dortano.yn.mvp.model.entity.PatientGroupNode;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.presenter.GroupManagerPresenter;
import com.dortano.yn.mvp.ui.activity.PatientGroupCreateActivity;
import com.dortano.yn.mvp.ui.adapter.PatientGroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者分组管理界面
 */
public class PatientGroupManagerFragment extends BaseFragment<GroupManagerPresenter> implements PatientNodesView, PatientGroupAdapter.OnGroupActionListener {
    /**
     * Assigned by PatientGroupManagerFragment_ViewBinding when the layout is bound.
     */
    @BindView(2131296690)
    RecyclerView groupRecyclerView;
    private PatientGroupAdapter adapter;
    /**
     * The adapter holds this exact list, so it must be changed in place with clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<PatientGroupNode<PatientInfo>> groupNodes = new ArrayList();
    /**
     * Starts at 0 and is replaced by newInstance, then again from the arguments in initData.
     */
    private int groupType = 0;

    /**
     * Nothing here changes it, so every search is sent with an empty keyword.
     */
    private String keyword = "";

    /**
     * groupType is kept in the arguments as well, so it survives if the system recreates the
     * fragment.
     */
    public static PatientGroupManagerFragment newInstance(int groupType) {
        PatientGroupManagerFragment fragment = new PatientGroupManagerFragment();
        // Set directly as well, so the value is there even before initData reads it back from the
        // arguments.
        fragment.groupType = groupType;
        Bundle args = new Bundle();
        args.putInt("groupType", groupType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493143, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills mPresenter with this fragment as its view; requestGroupList does nothing
        // while mPresenter is still null.
        DaggerGroupManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).z4();
    }

    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).D4();
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent instead of starting anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The argument wins when present; otherwise the value already in the field is kept as
            // the default.
            groupType = getArguments().getInt("groupType", groupType);
        }
        // The fragment is passed as the adapter's listener, which is how onGroupClick and onDelete
        // are reached.
        adapter = new PatientGroupAdapter(getActivity(), groupNodes, this);
        groupRecyclerView.setAdapter(adapter);
        // onResume will request the list again through onSupportVisible.
        requestGroupList();
    }

    @Override
    public void onGroupClick(int position) {
        Intent intent = new Intent(getActivity(), PatientGroupCreateActivity.class);
        // The whole selected node goes to the create screen under "groupKey".
        intent.putExtra("groupKey", groupNodes.get(position));
        launchActivity(intent);
    }

    @Override
    public void onNodesEmpty() {
        // Called once a group is dismissed: reloads through onSupportVisible() so the list drops it.
        onSupportVisible();
    }

    @Override
    public void onDelete(int position) {
        // A system group gets a one-button notice, the group name followed by a string resource,
        // and its positive action only re-binds the row; nothing is deleted.
        if (groupNodes.get(position).isSystem()) {
            new MaterialDialog.Builder(getActivity()).content(String.format("%s%s", groupNodes.get(position).getName(), getResources().getString(2131755731))).contentColor(getResources().getColor(2131099773)).positiveText(2131755043).positiveColor(getResources().getColor(2131099771)).cancelable(false).onPositive((dialog, which) -> {
                refreshItemOnCancel(position, dialog, which);
            }).show();
        } else
            new MaterialDialog.Builder(getActivity()).content("是否确定删除该分组？").contentColor(getResources().getColor(2131099773)).positiveText(2131755537).negativeText(2131755536).negativeColor(getResources().getColor(2131099771)).positiveColor(getResources().getColor(2131099771)).cancelable(false).onPositive((dialog, which) -> {
                deleteGroup(position, dialog, which);
            }).onNegative((dialog, which) -> {

            }).show();
    }

    private void refreshItemOnCancel(int position, MaterialDialog dialog, DialogAction action) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Re-binds the row and asks the presenter to dismiss the group by id; the row itself goes away
     * only when the list is reloaded.
     */
    private void deleteGroup(int position, MaterialDialog dialog, DialogAction action) {
        adapter.notifyItemChanged(position);
        mPresenter.dismissGroup(groupNodes.get(position).getId());
    }

    private void requestGroupList() {
        // Before injection has run there is no presenter, so the request is skipped without error.
        if (mPresenter != null) {
            mPresenter.searchGroupNodes(groupType, keyword);
        }
    }

    @Override
    public void showPatientNodes(PatientNodes nodes) {
        groupNodes.clear();
        // Only the first top-level group's children are shown; an empty group list shows nothing.
        if (!nodes.getGroups().isEmpty()) {
            // Only the first top-level group is read: groups [A with children x and y, B with
            // child z] show x and y, and B is ignored.
            groupNodes.addAll(nodes.getGroups().get(0).getChildList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, a new search is sent with the current groupType
        // and keyword.
        requestGroupList();
    }

    @OnClick({2131297586})
    public void onClick(View view) {
        if (view.getId() == 2131297586) {
            // Opens the create screen with no extra, unlike onGroupClick, which passes the
            // selected node.
            launchActivity(new Intent(getActivity(), PatientGroupCreateActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends resume through onSupportVisible, so coming back from the create screen reloads the
        // list.
        onSupportVisible();
    }
}
