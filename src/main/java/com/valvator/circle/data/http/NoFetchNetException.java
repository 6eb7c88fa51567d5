/*
 * Marker Throwable with no members. BaseObserver turns it into onComplete instead of an error.
 */
package com.valvator.circle.data.http;

public class NoFetchNetException extends Throwable {
}
