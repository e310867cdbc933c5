/*
 * Finds the tab strip and pager by id in source and stores them in the fragment's fields; unbind
 * clears both fields and the target. Calling unbind a second time throws IllegalStateException
 * since target is already null.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.R;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

public class UnTestFragment_ViewBinding implements Unbinder {
    private UnTestFragment target;

    public UnTestFragment_ViewBinding(UnTestFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another class.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchScrollControllViewPager.class);
    }

    @Override
    public void unbind() {
        UnTestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
