/*
 * Holds a single dictionary key, readable through its one getter.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * An indicator dictionary entry.
 */
public class IndexDictResponse implements Serializable {
    private String dictKey;

    public String getDictKey() {
        return dictKey;
    }
}
