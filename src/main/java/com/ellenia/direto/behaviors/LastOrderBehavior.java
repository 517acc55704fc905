/*
 * Positions a floating action button against two kinds of sibling. Against a Snackbar, the button
 * clears the snackbar's height plus a stored offset. Against a NestedScrollView bottom sheet, the
 * button hides while the sheet is open and shows again when the sheet is collapsed or hidden.
 * layoutDependsOn records the offset as a side effect whenever a visible sheet is checked, and the
 * sheet callback clears it. wasVisible remembers whether the button was showing before the sheet
 * opened, so a button that never was is not shown on collapse.
 */
package com.ellenia.direto.behaviors;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.ellenia.tendaDoChurrasco.R;

public class LastOrderBehavior extends CoordinatorLayout.Behavior<View> {

  /**
   * Becomes true once the button is visible while the sheet is in a state other than collapsed or
   * hidden; nothing in this class sets it back to false.
   */
  private boolean wasVisible;
  /**
   * Extra upward shift in pixels added to the snackbar shift; it only grows through Math.max or is
   * reset to 0, so it holds either 0 or the sheet dimension.
   */
  private int offset;

  public LastOrderBehavior(Context context, AttributeSet attrs) {
  }

  @Override public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    if (dependency instanceof Snackbar.SnackbarLayout) {
      offset = Math.max(0, offset);
    } else if (dependency instanceof NestedScrollView
        && dependency.getVisibility() == View.VISIBLE) {
      // A visible sheet raises offset to the sheet dimension, so a later snackbar lifts the button
      // above both the snackbar and the sheet.
      offset = Math.max(dependency.getContext()
          .getResources()
          .getDimensionPixelSize(R.dimen.last_order_sheet_floating_action), offset);
    }
    return dependency instanceof Snackbar.SnackbarLayout || dependency instanceof NestedScrollView;
  }

  @Override public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    if (dependency instanceof Snackbar.SnackbarLayout) {
      // move up by the snackbar's height plus the current offset
      child.setTranslationY(
          Math.min(0, dependency.getTranslationY() - dependency.getHeight()) - offset);
    } else if (dependency instanceof NestedScrollView) {
      // The callback is installed from here, so each call of this branch replaces the sheet's
      // callback with a new instance.
      BottomSheetBehavior.from(dependency)
          .setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override public final void onSlide(View bottomSheet, float slideOffset) { }
            @Override public final void onStateChanged(View bottomSheet, int state) {
              if (state == BottomSheetBehavior.STATE_COLLAPSED
                  || state == BottomSheetBehavior.STATE_HIDDEN) {
                if (wasVisible) {
                  // sheet is collapsed or hidden
                  ((FloatingActionButton) child).show();
                  // Hidden means no sheet sits below the button, so both translation and offset go
                  // to zero; collapsed keeps the button one sheet dimension up.
                  if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    // move the button back down and clear the offset
                    child.setTranslationY(0);
                    offset = 0;
                  } else {
                    // only translate to show button above sheet
                    child.setTranslationY(-child.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.last_order_sheet_floating_action));
                  }
                } else {
                  // button was not visible: only clear the offset
                  offset = 0;
                }
              } else {
                // any other sheet state
                wasVisible = child.getVisibility() == View.VISIBLE || wasVisible;
                // hide the button while the sheet is open
                ((FloatingActionButton) child).hide();
              }
            }
          });
    }
    // Returning true makes the coordinator treat the child as moved, even on the sheet branch,
    // which sets no translation directly.
    return true;
  }
}
