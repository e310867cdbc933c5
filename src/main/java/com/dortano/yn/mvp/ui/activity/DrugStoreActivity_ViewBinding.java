/*
 * Connects DrugStoreActivity to its layout. The constructor assigns the tab layout, pager, title,
 * price and search views by id and sends clicks on the apply view to target.onClick. unbind
 * reverses all of this and throws if called again after it has already run.
 */
package com.dortano.yn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.dortano.yn.mvp.ui.widget.TouchScrollControllViewPager;
import com.tencent.qcloud.tim.uikit.R;

public class DrugStoreActivity_ViewBinding
  implements Unbinder
{
  private DrugStoreActivity target;
  private View applyView;

  public DrugStoreActivity_ViewBinding(final DrugStoreActivity target, View source)
  {
    this.target = target;
    // Each lookup throws when the id is missing or the view has a different type, so a layout
    // mismatch shows up at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", TouchScrollControllViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    // source is reused to hold the apply view; the root view isn't needed once the field lookups
    // are done.
    source = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    applyView = source;
    // The debouncing listener drops a click that follows too soon after the previous one, so rapid
    // taps don't return the result twice.
    source.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind()
  {
    DrugStoreActivity boundTarget = target;
    if (boundTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind hit the exception above.
    target = null;
    boundTarget.tabLayout = null;
    boundTarget.viewPager = null;
    boundTarget.titleTv = null;
    boundTarget.priceTv = null;
    boundTarget.searchEt = null;
    // Removing the listener releases the reference the anonymous class holds to the activity.
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
