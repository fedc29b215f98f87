/*
 * View-model for the reading-preference screen; it adds no state or behaviour to BaseViewModel.
 */
package com.jalvilia.page.readPreferences;

import com.example.mvvm.base.BaseViewModel;

public final class ReadPreferenceInfoViewModel extends BaseViewModel {
}
