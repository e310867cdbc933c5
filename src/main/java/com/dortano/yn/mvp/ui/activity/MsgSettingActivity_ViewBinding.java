/*
 * Looks up MsgSettingActivity's title text and list in the given view and assigns them to its
 * fields; each lookup fails if the view is missing or has another type. unbind nulls both again.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;

public class MsgSettingActivity_ViewBinding implements Unbinder
{
    private MsgSettingActivity target;

    public MsgSettingActivity_ViewBinding(MsgSettingActivity target, View source)
    {
        this.target=target;
        target.titleTv=Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.recyclerView=Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * The first call clears the target, so any second call throws IllegalStateException.
     */
    @Override
    public void unbind()
    {
        MsgSettingActivity target = this.target;
        if (target!=null) {
            this.target = null;
            target.titleTv = null;
            target.recyclerView = null;
        }
        else
            throw new IllegalStateException("Bindings already cleared.");
    }
}
