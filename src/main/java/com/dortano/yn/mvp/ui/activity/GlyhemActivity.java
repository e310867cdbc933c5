/*
 * Shows a patient's glycated haemoglobin data on two tabs, a record page and a trend page, held in
 * a ViewPager. initView reads an AbnormalBlood and a hindSend flag from the intent. Together they
 * decide whether only a call icon shows or the send and call bar shows. Clicks open the phone
 * dialer after the CALL_PHONE permission check, or open ChatActivity with a RecordsBean built from
 * the AbnormalBlood's patient fields. getPatientId exposes the patient id from the same object.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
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
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.ActivityHostView3;
import com.dortano.yn.di.component.GlyhemComponentImpl;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.presenter.GlyhemPresenter;
import com.dortano.yn.mvp.ui.fragment.GlyhemRecordFragment;
import com.dortano.yn.mvp.ui.fragment.GlyhemTrendFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class GlyhemActivity extends BaseActivity<GlyhemPresenter> implements ActivityHostView3 {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.iv_call)
    ImageView callIv;
    @BindView(R.id.ll_send_call)
    LinearLayout llSendCall;
    private TabPagerAdapter pagerAdapter;
    /**
     * Parallel to fragments: index 0 titles GlyhemRecordFragment and index 1 titles
     * GlyhemTrendFragment, so the two lists must keep the same order and length.
     */
    private String[] tabTitles = {"糖化记录", "糖化曲线"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private AbnormalBlood abnormalBlood;
    /**
     * True means the send and call bar is hidden and only the call icon shows; it is forced true
     * below when there is no usable account id.
     */
    private boolean hindSend;

    RxPermissions permissions;

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492936;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {

        titleTv.setText("糖化血红蛋白");

        if (getIntent().getExtras() != null) {
            abnormalBlood = (AbnormalBlood) getIntent().getExtras().getSerializable("abnormalBlood");
            hindSend = getIntent().getExtras().getBoolean("hindSend");
        }
        // Without a patient account there is nobody to chat with, so only the call button is shown
        if (abnormalBlood == null || TextUtils.isEmpty(abnormalBlood.getAccountId())) {
            hindSend = true;
        }
        if (hindSend) {
            callIv.setVisibility(View.VISIBLE);
            callIv.setImageResource(2131230926);
            llSendCall.setVisibility(View.GONE);
        } else {
            llSendCall.setVisibility(View.VISIBLE);
        }
        // Clearing first keeps the list at exactly two fragments even if initView runs again on
        // the same instance.
        fragments.clear();
        fragments.add(new GlyhemRecordFragment());
        fragments.add(new GlyhemTrendFragment());

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // A limit of 2 covers both pages, so neither fragment is destroyed while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        // Tab taps move the pager to the matching page; reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i);
            }
        });

        // Links the tab strip to the pager and gives it its titles; the pager already has its
        // adapter, which the tabs use for the page count.
        tabLayout.setViewPager(viewPager, tabTitles);

    }

    /**
     * Depends on abnormalBlood having been read from the intent extras in initView.
     */
    public String getPatientId() {
        return abnormalBlood.getPatientId();
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        GlyhemComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Serves pages straight from the activity's fragments list and titles them from tabTitles by
     * the same index.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }


    @OnClick({R.id.iv_call, R.id.ll_chat})
    public void onClick(View view) {
        // When MethodFlagCache reports this view id as enabled, the click is dropped and neither
        // action below runs.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_call:
                List<String> group = new ArrayList<>();
                group.add(Manifest.permission.CALL_PHONE);
                // The single CALL_PHONE permission and its rationale text go to C4, with a
                // callback that passes the outcome to dialPhone.
                C4("电话权限使用说明：用于拨打电话场景", group, (isGranted, permissions, grantResults) -> dialPhone(isGranted, permissions, grantResults));
                break;
            case R.id.ll_chat:
                Intent intent = new Intent(this, ChatActivity.class);
                // The chat screen gets the patient's id, name, account, IM account and avatar from
                // abnormalBlood, with chat type 5.
                InquiryResponse.RecordsBean bean = new InquiryResponse.RecordsBean();
                bean.setPatientId(abnormalBlood.getPatientId());
                bean.setPatientName(abnormalBlood.getPatientName());

                bean.setGodAccountId(abnormalBlood.getAccountId());
                bean.setGodImAcount(abnormalBlood.getPatientImAccount());
                bean.setGodAvatar(abnormalBlood.getPatientAvatarUrl());
                bean.setChatType(5);

                Bundle bundle = new Bundle();
                bundle.putSerializable("INQUIRY_DATA", bean);
                intent.putExtras(bundle);
                launchActivity(intent);
                // Event 5003 is posted right after ChatActivity is started.
                EventBusManager.getInstance().post(new EventMessage(5003, null));
                break;
        }
    }

    /**
     * If permission is granted, ACTION_DIAL opens the dialer with the fixed number filled in, and
     * the user still has to place the call. If it is denied, a short toast says the phone
     * permission was refused.
     */
    private void dialPhone(boolean isGranted, List<String> permissions, List<String> grantResults) {
        if (isGranted) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:000-00000000");
            intent.setData(data);
            startActivity(intent);
        } else {
            Toast.makeText(this, "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
