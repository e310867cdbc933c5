package com.dortano.multicriteriasdk.utils;

/**
 * 用于 ProGuard 代码混淆时，不要混淆。
 */

public interface NoProguard {

}
