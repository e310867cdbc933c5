/*
 * Looks up MyEstimateActivity's title text, refresh layout and list in the given view and assigns
 * them to its fields; each lookup fails if the view is missing or does not match the field's type.
 * The refresh layout is matched against the RefreshLayout type of its field.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.R;

public class MyEstimateActivity_ViewBinding implements Unbinder
{
    private MyEstimateActivity target;

    public MyEstimateActivity_ViewBinding(MyEstimateActivity target, View source)
    {
        this.target=target;
        target.titleTv=Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.refreshLayout=Utils.findRequiredViewAsType(source, 2131297266, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView=Utils.findRequiredViewAsType(source, 2131297258, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Works only once: the first call drops the target and nulls the three bound fields, and any
     * later call throws IllegalStateException.
     */
    @Override
    public void unbind()
    {
        MyEstimateActivity target = this.target;
        if (target!=null) {
            this.target = null;
            target.titleTv = null;
            target.refreshLayout = null;
            target.recyclerView = null;
        }
        else
            throw new IllegalStateException("Bindings already cleared.");
    }
}
