/*
 * View contract that receives a MessageListResponse for showing unread messages.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.MessageListResponse;

public interface MessageCountView extends IView {

    void showUnreadMessages(MessageListResponse response);

}
