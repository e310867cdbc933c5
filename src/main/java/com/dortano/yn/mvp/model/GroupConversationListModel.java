/*
 * Group messaging model whose three methods each make one DoctorService call: two take a
 * GroupMessageRequest and one pages through message content. Every call returns the service
 * Observable directly, and no state is kept between calls.
 */
package com.dortano.yn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.GroupMessageModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupMessageRequest;
import com.dortano.yn.mvp.model.entity.MessageListResponse;
import com.dortano.yn.mvp.model.rd.api.DoctorService;

import io.reactivex.Observable;

import java.util.Map;

public class GroupConversationListModel extends BaseModel implements GroupMessageModel {
    Gson gson;
    Application application;

    public GroupConversationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> saveGroupMessage(GroupMessageRequest request) {
        // Although named save, this method calls batchResendMessages and yields an untyped Object
        // payload.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).batchResendMessages(request);
    }

    @Override
    public Observable<MessageListResponse> loadMessageList(String receiveId, int current, int size) {
        // Arguments are passed by position as receiver id, current page, then page size, and must
        // match listBatchImContent's parameter order.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).listBatchImContent(receiveId, current, size);
    }

    @Override
    public Observable<BaseResponse<Map>> loadGroupMessageMap(GroupMessageRequest request) {
        // Calls batchSendCommunicateMessages and returns a raw Map payload, so callers read its
        // keys without type checks.
        return mRepositoryManager.obtainRetrofitService(DoctorService.class).batchSendCommunicateMessages(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
