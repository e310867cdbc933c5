// Stand-in for TUIKit's custom message view interface (TUIKit is a source module no registry serves), written from the project's MessageCustomHolder.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {

    /** Puts a view in place of the whole message row. */
    void addMessageItemView(View view);

    /** Puts a view in place of the message's bubble content. */
    void addMessageContentView(View view);
}
