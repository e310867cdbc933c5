/*
 * Walks a Java type by reflection and throws a RuntimeException at the first part it does not
 * allow. checkType starts the walk with an empty set. checkTypeInternal branches on the kind of
 * Type, and checkParameterized checks the raw type and each type argument of a generic type.
 * Simple types, Serializable types and Parcelable types end the walk, raw collections and maps are
 * rejected, and classes implementing JsonInterface have their declared fields and superclass
 * walked in turn. The checked set holds only JsonInterface classes and stops cycles and repeated
 * work.
 */
package com.dortano.multicriteriasdk.utils;

import android.os.Build;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import com.google.gson.JsonElement;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.collection.SparseArrayCompat;

/**
 * 类型检查：检查类型本身及其字段类型是否为简单类型或者实现了 JsonInterface
 */

public class TypeValidator {

    private static void checkParameterized(ParameterizedType cls, String clsDesc, String fieldDesc, Set<Type> checked) {
        Type rawTypeCls = cls.getRawType();
        // Collection and map raw types are skipped, so List<Foo> checks only Foo; any other raw
        // type is checked as a class and must pass.
        if (!isCollectionType(rawTypeCls) && !checked.contains(rawTypeCls)) {
            checkTypeInternal(rawTypeCls, clsDesc, fieldDesc, 0, checked);
        }

        for (Type argCls : cls.getActualTypeArguments()) {
            if (checked.contains(argCls)) {
                continue;
            }
            if (argCls instanceof ParameterizedType) {
                checkParameterized((ParameterizedType) argCls, clsDesc, fieldDesc, checked);
            } else {
                checkTypeInternal(argCls, clsDesc, fieldDesc, 0, checked);
            }
        }
    }

    public static void checkType(Type cls) {
        // Modifier 0 means the root type is never skipped as transient or static.
        checkTypeInternal(cls, cls.toString(), "", 0, new HashSet<Type>());
    }

    private static void checkTypeInternal(Type cls, String clsDesc, String fieldDesc, int modifier, Set<Type> checked) {
        // Real modifiers come only from the field loop below, so only transient and static fields
        // are exempt.
        if (Modifier.isTransient(modifier) || Modifier.isStatic(modifier)) {
            return;
        }
        if (!(cls instanceof Class)) {
            if (cls instanceof ParameterizedType) {
                checkParameterized((ParameterizedType) cls, clsDesc, fieldDesc, checked);
            } else if (cls instanceof WildcardType) {
                // Only the first upper bound is checked. An unbounded ? or a ? super X has upper
                // bound Object, which fails every test below and throws.
                checkTypeInternal(((WildcardType) cls).getUpperBounds()[0], clsDesc, fieldDesc, 0, checked);
            } else if (cls instanceof GenericArrayType) {
                checkTypeInternal(((GenericArrayType) cls).getGenericComponentType(), clsDesc, fieldDesc, 0, checked);
            } else {
                // Any other kind of Type, such as a type variable T, is rejected.
                throw new RuntimeException(String.format("%s （类：%s，属性：%s） 没有实现 JsonInterface!", cls, clsDesc, fieldDesc));
            }
            return;
        }
        Class<?> class1 = (Class<?>) cls;
        if (class1.isArray()) {
            checkTypeInternal(class1.getComponentType(), clsDesc, fieldDesc, 0, checked);
            return;
        }
        // 简单类型，支持Json序列化和反序列化
        if (isSimpleType(class1)) {
            return;
        }
        // 未参数化的集合或者映射类型，抛出异常
        if (isCollectionType(class1)) {
            throw new RuntimeException(String.format("%s （类：%s，属性：%s） 必须参数化，不能为原始类型!", class1, clsDesc, fieldDesc));
        }

        // 如果实现了接口，则检查其内部字段类型
        if (JsonInterface.class.isAssignableFrom(class1)) {
            // The class is added before its fields are walked, so a field that refers back to it
            // does not recurse forever.
            checked.add(cls);
            for (Field field : class1.getDeclaredFields()) {
                if (!checked.contains(field.getGenericType())) {
                    // Errors raised for fields name this class and the field, while the superclass
                    // check below reuses the caller's descriptions.
                    checkTypeInternal(field.getGenericType(), cls.toString(), field.getName(), field.getModifiers(), checked);
                }
            }

            Class<?> superClass = class1.getSuperclass();
            // A superclass other than Object must itself be simple or implement JsonInterface, or
            // the check throws.
            if (superClass != Object.class && !checked.contains(superClass)) {
                checkTypeInternal(superClass, clsDesc, fieldDesc, 0, checked);
            }
            return;
        }
        // 没有实现接口，抛出异常
        throw new RuntimeException(String.format("%s （类：%s，属性：%s） 没有实现 JsonInterface!", cls, clsDesc, fieldDesc));
    }

    private static boolean isSimpleType(Type cls) {
        if (!(cls instanceof Class)) {
            return false;
        }
        Class<?> class1 = (Class<?>) cls;
        // 基本类型以及String等
        if (class1.isPrimitive() || class1 == String.class) {
            return true;
        }

        // SpareArray
        if (SparseBooleanArray.class.isAssignableFrom(class1) ||
                SparseIntArray.class.isAssignableFrom(class1) ||
                isSparseLongSupported(class1)) {
            return true;
        }

        // gson自带的类
        if (JsonElement.class.isAssignableFrom(class1)) {
            return true;
        }

        // Serializable或者Parcelable
        if (Serializable.class.isAssignableFrom(class1) || Parcelable.class.isAssignableFrom(class1)) {
            // Serializable and Parcelable types pass without their fields being checked, except
            // collections such as ArrayList, which must go through the parameterized path.
            return !isCollectionType(class1);
        }

        return false;
    }

    private static boolean isCollectionType(Type cls) {
        // A ParameterizedType never counts as a collection here; only a raw Class is tested.
        if (!(cls instanceof Class)) {
            return false;
        }
        Class<?> class1 = (Class<?>) cls;
        return Collection.class.isAssignableFrom(class1) ||
                Map.class.isAssignableFrom(class1) ||
                SparseArray.class.isAssignableFrom(class1) ||
                SparseArrayCompat.class.isAssignableFrom(class1);
    }

    private static boolean isSparseLongSupported(Class<?> type) {
        // SparseLongArray exists only from API 18 (JELLY_BEAN_MR2), so older devices never touch
        // it and treat the type as not simple.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }
        return SparseLongArray.class.isAssignableFrom(type);
    }
}
