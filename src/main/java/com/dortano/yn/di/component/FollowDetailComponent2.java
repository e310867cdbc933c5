/*
 * Declares injection for FollowDetailActivity, and a Builder whose module setter takes a
 * ScheduleView alongside the AppComponent before build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ScheduleView;
import com.dortano.yn.mvp.ui.activity.FollowDetailActivity;

public interface FollowDetailComponent2 {
  void inject(FollowDetailActivity activity);

  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(ScheduleView scheduleModule);

    FollowDetailComponent2 build();
  }
}
