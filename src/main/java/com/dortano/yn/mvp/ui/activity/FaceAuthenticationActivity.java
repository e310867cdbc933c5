/*
 * Runs the face verification step of doctor authentication. initData reads the DocInfo extra, may
 * forward straight to practice certification, and prefills the ID card number. Tapping start
 * validates that number and asks the presenter for a result or a token, depending on isWithDraw.
 * showResultText, from the TextResultView contract, takes the resulting string, requests camera
 * permission and starts RPVerify with it. A passed audit uploads the ID number, switches to the
 * success layout and shows the next button, whose target again depends on isWithDraw.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.n;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.IdCardUtils;
import com.dortano.yn.contract.TextResultView;
import com.dortano.yn.di.component.DaggerFaceAuthenticationComponent;
import com.dortano.yn.di.module.FaceAuthenticationModule;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.presenter.FaceAuthenticationPresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class FaceAuthenticationActivity
  extends BaseActivity<FaceAuthenticationPresenter> implements TextResultView
{
  @BindView(R.id.tv_start)
  TextView startTv;
  @BindView(2131296966)
  LinearLayout headLL;
  @BindView(2131297059)
  LinearLayout successLL;
  @BindView(2131297057)
  LinearLayout startLL;
  @BindView(R.id.tv_next)
  TextView nextTv;
  @BindView(2131296592)
  EditText idCardEt;
  @BindView(R.id.toolbar_title)
  TextView titleTv;

  /**
   * Read once in initData and consulted by most later handlers; isWithDraw switches between the
   * withdraw flow and the normal certification flow.
   */
  private DocInfo docInfo;

  @Override
  public void initData(Bundle savedInstanceState) {
    titleTv.setText("人脸认证");
    // Start is shown and next hidden; next appears only after a passed audit.
    startTv.setVisibility(View.VISIBLE);
    nextTv.setVisibility(View.GONE);
    docInfo = (DocInfo) getIntent().getExtras().getSerializable("docInfo");

    // For auth type "1" outside the withdraw flow, an upgrade status of "-1" or null sends the
    // doctor directly to PracticeCertificationActivity with the same DocInfo and closes this
    // screen.
    if (docInfo != null && "1".equals(docInfo.getAuthType()) && !docInfo.isWithDraw()) {
      if ("-1".equals(docInfo.getUpgradeAuthStatus()) || docInfo.getUpgradeAuthStatus() == null) {
        Intent intent = new Intent(this, PracticeCertificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("docInfo", docInfo);
        intent.putExtras(bundle);
        launchActivity(intent);
        finish();
      }
    }
    // The withdraw flow hides the header section.
    if(docInfo != null && docInfo.isWithDraw()) {
      headLL.setVisibility(View.GONE);
    }
    // A stored ID card number is prefilled so it needn't be typed again.
    if (!TextUtils.isEmpty(docInfo.getDoctorIdCard())) {
      idCardEt.setText(docInfo.getDoctorIdCard());
    }
  }

  /**
   * description : 申请相机权限后发起人脸认证
   * method : showResultText
   */
  @Override
  public void showResultText (String s) {
    // 相机权限
    List<String> permissions = new ArrayList<>();
    permissions.add(Manifest.permission.CAMERA);
    // The lambda's first argument decides the outcome: when true, verification starts with s;
    // otherwise a toast reports that camera permission was refused and nothing else happens.
    C4("相机权限使用说明：用于人脸认证等场景", permissions, (b, list, list1) -> {
      if (b) {
        startFaceVerify(s);
      } else {
        Toast.makeText(this, "您拒绝了相机权限", Toast.LENGTH_SHORT).show();
      }
    });

  }

  @Override
  public  void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  /**
   * description : 人脸认证
   * method : startFaceVerify
   *
   * @param stringToSign stringToSign
   */
  private void startFaceVerify (String stringToSign) {
      RPVerify.start(FaceAuthenticationActivity.this, stringToSign, new RPEventListener()
      {
        @Override
        public void onFinish(RPResult auditResult, String faceId, String code) {
          Log.e("----result-------", auditResult.message + "-----" + faceId + "--s1---" + code);
          showMessage(auditResult.message);
          // Layouts are reset to the start state on every result, so a failed or cancelled attempt
          // leaves the user able to start again; only AUDIT_PASS switches to the success layout.
          startLL.setVisibility(View.VISIBLE);
          successLL.setVisibility(View.GONE);
          switch (auditResult) {
            case AUDIT_PASS:
              startLL.setVisibility(View.GONE);
              successLL.setVisibility(View.VISIBLE);
              // 认证通过

              //上传医生信息
              if (docInfo.isWithDraw()) {
                // The ID number is read again from the field at this point; withdraw mode submits
                // through submitDocInfo, the normal flow through submitFaceAuthentication.
                mPresenter.submitDocInfo(docInfo.getId(), idCardEt.getText().toString().trim());
              } else {
                mPresenter.submitFaceAuthentication(docInfo.getId(), idCardEt.getText().toString().trim());
              }



              startTv.setVisibility(View.GONE);
              nextTv.setVisibility(View.VISIBLE);
              break;
            default:
              break;
          }
        }

      });
  }
  @Override
  public void setupActivityComponent ( com.jess.arms.di.component.AppComponent appComponent) {
    DaggerFaceAuthenticationComponent
      .builder()
      .appComponent(appComponent)
      .faceAuthenticationModule(new FaceAuthenticationModule(this))
      .build()
      .inject(this);
  }

  @Override
  public int initView ( Bundle savedInstanceState) {
    return  2131492929;
  }

  @OnClick({  R.id.tv_start, R.id.tv_next, 2131297798})
  public void onClick  (View view) {
    switch (view.getId()) {
      case R.id.tv_start:
        // Blank input is rejected first. IdCardUtils.checkIdCard must then return exactly its
        // validity message; any other message, or a ParseException, is treated as an invalid
        // number.
        if (TextUtils.isEmpty(idCardEt.getText().toString().trim())) {
          showMessage("请您填写真实身份证号码");
          return;
        }
        try {
          if (!IdCardUtils.checkIdCard(idCardEt.getText().toString()).equals("该身份证有效！")) {
            showMessage("请输入正确的身份证号");
            return;
          }
        } catch (ParseException e) {
          e.printStackTrace();
          showMessage("请输入正确的身份证号");
          return;
        }
        //开始人脸识别
        if(docInfo.isWithDraw()) {
          // Both branches pass the trimmed ID number: withdraw mode asks for the authentication
          // result, the normal flow for a token.
          mPresenter.fetchAuthenticationResult(docInfo.getId(),idCardEt.getText().toString().trim());
        } else {
          mPresenter.fetchAuthenticationToken(docInfo.getId(),idCardEt.getText().toString().trim());
        }
        break;
      case R.id.tv_next:
        n.a("onUpdateSuccess ...");
        // In withdraw mode next does nothing; otherwise it moves on to practice certification with
        // the same DocInfo and closes this screen.
        if(docInfo.isWithDraw()) {
          return;
        }
        Intent intent = new Intent(this, PracticeCertificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("docInfo", docInfo);
        intent.putExtras(bundle);
        launchActivity(intent);
        finish();
        break;
      case R.id.ll_back:
        // In withdraw mode the back view just closes the screen; in the normal flow it opens
        // CompleteBasePatientInfoActivity with the DocInfo and then finishes.
        if(docInfo.isWithDraw()) {
          finish();
          return;
        }
        Intent intent1 = new Intent(this, CompleteBasePatientInfoActivity.class);
        Bundle bundle1 = new Bundle();
          bundle1.putSerializable("docInfo", docInfo);
        intent1.putExtras(bundle1);
        launchActivity(intent1);
        finish();
        break;
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Outside withdraw mode, MainActivity is launched after the default back handling.
    if(!docInfo.isWithDraw()) {
      launchActivity(new Intent(this, MainActivity.class));
    }
  }

  @Override
  public void showLoading () {  D4(); }

  @Override
  public void showNoResult() {
    // Only in withdraw mode: the caller receives result code 1002 with the isWithDraw flag as an
    // extra, and the screen closes.
    if(docInfo.isWithDraw()) {
      setResult(1002, new Intent().putExtra("isWithDraw",docInfo.isWithDraw()));
      finish();
    }
  }

  @Override
  public void hideLoading () {  z4(); }

  @Override
  public void launchActivity (Intent intent) {
    // Rejects a null intent before starting it through ArmsUtils.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }



}
