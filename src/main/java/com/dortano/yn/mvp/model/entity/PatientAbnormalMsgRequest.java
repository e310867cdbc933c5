package com.dortano.yn.mvp.model.entity;

/**
 * 获取患者异常提醒的请求类
 */

public class PatientAbnormalMsgRequest extends BasePageRequest {
}
