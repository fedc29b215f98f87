/*
 * Abstract binding for the user info layout that exposes its avatar, icons, rows, value texts,
 * dividers and included title bar as public final fields. The constructor receives the views by
 * position and copies them into fields whose names differ from the parameter names, so the order
 * of the arguments decides which view each field holds. The static bind and inflate helpers
 * resolve activity_user_info_layout through the default binding component and cast the result to
 * this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;
import com.jalvilia.widget.CircleImageView;

public abstract class ActivityUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  /**
   * Holds the view passed as the vipBadge argument.
   */
  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Row fields come from the item parameters; for example, itemNickname becomes nicknameRow and
   * itemLogout becomes logoutRow.
   */
  @NonNull
  public final LinearLayout nicknameRow;

  @NonNull
  public final LinearLayout accountRow;

  @NonNull
  public final LinearLayout bindRow;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final LinearLayout emailRow;

  @NonNull
  public final LinearLayout passwordRow;

  @NonNull
  public final LinearLayout genderRow;

  @NonNull
  public final LinearLayout birthdayRow;

  @NonNull
  public final LinearLayout addressRow;

  @NonNull
  public final LinearLayout logoutRow;

  /**
   * This is a binding object for the included title bar rather than a View.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBarHome;

  /**
   * Value text fields come from the Value parameters; for example, nicknameValue becomes
   * nicknameText and logoutValue becomes logoutText.
   */
  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView bindText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView logoutText;

  /**
   * Plain View separators, taken from the line1 and line2 parameters.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Arguments are matched by position, not by name. Swapping two ImageView or TextView arguments
   * at a call site still compiles but puts the wrong view in a field.
   */
  public ActivityUserInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, FrameLayout fl, ImageView vipBadge,
      ImageView editIcon, ImageView vipIcon, ImageView levelIcon, ImageView genderIcon,
      ImageView phoneIcon, ImageView emailIcon, ImageView qrIcon, ImageView cameraIcon,
      ImageView arrowIcon, LinearLayout itemNickname, LinearLayout itemAccount,
      LinearLayout itemBind, LinearLayout itemPhone, LinearLayout itemEmail,
      LinearLayout itemPassword, LinearLayout itemGender, LinearLayout itemReset,
      LinearLayout itemBirthday, LinearLayout itemAddress, LinearLayout itemLogout,
      UicompTitleBarWhiteBgBinding titleBarHome, TextView nicknameValue, TextView accountValue,
      TextView bindValue, TextView phoneValue, TextView emailValue, TextView passwordValue,
      TextView genderValue, TextView birthdayValue, TextView addressValue, TextView logoutValue,
      View line1, View line2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = vipBadge;
    this.editIcon = editIcon;
    this.vipIcon = vipIcon;
    this.levelIcon = levelIcon;
    this.genderIcon = genderIcon;
    this.phoneIcon = phoneIcon;
    this.emailIcon = emailIcon;
    this.qrIcon = qrIcon;
    this.cameraIcon = cameraIcon;
    this.arrowIcon = arrowIcon;
    this.nicknameRow = itemNickname;
    this.accountRow = itemAccount;
    this.bindRow = itemBind;
    this.phoneRow = itemPhone;
    this.emailRow = itemEmail;
    this.passwordRow = itemPassword;
    this.genderRow = itemGender;
    this.birthdayRow = itemBirthday;
    this.addressRow = itemAddress;
    this.logoutRow = itemLogout;
    this.titleBarHome = titleBarHome;
    this.nicknameText = nicknameValue;
    this.accountText = accountValue;
    this.bindText = bindValue;
    this.phoneText = phoneValue;
    this.emailText = emailValue;
    this.passwordText = passwordValue;
    this.genderText = genderValue;
    this.birthdayText = birthdayValue;
    this.addressText = addressValue;
    this.logoutText = logoutValue;
    this.divider1 = line1;
    this.divider2 = line2;
  }

  public static ActivityUserInfoLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view that is already inflated from activity_user_info_layout.
    return (ActivityUserInfoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_info_layout);
  }

  @NonNull
  public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return (ActivityUserInfoLayoutBinding)inflateInternal(inflater, R.layout.activity_user_info_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return (ActivityUserInfoLayoutBinding)inflateInternal(inflater, R.layout.activity_user_info_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
