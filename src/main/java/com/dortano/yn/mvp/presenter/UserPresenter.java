/*
 * Holds user-list state for a dictionary-style view: a user list, an adapter, a page counter and a
 * refresh flag. When the lifecycle it observes reaches ON_CREATE, onCreate calls loadUsers with
 * pullToRefresh set to true. onDestroy drops the adapter and the list along with the other
 * collaborators.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DictionaryModel;
import com.dortano.yn.contract.DictionaryView;
import com.dortano.yn.mvp.model.entity.User;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UserPresenter extends BasePresenter<DictionaryModel, DictionaryView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    List<User> users;
    RecyclerView.Adapter adapter;

    /**
     * Paging starts at page 1, and refresh starts enabled.
     */
    private int currentPage = 1;
    private boolean refreshEnabled = true;

    public UserPresenter(DictionaryModel model, DictionaryView rootView) {
        super(model, rootView);
    }

    /**
     * Called by the androidx lifecycle on ON_CREATE while this presenter observes it; the first
     * load is treated as a pull-to-refresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        loadUsers(true);
    }

    public void loadUsers(boolean pullToRefresh) {
    }

    /**
     * After the base teardown, the adapter and user list references are cleared along with the
     * collaborators.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.users = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
