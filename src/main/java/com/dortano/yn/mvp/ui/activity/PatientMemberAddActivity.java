/*
 * Lets the user tick patients, one at a time or a whole group at once, in a grouped tree, and
 * returns the ticked patients to the caller. initRecyclerView reads the PatientExtras passed as
 * "patientKey", puts the tree adapter in multi-select mode and asks the presenter for patients.
 * showGroupPatients fills the shared items list and re-ticks patients already in the extras'
 * addList. A patient's selectable flag serves as its checked state, and every change to it ends in
 * updateSaveButton, which rebuilds selectedPatients and hasSelection. Saving writes that list back
 * into the extras and finishes with RESULT_OK; backing out asks first when anything is ticked.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.contract.GroupPatientView;
import com.dortano.yn.di.component.DaggerPatientMemberAddComponent;
import com.dortano.yn.mvp.model.entity.PatientExtras;
import com.dortano.yn.mvp.model.entity.PatientGroupNode;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.presenter.PatientMemberAddPresenter;
import com.dortano.yn.mvp.ui.adapter.PatientGroupTreeAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PatientMemberAddActivity extends BaseActivity<PatientMemberAddPresenter> implements GroupPatientView, PatientGroupTreeAdapter.ItemActionListener {
    @BindView(R.id.rv_group_tree)
    RecyclerView memberRecyclerView;
    @BindView(R.id.btn_new_member_save)
    Button saveButton;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.call_iv)
    ImageView ivRight;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    /**
     * Both request and result payload: its notGroupId goes to the presenter, its addList seeds the
     * ticks, and submitSelection writes the new list back. The intent must carry it, since it is
     * used without a null check.
     */
    private PatientExtras patientExtras;
    private PatientGroupTreeAdapter adapter;
    /**
     * Rebuilt from scratch on each updateSaveButton call; this is the list submitted on save.
     */
    private List<PatientInfo> selectedPatients = new ArrayList<>();

    /**
     * Backing list handed to the adapter. showGroupPatients replaces its contents in place, so
     * notifyDataSetChanged is enough to show them.
     */
    private List<MultiItemEntity> items = new ArrayList<>();
    /**
     * True when the last scan found at least one ticked patient; it gates both saving and the exit
     * prompt.
     */
    private boolean hasSelection = false;

    /**
     * Scans the adapter's current data and collects every patient under a PatientGroupNode whose
     * selectable flag is set, skipping entries that are not group nodes. For example, two groups
     * with 2 and 1 ticked patients give 3 entries, which enables the button and switches its text
     * to the selected color.
     */
    private void updateSaveButton() {
        this.selectedPatients.clear();

        List <MultiItemEntity> ms = adapter.getData();
        for (MultiItemEntity entity : ms) {
            if (entity instanceof PatientGroupNode) {
                for (PatientInfo patientInfo : (List<PatientInfo>) ((PatientGroupNode) entity).getSubItems()) {
                    if (patientInfo.isSelectable()) {
                        this.selectedPatients.add(patientInfo);
                    }
                }
            }
        }
        this.hasSelection = this.selectedPatients.size() > 0;
        this.saveButton.setEnabled(this.hasSelection);

        this.saveButton.setTextColor(this.hasSelection ?
                getResources().getColor(2131099771) :
                getResources().getColor(2131099758));
    }

    private void initRecyclerView() {
        this.patientExtras = (PatientExtras) getIntent().getSerializableExtra("patientKey");

        this.adapter = new PatientGroupTreeAdapter(this.items, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.adapter.setShowGroupInfo(true);

        this.memberRecyclerView.setLayoutManager(layoutManager);
        this.memberRecyclerView.setAdapter(this.adapter);

        // The default animator is still installed here, so this call must come before
        // setItemAnimator(null). After that, notifyDataSetChanged redraws rows without change
        // animations.
        this.memberRecyclerView.getItemAnimator().setChangeDuration(0L);
        memberRecyclerView.setItemAnimator(null);

        this.adapter.setSingleSelect(false);
        this.adapter.setMultiSelect(true);
        // Loading starts only after the adapter is attached, so items filled later appear through
        // notifyDataSetChanged.
        mPresenter.loadGroupPatients("1", patientExtras.getNotGroupId());
    }
    /**
     * Receives PatientInfo objects posted on the event bus and ignores a null one. Every tree
     * entry with the same patientId is ticked, so a patient listed in two groups is ticked in
     * both; this path never unticks.
     */
    @Subscriber
    public void onRefresh(PatientInfo newPatient){
        if(newPatient == null){
            return;
        }

        List <MultiItemEntity> ms = adapter.getData();
        for (MultiItemEntity entity : ms) {
            if (entity instanceof PatientGroupNode) {
                for (PatientInfo patientInfo : (List<PatientInfo>) ((PatientGroupNode) entity).getSubItems()) {
                    if(newPatient.getPatientId().equals(patientInfo.getPatientId())){
                        patientInfo.setSelectable(true);
                    }
                }
            }
        }
        // The save state is recomputed after the redraw so the button reflects the new tick.
        adapter.notifyDataSetChanged();
        updateSaveButton();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showGroupPatients(PatientNodes patientNodes) {
        // Clearing first means a null or empty result leaves the tree empty and leads to the
        // no-data branch below.
        this.items.clear();
        if (patientNodes != null && !patientNodes.getGroups().isEmpty()) {
            // The first node is the doctor's own; its groups become the top-level items.
            this.items.addAll(((PatientGroupNode) patientNodes.getGroups().get(0)).getSubItems());
            //恢复之前已选中的成员
            if (patientExtras.getAddList() != null && patientExtras.getAddList().size() > 0) {
                // Each previously chosen patient is matched by patientId against every patient of
                // every group. hasSelection is not recomputed here; it keeps its value until the
                // next tick change.
                for (PatientInfo has : patientExtras.getAddList()) {
                    List <MultiItemEntity> ms = this.items;
                    for (MultiItemEntity entity : ms) {
                        if (entity instanceof PatientGroupNode) {
                            for (PatientInfo patientInfo : (List<PatientInfo>) ((PatientGroupNode) entity).getPatSubItems()) {
                                if (patientInfo.getPatientId().equals(has.getPatientId())) {
                                    patientInfo.setSelectable(true);
                                }
                            }
                        }
                    }
                }
            }
        }


        this.adapter.notifyDataSetChanged();
        // With nothing to show, the search icon and save button are hidden and the no-data layout
        // is displayed.
        if (items.size() == 0) {
            ivRight.setVisibility(View.GONE);
            rlNodata.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the search screen with search type 1 and request code 1002.
     */
    private void openPatientSearch(View view) {
        Intent intent = new Intent(this, PatientSearchActivity.class);
        intent.putExtra("patient_search_type", 1);
        startActivityForResult(intent, 1002);
    }

    private void onSaveDialogConfirmed(MaterialDialog dialog, DialogAction which) {
        submitSelection();
    }

    private void onDiscardDialogConfirmed(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    /**
     * Hands the extras back with addList replaced by the current selectedPatients list; -1 is
     * Activity.RESULT_OK.
     */
    private void submitSelection() {
        Intent intent = new Intent();
        this.patientExtras.setAddList(selectedPatients);
        intent.putExtra("patientKey", this.patientExtras);
        setResult(-1, intent);
        finish();
    }

    /**
     * When something is ticked, a non-cancelable dialog offers saving, which submits the list, or
     * discarding, which finishes without setting a result. With nothing ticked, the screen simply
     * closes.
     */
    private void confirmExit() {
        if (this.hasSelection) {
            new MaterialDialog.Builder(this).content("保存本次编辑？").contentColor(getResources().getColor(2131099773)).positiveText(2131755666).negativeText(2131755765).negativeColor(getResources().getColor(2131099758)).positiveColor(getResources().getColor(2131099771)).cancelable(false).onPositive((dialog, which) -> onSaveDialogConfirmed(dialog, which)).onNegative((dialog, which) -> onDiscardDialogConfirmed(dialog, which)).show();
        } else {
            finish();
        }
    }

    /**
     * hasSelection is checked again even though the button is disabled without a selection, so a
     * click can never submit an empty list.
     */
    @OnClick({R.id.btn_new_member_save})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_new_member_save && hasSelection){
            submitSelection();
        }
    }

    /**
     * Sets the toolbar title and turns the right icon into the search entry before building the
     * list.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        this.toolbarTitle.setText("添加成员");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(2131624078);
        ivRight.setOnClickListener(view -> openPatientSearch(view));

        initRecyclerView();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPatientMemberAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492983;
    }

    /**
     * Back presses go through the save prompt instead of closing directly.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Flips the tapped patient's tick and tells the adapter which patient is current: its id when
     * ticked, an empty id when unticked.
     */
    @Override
    public void onPatientSelected(PatientInfo patientInfo, int position) {
        patientInfo.setSelectable(!patientInfo.isSelectable());
        if (patientInfo.isSelectable()) {
            adapter.setSelectedPatientId(patientInfo.getPatientId());
        } else {
            adapter.setSelectedPatientId("");
        }
        adapter.notifyDataSetChanged();
        this.updateSaveButton();
    }

    @Override
    public void onPatientClick(PatientInfo patientInfo, int position) {

    }

    @Override
    public void onNodeToggled(PatientGroupNode node, boolean expanded, BaseViewHolder helper) {
    }

    /**
     * A group tap toggles the whole group: if every patient is ticked, all become unticked,
     * otherwise all become ticked. Example: 3 patients with 2 ticked gives allSelected false, so
     * all 3 become ticked, and a second tap clears them. An empty group leaves allSelected true
     * and changes nothing.
     */
    @Override
    public void onNodeClicked(PatientGroupNode node, boolean checked, BaseViewHolder helper) {
        boolean allSelected = true;
        List<PatientInfo> patients = node.getSubItems();
        for (PatientInfo patientInfo: patients) {
            if (!patientInfo.isSelectable()) {
                allSelected = false;
                break;
            }
        }
        for (PatientInfo patientInfo: patients) {
            patientInfo.setSelectable(!allSelected);
        }

        adapter.notifyDataSetChanged();
        this.updateSaveButton();
    }
}
