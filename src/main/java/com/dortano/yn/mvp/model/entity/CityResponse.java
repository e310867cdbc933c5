/*
 * Response whose BaseResponse payload is a list of CityEntity items.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class CityResponse extends BaseResponse<List<CityEntity>> {
}
