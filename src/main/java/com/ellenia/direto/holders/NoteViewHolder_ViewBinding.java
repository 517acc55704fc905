/*
 * Assigns a NoteViewHolder's notes label and notes text from the row view and nulls both on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class NoteViewHolder_ViewBinding<T extends NoteViewHolder> implements Unbinder {
  protected T target;

  public NoteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The label is looked up as a plain View with no type check, while the notes field must be a
    // TextView.
    target.mNotesLabel = Utils.findRequiredView(source, R.id.notes_label, "field 'mNotesLabel'");
    target.mNotes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'mNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNotesLabel = null;
    target.mNotes = null;

    this.target = null;
  }
}
