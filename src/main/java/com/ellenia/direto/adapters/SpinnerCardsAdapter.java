/*
 * Feeds a spinner from a list of Card objects. Each row is inflated once or recycled, the
 * class-level textView is rebound to that row, and the card's toString() text is put in it. The
 * list is kept by reference and read on every call.
 */
package com.ellenia.direto.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.fragments.OnlinePaymentFragment;
import com.ellenia.direto.model.Card;
import com.ellenia.tendaDoChurrasco.R;

import java.util.List;

/**
 * The saved cards of the online payment screen, one item_spinner_card row each showing
 * Card.toString().
 */
public class SpinnerCardsAdapter extends BaseAdapter implements SpinnerAdapter {
    private final OnlinePaymentFragment fragment;
    private final List<Card> cards;

    /**
     * Points only at the row bound by the latest getView call, because ButterKnife rebinds it each
     * time.
     */
    @BindView(R.id.textView) TextView textView;

    public SpinnerCardsAdapter(OnlinePaymentFragment fragment, List<Card> cards) {
        this.fragment = fragment;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Card getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A card without an id falls back to its position, e.g. the third card in the list reports
        // 2.
        Long id = cards.get(position).getId();
        return id == null ? position : id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_spinner_card, parent, false);
        ButterKnife.bind(this, view);
        textView.setText(getItem(position).toString());
        return view;
    }
}
