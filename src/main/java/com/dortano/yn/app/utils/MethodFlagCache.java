/*
 * Returns a check result for an event key. The key is the caller's method name when data is null,
 * and data.toString() otherwise. The first lookup for a key creates a MethodRecord and adds it to
 * a shared BoundedList built with the argument 20.
 */
package com.dortano.yn.app.utils;

/**
 * 按调用方法名（或传入对象的字符串）缓存最近的记录，返回记录的检查结果
 */
public class MethodFlagCache {
    private static BoundedList<MethodRecord> entryCache = new BoundedList<>(20);

    public static boolean isEnabled(Object data) {
        String event;
        if (data == null) {
            // The frame just after this method names the direct caller.
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            // 2 is the fallback when no frame of this class is found.
            int index = 2;
            for (int i = 0; i < stack.length - 1; i++) {
                if (stack[i].getClassName().equals(MethodFlagCache.class.getName())) {
                    index = i + 1;
                    break;
                }
            }
            event = stack[index].getMethodName();
        } else {
            event = data.toString();
        }
        // Linear scan; the first record whose name matches decides the result.
        for (MethodRecord record : entryCache.getItems()) {
            if (record.getName().equals(event)) {
                return record.check();
            }
        }
        MethodRecord cacheObject = new MethodRecord(event);
        entryCache.add(cacheObject);
        return cacheObject.check();
    }
}
