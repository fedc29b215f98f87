/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.jalvilia.page.history;

import com.example.mvvm.base.BaseViewModel;

public final class ViewHistoryVM extends BaseViewModel {

}
