/*
 * Maps router codes to home-screen function entries. Each constant holds a label, the router code
 * it matches, an image resource and a type number, and the type decides how getHomeFunctions
 * treats it. Constants of type -1 are never listed; instead they make one of two caller-supplied
 * views visible. getHomeFunctions reads the current user and doctor from UserManager, so those
 * must be loaded before it is called.
 */
package com.dortano.yn.mvp.model.entity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortano.yn.app.user.UserManager;

import java.util.ArrayList;
import java.util.List;

public enum  FunctionEnum {

    /**
     * Constructor arguments are name, path (the router code matched), icon, unread field name,
     * image resource and type. icon and unReadFiledName are empty strings for every constant.
     */
    INDICATE_TEST_F("指标筛查","appIndicatorScreen","","", 2131231014,1),
    ADD_PATIENT_F("添加患者","appAddPatient","","",2131230979, 0),
    TO_BE_FOLLOW_UP_F("随访管理","appFollowupManage","","",2131230942,2),
    UN_TEST_PATIENT_F("检测明细","appNotIndicator","","",2131230938, 3),
    HEALTH_PACKAGE_F("健康服务包","appServicePack","","",2131624007,4),
    PATIENT_EDU_F("患者教育","appEducation","","",2131230944, 5),
    QUESTIONNAIRE_EVA_F("问卷评估","appQuestionnaire","","",2131624081,6),
    PRESCRIPTION_COMFIRM_F("处方确认","appConfirmPrescription","","",2131231128, 7),
    /**
     * MY_PRESCRIPTION_F and CGM_F share the path appCgm. One appCgm router code can therefore add
     * both entries, each after its own checks.
     */
    MY_PRESCRIPTION_F("我的处方","appCgm","","",2131230928, 8),
    STATISTICAL_ANALYSIS_F("统计分析","appStatistics","","",2131230922, 9),
    CGM_F("动态血糖","appCgm","","",2131623955, 10),
    SALE_F("销售明细","appSell","","",2131624084, 11),
    /**
     * Both type -1 constants only toggle a view when matched; they never add a list entry.
     */
    UN_INQUIRY("待接诊","appUnInquiry","","",-1,-1),
    INQUIRY("接诊中","appInquiring","","",-1,-1);


    private String name ;
    private String path ;
    private String icon;
    private String unReadFiledName ;
    private int imageRes;
    private int type;

    FunctionEnum(String name, String path, String icon, String unReadFiledName, int imageRes,int type) {
        this.name = name;
        this.path = path;
        this.icon = icon;
        this.unReadFiledName = unReadFiledName;
        this.imageRes = imageRes;
        this.type = type;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getUnReadFiledName() {
        return unReadFiledName;
    }

    /**
     * Builds entries in routerInfos order, and within one code in constant declaration order, so a
     * repeated router code gives repeated entries. Type 1 entries are always enabled; other types
     * take the caller's enable flag. Type 7 is kept only when the user's merchant code equals one
     * fixed value. The views are only ever made visible here, never hidden.
     */
    public static List<HomeFunctionInfo> getHomeFunctions(List<RouterInfo> routerInfos, boolean enable, RelativeLayout unInquiry, RelativeLayout inQuiry) {
        List<HomeFunctionInfo> homeFunctionInfos = new ArrayList<>();

        // Read once before the loop. docInfo is dereferenced only when a type 8 constant matches,
        // so a null doctor fails only if appCgm is among the codes.
        DocInfo docInfo = UserManager.getDocInfo();
        for(RouterInfo routerInfo : routerInfos) {
            for(FunctionEnum functionEnum : FunctionEnum.values()) {
                // getCode() must not return null, because equals is called on it.
                if(routerInfo.getCode().equals(functionEnum.path)){
                    if(functionEnum.type ==1){
                        homeFunctionInfos.add(new HomeFunctionInfo(functionEnum.name, functionEnum.type,true,0, functionEnum.imageRes));
                    }else if (functionEnum.type == 7 && !"jianheng.com".equals(UserManager.getUserInfo().getMch_code())) {
                        //处方确认仅对指定渠道展示
                        continue;
                    }else if(functionEnum.type == 8 && (TextUtils.isEmpty(docInfo.getAuthStatus()) || "3".equals(docInfo.getAuthStatus()) || "0".equals(docInfo.getAuthStatus()) || "1".equals(docInfo.getAuthStatus()) || !"2".equals(docInfo.getAuthType()))){ //只有CGM处方添加，认证通过且为开方权限的医生才展示
                        // Skips type 8 unless authStatus is non-empty and not 0, 1 or 3, and
                        // authType is 2. For example, status 2 with type 2 is listed, while status
                        // 1 with type 2 is skipped.
                        continue;
                    }
                    else{
                        // Type -1 only shows a view, so unInquiry or inQuiry must be non-null
                        // whenever its code appears in routerInfos.
                        if(functionEnum.type==-1 ){
                            if (functionEnum == UN_INQUIRY){
                                unInquiry.setVisibility(View.VISIBLE);
                            }else if (functionEnum == INQUIRY){
                                inQuiry.setVisibility(View.VISIBLE);
                            }
                        }else
                        homeFunctionInfos.add(new HomeFunctionInfo(functionEnum.name, functionEnum.type,enable,0, functionEnum.imageRes));
                    }
                }
            }
        }
        // The result may be empty, but it is never null.
        return homeFunctionInfos;
    }
}
