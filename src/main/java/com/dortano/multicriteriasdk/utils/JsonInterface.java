package com.dortano.multicriteriasdk.utils;

/**
 * 用于Json序列化和反序列化的标记接口
 * 1、如果类中的子字段没有实现本接口，则报错
 */

public interface JsonInterface extends NoProguard {
}
