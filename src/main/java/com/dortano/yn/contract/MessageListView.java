/*
 * View contract for a message list: it shows list pages, confirms a sent message by its text,
 * reports errors as strings and shows upload results.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.MessageListResponse;
import com.dortano.yn.mvp.model.entity.UploadResponse;

public interface MessageListView extends IView {

    void showMessageList(MessageListResponse response);

    void onMessageSent(String message);

    void showError(String error);

    void showUploadResult(UploadResponse response);

}
