/*
 * Int constants, most named after their own value, grouped by the Chinese comments above them. No
 * two constants in this class share a value. Some do match CarTypes values: type15 equals
 * CarTypes.type15, and the values 1, 10 and 11 used here also appear as CarTypes.type1, type10 and
 * type11. A switch or map that mixes both classes can therefore confuse them. Like all static
 * final ints, these are inlined into callers at compile time, so any class that reads them must be
 * recompiled after a value changes.
 */
package com.valvator.circle.data.config;

public class HouseTypes {

    //一手房
    public static final int type310 = 310;
    //   零距离  20
    public static final int type20 = 20;
    //   二手房  15 出售42 出租73
    public static final int type15 = 15;
    /**
     * type42 and type73 follow type15 in the grouping comment above. Reordering lines here changes
     * nothing, since only the values matter.
     */
    public static final int type42 = 42;
    public static final int type73 = 73;
    //   租房
    public static final int type269 = 269;
    public static final int type268 = 268;
    public static final int type267 = 267;
    public static final int type445 = 445;
    public static final int type480 = 480;
    public static final int type669 = 669;
    public static final int type684 = 684;
    public static final int type676 = 676;
    public static final int type491 = 491;
    //求购
    public static final int type494 = 494;
    //合租 请求
    public static final int type498 = 498;
    //转租
    public static final int type499 = 499;
    //出租
    public static final int type496 = 496;
    public static final int type495 = 495;
    public static final int type497 = 497;
    public static final int type625 = 625;

    public static final int type343 = 343;
    public static final int type364 = 364;

    public static final int type392 = 392;
    public static final int type417 = 417;
    public static final int type421 = 421;
    public static final int type427 = 427;
    public static final int type433 = 433;
    public static final int type438 = 438;
    //设计工程
    public static final int type500 = 500;
    public static final int type501 = 501;
    public static final int type502 = 502;
    public static final int type503 = 503;
    public static final int type504 = 504;
    public static final int type506 = 506;

    public static final int type505 = 505;
    public static final int type631 = 631;
    public static final int type645 = 645;

    //附加属性
    public static final int yongtu = 1;
    public static final int zhuangxiuqingkuang = 10;
    public static final int xinxizhuangtai = 11;
    //新房招聘
    public static final int type300 = 300;
    public static final int type301 = 301;
    public static final int type302 = 302;
    public static final int type303 = 303;
    public static final int type304 = 304;
    public static final int type396 = 396;
    //新房
    public static final int type111 = 111;
    public static final int type236 = 236;

    public static final int type258 = 258;

    public static final int type405 = 405;

    public static final int type261 = 261;
    //服务模块
    public static final int type464 = 464;
    //消息中心 新房 二手房使用
    public static final int type264 = 264;

    //租房 发布房源
    public static final int type296 = 296;
    public static final int type297 = 297;
    public static final int type298 = 298;
    public static final int type299 = 299;

    //英才 典才 推广
    public static final int type350 = 350;
    public static final int type358 = 358;

    public static final int type375 = 375;

}
