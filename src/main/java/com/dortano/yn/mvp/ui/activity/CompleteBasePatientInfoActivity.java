/*
 * Collects a doctor's basic profile (name, job, title, hospital and department) into one shared
 * DocInfo, submits it through the presenter, and then opens either face authentication or practice
 * certification. initData takes the DocInfo from the intent extras, or asks the presenter for
 * saved base info when there are no extras. Presenter callbacks (showDicList, showDicItems,
 * showHospitals) refill the picker lists, and picker or hospital selections write into both the
 * labels and docInfo. Changing the job clears the title and department and reloads the lists that
 * depend on it. Choosing a new hospital clears the department and reloads departments. The
 * callbacks call setPicker on pickers that initData builds only at its end, after the loads are
 * requested.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.SpUtils;
import com.dortano.yn.contract.DicHospitalView;
import com.dortano.yn.di.component.DaggerCompleteBasePatientInfoComponent;
import com.dortano.yn.di.module.CompleteBasePatientInfoModule;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HospitalEntity;
import com.dortano.yn.mvp.presenter.CompleteBasePatientInfoPresenter;
import com.dortano.yn.mvp.ui.widget.BubbleView;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class CompleteBasePatientInfoActivity extends BaseActivity<CompleteBasePatientInfoPresenter> implements DicHospitalView {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.id_card_et)
    ClearEditText idCardEt;//身份证
    @BindView(R.id.name_et)
    ClearEditText nameEt; //姓名
    @BindView(R.id.doc_title_tv)
    TextView docTitleTv;//职称
    @BindView(R.id.doc_job_tv)
    TextView docJobTv;//职业
    @BindView(R.id.dept_tv)
    TextView deptTv;//科室
    @BindView(R.id.hospital_tv)
    TextView hospitalTv;//医院
    @BindView(R.id.bubbleView)
    BubbleView bubbleView;
    @BindView(R.id.ignore_tv)
    TextView ignoreTv;
    @BindView(R.id.select_type_ll)
    LinearLayout selectTypeLl;
    @BindView(R.id.base_info_ll)
    LinearLayout baseInfoLL;
    @BindView(R.id.head_ll)
    LinearLayout headLL;
    @BindView(R.id.rl_jk)
    RelativeLayout RlJk;
    @BindView(R.id.text_next)
    TextView textNext;

    /**
     * Built in initData; each picker's callback uses options1 as an index into the list that was
     * last passed to that picker's setPicker.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView jobPicker, deptPicker, titlePicker;

    /**
     * The lists are cleared and refilled in place, so each picker and its selection callback
     * always refer to the same list object.
     */
    private List<Dic> jobList = new ArrayList<>();
    private List<Dic> titleList = new ArrayList<>();
    private List<HospitalEntity> hospitalDeptList = new ArrayList<>();
    /**
     * The profile being edited and later submitted; it is assigned in initData, may be replaced by
     * showDocBaseInfo, and its authType later decides where showDocInfoSaved navigates.
     */
    private DocInfo docInfo;

    /**
     * If the chosen key differs from the stored doctor type, the title and department are reset
     * and both lists are reloaded for the new key. For example, switching from "1" to "2" clears
     * both and calls loadDicList("2"). Re-picking the same job only rewrites the labels. A null
     * stored type also counts as different, because equals(null) is false.
     */
    private void onJobSelected(int options1, int options2, int options3, View v) {
        Dic job = jobList.get(options1);
        if (!job.getDictKey().equals(docInfo.getDoctorType())) {//职业不同，重置后面的值
            docTitleTv.setText("");
            docInfo.setDoctorTitle("");
            titleList.clear();

            deptTv.setText("");
            docInfo.setInternetDeptId("");
            docInfo.setInternetDeptName("");
            hospitalDeptList.clear();

            mPresenter.loadDicList(job.getDictKey());
            // Departments depend on both hospital and job, so they are only requested once a
            // hospital id exists.
            if (!TextUtils.isEmpty(docInfo.getInternetHospitalId())) {
                mPresenter.loadHospitals(docInfo.getInternetHospitalId(), job.getDictKey());
            }
        }
        // The new type is stored after the reloads are requested; showDicItems and showHospitals
        // read it to decide whether to preselect the first entry.
        docJobTv.setText(job.getDictValue());
        docInfo.setDoctorType(job.getDictKey());
        docInfo.setDoctorTypeDesc(job.getDictValue());
    }

    private void onTitleSelected(int options1, int options2, int options3, View v) {
        // The title picker can be opened before any titles have loaded, and get(options1) on an
        // empty list would throw.
        if (titleList.size() == 0) {
            return;
        }
        Dic title = titleList.get(options1);
        docTitleTv.setText(title.getDictValue());
        docInfo.setDoctorTitle(title.getDictKey());
        docInfo.setDoctorTitleDesc(title.getDictValue());
    }

    private void onDeptSelected(int options1, int options2, int options3, View v) {
        // Same guard as for titles: the department picker may be shown while its list is still
        // empty.
        if (hospitalDeptList.size() == 0) {
            return;
        }
        HospitalEntity dept = hospitalDeptList.get(options1);
        deptTv.setText(dept.getDeptName());
        docInfo.setInternetDeptId(dept.getId());
        docInfo.setInternetDeptName(dept.getDeptName());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_complete_base_patient_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("基本信息");
        mPresenter.loadUserTypes();
        // A fresh instance gives later code a non-null object even when there are no extras.
        docInfo = new DocInfo();
        if (getIntent().getExtras() != null) {//传递过来的医生信息，进行显示和编辑
            // If the extras lack "docInfo", getSerializable yields null, and the check below swaps
            // in an empty DocInfo.
            docInfo = (DocInfo) getIntent().getExtras().getSerializable("docInfo");
            // The stored flag defaults to true and is written false on first display, so the
            // bubble hint appears only while the flag is still unset.
            boolean isFirstComplete = (boolean) SpUtils.get("isFirstComplete", true);
            if (isFirstComplete) {
                bubbleView.setVisibility(View.VISIBLE);
                SpUtils.put("isFirstComplete", false);
            }
            if (docInfo == null) {
                docInfo = new DocInfo();
            }
            // The skip link is hidden when an existing profile is being updated.
            ignoreTv.setVisibility(docInfo.isUpdate() ? View.GONE : View.VISIBLE);

            showDocInfo();
        } else {
            // Without extras the screen starts on auth-type selection, and showDocBaseInfo fills
            // the form if the server reports a saved profile.
            titleTv.setText("选择认证类型");
            mPresenter.loadDocBaseInfo();
        }

        jobPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> onJobSelected(options1, options2, options3, v)).build();

        titlePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> onTitleSelected(options1, options2, options3, v)).build();

        deptPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> onDeptSelected(options1, options2, options3, v)).build();
    }


    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        D4();
    }

    @Override
    public void launchIntent(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showDicList(DicResponse response) {
        jobList.clear();
        // The whole job list is replaced on each response rather than merged.
        jobList.addAll(response.getData().getDoctorJob());
        jobPicker.setPicker(jobList);
    }

    @Override
    public void showDicItems(List<Dic> listInfo) {
        titleList.clear();
        titleList.addAll(listInfo);
        titlePicker.setPicker(titleList);

        // For any job type other than "1", the first title is pre-selected when none is set yet, so
        // the title check in submitBaseInfo passes without a manual pick. For type "1", the user
        // must choose.
        if (!"1".equals(docInfo.getDoctorType())) {//职业类型不为1时默认选中职称中的第一个
            if (titleList.size() > 0 && TextUtils.isEmpty(docInfo.getDoctorTitle())) {
                final Dic dic = titleList.get(0);
                docTitleTv.setText(dic.getDictValue());
                docInfo.setDoctorTitle(dic.getDictKey());
                docInfo.setDoctorTitleDesc(dic.getDictValue());
            }
        }
    }

    @Override
    public void showDocBaseInfo(DocBaseInfoResponse info) {
        // Nothing changes unless the server reports an existing profile. showDocInfo returns early
        // on a null profile, and the following check then replaces it with an empty DocInfo.
        if (info.getData().isExist()) {
            UserManager.setDocInfo(info.getData().getDocInfo());
            docInfo = info.getData().getDocInfo();
            showDocInfo();
            if (docInfo == null) {
                docInfo = new DocInfo();
            }
        }
    }


    /**
     * Copies only non-empty fields into the labels, so labels already set are kept. It then
     * reloads titles for the stored type and departments for the stored hospital plus type.
     * authType "1" shows the form without the head section, "2" shows it with the head section,
     * and any other value stays on type selection.
     */
    private void showDocInfo() {
        if (docInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(docInfo.getDoctorName())) {
            nameEt.setText(docInfo.getDoctorName());
        }

        if (!TextUtils.isEmpty(docInfo.getDoctorTypeDesc())) {
            docJobTv.setText(docInfo.getDoctorTypeDesc());
        }
        if (!TextUtils.isEmpty(docInfo.getDoctorTitleDesc())) {
            docTitleTv.setText(docInfo.getDoctorTitleDesc());
        }
        if (!TextUtils.isEmpty(docInfo.getInternetDeptName())) {
            deptTv.setText(docInfo.getInternetDeptName());
        }

        if (!TextUtils.isEmpty(docInfo.getInternetHospitalName())) {
            hospitalTv.setText(docInfo.getInternetHospitalName());
        }

        if (TextUtils.isEmpty(docInfo.getDoctorIdCard())) {
        }
        if (!TextUtils.isEmpty(docInfo.getDoctorType())) {
            mPresenter.loadDicList(docInfo.getDoctorType());
        }
        if (!TextUtils.isEmpty(docInfo.getInternetHospitalId())
                && !TextUtils.isEmpty(docInfo.getDoctorType())) {
            mPresenter.loadHospitals(docInfo.getInternetHospitalId(), docInfo.getDoctorType());
        }
        if ("1".equals(docInfo.getAuthType())) {
            baseInfoLL.setVisibility(View.VISIBLE);
            selectTypeLl.setVisibility(View.GONE);
            headLL.setVisibility(View.GONE);
        } else if ("2".equals(docInfo.getAuthType())) {
            baseInfoLL.setVisibility(View.VISIBLE);
            selectTypeLl.setVisibility(View.GONE);
            headLL.setVisibility(View.VISIBLE);
        } else {
            titleTv.setText("选择认证类型");
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter that the
        // rest of the class calls through mPresenter.
        DaggerCompleteBasePatientInfoComponent
                .builder()
                .appComponent(appComponent)
                .completeBasePatientInfoModule(new CompleteBasePatientInfoModule(this))
                .build()
                .inject(this);
    }


    /**
     * Each check runs in order, and the first failure shows its message and stops. The only length
     * check is a minimum of 2 characters after trimming: " A " fails, "AB" passes.
     */
    private void submitBaseInfo() {
        final String name = nameEt.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            showMessage("请您填写真实姓名");
            return;
        }

        if (name.length() < 2) {
            showMessage("姓名仅允许输入2~20个字符");
            return;
        }

        if (TextUtils.isEmpty(docInfo.getDoctorType())) {
            showMessage("请您选择职业");
            return;
        }
        if (TextUtils.isEmpty(docInfo.getDoctorTitle())) {
            showMessage("请您选择职称");
            return;
        }

        if (TextUtils.isEmpty(docInfo.getInternetHospitalName())) {
            showMessage("请您选择医院");
            return;
        }

        // A department is required only when the hospital has an id. A hospital that has a name
        // but no id passes without one.
        if (!TextUtils.isEmpty(docInfo.getInternetHospitalId())) {
            if (TextUtils.isEmpty(docInfo.getInternetDeptId())) {
                showMessage("请您选择科室");
                return;
            }
        }
        // The trimmed name is written only after every check has passed, so a failed attempt
        // leaves docInfo's name unchanged.
        docInfo.setDoctorName(nameEt.getText().toString().trim());
        mPresenter.submitDocInfo(docInfo);

    }

    @Override
    public void showDocInfoSaved(DocInfo saveInfo) {
        // A null result, or one without an id, is treated as not saved, and the screen stays open.
        if (saveInfo == null || saveInfo.getId() == null) {
            return;
        }
        showMessage("保存成功");

        docInfo.setId(saveInfo.getId());
        docInfo.setRealNameStatus("1");
        UserManager.setDocInfo(docInfo);
        // After a successful save, the stored flag written by the skip action is cleared.
        SpUtils.put("isIgnoreCompleteBaseInfo", false);

        // Navigation happens only while the button reads "下一步". authType "2" always goes to face
        // authentication. authType "1" goes there only when the upgrade status is set and not
        // "-1". Everything else, for example "1" with status "-1", goes to practice certification.
        // The screen finishes in every case.
        if (textNext.getText().toString().equals("下一步")) {
            Intent intent;
            boolean faceAuth = false;
            if ("2".equals(docInfo.getAuthType())) {
                faceAuth = true;
            } else if ("1".equals(docInfo.getAuthType())) {
                if (docInfo.getUpgradeAuthStatus() != null
                        && !"-1".equals(docInfo.getUpgradeAuthStatus())) {
                    faceAuth = true;
                }
            }
            if (faceAuth) {
                intent = new Intent(this, FaceAuthenticationActivity.class);
            } else {
                intent = new Intent(this, PracticeCertificationActivity.class);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("docInfo", docInfo);
            intent.putExtras(bundle);
            launchIntent(intent);

        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when opening hospital selection; a cancelled pick with
        // null data is ignored.
        if (requestCode == 1001 && data != null) {
            final String hospitalId = data.getStringExtra("HOSPITAL_ID");
            final String hospitalName = data.getStringExtra("HOSPITAL_NAME");
            hospitalTv.setText(hospitalName);

            docInfo.setInternetHospitalId(hospitalId);
            docInfo.setInternetHospitalName(hospitalName);
            // The old department belonged to the previous hospital, so it is cleared, and
            // departments are reloaded only when both the hospital id and the job are known.
            deptTv.setText("");
            docInfo.setInternetDeptId("");
            docInfo.setInternetDeptName("");

            hospitalDeptList.clear();
            if (!TextUtils.isEmpty(hospitalId) && !TextUtils.isEmpty(docInfo.getDoctorType())) {
                mPresenter.loadHospitals(hospitalId, docInfo.getDoctorType());
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Navigation runs after the default back handling. If both flags are true, both the main
        // screen and the login screen are launched, and the login path first resets the cached
        // user and doctor info.
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        if (docInfo != null && docInfo.isLaunchMain()) {
            launchIntent(new Intent(this, MainActivity.class));
        }
        if (docInfo != null && docInfo.isLaunchLogin()) {
            UserManager.setUserInfo(new UserInfo());
            UserManager.setDocInfo(new DocInfo());
            launchIntent(new Intent(this, LoginSmsActivity.class));
        }
    }

    @OnClick({R.id.text_next, R.id.doc_title_tv, R.id.doc_job_tv, R.id.dept_tv,
            R.id.hospital_tv, 2131297607, R.id.ignore_tv, R.id.rl_jk, R.id.txt_face,R.id.txt_ignore})
    public void onClick(View view) {
        // The keyboard is hidden for every bound click before dispatch.
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        switch (view.getId()) {
            // Choosing type "1" hides the head section and choosing "2" shows it. The stored
            // authType later decides the route in showDocInfoSaved.
            case R.id.rl_jk:
                baseInfoLL.setVisibility(View.VISIBLE);
                selectTypeLl.setVisibility(View.GONE);
                headLL.setVisibility(View.GONE);
                docInfo.setAuthType("1");
                titleTv.setText("基本信息");
                break;
            case R.id.txt_face:
                baseInfoLL.setVisibility(View.VISIBLE);
                selectTypeLl.setVisibility(View.GONE);
                headLL.setVisibility(View.VISIBLE);
                docInfo.setAuthType("2");
                titleTv.setText("基本信息");
                break;
            case R.id.txt_ignore://忽略
                // Records the skip and opens the main screen without finishing this one.
                SpUtils.put("isIgnoreCompleteBaseInfo", true);
                DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
                Intent mainIntent = new Intent(this, MainActivity.class);
                launchIntent(mainIntent);
                break;
            case 2131297607://切换气泡提示的显示
                bubbleView.setVisibility(bubbleView.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                break;
            case R.id.doc_title_tv:
                titlePicker.show();
                break;
            case R.id.doc_job_tv:
                jobPicker.show();
                break;
            case R.id.dept_tv:
                // The department picker opens when a hospital id is set, or when neither an id nor
                // a name is set. A hospital name without an id opens nothing.
                if (TextUtils.isEmpty(docInfo.getInternetHospitalId())) {
                    if (TextUtils.isEmpty(docInfo.getInternetHospitalName())) {
                        deptPicker.show();
                    }
                } else {
                    deptPicker.show();
                }
                break;
            case R.id.hospital_tv:
                Intent intent = new Intent(this, SelectHospitalActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.text_next:
                submitBaseInfo();
                break;
            case R.id.ignore_tv:
                // When launchMain is set, the main screen is expected to be underneath, so this
                // only finishes; otherwise it opens main first.
                if (docInfo != null && docInfo.isLaunchMain()) {
                    finish();
                    return;
                }
                Intent mainI = new Intent(this, MainActivity.class);
                launchIntent(mainI);
                finish();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity itself, meaning one not consumed by a child view,
        // dismisses the bubble hint.
        if (bubbleView.getVisibility() == View.VISIBLE) {
            bubbleView.setVisibility(View.GONE);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showHospitals(List<HospitalEntity> listInfo) {
        hospitalDeptList.clear();
        hospitalDeptList.addAll(listInfo);
        deptPicker.setPicker(hospitalDeptList);

        // Unlike titles, the first department overwrites any department already chosen whenever
        // the list reloads for a type other than "1".
        if (!"1".equals(docInfo.getDoctorType())) {//职业类型不为1时默认选中科室中的第一个
            if (hospitalDeptList.size() > 0) {
                HospitalEntity hospitalEntity = hospitalDeptList.get(0);
                deptTv.setText(hospitalEntity.getDeptName());
                docInfo.setInternetDeptId(hospitalEntity.getId());
                docInfo.setInternetDeptName(hospitalEntity.getDeptName());
            }
        }
    }


}
