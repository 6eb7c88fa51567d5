/*
 * Exposes a single observable progress value, empty at first, for data-bound search views to read
 * and update.
 */
package com.valvator.circle.bridge.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class SearchViewModel extends ViewModel {

    public final ObservableField<Integer> progress;

    public SearchViewModel() {
        progress = new ObservableField<>();
    }
}
