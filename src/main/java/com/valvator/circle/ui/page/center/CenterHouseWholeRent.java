/*
 * Declares an empty class with no fields or methods.
 */
package com.valvator.circle.ui.page.center;

public class CenterHouseWholeRent {
}
