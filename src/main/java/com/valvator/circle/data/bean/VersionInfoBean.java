package com.valvator.circle.data.bean;

/**
 * 接口 checkVersion 返回的数据
 */
public class VersionInfoBean {
}
