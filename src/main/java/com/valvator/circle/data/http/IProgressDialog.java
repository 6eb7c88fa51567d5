/*
 * Contract for a component that can show a progress indicator and later dismiss it.
 */
package com.valvator.circle.data.http;

public interface IProgressDialog {

    void showProgress();

    void dismissProgress();
}
