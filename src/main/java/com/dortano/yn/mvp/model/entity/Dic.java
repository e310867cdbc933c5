/*
 * Dictionary entry used as a picker option: code, key, value, id and remark Strings plus a check
 * flag. getPickerViewText supplies dictValue as the text to show.
 */
package com.dortano.yn.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class Dic implements IPickerViewData , Serializable {
    private String code;
    private String dictKey;
    private String dictValue;
    private String id;

    private String remark;
    /**
     * isCheck defaults to false and lives on the entry itself, so sharing one Dic instance across
     * lists also shares its check state.
     */
    private boolean isCheck;

    public String getCode() {
        return code;
    }

    public String getDictKey() {
        return dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns dictValue unchanged, so an entry whose dictValue was never set gives a null picker
     * text.
     */
    @Override
    public String getPickerViewText() {
        return dictValue;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    
}
