package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * View references for the activity_language_setting layout. Each of the twelve languages has a row
 * (rlLanguage*) and a selection image (ivSelect*). All 27 child views are required, so an instance
 * exists only when every one was found, and no field is ever null.
 */
public final class ActivityLanguageSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectAr;

  @NonNull
  public final ImageView ivSelectEn;

  @NonNull
  public final ImageView ivSelectEs;

  @NonNull
  public final ImageView ivSelectFil;

  @NonNull
  public final ImageView ivSelectHk;

  @NonNull
  public final ImageView ivSelectIn;

  @NonNull
  public final ImageView ivSelectJa;

  @NonNull
  public final ImageView ivSelectKo;

  @NonNull
  public final ImageView ivSelectPt;

  @NonNull
  public final ImageView ivSelectTh;

  @NonNull
  public final ImageView ivSelectVi;

  @NonNull
  public final ImageView ivSelectZh;

  @NonNull
  public final RelativeLayout rlLanguageAr;

  @NonNull
  public final RelativeLayout rlLanguageEn;

  @NonNull
  public final RelativeLayout rlLanguageEs;

  @NonNull
  public final RelativeLayout rlLanguageFil;

  @NonNull
  public final RelativeLayout rlLanguageHk;

  @NonNull
  public final RelativeLayout rlLanguageIn;

  @NonNull
  public final RelativeLayout rlLanguageJa;

  @NonNull
  public final RelativeLayout rlLanguageKo;

  @NonNull
  public final RelativeLayout rlLanguagePt;

  @NonNull
  public final RelativeLayout rlLanguageTh;

  @NonNull
  public final RelativeLayout rlLanguageVi;

  @NonNull
  public final RelativeLayout rlLanguageZh;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances only come from bind, which passes every view already checked for null.
   */
  private ActivityLanguageSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelectAr, @NonNull ImageView ivSelectEn, @NonNull ImageView ivSelectEs,
      @NonNull ImageView ivSelectFil, @NonNull ImageView ivSelectHk, @NonNull ImageView ivSelectIn,
      @NonNull ImageView ivSelectJa, @NonNull ImageView ivSelectKo, @NonNull ImageView ivSelectPt,
      @NonNull ImageView ivSelectTh, @NonNull ImageView ivSelectVi, @NonNull ImageView ivSelectZh,
      @NonNull RelativeLayout rlLanguageAr, @NonNull RelativeLayout rlLanguageEn,
      @NonNull RelativeLayout rlLanguageEs, @NonNull RelativeLayout rlLanguageFil,
      @NonNull RelativeLayout rlLanguageHk, @NonNull RelativeLayout rlLanguageIn,
      @NonNull RelativeLayout rlLanguageJa, @NonNull RelativeLayout rlLanguageKo,
      @NonNull RelativeLayout rlLanguagePt, @NonNull RelativeLayout rlLanguageTh,
      @NonNull RelativeLayout rlLanguageVi, @NonNull RelativeLayout rlLanguageZh,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectAr = ivSelectAr;
    this.ivSelectEn = ivSelectEn;
    this.ivSelectEs = ivSelectEs;
    this.ivSelectFil = ivSelectFil;
    this.ivSelectHk = ivSelectHk;
    this.ivSelectIn = ivSelectIn;
    this.ivSelectJa = ivSelectJa;
    this.ivSelectKo = ivSelectKo;
    this.ivSelectPt = ivSelectPt;
    this.ivSelectTh = ivSelectTh;
    this.ivSelectVi = ivSelectVi;
    this.ivSelectZh = ivSelectZh;
    this.rlLanguageAr = rlLanguageAr;
    this.rlLanguageEn = rlLanguageEn;
    this.rlLanguageEs = rlLanguageEs;
    this.rlLanguageFil = rlLanguageFil;
    this.rlLanguageHk = rlLanguageHk;
    this.rlLanguageIn = rlLanguageIn;
    this.rlLanguageJa = rlLanguageJa;
    this.rlLanguageKo = rlLanguageKo;
    this.rlLanguagePt = rlLanguagePt;
    this.rlLanguageTh = rlLanguageTh;
    this.rlLanguageVi = rlLanguageVi;
    this.rlLanguageZh = rlLanguageZh;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root element are not turned into layout
    // params. Use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent instead of the
    // layout root, and bind would search the wrong view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every break skips the return and lands on the throw below, with id still holding the view
    // that was not found. The lookup order decides which id is reported when several are missing:
    // all selection images come before all rows.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches only the children of rootView, never rootView itself. If
      // rootView is not a ViewGroup, this first lookup already fails.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_ar;
      ImageView ivSelectAr = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAr == null) {
        break missingId;
      }

      id = R.id.iv_select_en;
      ImageView ivSelectEn = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectEn == null) {
        break missingId;
      }

      id = R.id.iv_select_es;
      ImageView ivSelectEs = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectEs == null) {
        break missingId;
      }

      id = R.id.iv_select_fil;
      ImageView ivSelectFil = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFil == null) {
        break missingId;
      }

      id = R.id.iv_select_hk;
      ImageView ivSelectHk = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHk == null) {
        break missingId;
      }

      id = R.id.iv_select_in;
      ImageView ivSelectIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIn == null) {
        break missingId;
      }

      id = R.id.iv_select_ja;
      ImageView ivSelectJa = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectJa == null) {
        break missingId;
      }

      id = R.id.iv_select_ko;
      ImageView ivSelectKo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectKo == null) {
        break missingId;
      }

      id = R.id.iv_select_pt;
      ImageView ivSelectPt = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPt == null) {
        break missingId;
      }

      id = R.id.iv_select_th;
      ImageView ivSelectTh = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTh == null) {
        break missingId;
      }

      id = R.id.iv_select_vi;
      ImageView ivSelectVi = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVi == null) {
        break missingId;
      }

      id = R.id.iv_select_zh;
      ImageView ivSelectZh = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectZh == null) {
        break missingId;
      }

      id = R.id.rl_language_ar;
      RelativeLayout rlLanguageAr = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageAr == null) {
        break missingId;
      }

      id = R.id.rl_language_en;
      RelativeLayout rlLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageEn == null) {
        break missingId;
      }

      id = R.id.rl_language_es;
      RelativeLayout rlLanguageEs = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageEs == null) {
        break missingId;
      }

      id = R.id.rl_language_fil;
      RelativeLayout rlLanguageFil = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageFil == null) {
        break missingId;
      }

      id = R.id.rl_language_hk;
      RelativeLayout rlLanguageHk = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageHk == null) {
        break missingId;
      }

      id = R.id.rl_language_in;
      RelativeLayout rlLanguageIn = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageIn == null) {
        break missingId;
      }

      id = R.id.rl_language_ja;
      RelativeLayout rlLanguageJa = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageJa == null) {
        break missingId;
      }

      id = R.id.rl_language_ko;
      RelativeLayout rlLanguageKo = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageKo == null) {
        break missingId;
      }

      id = R.id.rl_language_pt;
      RelativeLayout rlLanguagePt = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguagePt == null) {
        break missingId;
      }

      id = R.id.rl_language_th;
      RelativeLayout rlLanguageTh = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageTh == null) {
        break missingId;
      }

      id = R.id.rl_language_vi;
      RelativeLayout rlLanguageVi = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageVi == null) {
        break missingId;
      }

      id = R.id.rl_language_zh;
      RelativeLayout rlLanguageZh = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageZh == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. It is reached only
      // after all 27 lookups succeeded.
      return new ActivityLanguageSettingBinding((RelativeLayout) rootView, ivBack, ivSelectAr,
          ivSelectEn, ivSelectEs, ivSelectFil, ivSelectHk, ivSelectIn, ivSelectJa, ivSelectKo,
          ivSelectPt, ivSelectTh, ivSelectVi, ivSelectZh, rlLanguageAr, rlLanguageEn,
          rlLanguageEs, rlLanguageFil, rlLanguageHk, rlLanguageIn, rlLanguageJa, rlLanguageKo,
          rlLanguagePt, rlLanguageTh, rlLanguageVi, rlLanguageZh, rlTop, tvTitle);
    }
    // id always comes from R.id here, so it resolves to a full "package:id/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException rather than returning null, keeping bind's
    // @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
