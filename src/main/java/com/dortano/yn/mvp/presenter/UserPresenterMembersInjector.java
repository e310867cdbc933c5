/*
 * Static setters that assign an adapter, app manager, application, error handler and user list
 * directly into UserPresenter fields, with one plain assignment per method.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.integration.AppManager;
import com.dortano.yn.mvp.model.entity.User;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterMembersInjector {
  public static void injectAdapter(UserPresenter instance, RecyclerView.Adapter adapter) {
    // The raw RecyclerView.Adapter type is accepted, so no item type is checked when it is stored.
    instance.adapter =adapter;
  }

  public static void injectAppManager(UserPresenter instance, AppManager appManager) {
    instance.appManager =appManager;
  }

  public static void injectApplication(UserPresenter instance, Application application) {
    instance.application =application;
  }

  public static void injectErrorHandler(UserPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler =errorHandler;
  }

  public static void injectUsers(UserPresenter instance, List<User> users) {
    // Stores the list reference itself, so the presenter and the caller share one list object.
    instance.users =users;
  }
}
