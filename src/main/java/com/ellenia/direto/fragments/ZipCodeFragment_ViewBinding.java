/*
 * Looks up each view ZipCodeFragment needs in the inflated layout, assigns it to the fragment's
 * field, and wires the two buttons to the fragment's click handlers. unbind nulls every field and
 * removes both listeners, so the fragment keeps no views afterwards. Each lookup is required, so a
 * layout missing one of these ids fails at bind time rather than on first use.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class ZipCodeFragment_ViewBinding<T extends ZipCodeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener, which holds a reference to the fragment.
   */
  private View dunnoZipButtonView;

  private View zipButtonView;

  public ZipCodeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mFirstStepContainer = Utils.findRequiredView(source, R.id.first_step_container, "field 'mFirstStepContainer'");
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mZipWrapper = Utils.findRequiredViewAsType(source, R.id.zip_wrapper, "field 'mZipWrapper'", TextInputLayout.class);
    target.mZipView = Utils.findRequiredViewAsType(source, R.id.zip, "field 'mZipView'", EditText.class);
    // Found as a plain View first so the same instance gets both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.zip_button, "field 'mZipButton' and method 'onSearchZipCodeClick'");
    target.mZipButton = Utils.castView(view, R.id.zip_button, "field 'mZipButton'", Button.class);
    zipButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap starts one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchZipCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dunno_zip_button, "field 'mDunnoZipButton' and method 'onDunnoZipClick'");
    target.mDunnoZipButton = Utils.castView(view, R.id.dunno_zip_button, "field 'mDunnoZipButton'", Button.class);
    dunnoZipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDunnoZipClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.mFirstStepContainer = null;
    target.mLoading = null;
    target.mZipWrapper = null;
    target.mZipView = null;
    target.mZipButton = null;
    target.mDunnoZipButton = null;

    zipButtonView.setOnClickListener(null);
    zipButtonView = null;
    dunnoZipButtonView.setOnClickListener(null);
    dunnoZipButtonView = null;

    this.target = null;
  }
}
