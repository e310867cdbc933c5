/*
 * Binds MainActivity's pager and tab bar by resource id when it is constructed and clears both on
 * unbind. A second unbind throws, because the stored target is already null by then.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortano.yn.mvp.ui.widget.SnTabLayout;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or has another type; the quoted field name goes into that
        // error message.
        target.viewPager = Utils.findRequiredViewAsType(source, 2131298181, "field 'viewPager'", TouchScrollControllViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, 2131297498, "field 'tabLayout'", SnTabLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
