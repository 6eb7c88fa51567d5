/*
 * Response codes used by network handling: one success code and five codes that require login.
 */
package com.valvator.circle.data.http;

public class NetConstant {

    public static final int SUCESS_CODE = 1;
    //需要登录
    public static final int[] NEED_LOGIN_CODE = new int[]{201, 403, 406, 510, 1100};
}
