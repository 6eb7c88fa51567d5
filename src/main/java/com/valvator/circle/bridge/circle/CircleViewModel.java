package com.valvator.circle.bridge.circle;

import com.valvator.circle.bridge.BaseViewModel;

/**
 * 点评/动态详情页的 ViewModel（页面取到它，暂无自己的数据）。
 */
public class CircleViewModel extends BaseViewModel {
}
