/*
 * Integer ids for bindable properties; the mapper turns these ids back into names.
 */
package com.valvator.circle;

public class BR {
  public static final int _all = 0;

  public static final int info = 1;
}
