/*
 * Binds the reading-preference screen to ReadPreferenceInfoViewModel through
 * BaseViewModelActivity, which takes that view-model type and a data-binding type T as its type
 * arguments. getViewModelClass supplies the class object that matches the first type argument.
 */
package com.jalvilia.page.readPreferences;

import androidx.databinding.ViewDataBinding;

import com.example.mvvm.base.BaseViewModelActivity;

import kotlin.NotImplementedError;

import org.jetbrains.annotations.NotNull;

public final class ReadPreferenceInfoActivity<T extends ViewDataBinding> extends BaseViewModelActivity<ReadPreferenceInfoViewModel, T> {

    @Override
    public void initView() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void initView2() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void initData() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public int getLayoutRes2() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }


    /**
     * Returns the class named as the first type argument of BaseViewModelActivity, so a change to
     * one must be made to the other as well.
     */
    @Override
    @NotNull
    public Class<ReadPreferenceInfoViewModel> getViewModelClass() {
        return ReadPreferenceInfoViewModel.class;
    }
}
