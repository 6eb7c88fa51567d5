/*
 * Declares an empty public class with no fields or methods.
 */
package com.valvator.circle;

public class DataBindingInfo {
}
