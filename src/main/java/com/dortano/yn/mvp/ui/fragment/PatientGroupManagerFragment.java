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
import com.jess.arms.base.b_2;
import com.jess.arms.base.d_2;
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
public class PatientGroupManagerFragment extends d_2<GroupManagerPresenter> implements PatientNodesView, PatientGroupAdapter.OnGroupActionListener {
    @BindView(2131296690)
    RecyclerView groupRecyclerView;
    private PatientGroupAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is only ever cleared and refilled, never
     * replaced.
     */
    private List<PatientGroupNode<PatientInfo>> groupNodes = new ArrayList();
    private int groupType = 0;

    private String keyword = "";

    /**
     * groupType is set directly on the field, not through arguments, so it falls back to 0 if the
     * system recreates the fragment.
     */
    public static PatientGroupManagerFragment newInstance(int groupType) {
        PatientGroupManagerFragment fragment = new PatientGroupManagerFragment();
        fragment.groupType = groupType;
        return fragment;
    }

    @Override
    public View k1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493143, container, false);
    }

    @Override
    public void d1(AppComponent appComponent) {
        DaggerGroupManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void q1() {
        ((b_2) a()).z4();
    }

    @Override
    public void T1() {
        ((b_2) a()).D4();
    }

    @Override
    public void X3(Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.l(intent);
    }

    @Override
    public void P1(String message) {
        Preconditions.a(message);
        ArmsUtils.j(message);
    }

    @Override
    public void F0(Bundle savedInstanceState) {
        adapter = new PatientGroupAdapter(a(), groupNodes, this);
        groupRecyclerView.setAdapter(adapter);
        requestGroupList();
    }

    @Override
    public void onGroupClick(int position) {
        Intent intent = new Intent(a(), PatientGroupCreateActivity.class);
        // The whole node is passed so the create screen can open in edit mode for this group.
        intent.putExtra("groupKey", groupNodes.get(position));
        X3(intent);
    }

    @Override
    public void onNodesEmpty() {
        // Reloads through h2() so an empty result triggers a fresh request.
        h2();
    }

    @Override
    public void onDelete(int position) {
        // System groups cannot be deleted; the dialog only explains this and then redraws the row.
        if (groupNodes.get(position).isSystem()) {
            new MaterialDialog.Builder(a()).d(String.format("%s%s", groupNodes.get(position).getName(), getResources().getString(2131755731))).e(getResources().getColor(2131099773)).t(2131755043).q(getResources().getColor(2131099771)).b(false).p((dialog, which) -> {
                refreshItemOnCancel(position, dialog, which);
            }).v();
        } else
            new MaterialDialog.Builder(a()).d("是否确定删除该分组？").e(getResources().getColor(2131099773)).t(2131755537).m(2131755536).j(getResources().getColor(2131099771)).q(getResources().getColor(2131099771)).b(false).p((dialog, which) -> {
                deleteGroup(position, dialog, which);
            }).o((dialog, which) -> {

            }).v();
    }

    /**
     * Redraws the row so any swipe or pressed state on it is undone after the message is
     * confirmed.
     */
    private void refreshItemOnCancel(int position, MaterialDialog dialog, DialogAction action) {
        adapter.notifyItemChanged(position);
    }

    /**
     * The row is redrawn before the request; the row itself goes away only when the reloaded list
     * arrives.
     */
    private void deleteGroup(int position, MaterialDialog dialog, DialogAction action) {
        adapter.notifyItemChanged(position);
        e.dismissGroup(groupNodes.get(position).getId());
    }

    private void requestGroupList() {
        // The presenter may not be injected yet, so the request is skipped rather than failing.
        if (e != null) {
            e.searchGroupNodes(groupType, keyword);
        }
    }

    @Override
    public void showPatientNodes(PatientNodes nodes) {
        groupNodes.clear();
        // Only the first top-level group's children are shown; an empty group list throws here.
        groupNodes.addAll(nodes.getGroups().get(0).getChildList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void h2() {
        super.h2();
        requestGroupList();
    }

    @OnClick({2131297586})
    public void onClick(View view) {
        if (view.getId() == 2131297586) {
            X3(new Intent(a(), PatientGroupCreateActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so groups created or edited on the create screen appear.
        h2();
    }
}
