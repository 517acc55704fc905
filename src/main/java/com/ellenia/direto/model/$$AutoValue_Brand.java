/*
 * Brand value holding an id, name, encoded name, cover photo and an optional store list. The
 * constructor rejects null in the first four with a NullPointerException naming the field in
 * snake_case, so equals and hashCode call those fields directly. Only stores is null-checked: it
 * counts as 0 in the hash and matches only another null.
 */
package com.ellenia.direto.model;

import java.util.List;

abstract class $$AutoValue_Brand extends Brand {
    final Long id;
    final String name;
    final String encodedName;
    final String coverPhoto;
    final List<Store> stores;

    $$AutoValue_Brand(Long id, String name, String encodedName, String coverPhoto, List<Store> stores) {
        // Checks run in argument order, so when id and name are both null the message reports only
        // Null id.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (encodedName == null) {
            throw new NullPointerException("Null encoded_name");
        }
        this.encodedName = encodedName;
        if (coverPhoto == null) {
            throw new NullPointerException("Null cover_photo");
        }
        this.coverPhoto = coverPhoto;
        this.stores = stores;
    }

    @Override
    public final Long getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getEncodedName() {
        return this.encodedName;
    }

    @Override
    public final String getCoverPhoto() {
        return this.coverPhoto;
    }

    @Override
    public final List<Store> getStores() {
        return this.stores;
    }

    @Override
    public String toString() {
        return "Brand{id=" + this.id + ", name=" + this.name + ", encoded_name=" + this.encodedName + ", cover_photo=" + this.coverPhoto + ", stores=" + this.stores + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Brand) {
            Brand that = (Brand) o;
            // Another Brand implementation may return null from its getters; equals then returns
            // false rather than throwing, since this side is never null.
            if (this.id.equals(that.getId()) && this.name.equals(that.getName()) && this.encodedName.equals(that.getEncodedName()) && this.coverPhoto.equals(that.getCoverPhoto())) {
                if (this.stores == null) {
                    if (that.getStores() == null) {
                        return true;
                    }
                } else if (this.stores.equals(that.getStores())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each required field is XORed in and multiplied by 1000003, and the stores hash, or 0, is
        // XORed in last.
        return ((((((((this.id.hashCode() ^ 1000003) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.encodedName.hashCode()) * 1000003) ^ this.coverPhoto.hashCode()) * 1000003) ^ (this.stores == null ? 0 : this.stores.hashCode());
    }
}
