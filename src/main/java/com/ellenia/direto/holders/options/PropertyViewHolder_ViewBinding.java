/*
 * Wires a PropertyViewHolder to its item view: the constructor looks up the required name and
 * description TextViews by id and stores them on the holder. unbind nulls both holder fields and
 * drops the target, so it can run once and a second call throws IllegalStateException.
 */
package com.ellenia.direto.holders.options;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.tendaDoChurrasco.R;

public class PropertyViewHolder_ViewBinding<T extends PropertyViewHolder> implements Unbinder {
    protected T target;

    public PropertyViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.name = Utils.findRequiredViewAsType(view, R.id.property_name, "field 'name'", TextView.class);
        target.description = Utils.findRequiredViewAsType(view, R.id.property_description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.name = null;
        target.description = null;
        this.target = null;
    }
}
