/*
 * Shows one patient's weight data on two fragment pages behind a tab strip, and lets the user
 * phone or chat with that patient. initData runs setupViews, which reads the AbnormalBlood extra,
 * picks between the callIv image and the call/chat bar by whether an account id is present, and
 * links the tab strip to the pager. Clicks go through onClick: the call paths request CALL_PHONE
 * and end in callPhone, and the chat path copies patient fields into a chat record and opens
 * ChatActivity. abnormalBlood is set only in setupViews, so onClick and getPatientId depend on
 * that having run.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.ActivityHostView2;
import com.dortano.yn.di.component.PatientWeightRecordComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.presenter.PatientWeightRecordPresenter;
import com.dortano.yn.mvp.ui.fragment.PatientWeightFragment;
import com.dortano.yn.mvp.ui.fragment.PatientWeightTrendFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class PatientWeightRecordActivity extends com.jess.arms.base.BaseActivity<PatientWeightRecordPresenter> implements ActivityHostView2 {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    /**
     * These are the tab labels by page index. getPageTitle reads titles[position], so this array
     * must stay as long as fragments and in the same order.
     */
    private String[] titles = {"体重记录", "体重曲线"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private PatientWeightPagerAdapter pagerAdapter;
    /**
     * Filled from the "abnormalBlood" extra in setupViews and read by the chat path and
     * getPatientId.
     */
    private AbnormalBlood abnormalBlood;
    @BindView(R.id.call_iv)
    ImageView callIv;
    @BindView(R.id.ll_send_call)
    LinearLayout llSendCall;
    RxPermissions rxPermissions;

    @Override
    public void initData(Bundle savedInstanceState) {
        setupViews();
    }

    @OnClick({R.id.call_iv, R.id.call_btn, R.id.chat_btn})
    public void onClick(View view) {
        // When MethodFlagCache.isEnabled reports true for the clicked id, the click is dropped
        // before any action is taken.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.call_iv:
            case R.id.call_btn:
                List<String> rationaleList = new ArrayList<>();
                rationaleList.add("android.permission.CALL_PHONE");
                // The rationale text and a one-item list holding CALL_PHONE are passed to C4,
                // together with a callback that forwards its three arguments unchanged to
                // callPhone.
                C4("电话权限使用说明：用于拨打电话场景", rationaleList, (allGranted, grantedList, deniedList)-> callPhone(allGranted, grantedList, deniedList));

                break;
            case R.id.chat_btn:
                Intent intent = new Intent(this, ChatActivity.class);
                // ChatActivity receives a new RecordsBean under the INQUIRY_DATA key. The
                // patient's account id, IM account and avatar fill the God* fields, and chat type
                // 5 is set.
                InquiryResponse.RecordsBean patientRecordsBean = new InquiryResponse.RecordsBean();
                patientRecordsBean.setPatientId(abnormalBlood.getPatientId());
                patientRecordsBean.setPatientName(abnormalBlood.getPatientName());
                patientRecordsBean.setGodAccountId(abnormalBlood.getAccountId());
                patientRecordsBean.setGodImAcount(abnormalBlood.getPatientImAccount());
                patientRecordsBean.setGodAvatar(abnormalBlood.getPatientAvatarUrl());
                patientRecordsBean.setChatType(5);
                Bundle bundle = new Bundle();
                bundle.putSerializable("INQUIRY_DATA", patientRecordsBean);
                intent.putExtras(bundle);
                launchActivity(intent);
                // After the chat screen is started, an EventMessage with code 5003 and no payload
                // is posted on the event bus.
                EventMessage taggedValueA = new EventMessage(5003, null);
                EventBusManager.getInstance().post(taggedValueA);
                break;
            default:
                break;
        }
    }




    private void setupViews() {
        titleTv.setText("体重");
        if (getIntent().getExtras() != null) {
            abnormalBlood = (AbnormalBlood) getIntent().getExtras().getSerializable("abnormalBlood");
        }
        // TextUtils.isEmpty treats null and "" alike. With no account id, callIv shows the go-home
        // image and the call/chat bar is hidden; otherwise the bar shows and callIv is hidden.
        if (TextUtils.isEmpty(abnormalBlood.getAccountId())) {
            callIv.setVisibility(View.VISIBLE);
            callIv.setImageResource(R.drawable.ic_go_home);
            llSendCall.setVisibility(View.GONE);
        } else {
            callIv.setVisibility(View.GONE);
            llSendCall.setVisibility(View.VISIBLE);
        }
        // Clearing first keeps exactly two pages if setupViews runs again.
        fragments.clear();
        fragments.add(new PatientWeightFragment());
        fragments.add(new PatientWeightTrendFragment());
        pagerAdapter = new PatientWeightPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // With only two pages, this limit keeps both fragments alive while the other one is shown.
        viewPager.setOffscreenPageLimit(2);

        // Selecting a tab moves the pager to that index; reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i);
            }
        });
        // The link is made after the adapter is set so the tab strip can read the pages and
        // titles; tab 0 is then selected.
        tabLayout.setViewPager(viewPager, titles);
        tabLayout.setCurrentTab(0);
    }

    /**
     * Serves pages from the activity's fragments list and labels from titles, both by position, so
     * it keeps no copies of its own.
     */
    private class PatientWeightPagerAdapter extends FragmentPagerAdapter {

        public PatientWeightPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


    }

    /**
     * ACTION_DIAL opens the dialer with the fixed number filled in and does not place the call. If
     * allGranted is false, only a short toast is shown.
     */
    private void callPhone(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:000-00000000");
            intent.setData(data);
            startActivity(intent);
        } else {
            Toast.makeText(this, "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The intent is passed through Preconditions.checkNotNull before ArmsUtils.startActivity, and chat navigation depends on that order.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity given to the
        // module, then injects this activity.
        PatientWeightRecordComponent.builder()
                .setAppComponent(appComponent)
                .setPatientWeightRecordModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_weight_record;
    }

    /**
     * Reads from abnormalBlood, so it only has a value after setupViews has loaded the extra.
     */
    public String getPatientId() {
        return abnormalBlood.getPatientId();
    }

}
