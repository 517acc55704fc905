/*
 * Draws one selectable option of a property and keeps its control in step with the amount the
 * presenter stores for that option. The property's type decides which control shows: a radio
 * button, a checkbox, or an AmountButton for options that can be picked several times. User input
 * flows from the control to ItemOptionsPresenter.setOptionAmount, while the shown state flows back
 * from a per-option BehaviorSubject held in the presenter's amountSubjects map. Because holders
 * are reused, each bind and each reset first drops the subscriptions made for the previous option.
 */
package com.ellenia.direto.holders.options;

import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.ItemOptionsAdapter;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.model.Option;
import com.ellenia.direto.model.Property;
import com.ellenia.direto.model.wrapper.PropertyOptionAmount;
import com.ellenia.direto.presenters.ItemOptionsPresenter;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.direto.widgets.AmountButton;
import com.ellenia.tendaDoChurrasco.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.internal.operators.NotificationLite;
import rx.subjects.BehaviorSubject;

public class OptionViewHolder extends BaseViewHolder implements View.OnClickListener {
	private static int layoutId = R.layout.item_option;
	Option option;
	Property property;
	final BaseFragment fragment;
	/**
	 * Subscription to the presenter's amount subject for the bound option; it drives the checked
	 * state and the AmountButton value.
	 */
	private Subscription selectionSubscription;
	/**
	 * Subscription to the AmountButton's own events; it is created only for multiple-choice
	 * options.
	 */
	private Subscription amountButtonSubscription;

	@BindView(R.id.option_name)
	TextView optionName;

	@BindView(R.id.option_description)
	TextView optionDescription;

	@BindView(R.id.option_price)
	TextView optionPrice;

	@BindView(R.id.checkbox)
	CompoundButton checkbox;

	@BindView(R.id.radioButton)
	CompoundButton radioButton;

	@BindView(R.id.amountButton)
	AmountButton amountButton;

	@BindView(R.id.option_status)
	View status;

	@Override
	public final void bind(Object adapterItem) {
		ItemOptionsAdapter.PropertyOption propertyOption = (ItemOptionsAdapter.PropertyOption) adapterItem;

		// Without this, a reused holder would keep receiving the previous option's amounts and
		// writing them into these views.
		clearSubscriptions();

		this.property = propertyOption.property;
		this.option = propertyOption.option;

		optionName.setText(option.getName());

		// A price of exactly zero shows no text rather than a formatted zero amount.
		if (option.getPrice().doubleValue() == 0D) {
			optionPrice.setText("");
		} else {
			// Digit grouping and separators come from the device locale, while the currency comes
			// from the currency string resource, so the two are set independently.
			NumberFormat format = java.text.NumberFormat.getCurrencyInstance(Locale.getDefault());
			format.setCurrency(Currency.getInstance(itemView.getContext().getString(R.string.currency)));
			optionPrice.setText(format.format(option.getPrice()));
		}

		// The secondary text line shows option.getDescription(), and is hidden when it is empty.
		if (option.getDescription().isEmpty()) {
			optionDescription.setVisibility(View.GONE);
		} else {
			optionDescription.setVisibility(View.VISIBLE);
			optionDescription.setText(option.getDescription());
		}

		// Checked maps to an amount of 1 and unchecked to 0; the same listener serves whichever of
		// the radio button or checkbox is shown.
		final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {

			((ItemOptionsPresenter) fragment.presenter).setOptionAmount(
					property,
					option,
					((isChecked) ? 1 : 0)
			);
		};

		if (property.getType().equals(Property.TYPE_RADIO)) {
			radioButton.setVisibility(View.VISIBLE);
			checkbox.setVisibility(View.GONE);
			amountButton.setVisibility(View.GONE);

			// The hidden control's listener is cleared because the selection subscription below
			// calls setChecked on both controls, and the hidden one must not report that to the
			// presenter.
			checkbox.setOnCheckedChangeListener(null);
			radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
		} else if (property.getType().equals(Property.TYPE_CHECKBOX)) {
			checkbox.setVisibility(View.VISIBLE);
			radioButton.setVisibility(View.GONE);
			amountButton.setVisibility(View.GONE);

			checkbox.setOnCheckedChangeListener(onCheckedChangeListener);
			radioButton.setOnCheckedChangeListener(null);
		} else if (property.getType().equals(Property.TYPE_MULTIPLE)) {
			amountButton.setVisibility(View.VISIBLE);
			radioButton.setVisibility(View.GONE);
			checkbox.setVisibility(View.GONE);

			checkbox.setOnCheckedChangeListener(null);
			// For multiple-choice options neither compound button reports, since the amount comes
			// from the AmountButton instead.
			radioButton.setOnCheckedChangeListener(null);

			amountButton.setMax(option.getMaxChoicesOrOne());
			// A null min_choices gives a minimum of 0.
			amountButton.setMin(option.getMinChoices() == null ? 0 : option.getMinChoices().intValue());
			// The key tags this button's events with the option id, which the subscriber below
			// compares against.
			amountButton.key = option.getOptionId();

			amountButtonSubscription = amountButton.amountSubject.subscribe(new OnNextSubscriber() {
				@Override
				public void onNext(Object o) {
					Pair<String, Integer> pair = (Pair)o;

					// Events go to the presenter only while subscribed and only when their key
					// matches the bound option, so an event tagged with another option's id is
					// ignored.
					if (!isUnsubscribed() && pair.first.equals(option.getOptionId())) {
						((ItemOptionsPresenter) fragment.presenter).setOptionAmount(
								property,
								option,
								pair.second
						);

						fragment.bindToLifecycle(this);
					}
				}
			});
		}

		// The presenter keeps one amount subject per option, seeded with the stored amount
		ItemOptionsPresenter optionsPresenter = (ItemOptionsPresenter) fragment.presenter;
		BehaviorSubject<Integer> subject = optionsPresenter.amountSubjects.get(option.getOptionId());

		// The first bind of an option creates and registers its subject, so later binds of the
		// same option reuse it and its last value.
		if (subject == null) {
			subject = BehaviorSubject.create();
			optionsPresenter.amountSubjects.put(option.getOptionId(), subject);
		}

		// A new subject is seeded from selectedAmounts, or with 0 when the option has no stored
		// amount; a subject that already has a value keeps it.
		if (!subject.hasValue()) {
			PropertyOptionAmount amount = optionsPresenter.selectedAmounts.get(option.getOptionId());

			subject.onNext(amount != null ? amount.amount : 0);
		}

		// BehaviorSubject replays its latest value on subscribe, so the controls are set at once,
		// before any user input.
		selectionSubscription = subject.subscribe(new OnNextSubscriber() {
			@Override
			public void onNext(Object o) {
				Integer v = (Integer)o;

				if (!isUnsubscribed()) {
					// Any positive amount counts as selected; for example 2 checks both compound
					// buttons and sets the AmountButton to 2, while 0 unchecks them.
					boolean selected = v > 0;

					checkbox.setChecked(selected);
					radioButton.setChecked(selected);

					amountButton.setAmount(v);
				}
			}
		});

		// The whole row takes taps, not just the control; onClick decides what a tap does.
		itemView.setOnClickListener(this);

		// Options with a status other than "active" are shown as unavailable
		if ((option.getStatus() != null)
				&& !option.getStatus().equalsIgnoreCase("active")) {

			// A null status counts as available, and the comparison ignores case, so "ACTIVE" is
			// available too.
			status.setVisibility(View.VISIBLE);

			itemView.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(),
					R.color.almost_white));

