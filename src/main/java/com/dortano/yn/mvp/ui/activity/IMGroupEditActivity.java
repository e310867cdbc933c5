/*
 * Lets the user edit either a group chat's name or its remark, with the mode chosen by the boolean
 * "isEditName" extra. initData reads the launching intent's extras and shows only the matching
 * input section. Submit validates the input and sends it to the presenter's updateGroup, with the
 * field not being edited passed as null. When the presenter reports success through
 * SuccessView.showSuccess, a message is shown and the screen closes. The presenter reaches
 * mPresenter through the Dagger injection in setupActivityComponent.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.R;
import com.dortano.yn.contract.SuccessView;
import com.dortano.yn.di.component.DaggerIMGroupEditComponent;
import com.dortano.yn.mvp.presenter.IMGroupEditPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;

/**
 * 群聊修改名称或备注
 */
public class IMGroupEditActivity extends BaseActivity<IMGroupEditPresenter> implements SuccessView{
    /**
     * Set once in initData from the "isEditName" extra, which defaults to false so a missing extra
     * means remark mode; it decides which section is visible and which updateGroup argument gets
     * filled on submit.
     */
    private boolean editingName;
    /**
     * Read from the "groupId" extra and passed through unchanged as the third argument of every
     * updateGroup call.
     */
    private String groupId;


    @BindView(R.id.patient_name_tv)
    TextView patientNameTv;
    @BindView(2131296805)
    RoundedImageView patientIv;

    @BindView(R.id.group_name_et)
    ClearEditText groupNameEt;

    @BindView(R.id.remark_et)
    EditText remarkEt;

    @BindView(R.id.group_name_ll)
    LinearLayout groupNameLL;

    @BindView(R.id.remark_ll)
    LinearLayout remarkLL;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    @Override
    public void showSuccess() {
        // Presenter callback after a successful update; finishing returns to IMGroupInfoActivity,
        // whose onResume reloads the group so the new value appears there.
        showMessage("保存成功");
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        editingName=getIntent().getBooleanExtra("isEditName",false);
        String title=getIntent().getStringExtra("title");
        String patientName=  getIntent().getStringExtra("patientName");
        String patientAvatar=  getIntent().getStringExtra("patientAvatar");
        String groupName=  getIntent().getStringExtra("groupName");
        String remark=  getIntent().getStringExtra("remark");
        groupId=getIntent().getStringExtra("groupId");
        toolbarTitle.setText(title);
        // Exactly one of the two sections is visible; only name mode fills the patient name and
        // avatar, and remark mode leaves those views as the layout defines them.
        if(editingName){
           groupNameLL.setVisibility(View.VISIBLE);
           remarkLL.setVisibility(View.GONE);
           patientNameTv.setText(patientName);
           // A null or empty extra is normalised to an empty string before it goes into the field.
           groupNameEt.setText(TextUtils.isEmpty(groupName)?"":groupName);
           o.f().p(this,patientAvatar,null,patientIv);
        }else{
            remarkLL.setVisibility(View.VISIBLE);
            groupNameLL.setVisibility(View.GONE);
            remarkEt.setText(TextUtils.isEmpty(remark)?"":remark);

        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492944;
    }

    @OnClick(R.id.submit_btn)
    public void onClick(View v) {
        // The keyboard is hidden on every submit click, including when name validation then fails.
        DeviceUtils.hideSoftKeyboard(this,getWindow().getDecorView());
        int id=v.getId();
        if(id==R.id.submit_btn){
            if(editingName){
                String s=groupNameEt.getText().toString().trim();
                // The name is trimmed first, so input such as "   " becomes "" and stops here with
                // a prompt, sending no request.
                if(TextUtils.isEmpty(s)){
                    showMessage("请输入群名称");
                    return;
                }else{
                    // Argument order is name, remark, group id; name mode sends null as the
                    // remark.
                    mPresenter.updateGroup(s,null,groupId);
                }

            }else{
                String s=remarkEt.getText().toString().trim();
                // Remark mode has no emptiness check, so a blank remark is sent as an empty string
                // after trimming; the name argument is null.
                mPresenter.updateGroup(null,remarkEt.getText().toString().trim(),groupId);

            }
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component with this activity as the module argument,
        // then injects it, which fills mPresenter.
        DaggerIMGroupEditComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build().inject( this);
    }


    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
