package com.valvator.circle.data.bean;

/**
 * 接口 getMessageCount 返回的数据
 */
public class MessageCount {
}
