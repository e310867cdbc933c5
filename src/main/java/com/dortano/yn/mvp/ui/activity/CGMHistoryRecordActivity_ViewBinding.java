/*
 * Butter Knife binding for CGMHistoryRecordActivity. The constructor finds the six annotated views
 * inside the source view and stores them in the activity's fields, and unbind clears them again.
 * Each lookup is required: a missing id or a view of another class makes construction fail, with
 * the quoted field name in the message.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class CGMHistoryRecordActivity_ViewBinding implements Unbinder {

    private CGMHistoryRecordActivity target;

    /**
     * source is the view the lookups search, normally the activity's content, so the layout must
     * contain all six ids with the declared types.
     */
    public CGMHistoryRecordActivity_ViewBinding(CGMHistoryRecordActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", TouchScrollControllViewPager.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEt'", ClearEditText.class);
        target.searchLL = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'searchLL'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        CGMHistoryRecordActivity target = this.target;
        // target doubles as the "still bound" flag. A second unbind finds it null and throws
        // instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views once bindings are
        // cleared.
        target.tabLayout = null;
        target.viewPager = null;
        target.titleTv = null;
        target.rightTv = null;
        target.searchEt = null;
        target.searchLL = null;
        }
}
