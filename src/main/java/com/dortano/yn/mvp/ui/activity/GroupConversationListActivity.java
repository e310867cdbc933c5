/*
 * Runs a batch-message screen for a group of patients. It has a reversed chat list, a header
 * naming the recipients, and an input bar whose text, photo, education and questionnaire actions
 * all come back here. Everything turns on batchMessage. While it is null, each send goes to the
 * presenter as a new group message, with sender, staff and patients carried in request. Once a
 * batch id is known (from the intent, the first onMessageSent or an EduInfo event), sends go as
 * direct messages under that id, and onResume loads the history. Each send first inserts a local
 * item at position 0 and then calls the presenter; history pages come back through
 * showMessageList.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.contract.MessageListView;
import com.dortano.yn.di.component.DaggerGroupConversationListComponent;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.GroupMessageRequest;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.MessageList;
import com.dortano.yn.mvp.model.entity.MessageListResponse;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.UploadResponse;
import com.dortano.yn.mvp.presenter.GroupConversationListPresenter;
import com.dortano.yn.mvp.ui.adapter.GroupConversationAdapter;
import com.dortano.yn.mvp.ui.widget.PatientSelectPopup;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputSnLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class GroupConversationListActivity extends BaseActivity<GroupConversationListPresenter> implements MessageListView , View.OnClickListener, OnLoadMoreListener , InputSnLayout.inputCustomClick {

    @BindView(R.id.toolbar_title)TextView toolbarTitle;
    @BindView(R.id.recyclerView)RecyclerView recyclerView;
    @BindView(R.id.pre_listview)SmartRefreshLayout preListview;
    @BindView(R.id.line1)LinearLayout llLayout1;

    /**
     * Backing list for the adapter and the index used by onMessageItemClick; position 0 is the
     * newest item.
     */
    private List<MessageList> messages = new ArrayList<>();
    private GroupConversationAdapter adapter;
    /**
     * Set only by the pre-draw measurement when the names need more than three lines; only then do
     * taps on the header open the full-name popup.
     */
    private boolean namesOverflow = false;
    /**
     * Recipient names joined with '、'; the hint's patient count is the number of pieces after
     * splitting on that mark.
     */
    private String patientNames = "";
    TextView patientNamesTv;
    RelativeLayout patientsLayout;
    TextView hintTv;
    TextView measureTv;
    private PatientSelectPopup menuDialog;

    @BindView(R.id.input_layout)
    InputSnLayout inputSnLayout;

    /**
     * Shared send request, changed in place by every send: content and sub type are overwritten
     * each time, and the id is set once a batch exists.
     */
    GroupMessageRequest request ;
    /**
     * Non-null once a batch record id is known; it decides between group and direct sending and is
     * what allows history to load.
     */
    private MessageList batchMessage ;
    /**
     * Current history page, starting at 1; onResume resets it and onLoadMore advances it before
     * loading.
     */
    private int pageNum = 1 ;
    private int pageSize = 10 ;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_conversation_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injector with this activity as the view, which is what supplies mPresenter.
        DaggerGroupConversationListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("群发消息");
        // MESSAGE_ID carries an existing batch, and MESSAGE_KEY carries the request for a new one.
        request =(GroupMessageRequest) getIntent().getSerializableExtra("MESSAGE_KEY");
        batchMessage =(MessageList) getIntent().getSerializableExtra("MESSAGE_ID");
        // For a new batch, a blank sender or staff id is filled from the logged-in account. For an
        // existing batch, the intent request is replaced by a blank one, and later sends only set
        // the batch id on it.
        if (batchMessage == null){
            if (TextUtils.isEmpty(request.getFromAccount())){
                request.setFromAccount(UserManager.getAccountInfo().getIm_account());
            }
            if (TextUtils.isEmpty(request.getStaffId())){
                request.setStaffId(UserManager.getAccountInfo().getAccount_id());
            }
        }else{
            request = new GroupMessageRequest();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        // Reverse layout draws position 0 at the bottom, so inserting at 0 and scrolling to 0
        // shows the newest message.
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new GroupConversationAdapter(R.layout.conversation_list_item, messages, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onMessageItemClick(adapter1,view,position));

        // The recipient header is added as the adapter's footer, which the reversed layout places
        // above the oldest message.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_sms_header_info_layout, null);
        patientNamesTv = view.findViewById(R.id.tv_patient_names);
        patientsLayout = view.findViewById(R.id.rl_patient_names);
        hintTv = view.findViewById(R.id.tv_hint);
        measureTv = view.findViewById(R.id.tv_measure);

        patientNamesTv.setOnClickListener(this);
        patientsLayout.setOnClickListener(this);
        hintTv.setOnClickListener(this);
        measureTv.setOnClickListener(this);
        adapter.addFooterView(view);

        // Load more starts off; showMessageList turns it on when the server reports more pages.
        // Auto load stays off, so a page only loads on an explicit pull.
        preListview.setEnableAutoLoadMore(false);
        preListview.setOnLoadMoreListener(this);
        preListview.setEnableLoadMore(false);


        if (batchMessage != null){
            patientNames = batchMessage.getPatientNames();
        }

        // Example: with patients A and B, patientNames becomes "、A、B", and substring(1) drops the
        // leading mark. That gives "A、B" and a hint count of 2.
        if (request.getGodInfos() != null){
            for(PatientInfo patientInfo : request.getGodInfos()){
                patientNames += "、" + patientInfo.getPatientName();
            }
            patientNames = patientNames.substring(1);
        }


        patientNamesTv.setText(patientNames);
        measureTv.setText(patientNames);
        hintTv.setText("消息将分别发送给" + patientNames.split("、").length + "位患者：");

        // measure whether the names need more than three lines, then hide the measuring view
        measureTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so the check runs only once. Returning false skips
                // this frame, which is then laid out again without the measuring view.
                measureTv.getViewTreeObserver().removeOnPreDrawListener(this);
                if (measureTv.getLineCount() > 3) {
                    namesOverflow = true;
                }
                measureTv.setVisibility(View.GONE);
                return false;
            }
        });


        menuDialog = new PatientSelectPopup.PatientSelectPopupBuilder()
                .setContext(this)
                .setWidth(ActionBar.LayoutParams.MATCH_PARENT)
                .setHeight(ActionBar.LayoutParams.MATCH_PARENT)
                .setLayoutId(R.layout.layout_custom)
                .build();
        menuDialog.configure(true, true, true);

        // Registers this activity for the input bar's custom actions.
        inputSnLayout.setInputCustomClickListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;
                    // Starting a drag closes the keyboard and the extra input panel; idle and
                    // settling do nothing.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        inputSnLayout.hideSoftInput();
                        inputSnLayout.hideMoreInput();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });

    }

    /**
     * Clicks arrive two ways: ButterKnife routes line3 here, and initData registers the header
     * views directly. measureTv has no case, so its taps do nothing.
     */
    @OnClick({R.id.line3})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_patient_names:
            case R.id.rl_patient_names:
            case R.id.tv_hint:
                // The popup with every name opens only after the measurement found more than three
                // lines.
                if (namesOverflow){
                    menuDialog.show(GroupConversationListActivity.this, patientNames);
                }
                break;
            case R.id.line3:
                llLayout1.setVisibility(View.GONE);
                break;
        }
    }

    private void onMessageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The sub type picks the action: 5 opens a news article by the content's newsId, 2
        // previews an image, and anything else opens a questionnaire by questionnaireId. Content
        // that is not valid JSON throws, the exception is printed, and the tap does nothing.
        if (messages.get(position).getCustomSubType() == 5) {
            try {
                String newsId = new JSONObject(messages.get(position).getMsgContent()).optString("newsId");
                Intent intent = new Intent(this, NewsDetailActivity.class);
                intent.putExtra("newId", newsId);
                launchActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(messages.get(position).getCustomSubType() == 2){
            try {
                List<String> images = new ArrayList<>();
                // The image message's content is handed to o.f().e with a callback. On success,
                // the single returned local path is previewed at index 0; failure is ignored.
                o.f().e(messages.get(position).getMsgContent()
                        ,new o.l() {
                            @Override
                            public void success(String localPath) {
                                images.add(localPath);
                                ImagePreview
                                        .getInstance()
                                        .setContext(GroupConversationListActivity.this)
                                        .setImageList(images)
                                        .setIndex(0)
                                        .setShowDownButton(false)
                                        .start();
                            }
                            @Override
                            public void failed() {

                            }
                        },true);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                String questionnaireId = new JSONObject(messages.get(position).getMsgContent()).optString("questionnaireId");
                Intent intent = new Intent(this, QuestionnaireDetailActivity.class);
                intent.putExtra("questionnaireId", questionnaireId);
                launchActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageSent(String message) {
        // The first non-empty result while no batch exists becomes the batch id, so later sends
        // switch to direct messages and onResume can load history. Either way, the input is
        // cleared and the list scrolls to the newest item.
        if (!TextUtils.isEmpty(message) && batchMessage == null){
            batchMessage = new MessageList();
            batchMessage.setId(message);
        }
        inputSnLayout.getInputText().setText("");
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before loading, so showMessageList sees the page it is
        // handling.
        pageNum ++;
        loadMessages();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
        z4();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the precondition check before reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void sendText(String text) {
        sendTextMessage(text);
    }

    @Override
    public void showUploadResult(UploadResponse response) {
        // The uploaded image's link becomes the request content with sub type 2, then goes out
        // like any image message.
        request.setCustomSubType(2);
        request.setMsgContent(response.getLink());
        sendImageMessage();
    }

    private void sendImageMessage() {
        MessageList bean = new MessageList();
        // Both branches add the same local item at position 0 before the network call. They differ
        // only in whether the request goes out as a new group message or as a direct message under
        // the batch id.
        if (batchMessage == null){
            bean.setCustomSubType(2);
            bean.setMsgContent(request.getMsgContent());
            // Dividing currentTimeMillis() by 1000 gives seconds for formatUnixTime; for example,
            // 12,345 ms becomes 12.
            bean.setMsgTime(DateUtils.formatUnixTime(String.valueOf(System.currentTimeMillis()/1000), "yyyy-MM-dd HH:mm:ss"));
            adapter.addData(0,bean);

            mPresenter.sendGroupMessage(request);
        }else{
            request.setId(batchMessage.getId());
            bean.setCustomSubType(2);
            bean.setMsgContent(request.getMsgContent());
            bean.setMsgTime(DateUtils.formatUnixTime(String.valueOf(System.currentTimeMillis()/1000), "yyyy-MM-dd HH:mm:ss"));
            adapter.addData(0,bean);

            mPresenter.sendDirectMessage(request);
        }
    }

    private void sendTextMessage(String text) {
        MessageList bean = new MessageList();
        if (batchMessage == null){
            // Empty text is dropped before anything is added to the list or sent.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            request.setMsgContent(text);
            request.setCustomSubType(1);

            bean.setCustomSubType(1);
            bean.setMsgContent(text);
            bean.setMsgTime(DateUtils.formatUnixTime(String.valueOf(System.currentTimeMillis()/1000), "yyyy-MM-dd HH:mm:ss"));
            adapter.addData(0,bean);
            mPresenter.sendGroupMessage(request);
        }else{
            // Here the id is set before the empty check, so even an empty send leaves the batch id
            // on request.
            request.setId(batchMessage.getId());
            if (TextUtils.isEmpty(text)) {
                return;
            }
            request.setMsgContent(text);
            request.setCustomSubType(1);

            bean.setCustomSubType(1);
            bean.setMsgContent(text);
            bean.setMsgTime(DateUtils.formatUnixTime(String.valueOf(System.currentTimeMillis()/1000), "yyyy-MM-dd HH:mm:ss"));
            adapter.addData(0,bean);

            mPresenter.sendDirectMessage(request);
        }
    }

    @Override
    public void callBackPhotoFile(String path) {
        mPresenter.uploadImage(path);
    }

    @Override
    public void callBackPhoto(Uri path) {
        // This form uploads the path component of the picked Uri.
        mPresenter.uploadImage(path.getPath());
    }

    /**
     * Receives EduInfo through the event bus. If no batch exists yet, its batch record id is
     * adopted, so history loads on the next resume; an existing id is kept.
     */
    @Subscriber
    public void onRefresh(EduInfo data) {
        if (data != null){
            if (batchMessage == null){
                batchMessage = new MessageList();
                batchMessage.setId(data.getBatchImRecordId());
            }
        }
    }

    @Override
    public void clickPatientEdu() {
        Intent intent =  new Intent(this, PatientEducateActivity.class);
        Bundle bundle = new Bundle();
        HealthPackageInfo tempPackageInfo = new HealthPackageInfo();
        tempPackageInfo.setDoctorId(UserManager.getDoctorInfo().getId());
        tempPackageInfo.setSource(3);
        tempPackageInfo.setIsBatch("1");
        if (batchMessage != null){
            try{
                tempPackageInfo.setPatientInfos(JSON.parseArray(batchMessage.getGodInfos(),PatientInfo.class));
            }catch(Exception e){ e.printStackTrace();}
            tempPackageInfo.setBatchRecordId(batchMessage.getId());
        }else {
            tempPackageInfo.setPatientInfos(request.getGodInfos());
        }
        bundle.putSerializable("health_data", tempPackageInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void questionCheckClick() {
        Intent intent =  new Intent(this, QuestionnaireListActivity.class);
        Bundle bundle = new Bundle();
        HealthPackageInfo tempPackageInfo = new HealthPackageInfo();
        tempPackageInfo.setDoctorId(UserManager.getDoctorInfo().getId());
        tempPackageInfo.setSource(3);
        tempPackageInfo.setIsBatch("1");
        if (batchMessage != null){
            try{
                tempPackageInfo.setPatientInfos(JSON.parseArray(batchMessage.getGodInfos(),PatientInfo.class));
            }catch(Exception e){ e.printStackTrace();}
            tempPackageInfo.setBatchRecordId(batchMessage.getId());
        }else {
            tempPackageInfo.setPatientInfos(request.getGodInfos());
        }
        bundle.putSerializable("health_data", tempPackageInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void addServicePackage() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // History exists only once a batch id is known. It reloads from the first page on every
        // resume.
        if (batchMessage != null){
            pageNum = 1;
            loadMessages();
        }
    }

    private void loadMessages(){
        // Requires batchMessage to be set. onResume checks it, and onLoadMore can only fire after
        // showMessageList has enabled load more, which only happens after a load.
        mPresenter.loadMessageList(batchMessage.getId(),pageNum,pageSize,true);
    }
    @Override
    public void showMessageList(final MessageListResponse result) {
        // The refresh is finished even when records are null; in that case the list is left as it
        // is.
        preListview.finishRefresh();
        if(result.getData().getRecords() != null){
            // Page 1 replaces the list and sets load more from the page count: 1 page turns it
            // off, 3 pages turn it on. Later pages append, keep load more on while pageNum is
            // below the count, and switch auto load off once it reaches the count.
            if (pageNum == 1) {
                messages.clear();
                if (result.getData().getPages() <= 1) {
                    preListview.setEnableLoadMore(false);
                } else {
                    preListview.setEnableLoadMore(true);
                }
            } else {
                if (pageNum >= result.getData().getPages()) {
                    preListview.setEnableAutoLoadMore(false);
                } else {
                    preListview.setEnableLoadMore(true);
                }
            }
            messages.addAll(result.getData().getRecords());
            // The whole list is redrawn after appending.
            adapter.notifyDataSetChanged();
        }
    }
}
