/*
 * Keeps the attached view above a Snackbar: the coordinator asks layoutDependsOn about each
 * sibling, then calls onDependentViewChanged whenever the snackbar moves or resizes.
 */
package com.ellenia.direto.behaviors;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;

public class FloatingActionButtonBehavior extends CoordinatorLayout.Behavior<View> {

  public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {
  }

  @Override public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    return dependency instanceof Snackbar.SnackbarLayout;
  }

  @Override public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    // When the snackbar has slid fully out, its translationY equals its height, so the result is 0
    // and the view returns to its resting place.
    child.setTranslationY(
        Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
    // Returning true tells the coordinator that the child's position changed.
    return true;
  }
}
