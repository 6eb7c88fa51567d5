package com.valvator.circle.data.bean;

/**
 * 接口 getMessageCount 返回的数据；调用方不读取其中字段
 */
public class MessageCount {
}
