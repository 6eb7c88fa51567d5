/*
 * Declares URLConfig, a class with no fields or methods.
 */
package com.valvator.circle.data.http;

public class URLConfig {
}
