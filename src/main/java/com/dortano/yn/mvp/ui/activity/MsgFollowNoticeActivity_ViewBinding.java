/*
 * Looks up MsgFollowNoticeActivity's title text, list and refresh layout in the given view and
 * assigns them to its fields; each lookup fails if the view is missing or has another type. unbind
 * nulls the same fields again.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class MsgFollowNoticeActivity_ViewBinding implements Unbinder
{
    private MsgFollowNoticeActivity target;

    public MsgFollowNoticeActivity_ViewBinding(MsgFollowNoticeActivity target, View source)
    {
        this.target=target;
        target.toolbarTitle=Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.recyclerView=Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout=Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Works only once: the first call drops the target and nulls each bound field, and any later
     * call throws IllegalStateException.
     */
    @Override
    public void unbind()
    {
        MsgFollowNoticeActivity target = this.target;
        if (target!=null) {
            this.target = null;
            target.toolbarTitle = null;
            target.recyclerView = null;
            target.refreshLayout = null;
        }
        else
            throw new IllegalStateException("Bindings already cleared.");
    }
}
