package com.dortano.yn.mvp.model.api.service;

import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.SaleInfoResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Sales of the doctors: the doctors to choose, the paged sale details and their export; every
 * method returns a cold Observable.
 */
public interface SaleApi {

    @GET("/sino-order/sale/query-doctors")
    Observable<BaseResponse<List<DocInfo>>> queryDoctors();

    /**
     * Each doctorIds entry becomes its own doctorIds parameter, in list order, and an empty or
     * null list sends none. A null keyword, startTime or endTime is left out. current and size are
     * ints, so they are always sent, even as 0.
     */
    @GET("/sino-order/sale/query-sale-detail")
    Observable<SaleInfoResponse> querySaleDetail(@Query("keyword") String keyword, @Query("current") int current, @Query("size") int size,
                                                 @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("doctorIds") List<String> doctorIds);

    /**
     * 导出销售明细: data is the file's URL.
     */
    @GET("/sino-order/sale/export-sale-detail")
    Observable<BaseResponse<String>> exportSaleDetail(@Query("keyword") String keyword, @Query("current") int current, @Query("size") int size,
                                                      @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("doctorIds") List<String> doctorIds);
}
