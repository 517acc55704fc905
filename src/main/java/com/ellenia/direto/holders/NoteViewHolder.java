/*
 * Keeps a note field and ItemOptionsPresenter.optionsSummary in step both ways: a watcher copies
 * every edit into the presenter field, and bind copies that field back into the view. The
 * presenter is reached through the fragment on each event, so the text survives when rows are
 * recycled.
 */
package com.ellenia.direto.holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.ItemOptionsAdapter;
import com.ellenia.direto.fragments.ItemOptionsFragment;
import com.ellenia.direto.presenters.ItemOptionsPresenter;
import com.ellenia.tendaDoChurrasco.R;

/**
 * The note row closing the item options list: the text typed here becomes the cart line's comment
 * (ItemOptionsPresenter.optionsSummary, saved by addToCart).
 */
public class NoteViewHolder extends BaseViewHolder<ItemOptionsAdapter.AdapterItem> {

    @BindView(R.id.notes_label) View mNotesLabel;
    @BindView(R.id.notes) TextView mNotes;

    ItemOptionsFragment fragment;

    private NoteViewHolder(View itemView, ItemOptionsFragment fragment) {
        super(itemView);
        // Views must be bound before the watcher is attached below, or mNotes would be null.
        ButterKnife.bind(this, itemView);

        this.fragment = fragment;

        // Added once per holder, so reusing a holder never stacks watchers. bind's setText also
        // fires it, e.g. a null summary is written back as an empty string.
        mNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((ItemOptionsPresenter) NoteViewHolder.this.fragment.presenter).optionsSummary = s.toString();
            }
        });
    }

    @Override
    public final void bind(ItemOptionsAdapter.AdapterItem item) {
        String notes = ((ItemOptionsPresenter) fragment.presenter).optionsSummary;
        mNotes.setText(notes == null ? "" : notes);
    }

    /**
     * The only way to build the holder; the row is inflated against parent without being attached
     * to it.
     */
    public static BaseViewHolder<ItemOptionsAdapter.AdapterItem> create(ViewGroup parent, ItemOptionsFragment fragment) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);

        return new NoteViewHolder(itemView, fragment);
    }
}
