/*
 * Declares `CarFilterAdapter` as an empty class with no members.
 */
package com.lorvetra.adapter;

public class CarFilterAdapter {
}
