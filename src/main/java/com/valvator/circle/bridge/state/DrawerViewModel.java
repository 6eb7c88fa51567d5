/*
 * Holds the drawer's page-to-load value in an observable field, empty at first, that data-bound
 * views can watch for changes.
 */
package com.valvator.circle.bridge.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * 抽屉的ViewModel
 */
public class DrawerViewModel extends ViewModel {

    public final ObservableField<String> loadPage;

    public DrawerViewModel() {
        loadPage = new ObservableField<>();
    }
}
