package com.utils.base;

/**
 * 全局保存的当前用户信息（"我的"页面读取用户资料后写入，其它页面读取）。
 * 各 id 为 "0" 表示该用户还没有对应的店铺 / 快递点 / 回收点。
 */
public class Constant {
    public static String userName = "";
    public static String headUrl = "";
    public static float remainderTotal;     //余额
    public static float totalMoney;         //可提现金额
    public static int inviteCount;
    public static int houseCount;
    public static int businessTransferCount;
    public static int carsCount;
    public static int localServerCount;
    public static int oldObjectCount;
    public static String eatDrinkShoperId = "0";  //吃喝玩乐店铺 id
    public static String expressId = "0";         //快递点 id
    public static String recycleDotId = "0";      //回收点 id
}
