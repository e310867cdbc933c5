package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with the rows of the sales detail page.
 */
public class SaleInfoResponse extends BaseResponse<List<SaleInfos>> {
}
