/*
 * Lets the doctor pick patients to receive the health service package passed in the intent.
 * initData reads the package, and initViews sets up the toolbar and a multi-select list, then
 * requests patients. showPatientNodes fills the shared item list. Tapping a group header toggles
 * all of its patients and tapping a patient toggles that one. Send gathers the selected patients,
 * confirms through a dialog and submits through the presenter; clearPatientNodes then shows a
 * success message and closes the screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PatientNodesView2;
import com.dortano.yn.di.component.HealthSelectPatientComponent;
import com.dortano.yn.mvp.model.entity.EduRequest;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.PatientGroupNode;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.model.entity.SendHealthPackageReg;
import com.dortano.yn.mvp.presenter.HealthSelectPatientPresenter;
import com.dortano.yn.mvp.ui.adapter.PatientGroupTreeAdapter;
import com.dortano.yn.mvp.ui.widget.SendHealthPackageDialog;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class HealthSelectPatientActivity extends BaseActivity<HealthSelectPatientPresenter> implements PatientNodesView2, PatientGroupTreeAdapter.ItemActionListener {
    @BindView(R.id.tv_right)
    TextView sendTv;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.groupRecyclerView)
    RecyclerView groupRecyclerView;
    private PatientGroupTreeAdapter adapter;
    /**
     * The adapter shares this list; showPatientNodes refills it in place, so the adapter sees new
     * items without being replaced.
     */
    private List<MultiItemEntity> patientItems = new ArrayList<>();
    /**
     * Read from the intent in initData; confirmSend and sendHealthPackage read its ids when
     * building the request.
     */
    private HealthPackageInfo packageInfo;

    private void loadPatients() {
        if (mPresenter != null) {
            // Requests page 1 with an empty search string; the result arrives in showPatientNodes.
            mPresenter.searchPatients(1, "");
        }
    }

    private void initViews() {
        titleTv.setText("健康服务包");
        sendTv.setText("发送");
        sendTv.setTextColor(getResources().getColor(R.color.color_0073CF));
        sendTv.setVisibility(View.VISIBLE);
        sendTv.setOnClickListener(view -> onSendClick(view));
        adapter = new PatientGroupTreeAdapter(patientItems, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        View emptyView = getLayoutInflater().inflate(2131493431, (ViewGroup) groupRecyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.setShowGroupInfo(true);
        groupRecyclerView.setLayoutManager(layoutManager);
        groupRecyclerView.setAdapter(adapter);
        groupRecyclerView.getItemAnimator().setChangeDuration(0L);
        // The change animator was given zero duration, then it is removed entirely, so refreshes
        // redraw rows without animation.
        groupRecyclerView.setItemAnimator(null);
        adapter.setMultiSelect(true);
        loadPatients();
    }

    private void onSendClick(View view) {
        // When MethodFlagCache reports this view id as enabled, the click is dropped and nothing
        // is sent.
        if (MethodFlagCache.isEnabled(view.getId()))
            return;
        confirmSend();
    }

    /**
     * Builds the request from the current user's id and the package's ids, with source 3; patients
     * holds the beans built by confirmSend.
     */
    private void sendHealthPackage(List patients) {
        SendHealthPackageReg model = new SendHealthPackageReg();
        model.setDoctorId(UserManager.getUser().getId());
        model.setHosServiceId(packageInfo.getHosServiceId());
        model.setSource(3);
        model.setServiceId(packageInfo.getServiceId());
        model.setPatients(patients);
        mPresenter.submitHealthPackage(model);
    }

    /**
     * Scans only PatientGroupNode items and, within them, only PatientInfo sub-items whose
     * selectable flag is set. Each selected patient becomes one bean with its account id, its
     * patient id and the package's reflect id. For example, two groups with one and two ticked
     * patients give three beans.
     */
    private void confirmSend() {
        List patients = new ArrayList();
        for (MultiItemEntity item : adapter.getData()) {
            if (item instanceof PatientGroupNode) {
                PatientGroupNode node = (PatientGroupNode) item;
                for (Object subItem : node.getSubItems()) {
                    if (subItem instanceof PatientInfo) {
                        PatientInfo info = (PatientInfo) subItem;
                        if (info.isSelectable()) {
                            EduRequest.ToUsersListBean item2 = new EduRequest.ToUsersListBean();
                            item2.setPatAccountId(info.getAccountId());
                            item2.setPatientId(info.getPatientId());
                            item2.setReflectId(packageInfo.getReflectId());
                            patients.add(item2);
                        }
                    }
                }
            }
        }
        // When nothing is selected, a prompt is shown and the dialog never opens.
        if (patients.size() == 0) {
            showMessage("请选择患者");
            return;
        }
        // sendHealthPackage runs only when the dialog invokes this callback.
        new SendHealthPackageDialog(this, packageInfo, () -> sendHealthPackage(patients)).show();
    }

    @Override
    public void onPatientClick(PatientInfo info, int position) {
    }

    @Override
    public void onNodeClicked(PatientGroupNode node, boolean isExpanded, BaseViewHolder viewHolder) {
        // select every patient of the group unless all are selected already, then clear them
        boolean selectAll = true;
        // Worked case: with A selected and B not, the loop finds B, selectAll becomes false and
        // both are set selected; with both selected, both are cleared. An empty group leaves
        // nothing to change.
        for (PatientInfo subItem : ((PatientGroupNode<PatientInfo>) node).getSubItems()) {
            if (!subItem.isSelectable()) {
                selectAll = false;
                break;
            }
        }
        for (PatientInfo subItem : ((PatientGroupNode<PatientInfo>) node).getSubItems()) {
            subItem.setSelectable(!selectAll);
        }
        // Refreshes the whole list, because any number of rows may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNodeToggled(PatientGroupNode node, boolean isExpanded, BaseViewHolder viewHolder) {
    }

    @Override
    public void onPatientSelected(PatientInfo info, int position) {
        // Toggles one patient. The adapter's selected id follows the latest toggle and becomes ""
        // on deselect, even while other patients stay selected.
        info.setSelectable(!info.isSelectable());
        if (info.isSelectable()) {
            adapter.setSelectedPatientId(info.getPatientId());
        } else {
            adapter.setSelectedPatientId("");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null)
            packageInfo = (HealthPackageInfo) getIntent().getExtras().getSerializable("health_data");
        initViews();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492941;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        HealthSelectPatientComponent.builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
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
    public void showPatientNodes(PatientNodes data) {
        // Cleared first, so a reload replaces the rows instead of appending; null data or no
        // groups leaves the list empty and the empty view shows.
        patientItems.clear();
        if (data != null && !data.getGroups().isEmpty()) {
            // The first node is the doctor's own: its groups are the top-level items, their
            // patients under them; an empty list leaves the screen empty.
            PatientGroupNode p = data.getGroups().get(0);
            patientItems.addAll(p.getSubItems());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearPatientNodes() {
        // Called after a successful send: shows the message, then closes the screen.
        showMessage("发送成功");
        finish();
    }

    @Override
    public void hideLoading() {
        z4();
    }

}
