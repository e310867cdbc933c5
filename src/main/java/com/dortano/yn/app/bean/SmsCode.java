package com.dortano.yn.app.bean;

/**
 * An SMS code sent by the server: id names the sent code, value is the code the user typed.
 */
public class SmsCode {

    /**
     * Both fields start null. Nothing here checks or compares the code.
     */
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
