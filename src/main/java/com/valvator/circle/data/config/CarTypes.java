/*
 * Int constants, each named after its own value, grouped by the Chinese comments above each group.
 * Being static final ints, their values are copied into calling classes at compile time, so any
 * class that reads them must be recompiled when a value changes.
 */
package com.valvator.circle.data.config;

public class CarTypes {
    //二手车
    public static final int type1 = 1;
    public static final int type5 = 5;
    public static final int type6 = 6;
    public static final int type7 = 7;
    public static final int type8 = 8;
    public static final int type9 = 9;
    public static final int type10 = 10;
    public static final int type11 = 11;
    public static final int type12 = 12;
    public static final int type13 = 13;
    public static final int type14 = 14;
    public static final int type15 = 15;
    public static final int type16 = 16;
    public static final int type17 = 17;
    public static final int type18 = 18;
    public static final int type19 = 19;
    //新车 新车 86  试驾车  87
    public static final int type86 = 86;
    public static final int type87 = 87;
    //代办
    public static final int type549 = 549;
    public static final int type537 = 537;

    /**
     * type598 and type129 sit outside the commented groups. Every value in this class is distinct,
     * so the constants can serve as switch cases without duplicate-label errors. Keep values
     * distinct when adding one.
     */
    public static final int type598 = 598;

    public static final int type129 = 129;

}
