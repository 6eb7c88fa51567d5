package com.valvator.circle.data.bean;

import com.valvator.circle.data.http.BaseResponse;

/**
 * 活动报名（blindOrder）的返回：status、msg
 */
public class BlindResponse extends BaseResponse<Object> {
}
