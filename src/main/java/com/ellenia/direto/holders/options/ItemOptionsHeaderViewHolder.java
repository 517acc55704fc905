/*
 * Renders the top row of the options screen: the item's cover photo, loaded with Glide, or a plain
 * tinted background when there is no photo, together with the item's description. When a photo is
 * shown, a one-shot layout listener stretches the image and the curtain view to the row's measured
 * height, and tapping the image opens it through an intent started from the fragment.
 */
package com.ellenia.direto.holders.options;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ellenia.direto.adapters.ItemOptionsAdapter;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.DeliveryImageUrl;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.GlideListenerIdlingResource;
import com.ellenia.direto.utils.ViewTreeObserverUtil;
import com.ellenia.tendaDoChurrasco.R;

public class ItemOptionsHeaderViewHolder extends BaseViewHolder implements View.OnClickListener {
	private static int layoutId = R.layout.item_options_header;
	private final BaseFragment fragment;
	/**
	 * Replaced on each bind that loads a photo with a new GlideListenerIdlingResource.create()
	 * result, which is passed to that Glide request as its listener.
	 */
	private GlideListenerIdlingResource.Listener idlingListener;
	private ItemOptionsAdapter.Header header;

	@BindView(R.id.container)
	View mContainer;

	@BindView(R.id.item_image)
	ImageView imageView;

	@BindView(R.id.black_curtain)
	View mCurtain;

	@BindView(R.id.item_description)
	TextView descriptionView;

	@Override
	public final void bind(Object adapterItem) {
		this.header = (ItemOptionsAdapter.Header) adapterItem;

		if (idlingListener != null) {
			idlingListener = null;
		}

		// An empty cover photo string selects the plain-background branch below instead of loading
		// an image.
		if (!(header.item.getCoverPhoto()).isEmpty()) {
			imageView.setVisibility(View.VISIBLE);

			idlingListener = GlideListenerIdlingResource.create();

			// The request is tied to the fragment; while it loads, the placeholder is the
			// desaturated header colour, and centerCrop fills the view, cutting off what
			// overflows.
			Glide
					.with(fragment)
					.load(new DeliveryImageUrl(header.item.getCoverPhoto()))
					.placeholder(new ColorDrawable(ColorUtil.desaturate(header.colorValue)))
					.centerCrop()
					.listener(idlingListener)
					.into(imageView);

			imageView.setOnClickListener(this);

			// The container's height is known only after layout, so the sizing waits for the next
			// global layout pass.
			mContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// Removing itself first makes the resize run once per registration, so later
					// layout passes do not set the heights again.
					ViewTreeObserverUtil.removeOnGlobalLayoutListener(mContainer, this);

					RelativeLayout.LayoutParams paramsImageView = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
					paramsImageView.height = mContainer.getHeight();
					imageView.setLayoutParams(paramsImageView);

					RelativeLayout.LayoutParams paramsCurtain = (RelativeLayout.LayoutParams) mCurtain.getLayoutParams();
					paramsCurtain.height = mContainer.getHeight();
					mCurtain.setLayoutParams(paramsCurtain);
				}
			});

			// The curtain is shown only when there is description text over the photo.
			if (!header.item.getDescription().isEmpty()) {
				mCurtain.setVisibility(View.VISIBLE);
			} else {
				mCurtain.setVisibility(View.GONE);
			}
			// Transparent so the loaded photo, not a colour fill, shows behind the text.
			mContainer.setBackgroundColor(Color.TRANSPARENT);
		} else {
			imageView.setVisibility(View.GONE);
			mCurtain.setVisibility(View.GONE);
			// With no photo, the same desaturated colour used as the image placeholder fills the
			// whole row.
			mContainer.setBackgroundColor(ColorUtil.desaturate(header.colorValue));
		}

		if (header.item.getDescription().isEmpty()) {
			descriptionView.setVisibility(View.GONE);
		} else {
			descriptionView.setVisibility(View.VISIBLE);
			descriptionView.setText(header.item.getDescription());
		}
	}

	private ItemOptionsHeaderViewHolder(View itemView, BaseFragment fragment) {
		super(itemView);

		this.fragment = fragment;

		ButterKnife.bind(this, itemView);
	}

	public static BaseViewHolder<ItemOptionsAdapter.AdapterItem> create(ViewGroup parent, BaseFragment fragment) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

		return new ItemOptionsHeaderViewHolder(itemView, fragment);
	}

	@Override
	public void onClick(View view) {
		// The listener is set only when an image exists, so header and its image are set by the
		// time this runs.
		Intent intent = IntentsFactory.openPhoto(fragment.getActivity(), header.item.getCoverPhoto());

		fragment.startActivity(intent);
	}
}
