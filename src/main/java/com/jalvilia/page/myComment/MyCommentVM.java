/*
 * Memberless final view model; everything it does comes from BaseRecyclerViewModel.
 */
package com.jalvilia.page.myComment;

import com.example.mvvm.base.BaseRecyclerViewModel;

public final class MyCommentVM extends BaseRecyclerViewModel {

}
