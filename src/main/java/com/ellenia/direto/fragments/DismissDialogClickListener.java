/*
 * Dialog button handler that only closes the dialog it was clicked in. It holds no state, so the
 * one shared instance from getInstance can serve every dialog.
 */
package com.ellenia.direto.fragments;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
  private static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

  private DismissDialogClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
