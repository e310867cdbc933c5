/*
 * Holds four public, mutable HashMaps that share the same six Integer keys, each map pairing those
 * keys with different Long values. Each map is filled by double-brace initialization: an anonymous
 * HashMap subclass whose instance initializer calls put. Looking up any other key returns null,
 * and unboxing that into a long throws NullPointerException.
 */
package com.dortano.yn.app.utils;

import java.util.HashMap;

public class PrivateConstants {

    public static final HashMap<Integer, Long> mapOne = new HashMap<Integer, Long>() {{ //动态初始化HashMap并赋值
        put(1400411969, 17709L);
        put(1400402221, 18135L);
        put(1400402233, 18139L);
        put(1400663935, 23280L);
        put(1400596270, 23281L);
        put(1400571275, 23275L);
    }};
    public static final HashMap<Integer, Long> mapTwo = new HashMap<Integer, Long>() {{ //动态初始化HashMap并赋值
        put(1400411969, 17793L);
        put(1400402221, 18136L);
        put(1400402233, 18141L);
        put(1400663935, 23279L);
        put(1400596270, 23282L);
        put(1400571275, 23274L);
    }};
    public static final HashMap<Integer, Long> mapThree = new HashMap<Integer, Long>() {{ //动态初始化HashMap并赋值
        put(1400411969, 17957L);
        put(1400402221, 18137L);
        put(1400402233, 18142L);
        put(1400663935, 23278L);
        put(1400596270, 23283L);
        put(1400571275, 23273L);
    }};
    public static final HashMap<Integer, Long> mapFour = new HashMap<Integer, Long>() {{ //动态初始化HashMap并赋值
        put(1400411969, 17958L);
        put(1400402221, 18138L);
        put(1400402233, 18143L);
        put(1400663935, 23277L);
        put(1400596270, 23284L);
        put(1400571275, 23276L);
    }};
}
