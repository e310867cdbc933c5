/*
 * Model contract that loads IM group info keyed by a user id string and a session id string.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.IMGroupInfoResponse;

import io.reactivex.Observable;

public interface ImGroupModel extends IModel{
    Observable<IMGroupInfoResponse> loadImGroupInfo(String userId, String timSessionId);
}
