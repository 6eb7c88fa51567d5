package com.valvator.circle.data.bean;

public class MessageCount {
}
