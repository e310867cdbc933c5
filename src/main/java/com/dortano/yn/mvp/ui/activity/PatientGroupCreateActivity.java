/*
 * Creates a new patient group, or edits one passed in the intent under "groupKey". The name lives
 * in an EditText inside a header view, and the members sit in a list shown by the adapter. Members
 * change through swipe deletes or through the result of PatientMemberAddActivity; either path sets
 * membersChanged and enables saving. canSave gates both the toolbar save action and the prompt
 * shown on back press. saveGroup sends the name, the optional group id, a change flag and the
 * members' attribute ids to the presenter, which reports success through showEmptyState.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.EmptyStateView;
import com.dortano.yn.di.component.DaggerPatientGroupCreateComponent;
import com.dortano.yn.mvp.model.entity.AddEditGroupRequest;
import com.dortano.yn.mvp.model.entity.PatientExtras;
import com.dortano.yn.mvp.model.entity.PatientGroupNode;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.PatientGroupCreatePresenter;
import com.dortano.yn.mvp.ui.adapter.PatientInfoItemAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class PatientGroupCreateActivity extends BaseActivity<PatientGroupCreatePresenter> implements EmptyStateView, PatientInfoItemAdapter.GroupActionListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(2131297109)
    RecyclerView memberRecyclerView;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.add_group)
    Button addGroup;
    /**
     * These two views are not bound by annotation; initViews finds them in the header, so they
     * stay null until it has run.
     */
    EditText nameEdit;
    ImageView clearButton;

    private boolean canSave = false;
    /**
     * Once set, this stays true, and it keeps onNameChanged from disabling save when the name is
     * typed back to its original value.
     */
    private boolean membersChanged = false;
    private PatientGroupNode group;
    private PatientInfoItemAdapter memberAdapter;
    private List<PatientInfo> members = new ArrayList<>();
    private List<PatientInfo> removedMembers = new ArrayList<>();

    /**
     * Callers have just changed the members, so the empty-state view is refreshed here along with
     * the save colour.
     */
    private void enableSave() {
        canSave = true;
        rightTv.setTextColor(canSave ? getResources().getColor(2131099771):getResources().getColor(2131099758));
        updateEmptyView();
    }

    /**
     * The header added here takes adapter position 0, so every member sits one position below its
     * index in members.
     */
    private void initViews() {
        rightTv.setTextColor(getResources().getColor(2131099758));
        memberAdapter = new PatientInfoItemAdapter(this, members,this);
        LinearLayoutManager memberLayoutManager = new LinearLayoutManager(this);
        memberLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        memberRecyclerView.setLayoutManager(memberLayoutManager);
        memberRecyclerView.setAdapter(memberAdapter);
        memberRecyclerView.setNestedScrollingEnabled(false);
        memberRecyclerView.getItemAnimator().setChangeDuration(0L);
        memberRecyclerView.setItemAnimator(null);
        View headerView = LayoutInflater.from(this).inflate(2131493257, memberRecyclerView, false);
        nameEdit = headerView.findViewById(R.id.et_content);
        clearButton = headerView.findViewById(R.id.iv_clear);
        memberAdapter.addHeaderView(headerView);
        clearButton.setOnClickListener(this::onClearClick);
        // The system flag is recomputed here, overwriting whatever value the serialized group
        // arrived with.
        if (group != null) {
            //-- 仅 id 为 "0" 的分组不视为系统分组
            group.setSystem(!"0".equals(group.getId()));
            //-- 系统分组不可以更名和删除
            if(group.isSystem()){
                // A system group's name cannot be focused and its rows cannot be swiped, so it can
                // be neither renamed nor trimmed by swiping.
                nameEdit.setFocusable(false);
                memberAdapter.setSwipeEnabled(false);
            }else{
                nameEdit.setFocusable(true);
                memberAdapter.setSwipeEnabled(true);
            }
            nameEdit.setText(group.getName());
            toolbarTitle.setText("分组管理");
            //--- 拉取本分组下的成员列表
            members.addAll(group.getPatSubItems());
            memberAdapter.notifyDataSetChanged();
        } else {
            toolbarTitle.setText("新建分组");
        }
        // The watcher is attached only after setText has run above, so loading an existing name
        // does not call onNameChanged. System groups never get the watcher at all.
        if (group == null || (group != null && !group.isSystem())) {
            nameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    onNameChanged(s.toString());
                }
            });
        }
        updateEmptyView();
    }

    /**
     * Does nothing until an edit has enabled saving.
     */
    private void onSaveClick(View view) {
        if (canSave) {
            saveGroup();
        }
    }

    /**
     * Clearing the text fires the watcher, which turns canSave off and hides this button.
     */
    private void onClearClick(View view) {
        nameEdit.setText("");
    }

    private void onSaveDialogConfirm(MaterialDialog dialog, DialogAction which) {
        saveGroup();
    }

    private void onDiscardDialogConfirm(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    /**
     * With unsaved changes, a dialog that cannot be cancelled offers save or discard. Choosing
     * save can still leave the screen open if saveGroup rejects a blank name.
     */
    private void handleBack() {
        if (canSave) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.content("保存本次编辑？")
                    .contentColor(getResources().getColor(2131099773)).positiveText(2131755666)
                    .negativeText(2131755765).negativeColor(getResources().getColor(2131099758))
                    .positiveColor(getResources().getColor(2131099771))
                    .cancelable(false)
                    .onPositive((dialog, which) -> onSaveDialogConfirm(dialog, which))
                    .onNegative((dialog, which) -> onDiscardDialogConfirm(dialog, which))
                    .show();
        } else {
            finish();
        }
    }

    /**
     * The presenter calls this after a successful save; it shows a message and closes the screen.
     */
    @Override
    public void showEmptyState() {
        showMessage("保存成功~");
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492978;
    }

    /**
     * The group must be read from the intent before initViews runs, because initViews branches on
     * it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        rightTv.setText("保存");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(this::onSaveClick);
        group = (PatientGroupNode) getIntent().getSerializableExtra("groupKey");
        initViews();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPatientGroupCreateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showLoading() {
        D4();
    }

    public void updateEmptyView() {
        // The no-data layout is shown only while members is empty; the header view does not count.
        rlNodata.setVisibility(members.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * The adapter position includes the header, so position 1 removes members[0].
     */
    @Override
    public void onDelete(int position) {
        // 列表第一项为头部视图
        members.remove(position - 1);
        memberAdapter.notifyDataSetChanged();
        membersChanged = true;
        enableSave();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 matches the startActivityForResult call in onClick.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getSerializableExtra("patientKey") != null) {
                //--- 更新选择结果
                PatientExtras patExtras = (PatientExtras) data.getSerializableExtra("patientKey");
                List<PatientInfo> tempList = new ArrayList<>();
                // Example: members {A, B} and add list {B, C}; only C is appended, since the match
                // is on patient id. When members is empty, the whole add list is taken without
                // this check.
                if (members.size() > 0) {
                    //--- 遍历选择患者，如果之前该患者不是该组组成员，则更新组成员列表
                    for (int i = 0; i < patExtras.getAddList().size(); i++) {
                        PatientInfo pat = patExtras.getAddList().get(i);
                        boolean isContainsFlag = false;
                        for (int j = 0; j < members.size(); j++) {
                            if (members.get(j).getPatientId().equals(pat.getPatientId())) {
                                isContainsFlag = true;
                                break;
                            }
                        }
                        if (!isContainsFlag) {
                            tempList.add(pat);
                        }
                    }
                } else {
                    tempList = patExtras.getAddList();
                }
                // The flag is set even when nothing new was added.
                membersChanged = true;
                members.addAll(tempList);
                memberAdapter.notifyDataSetChanged();
                enableSave();
            }
        }
    }

    public void saveGroup() {
        AddEditGroupRequest request = new AddEditGroupRequest();
        // A name that is blank after trimming stops the save and shows a prompt.
        if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            showMessage("请输入分组名称");
            return;
        }
        request.setGroupName(nameEdit.getText().toString().trim());
        // The group id is set only when editing; without one, the request describes a new group.
        if (group != null) {
            request.setGroupId(group.getId());
        }
        request.setChangePatients(membersChanged ? 1 : 0);

        List<String> patAttrIds = new ArrayList<>();
        // The request carries each member's patAttrId, not its patient id.
        for (PatientInfo pat : members) {
            patAttrIds.add(pat.getPatAttrId());
        }
        request.setPatAttrIds(patAttrIds);
        request.setDoctorId(UserManager.getUser().getId());
        mPresenter.addEditGroup(request);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * The current members go out as the add list so the picker starts from them; notGroupId is set
     * only when editing.
     */
    @OnClick(R.id.add_group)
    public void onClick(View view) {
        if (view.getId() == R.id.add_group) {
            Intent intent = new Intent(PatientGroupCreateActivity.this, PatientMemberAddActivity.class);
            PatientExtras patExtras = new PatientExtras();
            if (members.size() > 0) {
                patExtras.getAddList().addAll(members);
            }
            if (removedMembers.size() > 0) {
                patExtras.getDeleteList().addAll(removedMembers);
            }
            if(group != null){
                patExtras.setNotGroupId(group.getId());
            }
            intent.putExtra("patientKey", patExtras);
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Example: editing group "A", typing "AB" enables save and typing "A" again disables it,
     * unless members have changed. An empty name always disables save.
     */
    public void onNameChanged(String name) {
        if (TextUtils.isEmpty(name)) {
            canSave = false;
            clearButton.setVisibility(View.INVISIBLE);
            rightTv.setTextColor(getResources().getColor(2131099758));
        } else {
            if (group != null && group.getName().equals(name) && !membersChanged) {
                canSave = false;
            } else {
                canSave = true;
            }
            // The clear button appears only for new or non-system groups.
            if (group == null || (group != null && !group.isSystem())) {
                clearButton.setVisibility(View.VISIBLE);
            }
        }
        rightTv.setTextColor(canSave ? getResources().getColor(2131099771):getResources().getColor(2131099758));
    }

}
