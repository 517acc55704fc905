/*
 * Holds the values of an immutable Option and implements its getters, toString, equals and
 * hashCode. id, name and price must not be null at construction. amount, maxChoices, minChoices,
 * propertiesId, description and status may be null. Options reach Property comparisons, and
 * through them Item comparisons, via Property's options list, so these methods decide how those
 * lists compare.
 */
package com.ellenia.direto.model;

/**
 * Classe base gerada pelo Auto-Value para o tipo Option.
 * A implementação da classe final deve herdar desta classe.
 */
abstract class $$AutoValue_Option extends Option {
    /**
     * id is a String here, while Item and Store use Long ids.
     */
    final String id;
    final String name;
    final Double price;
    final Integer amount;
    final Integer maxChoices;
    final Integer minChoices;
    final Long propertiesId;
    final String description;
    final String status;

    $$AutoValue_Option(
            String id,
            String name,
            Double price,
            Integer amount,
            Integer maxChoices,
            Integer minChoices,
            Long propertiesId,
            String description,
            String status) {
        // The first null among id, name and price, checked in that order, throws
        // NullPointerException naming that field, for example "Null price".
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (price == null) {
            throw new NullPointerException("Null price");
        }
        this.price = price;
        // The remaining six arguments are stored without checks, so any of them may be null.
        this.amount = amount;
        this.maxChoices = maxChoices;
        this.minChoices = minChoices;
        this.propertiesId = propertiesId;
        this.description = description;
        this.status = status;
    }

    @Override
    public final String getOptionId() {
        return id;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * getPrice returns the required price, so unboxing it to double cannot throw.
     */
    @Override
    public final Double getPrice() {
        return price;
    }

    @Override
    public final Integer getAmount() {
        return amount;
    }

    /**
     * getMaxChoices and getMinChoices may both return null, and unboxing either to int then throws
     * NullPointerException.
     */
    @Override
    public final Integer getMaxChoices() {
        return maxChoices;
    }

    @Override
    public final Integer getMinChoices() {
        return minChoices;
    }

    /**
     * getPropertyId returns propertiesId, a Long that may be null.
     */
    @Override
    public final Long getPropertyId() {
        return propertiesId;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Labels use snake case such as max_choices and properties_id, and null fields print as
        // "null".
        return "Option{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "price=" + price + ", "
                + "amount=" + amount + ", "
                + "max_choices=" + maxChoices + ", "
                + "min_choices=" + minChoices + ", "
                + "properties_id=" + propertiesId + ", "
                + "description=" + description + ", "
                + "status=" + status
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Option implementation can match because its values are read through getters. A null
        // o fails instanceof and the method returns false.
        if (o instanceof Option) {
            Option that = (Option) o;
            // Each field is compared with its getter on the other object. The three required
            // fields are compared directly because the constructor forbids null for them.
            return this.id.equals(that.getOptionId())
                    && this.name.equals(that.getName())
                    && this.price.equals(that.getPrice())
                    && (this.amount == null ? that.getAmount() == null : this.amount.equals(that.getAmount()))
                    && (this.maxChoices == null ? that.getMaxChoices() == null : this.maxChoices.equals(that.getMaxChoices()))
                    && (this.minChoices == null ? that.getMinChoices() == null : this.minChoices.equals(that.getMinChoices()))
                    && (this.propertiesId == null ? that.getPropertyId() == null : this.propertiesId.equals(that.getPropertyId()))
                    && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
                    && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as Item over the same nine fields as
        // equals, in the same order, with null counting as 0, so equal Options hash alike.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (maxChoices == null) ? 0 : maxChoices.hashCode();
        h *= 1000003;
        h ^= (minChoices == null) ? 0 : minChoices.hashCode();
        h *= 1000003;
        h ^= (propertiesId == null) ? 0 : propertiesId.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        return h;
    }
}
