// Stand-in for TUIKit's base message row holder (TUIKit is a source module no registry serves), written from the project's MessageCustomHolder: it builds the row parts the subclass fills.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * The item view passed in is the row's root (a RelativeLayout). The holder adds to it one line
 * holding the content frame, the sending spinner and the read / unread labels, inflates the
 * subclass's variable layout into the frame and lets the subclass find its views.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    protected View rootView;
    protected FrameLayout msgContentFrame;
    protected ProgressBar sendingProgress;
    protected TextView isReadText;
    protected TextView unreadAudioText;
    protected LinearLayout contentLine;
    protected MessageLayout.OnItemClickListener onItemClickListener;
    protected MessageLayout.Properties properties = new MessageLayout.Properties();

    public MessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        Context context = itemView.getContext();
        contentLine = new LinearLayout(context);
        contentLine.setOrientation(LinearLayout.HORIZONTAL);
        contentLine.setGravity(Gravity.CENTER_VERTICAL);
        msgContentFrame = new FrameLayout(context);
        sendingProgress = new ProgressBar(context);
        sendingProgress.setVisibility(View.GONE);
        isReadText = new TextView(context);
        isReadText.setVisibility(View.GONE);
        unreadAudioText = new TextView(context);
        unreadAudioText.setVisibility(View.GONE);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentLine.addView(msgContentFrame, new LinearLayout.LayoutParams(wrap, wrap));
        contentLine.addView(sendingProgress, new LinearLayout.LayoutParams(wrap, wrap));
        contentLine.addView(isReadText, new LinearLayout.LayoutParams(wrap, wrap));
        contentLine.addView(unreadAudioText, new LinearLayout.LayoutParams(wrap, wrap));
        ((ViewGroup) rootView).addView(contentLine, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap));
        LayoutInflater.from(context).inflate(getVariableLayout(), msgContentFrame, true);
        initVariableViews();
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    /** Lays the row out for this message: own messages to the right, others to the left. */
    public void layoutViews(MessageInfo msg, int position) {
        contentLine.setVisibility(View.VISIBLE);
        contentLine.setGravity(Gravity.CENTER_VERTICAL | (msg.isSelf() ? Gravity.END : Gravity.START));
        layoutVariableViews(msg, position);
    }
}
