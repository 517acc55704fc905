/*
 * Looks up the my-addresses layout's views under a source view, assigns them to the fragment's
 * fields, and routes clicks on the login button to onClickLogIn. Any required view that is absent
 * or of the wrong type makes construction fail. The login button is kept so that unbind can detach
 * its listener after nulling the fields, and unbind can run only once.
 */
package com.ellenia.direto.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class MyAddressesFragment_ViewBinding<T extends MyAddressesFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View loginButtonView;

  public MyAddressesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredView(source, R.id.my_addresses_container, "field 'mContainer'");
    target.mNotLoggedContainer = Utils.findRequiredView(source, R.id.not_logged_container, "field 'mNotLoggedContainer'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_addresses_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.my_addresses_empty_view, "field 'mEmptyView'");
    target.mEmptyViewText = Utils.findRequiredViewAsType(source, R.id.empty_view_text, "field 'mEmptyViewText'", TextView.class);
    // The login button has no field here, only the click handler, so only the method is named.
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onClickLogIn'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogIn();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.mNotLoggedContainer = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyViewText = null;

    // Removing the listener drops its captured reference to the fragment.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;

    this.target = null;
  }
}
