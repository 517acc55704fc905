// Stand-in for Google Play services' Places AutocompleteFilter: the place types asked for (the
// geocoder behind GeoDataApi finds addresses only).
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
    final int typeFilter;

    AutocompleteFilter(int typeFilter) {
        this.typeFilter = typeFilter;
    }

    public static final class Builder {
        private int typeFilter;

        public Builder setTypeFilter(int typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(typeFilter);
        }
    }
}
