/*
 * Shows a notice summary screen with five message groups from DoctorNoticeResponse, each row
 * holding the latest content, a short release time and an unread badge. initData loads the summary
 * through the presenter. The same getDoctorNotice call runs again on pull-to-refresh, when
 * onFetchNoticesSuccess is called, and on event-bus messages tagged 2000 or 2001. The presenter
 * answers through showDoctorNotice, which fills every row whose group is present. Tapping a row
 * opens the matching list screen, and the toolbar's right button asks the presenter to mark
 * everything read.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.contract.DoctorNoticeView;
import com.dortano.yn.di.component.MessageNoticeComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.DoctorNoticeResponse;
import com.dortano.yn.mvp.presenter.MessageNoticePresenter;
import com.dortano.yn.mvp.ui.widget.MsgView;
import com.tencent.qcloud.tim.uikit.R;

import org.simple.eventbus.Subscriber;

public class MessageNoticeActivity extends BaseActivity<MessageNoticePresenter> implements DoctorNoticeView {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    /**
     * Each row has a time, a description and a badge view. The tv, tvSf, tvSys, tvQ and tvCGM
     * prefixes tie a row's views to one response group in showDoctorNotice.
     */
    @BindView(2131298065)
    TextView tvTime;
    @BindView(2131297697)
    TextView tvDesc;
    @BindView(2131297994)
    TextView tvSfTime;
    @BindView(2131297990)
    TextView tvSfDesc;
    @BindView(2131297266)
    SwipeRefreshLayout refreshLayout;
    /**
     * This class only ever hides this view, and only once a non-null response arrives.
     */
    @BindView(2131296949)
    LinearLayout llEmpty;
    /**
     * Bound as a field, and also one of the click targets that onClick handles.
     */
    @BindView(2131297060)
    LinearLayout llSystemMsg;
    @BindView(2131298048)
    TextView tvSysTime;
    @BindView(2131298046)
    TextView tvSysDesc;
    @BindView(2131297943)
    TextView tvQTime;
    @BindView(2131297941)
    TextView tvQDesc;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(2131297660)
    TextView tvCGMTime;
    @BindView(2131297650)
    TextView tvCGMDesc;

    @Override
    public int initView(Bundle bundle) {
        return 2131492956;
    }

    @Override
    public boolean I() {
        return super.I();
    }

    @Override
    public void initData(Bundle bundle) {
        titleTv.setText(getResources().getString(2131755472));
        rightTv.setVisibility(View.VISIBLE);
        // The right toolbar button becomes a mark-all-read action; its label says to mark all as
        // read in one tap.
        rightTv.setText("一键已读");
        rightTv.setOnClickListener(this::onMarkAllReadClick);
        // Five packed ARGB ints that the refresh spinner cycles through.
        refreshLayout.setColorSchemeColors(-16737844, -48060, -10053376, -5609780, -30720);
        // The first load runs at once; the listener registered next only covers later pull
        // gestures.
        mPresenter.getDoctorNotice();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getDoctorNotice();
            }
        });
    }

    private void onMarkAllReadClick(View view) {
        // Asks the presenter to mark every notice read; the summary reloads when
        // onFetchNoticesSuccess is called back.
        mPresenter.readAllMessages();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The field is null before binding and after unbind, so the guard avoids a
        // NullPointerException while still stopping a running spinner.
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void onFetchNoticesSuccess() {
        // Re-fetches the summary so that badges and times match the server after the presenter
        // reports success.
        mPresenter.getDoctorNotice();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any toast is built.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects into this
        // activity.
        MessageNoticeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * These are the five ids whose click listeners MessageNoticeActivity_ViewBinding wires to this
     * method.
     */
    @OnClick({2131296894, 2131296955, 2131297060, 2131297023, 2131296922})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296894://异常指标提醒通知
            case 2131296922:
                Intent abnormalIntent = new Intent(this, MsgAbnormaNoticeActivity.class);
                // The extra is true only for the second id, so one screen serves both the abnormal
                // list and the CGM list; MsgAbnormaNoticeActivity reads it into cgmType.
                abnormalIntent.putExtra("isCGMType", view.getId() == 2131296922);
                launchActivity(abnormalIntent);
                break;
            case 2131297060:
                launchActivity(new Intent(this, SystemMsgActivity.class));
                break;
            case 2131296955:
                launchActivity(new Intent(this, MsgFollowNoticeActivity.class));
                break;
            case 2131297023:
                launchActivity(new Intent(this, QuestionnaireEvaActivity.class));
                break;
        }
    }

    /**
     * Badge views for the five rows. Each shows a count or 99+ and is hidden when the count is
     * zero.
     */
    @BindView(2131298047)
    MsgView tvSysMessageNum;
    @BindView(2131297831)
    MsgView tvMessageNum;
    @BindView(2131297991)
    MsgView tvSfMessageNum;
    @BindView(2131297942)
    MsgView tvQMessageNum;
    @BindView(2131297653)
    MsgView tvCGMMessageNum;

    @Override
    public void showDoctorNotice(DoctorNoticeResponse response) {
        // The spinner stops half a second later rather than at once, and this happens even when
        // response is null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 500);
        // A null response leaves every row as it was, and groups that are absent from the response
        // keep their old text.
        if (null != response) {
            llEmpty.setVisibility(View.GONE);
            DoctorNoticeResponse.AbnormalMsgBean abnormalMsg = response.getAbnormalMsg();
            DoctorNoticeResponse.FollowupMsgBean followupMsg = response.getFollowupMsg();
            DoctorNoticeResponse.SystemMsgBean systemMsg = response.getSystemMsg();
            // The questionnaire and CGM groups reuse the SystemMsgBean type.
            DoctorNoticeResponse.SystemMsgBean questMsg = response.getQuestMsg();
            DoctorNoticeResponse.SystemMsgBean cgmMsg = response.getCgmMsg();
            // Compared with the date part of each release time to choose between hour-minute and
            // month-day display.
            String currentDate = DateUtils.getCurrentDate();
            if (null != abnormalMsg) {
                String releaseTime = "";
                // For a release time shaped like yyyy-MM-dd HH:mm:ss, today's messages show HH:mm
                // (characters 0-4 of items[1]) and older ones show MM-dd (characters 5-9 of
                // items[0]). An empty value leaves the time blank.
                if (!TextUtils.isEmpty(abnormalMsg.getReleaseTime())) {
                    // 当天的消息显示时分，否则显示月日
                    String[] items = abnormalMsg.getReleaseTime().split(" ");
                    if (items[0].equals(currentDate)) {
                        releaseTime = items[1].substring(0, 5);
                    } else {
                        releaseTime = items[0].substring(5, 10);
                    }
                }
                tvDesc.setText(abnormalMsg.getContent());
                tvTime.setText(releaseTime);
                // The badge first gets the raw count, which is then replaced for counts above 99;
                // for example, 150 shows 99+ and 99 shows 99.
                tvMessageNum.setText("" + abnormalMsg.getNum());
                if (abnormalMsg.getNum() > 99) {
                    tvMessageNum.setText("99+");
                }
                // A count of zero or less hides both the time and the badge with INVISIBLE, so the
                // row keeps its layout spacing.
                tvTime.setVisibility(abnormalMsg.getNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                tvMessageNum.setVisibility(abnormalMsg.getNum() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
            if (null != followupMsg) {
                String releaseTime = "";
                if (!TextUtils.isEmpty(followupMsg.getReleaseTime())) {
                    // Follow-up messages skip the today check and always show the month-day slice.
                    String[] items = followupMsg.getReleaseTime().split(" ");
                    releaseTime = items[0].substring(5, 10);
                }
                tvSfDesc.setText(followupMsg.getContent());
                tvSfTime.setText(releaseTime);
                tvSfMessageNum.setText("" + followupMsg.getNum());
                if (followupMsg.getNum() > 99) {
                    tvSfMessageNum.setText("99+");
                }
                tvSfTime.setVisibility(followupMsg.getNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                tvSfMessageNum.setVisibility(followupMsg.getNum() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
            // The system, questionnaire and CGM rows repeat the abnormal row's time formatting,
            // badge cap and visibility rule, each with its own views.
            if (null != systemMsg) {
                String releaseTime = "";
                if (!TextUtils.isEmpty(systemMsg.getReleaseTime())) {
                    String[] items = systemMsg.getReleaseTime().split(" ");
                    if (items[0].equals(currentDate)) {
                        releaseTime = items[1].substring(0, 5);
                    } else {
                        releaseTime = items[0].substring(5, 10);
                    }
                }
                tvSysDesc.setText(systemMsg.getContent());
                tvSysTime.setText(releaseTime);
                tvSysMessageNum.setText("" + systemMsg.getNum());
                if (systemMsg.getNum() > 99) {
                    tvSysMessageNum.setText("99+");
                }
                tvSysTime.setVisibility(systemMsg.getNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                tvSysMessageNum.setVisibility(systemMsg.getNum() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
            if (null != questMsg) {
                String releaseTime = "";
                if (!TextUtils.isEmpty(questMsg.getReleaseTime())) {
                    String[] items = questMsg.getReleaseTime().split(" ");
                    if (items[0].equals(currentDate)) {
                        releaseTime = items[1].substring(0, 5);
                    } else {
                        releaseTime = items[0].substring(5, 10);
                    }
                }
                tvQDesc.setText(questMsg.getContent());
                tvQTime.setText(releaseTime);
                tvQMessageNum.setText("" + questMsg.getNum());
                if (questMsg.getNum() > 99) {
                    tvQMessageNum.setText("99+");
                }
                tvQTime.setVisibility(questMsg.getNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                tvQMessageNum.setVisibility(questMsg.getNum() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
            if (null != cgmMsg) {
                String releaseTime = "";
                if (!TextUtils.isEmpty(cgmMsg.getReleaseTime())) {
                    String[] items = cgmMsg.getReleaseTime().split(" ");
                    if (items[0].equals(currentDate)) {
                        releaseTime = items[1].substring(0, 5);
                    } else {
                        releaseTime = items[0].substring(5, 10);
                    }
                }
                tvCGMDesc.setText(cgmMsg.getContent());
                tvCGMTime.setText(releaseTime);
                tvCGMMessageNum.setText("" + cgmMsg.getNum());
                if (cgmMsg.getNum() > 99) {
                    tvCGMMessageNum.setText("99+");
                }
                tvCGMTime.setVisibility(cgmMsg.getNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                tvCGMMessageNum.setVisibility(cgmMsg.getNum() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

        }
    }

    @Subscriber
    public void onGetMessage(EventMessage event) {
        // Either tag triggers a full reload of the summary; MsgAbnormaNoticeActivity reloads only
        // on 2000.
        if (event.getTag() == 2000 || event.getTag() == 2001) {
            mPresenter.getDoctorNotice();
        }
    }

}
