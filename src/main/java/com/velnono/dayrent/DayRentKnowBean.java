package com.velnono.dayrent;

/**
 * 日租房的一条入住须知（DayRentKnowAdapter 的条目，只占一行布局）
 */
public class DayRentKnowBean {
}