			radioButton.setEnabled(false);
			checkbox.setEnabled(false);

			// Besides making its two buttons unclickable, the AmountButton is marked readOnly; the
			// else branch restores every one of these settings because a reused row may have shown
			// an unavailable option before.
			amountButton.mDecreaseButton.setClickable(false);
			amountButton.mIncreaseButton.setClickable(false);
			amountButton.readOnly = true;

		} else {
			status.setVisibility(View.GONE);

			itemView.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(),
					R.color.white));

			radioButton.setEnabled(true);
			checkbox.setEnabled(true);

			amountButton.mDecreaseButton.setClickable(true);
			amountButton.mIncreaseButton.setClickable(true);
			amountButton.readOnly = false;
		}
	}

	private OptionViewHolder(View itemView, BaseFragment fragment) {
		super(itemView);

		this.fragment = fragment;

		ButterKnife.bind(this, itemView);
	}

	public static OptionViewHolder create(ViewGroup parent, BaseFragment fragment) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

		return new OptionViewHolder(itemView, fragment);
	}

	@Override
	public final void reset() {
		// Drops both subscriptions so nothing keeps writing into these views once the holder stops
		// showing its option.
		clearSubscriptions();
	}

	private void clearSubscriptions() {
		// Both fields are null until the first bind that sets them, hence the checks.
		if (selectionSubscription != null) {
			selectionSubscription.unsubscribe();
		}

		if (amountButtonSubscription != null) {
			amountButtonSubscription.unsubscribe();
		}
	}

	@Override
	public void onClick(View view) {
		// An unavailable option only shows a dismissible message; its amount is left unchanged.
		if ((option.getStatus() != null)
				&& !option.getStatus().equalsIgnoreCase("active")) {

			new AlertDialog.Builder((AppCompatActivity) fragment.getActivity())
					.setMessage(fragment.getResources().getString(R.string.option_unavailable))
					.setCancelable(true)
					.setPositiveButton(fragment.getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss())
					.show();

		} else if (Property.TYPE_CHECKBOX.equalsIgnoreCase(property.getType())) {
			// Toggling fires the checked-change listener set in bind, which sends the new 0 or 1
			// to the presenter.
			checkbox.toggle();
		} else if (property.isRadio()) {
			radioButton.toggle();
		} else if (Property.TYPE_MULTIPLE.equalsIgnoreCase(property.getType())) {
			// Each tap on a multiple-choice row raises the amount by one through the AmountButton.
			amountButton.increment();
		}
	}
}
