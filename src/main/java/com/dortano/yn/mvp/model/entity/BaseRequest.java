/*
 * Empty Serializable base shared by request bodies, so they can be handled as one type.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class BaseRequest implements Serializable {
}
