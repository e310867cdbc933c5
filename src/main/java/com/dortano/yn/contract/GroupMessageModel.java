/*
 * Model contract for group messages, with each call returned as an RxJava Observable. It saves a
 * message and loads a paged message list for a target. It also loads a map keyed by a
 * GroupMessageRequest.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupMessageRequest;
import com.dortano.yn.mvp.model.entity.MessageListResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface GroupMessageModel extends IModel{
    Observable<BaseResponse<Object>> saveGroupMessage(GroupMessageRequest editGroupRequest);
    /**
     * conversationType and pageNum are bare ints, so the caller supplies their values directly.
     */
    Observable<MessageListResponse> loadMessageList(String targetId, int conversationType, int pageNum);
    /**
     * The raw Map type leaves keys and values unchecked at compile time.
     */
    Observable<BaseResponse<Map>> loadGroupMessageMap(GroupMessageRequest messageRequest);
}
