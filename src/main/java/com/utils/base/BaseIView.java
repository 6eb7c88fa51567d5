package com.utils.base;

/**
 * Contract 里 View 接口的共同父接口，P 为对应的 presenter 接口。
 * 回调方法（setXxx / setXxxMessage）由各 Contract 自己声明。
 */
public interface BaseIView<P> {
}
