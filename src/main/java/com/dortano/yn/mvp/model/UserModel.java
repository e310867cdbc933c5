/*
 * Implements DictionaryModel with no requests and no fields. The ON_PAUSE handler, run when this
 * lifecycle observer sees its owner pause, only writes a Timber debug line.
 */
package com.dortano.yn.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dortano.yn.contract.DictionaryModel;

public class UserModel extends BaseModel implements DictionaryModel {

    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

}
