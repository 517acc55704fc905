/*
 * Holds the values of an immutable Item and implements the getters, text form, equality and hash
 * that the abstract type Item declares. The constructor rejects null for id, name, numericPrice
 * and formattedPrice and stores every other argument as given, and each getter then returns its
 * field unchanged. equals and hashCode read the same seventeen fields in the same order, so equal
 * Items always hash alike. Through the properties list, both methods also reach Property's equals
 * and hashCode, and from there Option's.
 */
package com.ellenia.direto.model;

import java.util.List;

/**
 * Classe base gerada pelo Auto-Value para o tipo Item.
 * A implementação da classe final deve herdar desta classe.
 */
abstract class $$AutoValue_Item extends Item {
    /**
     * The first four fields are never null once construction finishes, and the other thirteen may
     * be null.
     */
    final Long id;
    final String name;
    final Double numericPrice;
    final String formattedPrice;
    final String type;
    final String title;
    final String encodedName;
    final String description;
    final Integer storesId;
    final String status;
    final String originalStatus;
    final String coverPhoto;
    final Double total;
    final String formattedTotal;
    final Integer amount;
    final String comments;
    /**
     * The list reference passed in is kept as is, so if the caller later adds or removes elements,
     * getProperties, equals and hashCode all see the change.
     */
    final List<Property> properties;

    $$AutoValue_Item(
            Long id,
            String name,
            Double numericPrice,
            String formattedPrice,
            String type,
            String title,
            String encodedName,
            String description,
            Integer storesId,
            String status,
            String originalStatus,
            String coverPhoto,
            Double total,
            String formattedTotal,
            Integer amount,
            String comments,
            List<Property> properties) {
        // Checks run in parameter order and stop at the first null. A call with both id and name
        // null fails with "Null id", and messages use snake case such as numeric_price to match
        // the toString labels.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (numericPrice == null) {
            throw new NullPointerException("Null numeric_price");
        }
        this.numericPrice = numericPrice;
        if (formattedPrice == null) {
            throw new NullPointerException("Null formatted_price");
        }
        this.formattedPrice = formattedPrice;
        // From here on nothing is checked: null is stored as given, and the matching getters below
        // can return it.
        this.type = type;
        this.title = title;
        this.encodedName = encodedName;
        this.description = description;
        this.storesId = storesId;
        this.status = status;
        this.originalStatus = originalStatus;
        this.coverPhoto = coverPhoto;
        this.total = total;
        this.formattedTotal = formattedTotal;
        this.amount = amount;
        this.comments = comments;
        this.properties = properties;
    }

    @Override
    public final Long getItemId() {
        return id;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Double getPrice() {
        return numericPrice;
    }

    @Override
    public final String getFormattedPrice() {
        return formattedPrice;
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getEncodedName() {
        return encodedName;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    /**
     * getStoreId returns storesId, which may be null, and unboxing a null to int throws
     * NullPointerException.
     */
    @Override
    public final Integer getStoreId() {
        return storesId;
    }

    @Override
    public final String getStatus() {
        return status;
    }

    @Override
    public final String getOriginalStatus() {
        return originalStatus;
    }

    @Override
    public final String getCoverPhoto() {
        return coverPhoto;
    }

    /**
     * getTotalPrice returns total rather than numericPrice, and unlike getPrice it may return
     * null.
     */
    @Override
    public final Double getTotalPrice() {
        return total;
    }

    @Override
    public final String getFormattedTotal() {
        return formattedTotal;
    }

    @Override
    public final Integer getAmount() {
        return amount;
    }

    @Override
    public final String getComments() {
        return comments;
    }

    @Override
    public final List<Property> getProperties() {
        return properties;
    }

    /**
     * Null fields print as "null". The properties list prints through List.toString and each
     * Property's toString, giving text like "properties=[Property{id=..., ...}]".
     */
    @Override
    public String toString() {
        return "Item{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "numeric_price=" + numericPrice + ", "
                + "formatted_price=" + formattedPrice + ", "
                + "type=" + type + ", "
                + "title=" + title + ", "
                + "encoded_name=" + encodedName + ", "
                + "description=" + description + ", "
                + "stores_id=" + storesId + ", "
                + "status=" + status + ", "
                + "original_status=" + originalStatus + ", "
                + "cover_photo=" + coverPhoto + ", "
                + "total=" + total + ", "
                + "formatted_total=" + formattedTotal + ", "
                + "amount=" + amount + ", "
                + "comments=" + comments + ", "
                + "properties=" + properties
                + "}";
    }

    /**
     * This must stay in step with hashCode: a field added to one and not the other could give two
     * equal Items different hashes and break hash-based collections.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof Item accepts any Item implementation, because the other object's values are
        // read through its getters. A null o fails instanceof and the method returns false.
        if (o instanceof Item) {
            Item that = (Item) o;
            // The four required fields skip the null test because the constructor guarantees them.
            // Each field is compared with the getter that returns it on this class, for example
            // formattedPrice with getFormattedPrice() and storesId with getStoreId(). Any change to
            // what a getter returns must be made here too. Double.equals counts NaN as equal to NaN
            // and 0.0 as different from -0.0.
            return this.id.equals(that.getItemId())
                    && this.name.equals(that.getName())
                    && this.numericPrice.equals(that.getPrice())
                    && this.formattedPrice.equals(that.getFormattedPrice())
                    && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
                    && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && (this.encodedName == null ? that.getEncodedName() == null : this.encodedName.equals(that.getEncodedName()))
                    && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
                    && (this.storesId == null ? that.getStoreId() == null : this.storesId.equals(that.getStoreId()))
                    && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()))
                    && (this.originalStatus == null ? that.getOriginalStatus() == null : this.originalStatus.equals(that.getOriginalStatus()))
                    && (this.coverPhoto == null ? that.getCoverPhoto() == null : this.coverPhoto.equals(that.getCoverPhoto()))
                    && (this.total == null ? that.getTotalPrice() == null : this.total.equals(that.getTotalPrice()))
                    && (this.formattedTotal == null ? that.getFormattedTotal() == null : this.formattedTotal.equals(that.getFormattedTotal()))
                    && (this.amount == null ? that.getAmount() == null : this.amount.equals(that.getAmount()))
                    && (this.comments == null ? that.getComments() == null : this.comments.equals(that.getComments()))
                    && (this.properties == null ? that.getProperties() == null : this.properties.equals(that.getProperties()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // with null counting as 0. For example, with id 5L, Long.hashCode gives 5, 1 * 1000003 =
        // 1000003, and 1000003 ^ 5 = 1000006. The next multiply, 1000006 * 1000003, passes
        // Integer.MAX_VALUE and wraps silently as int arithmetic does. Because of the step-by-step
        // mixing, swapping the order of two fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= numericPrice.hashCode();
        h *= 1000003;
        h ^= formattedPrice.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (encodedName == null) ? 0 : encodedName.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (storesId == null) ? 0 : storesId.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (originalStatus == null) ? 0 : originalStatus.hashCode();
        h *= 1000003;
        h ^= (coverPhoto == null) ? 0 : coverPhoto.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (formattedTotal == null) ? 0 : formattedTotal.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        // List.hashCode combines each Property's hashCode in list order, so the same properties in
        // another order give a different Item hash.
        h ^= (properties == null) ? 0 : properties.hashCode();
        return h;
    }
}
