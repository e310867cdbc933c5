/*
 * Hosts a two-tab pager of diet and sport record fragments for the patient described by the
 * AbnormalBlood extra, with optional call and chat actions. initViews reads the extras and decides
 * whether to show the call icon or the send/call bar. It then wires SlidingTabLayout to the pager
 * and opens the tab given by abnormalBlood.getType(). The chat button builds an
 * InquiryResponse.RecordsBean from the patient fields, launches ChatActivity and posts an event;
 * the call button asks for CALL_PHONE before the dial screen. The fragments list and tabTitles
 * array are both read by RecordPagerAdapter, so they must stay the same length.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.DeviceManageView;
import com.dortano.yn.di.component.DaggerDailyRecordComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.presenter.DailyRecordPresenter;
import com.dortano.yn.mvp.ui.fragment.DietaryRecordFragment;
import com.dortano.yn.mvp.ui.fragment.SportRecordFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class DailyRecordActivity extends BaseActivity<DailyRecordPresenter> implements DeviceManageView {
    @BindView(R.id.viewPager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.call_iv)
    ImageView callIv;
    @BindView(R.id.ll_send_call)
    LinearLayout llSendCall;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    RxPermissions rxPermissions;
    /**
     * Filled in initViews and read by RecordPagerAdapter; its order must match tabTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String[] tabTitles = new String[]{"饮食记录", "运动记录"};
    private RecordPagerAdapter pagerAdapter;
    /**
     * True hides the send/call bar and shows callIv instead; it is forced to true when there is no
     * patient account.
     */
    private boolean hindSend;
    private AbnormalBlood abnormalBlood;

    private void initViews() {
        titleTv.setText("日常记录");
        if (getIntent().getExtras() != null) {
            abnormalBlood = (AbnormalBlood) getIntent().getExtras().getSerializable("abnormalBlood");
            hindSend = getIntent().getExtras().getBoolean("hindSend");
        }
        // Example: extras with hindSend false but an AbnormalBlood whose accountId is empty still
        // end with hindSend true, so llSendCall stays hidden without an account.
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
        // Clearing before adding keeps the list at exactly two fragments if initViews runs again.
        fragments.clear();
        fragments.add(new DietaryRecordFragment());
        fragments.add(new SportRecordFragment());
        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSlide(false);
        // With only two pages, an offscreen limit of 2 keeps both fragments attached once created.
        viewPager.setOffscreenPageLimit(2);

        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Tab taps drive the pager directly; reselecting a tab does nothing.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // SlidingTabLayout needs the pager's adapter already set here, which is why this follows
        // setAdapter; titles come from tabTitles in the same order as fragments.
        tabLayout.setViewPager(viewPager, tabTitles);
        // abnormalBlood.getType() is used as the tab index, 0 for diet and 1 for sport. A missing
        // extra leaves the first tab selected.
        if (abnormalBlood != null) {
            tabLayout.setCurrentTab(abnormalBlood.getType());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Relies on abnormalBlood having been set from the intent extras in initViews.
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
    public int initView(Bundle savedInstanceState) {
        return 2131492920;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDailyRecordComponent
                .builder()
                .appComponent(appComponent)
                .deviceManageView(this)
                .build()
                .inject(this);
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.call_btn, R.id.chat_btn})
    public void onClick(View view) {
        // A true result from MethodFlagCache.isEnabled for the clicked id drops the click.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.chat_btn:
                Intent intent = new Intent(this, ChatActivity.class);
                // Maps abnormalBlood's patient id, name, account, IM account and avatar onto the
                // bean passed as INQUIRY_DATA, with chat type 5.
                InquiryResponse.RecordsBean inquiryData = new InquiryResponse.RecordsBean();
                inquiryData.setPatientId(abnormalBlood.getPatientId());
                inquiryData.setPatientName(abnormalBlood.getPatientName());
                inquiryData.setGodAccountId(abnormalBlood.getAccountId());
                inquiryData.setGodImAcount(abnormalBlood.getPatientImAccount());
                inquiryData.setGodAvatar(abnormalBlood.getPatientAvatarUrl());
                inquiryData.setChatType(5);
                Bundle bundle = new Bundle();
                bundle.putSerializable("INQUIRY_DATA", inquiryData);
                intent.putExtras(bundle);
                launchActivity(intent);
                //通知
                EventBusManager.getInstance().post(new EventMessage(5003, null));
                break;
            case R.id.call_btn:
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CALL_PHONE);
                // Only a granted result opens the dial screen through ACTION_DIAL with a fixed
                // number; a refusal shows a short toast instead.
                C4("电话权限使用说明：用于拨打电话场景", permissions, (granted, names, deniedList) -> {
                    if (granted) {
                        Intent intentTest = new Intent(Intent.ACTION_DIAL);
                        intentTest.setData(Uri.parse("tel:" + "010-55550100"));
                        startActivity(intentTest);
                    } else {
                        Toast.makeText(DailyRecordActivity.this, "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Indexes the activity's fragments list and tabTitles array by the same position, so both need
     * an entry for every page; getCount follows the fragment list.
     */
    private class RecordPagerAdapter extends FragmentPagerAdapter {
        public RecordPagerAdapter(FragmentManager fm) {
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
}
