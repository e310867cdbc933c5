/*
 * Shows one inquiry as three swipeable pages: HealthDetailFragment, a chat fragment and
 * TreatRerocdFragment. All three are built from an InquiryResponse.RecordsBean. That record either
 * comes in the intent as INQUIRY_DATA or is rebuilt in showInquiryDetail after the presenter
 * fetches it by INQUIRY_ID. setupViews() sets up the toolbar and its right-hand text and icon
 * actions from the record and then builds the pager, so it needs the record in place. The right
 * text button stays hidden until a 4001 event shows it and stores a position, which the end dialog
 * later posts back as event 4002.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.security.rp.RPSDK;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.ImGroupView;
import com.dortano.yn.di.component.DaggerChatComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.IMGroupInfoResponse;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.presenter.ChatPresenter;
import com.dortano.yn.mvp.ui.fragment.ChatFragment;
import com.dortano.yn.mvp.ui.fragment.HealthDetailFragment;
import com.dortano.yn.mvp.ui.fragment.PatientChatFragment;
import com.dortano.yn.mvp.ui.fragment.TreatRerocdFragment;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class ChatActivity extends BaseActivity<ChatPresenter> implements ImGroupView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tl_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_view_pager)
    TouchScrollControllViewPager viewPager;
    @BindView(R.id.tv_right)
    TextView rightTv;

    @BindView(R.id.iv_right)
    ImageView rightIv;

    /**
     * The order must match the fragments list built in initViewPager, because getPageTitle indexes
     * this array by the same position.
     */
    private String tabTitles[] = new String[]{"健康档案", "医患对话", "诊疗记录"};
    private TabPagerAdapter pagerAdapter;
    /**
     * Slot 1 holds the chat page, which onActivityResult casts and updates directly.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Null until initData reads the extra or showInquiryDetail builds it. setupViews, the dialogs
     * and the result handlers all read it.
     */
    private InquiryResponse.RecordsBean inquiryRecord;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    }

    /**
     * Serves the shared fragments list by position, so the list must be filled before this adapter
     * is set on the pager.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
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

    /**
     * Clears and refills the list on every call. Slot 1 gets a ChatFragment when chatType is 0 and
     * a PatientChatFragment for any other value.
     */
    private void initViewPager() {
        fragments.clear();
        fragments.add(HealthDetailFragment.newInstance(inquiryRecord));
        fragments.add(inquiryRecord.getChatType() == 0 ? ChatFragment.newInstance(inquiryRecord) : PatientChatFragment.newInstance(inquiryRecord));
        fragments.add(TreatRerocdFragment.newInstance(inquiryRecord));
        // After a recreate the pager shows the chat page the fragment manager restored; slot 1 must
        // hold that one, as onActivityResult can come before the pager builds its pages.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof ChatFragment || restored instanceof PatientChatFragment) {
                fragments.set(1, restored);
            }
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        viewPager.setSlide(true);
        // With only three pages, a limit of 3 keeps every page attached, so switching tabs never
        // destroys the chat page.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                // Both tab taps and swipes call DeviceUtils.hideSoftKeyboard with the decor view on every page change.
                DeviceUtils.hideSoftKeyboard(ChatActivity.this, getWindow().getDecorView());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                DeviceUtils.hideSoftKeyboard(ChatActivity.this, getWindow().getDecorView());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Binding comes after the adapter is set so the strip can read the pages, with titles from
        // tabTitles. setCurrentTab(1) then opens the screen on the chat page.
        tabLayout.setViewPager(viewPager, tabTitles);
        tabLayout.setCurrentTab(1);
    }

    /**
     * For most chat types the right text button opens showEndConsultDialog. For chatType 5 it is
     * rebound to launch HealthServiceActivity with request 1000. Every path leaves it GONE,
     * because only a 4001 event in getMsg shows it.
     */
    private void setupViews() {
        toolbarTitle.setText(inquiryRecord.getPatientName());
        rightTv.setText("结束问诊");
        rightTv.setTextColor(getResources().getColor(R.color.color_sugar_high));
        rightTv.setVisibility(View.GONE);
        rightTv.setOnClickListener(view -> showEndConsultDialog(view));

        if (inquiryRecord.getChatType() == 5) { // 群问诊
            rightTv.setText("单独改价");
            rightTv.setTextColor(getResources().getColor(R.color.theme_blue));
            rightTv.setVisibility(View.GONE);
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivity.this, HealthServiceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("HEALTH_SERVICE", inquiryRecord);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                }
            });
        }
        rightTv.setVisibility(View.GONE);
        rightIv.setVisibility(View.GONE);
        // The group icon appears only when the record already has a group id. A record without one
        // can get it later through showImGroupInfo.
        if (!TextUtils.isEmpty(inquiryRecord.getGroupId())) {
            if (!TextUtils.isEmpty(inquiryRecord.getDoctorId()) && !UserManager.getInstance().getId().equals(inquiryRecord.getDoctorId())) {
                rightTv.setVisibility(View.GONE);
            }
            rightIv.setVisibility(View.VISIBLE);

            rightIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_info));
            rightIv.setOnClickListener(view -> openGroupInfo(view));

        }

        initViewPager();
    }

    /**
     * 结束问诊弹窗
     */
    private void showEndConsultDialog(View view) {
        String title = "温馨提示";
        String message;
        String ok;
        // Example: orderType 4 with an empty diagnosis still takes the confirm branch. Any other
        // orderType with a diagnosis but an empty chief complaint gets the add-record branch.
        boolean isPresent = !TextUtils.isEmpty(inquiryRecord.getDiagnose()) && !TextUtils.isEmpty(inquiryRecord.getChiefComplaint());
        if (inquiryRecord.getOrderType() == 4 || isPresent) {
            message = "您确定要结束当前问诊吗?";
            ok = getResources().getString(R.string.dialog_ok);
            // Set to true so the positive button ends the inquiry even when only orderType 4
            // qualified.
            isPresent = true;
        } else {
            message = "请先添加病历，再结束问诊";
            ok = "添加病历";
        }
        // Effectively final copies, so the anonymous listener can capture them.
        boolean finalIsPresent = isPresent;
        String finalOk = ok;
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, finalOk,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (finalIsPresent) {
                            // Reads the position that a 4001 event stored with setTag and sends it
                            // on as the value of event 4002.
                            int position = (int) rightTv.getTag();
                            EventBusManager.getInstance().post(new EventMessage(4002, position));
                        } else {
                            Intent intent = new Intent(ChatActivity.this, AddPatientCaseActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("INQUIRY_DATA", inquiryRecord);
                            intent.putExtras(bundle);
                            // Request 8001 pairs with result 8111 in onActivityResult, which
                            // copies the new diagnosis and chief complaint into the record.
                            startActivityForResult(intent, 8001);
                        }
                    }
                });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * 打开群组信息
     */
    private void openGroupInfo(View view) {
        // isEdit is false only for chatType 0. Request 1000 is also used by the
        // HealthServiceActivity launch, so onActivityResult tells the two apart only by result
        // code 1001.
        Intent intent = new Intent(this, IMGroupInfoActivity.class);
        intent.putExtra("groupId", inquiryRecord.getGroupId());
        intent.putExtra("groupNum", inquiryRecord.getGroupMemberNum());
        intent.putExtra("isEdit", inquiryRecord.getChatType() == 0 ? false : true);
        startActivityForResult(intent, 1000);
    }

    /**
     * 打开群组信息
     */
    private void openGroupInfoFromRight(View view) {
        // Same launch as openGroupInfo; showImGroupInfo attaches this one to the icon.
        Intent intent = new Intent(this, IMGroupInfoActivity.class);
        intent.putExtra("groupId", inquiryRecord.getGroupId());
        intent.putExtra("groupNum", inquiryRecord.getGroupMemberNum());
        intent.putExtra("isEdit", inquiryRecord.getChatType() == 0 ? false : true);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // The overlay window type is used only from API 26 with overlay permission granted.
            // Failures are logged and ignored so the screen still opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Settings.canDrawOverlays(RPSDK.getContext())) {
                this.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // A non-empty INQUIRY_ID means the record has to be fetched first. setupViews then runs
        // from showInquiryDetail, so the tabs and toolbar actions stay unset until the presenter
        // answers.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("INQUIRY_ID"))) {
            toolbarTitle.setText("问诊详情");
            mPresenter.fetchInquiryDetail(getIntent().getStringExtra("INQUIRY_ID"));
        }else {
            // Otherwise the record comes straight from the INQUIRY_DATA extra and the screen is
            // set up at once.
            inquiryRecord = (InquiryResponse.RecordsBean) getIntent().getExtras().getSerializable("INQUIRY_DATA");
            setupViews();
            // needGroupId defaults to true, so a chatType 5 record requests group info unless the
            // caller passes false. The answer arrives in showImGroupInfo.
            boolean needGroupId=getIntent().getBooleanExtra("needGroupId",true);
            if (inquiryRecord.getChatType() == 5&&needGroupId) {
                //群问诊，请求群聊id
                mPresenter.loadGroupInfo(inquiryRecord.getGodAccountId(), inquiryRecord.getPatientId());
            }
        }



    }
    @Override
    public boolean I() {
        return super.I();
    }

    /**
     * Gives callers the right text button whose visibility and tag getMsg controls.
     */
    public TextView getRightTv() {
        return rightTv;
    }

    /**
     * Opened from the chat's actions: shows the health record tab.
     */
    public void showPatientInfo() {
        // Index 0 matches the first entry of both fragments and tabTitles.
        tabLayout.setCurrentTab(0);
    }

    /**
     * Opened from the chat's actions: shows the treatment record tab.
     */
    public void showDiagnosis() {
        tabLayout.setCurrentTab(2);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1001 carries a HEALTH_RESPONSE bean for slot 1. That page is cast to
        // PatientChatFragment, the type initViewPager puts there when chatType is not 0.
        if (requestCode == 1000 && resultCode == 1001) {
            if (fragments != null && fragments.size() != 0 && data != null) {
                Bundle extras = data.getExtras();
                HealthServiceResponse.HealthServiceBean serializable = (HealthServiceResponse.HealthServiceBean) extras.getSerializable("HEALTH_RESPONSE");
                PatientChatFragment patientChatFragment = (PatientChatFragment) fragments.get(1);
                patientChatFragment.updateHealthService(serializable);
            }
        }
        // Result 8111 stores the returned diagnosis and chief complaint on the record, so a later
        // end dialog takes the confirm branch once both are non-empty. The record is then handed
        // to slot 1 as a ChatFragment.
        if (requestCode == 8001 && resultCode == 8111) {
            if (data != null) {
                inquiryRecord.setDiagnose(data.getStringExtra("Diagnose"));
                inquiryRecord.setChiefComplaint(data.getStringExtra("ChiefComplaint"));
                if (fragments != null && fragments.size() != 0) {
                    ChatFragment chatFragment = (ChatFragment) fragments.get(1);
                    chatFragment.setInquiry(inquiryRecord);
                }
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the module's
        // view, then injects this activity.
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain every id that ChatActivity_ViewBinding requires.
        return R.layout.activity_chat;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showImGroupInfo(IMGroupInfoResponse data) {
        // An existing group id is kept, and only an empty one is replaced by the fetched value.
        // The icon shows only if a group id results from this.
        if (TextUtils.isEmpty(inquiryRecord.getGroupId())) {
            inquiryRecord.setGroupId(data.getData().getGroupId());
        }
        if (!TextUtils.isEmpty(inquiryRecord.getGroupId())) {
            rightIv.setVisibility(View.VISIBLE);

            rightIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_group_info));
            rightIv.setOnClickListener(view -> openGroupInfoFromRight(view));
        }else {
            rightIv.setVisibility(View.GONE);
        }
    }

    /**
     * 接收结束问诊按钮的显示或隐藏，以及关闭页面的事件
     */

    @Subscriber
    public void getMsg(EventMessage event) {
        // Example: a 4001 event with value {1, 3} shows the right text button and tags it 3, which
        // the end dialog later reads. {0, 3} hides the button and still sets the tag. Tag 5002
        // closes the screen.
        if (event.getTag() == 4001) {
            int[] params = (int[]) event.getValue();
            rightTv.setVisibility(params[0] == 1 ? View.VISIBLE : View.GONE);
            rightTv.setTag(params[1]);
        } else if (event.getTag() == 5002) {
            finish();
        } else {
            event.getTag();
        }
    }

    @Override
    public void showInquiryDetail(InquiryDetailResponse data, String localInquiryId) {
        // Builds a fresh record from the fetched detail; fields not copied here keep whatever a
        // new bean starts with. The id comes from localInquiryId rather than the response. A
        // patientSex of 1 becomes the first label and any other value the second.
        inquiryRecord = new InquiryResponse.RecordsBean();
        inquiryRecord.setPatientId(data.getPatientId());
        inquiryRecord.setPatientName(data.getPatientName());
        inquiryRecord.setDeptName(data.getDeptName());
        inquiryRecord.setDeptId(data.getDeptId());
        inquiryRecord.setPatientSex(data.getPatientSex() == 1 ? "男" : "女");
        inquiryRecord.setPatientAge(data.getPatientAge());
        inquiryRecord.setMedicalSerialNo(data.getMedicalSerialNo());
        inquiryRecord.setGodAvatar(data.getOperatorAvatarUrl()); // 医生头像
        inquiryRecord.setGodImAcount(data.getOperatorImAccount()); //医生im账号
        inquiryRecord.setGodAccountId(data.getOperatorId());//医生账号id
        inquiryRecord.setOrderType(data.getOrderType());
        inquiryRecord.setDiagnose(data.getDiagnosis());//疾病诊断
        inquiryRecord.setDiagnoseCode(data.getDiagnosisCode()); //疾病编号
        inquiryRecord.setStatus(data.getStatus()); //状态
        inquiryRecord.setChiefComplaint(data.getChiefComplaint()); //主诉
        inquiryRecord.setHistoryIllness(data.getHistoryIllness()); //病史
        inquiryRecord.setPresentIllness(data.getPresentIllness()); //现病
        inquiryRecord.setNormalDiagnosis(data.getNormalDiagnosis()); //问诊中的初诊诊断
        inquiryRecord.setId(localInquiryId); //问诊id
        inquiryRecord.setGroupId(data.getGroupId());
        // Only now is the record ready, so setupViews runs and builds the pager.
        setupViews();
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
