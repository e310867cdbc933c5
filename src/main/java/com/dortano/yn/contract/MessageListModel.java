/*
 * Model contract that returns one MessageListResponse page, chosen by integer page number and page
 * size.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.MessageListResponse;

import io.reactivex.Observable;

public interface MessageListModel extends IModel {

    Observable<MessageListResponse> getMessageList(int pageNo, int pageSize);

}
