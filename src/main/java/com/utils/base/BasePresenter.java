package com.utils.base;

/**
 * 所有 Contract 里 presenter 接口的共同父接口（招聘、生意转让、城际拼车模块）。
 * 具体的请求方法由各 Contract 自己声明。
 */
public interface BasePresenter {
}
