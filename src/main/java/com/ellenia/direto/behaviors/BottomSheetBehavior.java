/*
 * Lifts the view it is attached to above any Snackbar in the same CoordinatorLayout, while keeping
 * the support library's bottom sheet handling for everything else.
 */
package com.ellenia.direto.behaviors;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;

public class BottomSheetBehavior extends android.support.design.widget.BottomSheetBehavior<View> {

  public BottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    return dependency instanceof Snackbar.SnackbarLayout;
  }

  @Override public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

    // A 144px snackbar at translationY 0 gives min(0, -144) = -144; min with 0 means the sheet is
    // never pushed downward.
    child.setTranslationY(
        Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
    return true;
  }
}
