/*
 * Base holding operator and subject fields as protected state without accessors;
 * ResultUploadRequest fills them from PharmacyInfo and includes them in its signature.
 */
package com.dortano.multicriteriasdk.entity;

import com.dortano.multicriteriasdk.utils.JsonInterface;

public class ResultAgencyInfo implements JsonInterface {
    protected String surveyorPhone;//测量者电话
    protected String detectOrgName;//检测机构名称
    protected String detectOrgBusLicense;//检测机构营业执照号
    protected String name;//测量者姓名
    protected String sex;//	1男;	0女
    protected String birthday;//	yyyy-MM-dd
    protected String uid;
}
