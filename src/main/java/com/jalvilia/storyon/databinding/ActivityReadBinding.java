/*
 * Binds the views of the activity_read layout to typed fields so code can reach them without its
 * own view lookups. The static inflate methods build the view tree and return a binding for it,
 * and bind wraps a view tree that already exists. Both go through the data binding library with
 * the default component, which creates a concrete subclass such as ActivityReadBindingImpl that
 * works out each view and passes it to the constructor. Two fields hold nested bindings for
 * included layouts instead of plain views.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.jalvilia.lite.R;
import com.jalvilia.page.read.BackGroundView;
import com.jalvilia.page.read.FontSettingMenu;
import com.jalvilia.page.read.view.HorizonViewPager;
import com.jalvilia.widget.RoundImageView;

/**
 * Abstract base whose public final fields are set once in the constructor and never change, so a
 * binding always points at the same view instances for its whole life.
 */
public abstract class ActivityReadBinding extends ViewDataBinding {
  @NonNull
  public final BackGroundView backgroundView;

  @NonNull
  public final RecyclerView bookViewPager;

  @NonNull
  public final HorizonViewPager horizontalBookViewPager;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout guideFrame;

  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final ImageView coinsImage;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final LinearLayout adViewLayout;

  /**
   * A nested binding for the included bottom menu layout, reached through its own fields, not a
   * plain view.
   */
  @NonNull
  public final ReaderMenuBottomLayoutBinding bottomMenuBinding;

  @NonNull
  public final RelativeLayout indicTipsLayout;

  @NonNull
  public final LinearLayout leftMenuLayout;

  @NonNull
  public final RelativeLayout readPvContentLayout;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final LinearLayout menuContainer;

  /**
   * When built by ActivityReadBindingImpl this is the view at binding index 0, the root of the
   * layout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FontSettingMenu fontSettingMenu;

  @NonNull
  public final LinearLayout bottomBarLayout;

  /**
   * A nested binding for the included top bar layout, built the same way as bottomMenuBinding.
   */
  @NonNull
  public final ReaderTopBarLayoutBinding topBarBinding;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final RelativeLayout guideLayout2;

  @NonNull
  public final RelativeLayout readLayout;

  @NonNull
  public final RelativeLayout readRewardLayout;

  @NonNull
  public final ImageView shadowView;

  @NonNull
  public final TextView animationPointText;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final TextView totalPointText;

  @NonNull
  public final TextView readMinuteTipsText;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View rootDivider;

  /**
   * The caller passes views in one fixed order and the constructor stores most of them by
   * position, so changing the order of a parameter here needs the same change in every subclass
   * call.
   */
  public ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackGroundView backgroundView, RecyclerView bookViewPager,
      HorizonViewPager horizontalBookViewPager, View bottomNavigationBar,
      CircularProgressBar circularProgressBar, AppCompatImageView cursorLeft,
      AppCompatImageView cursorRight, FrameLayout contentFrame, FrameLayout guideFrame,
      ImageView boxImage, ImageView coinsImage, RoundImageView roundImage, ImageView indicImage,
      ImageView menuImage, RelativeLayout rightLayout, LinearLayout adViewLayout,
      ReaderMenuBottomLayoutBinding bottomMenuBinding, RelativeLayout indicTipsLayout,
      LinearLayout leftMenuLayout, RelativeLayout readPvContentLayout, RecyclerView menuRecycler,
      LinearLayout menuContainer, DrawerLayout drawerLayout, FontSettingMenu fontSettingMenu,
      LinearLayout bottomBarLayout, ReaderTopBarLayoutBinding topBarBinding,
      RelativeLayout containerLayout, RelativeLayout contentLayout, RelativeLayout guideLayout,
      RelativeLayout guideLayout2, RelativeLayout readLayout, RelativeLayout readRewardLayout,
      ImageView shadowView, TextView animationPointText, TextView bookNameText,
      TextView totalPointText, TextView readMinuteTipsText, TextView menuText, View bottomDivider,
      View topDivider, View rootDivider) {
    // _localFieldCount is the number of observable fields the binding watches for changes.
    // ActivityReadBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bookViewPager = bookViewPager;
    this.horizontalBookViewPager = horizontalBookViewPager;
    this.circularProgressBar = circularProgressBar;
    this.contentFrame = contentFrame;
    this.guideFrame = guideFrame;
    this.boxImage = boxImage;
    this.coinsImage = coinsImage;
    this.roundImage = roundImage;
    this.menuImage = menuImage;
    this.rightLayout = rightLayout;
    this.adViewLayout = adViewLayout;
    this.bottomMenuBinding = bottomMenuBinding;
    this.indicTipsLayout = indicTipsLayout;
    this.leftMenuLayout = leftMenuLayout;
    this.readPvContentLayout = readPvContentLayout;
    this.menuRecycler = menuRecycler;
    this.menuContainer = menuContainer;
    this.drawerLayout = drawerLayout;
    this.fontSettingMenu = fontSettingMenu;
    this.bottomBarLayout = bottomBarLayout;
    this.topBarBinding = topBarBinding;
    this.containerLayout = containerLayout;
    this.guideLayout = guideLayout;
    this.guideLayout2 = guideLayout2;
    this.readLayout = readLayout;
    this.readRewardLayout = readRewardLayout;
    this.shadowView = shadowView;
    this.animationPointText = animationPointText;
    this.bookNameText = bookNameText;
    this.totalPointText = totalPointText;
    this.readMinuteTipsText = readMinuteTipsText;
    this.menuText = menuText;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.rootDivider = rootDivider;
  }

  /**
   * Inflates with no parent and without attaching, so layout params on the root that need a parent
   * are not resolved; the caller adds the root to a container itself.
   */
  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, R.layout.activity_read, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. The returned binding still
   * describes the activity_read root, not root.
   */
  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, R.layout.activity_read, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_read layout. The result is cast from the
   * library's generic binding type.
   */
  public static ActivityReadBinding bind(@NonNull View view) {
    return (ActivityReadBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_read);
  }
}
