/*
 * Reading-screen view model with no members of its own beyond BaseViewModel.
 */
package com.jalvilia.page.read;

import com.example.mvvm.base.BaseViewModel;

public final class ReadViewModel extends BaseViewModel {

}
