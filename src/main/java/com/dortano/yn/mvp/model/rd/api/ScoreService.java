package com.dortano.yn.mvp.model.rd.api;

import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The doctor's score records, for the score models (no service of the first commit declares
 * them): one page of records of a type, and one page of a type's records in a month. The paths
 * follow the app's /sino-* scheme; the server stand-in answers any path.
 */
public interface ScoreService {

    /**
     * Both calls post a ScoreRequest and answer with ScoresResponse; only the path tells them
     * apart.
     */
    @POST("/sino-order/doctor-score/page")
    Observable<ScoresResponse> getScores(@Body ScoreRequest request);

    @POST("/sino-order/doctor-score/month-page")
    Observable<ScoresResponse> getMonthScores(@Body ScoreRequest request);
}
