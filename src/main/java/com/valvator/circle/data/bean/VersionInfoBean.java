package com.valvator.circle.data.bean;

/**
 * 接口 checkVersion 返回的数据；调用方不读取其中字段
 */
public class VersionInfoBean {
}
