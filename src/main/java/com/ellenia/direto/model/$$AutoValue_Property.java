/*
 * Holds an immutable Property made of an id, an itemsId, a name, a price calculation type and an
 * optional list of Option values. id, itemsId, name and priceCalculationType are checked for null
 * at construction. description, choiceType, both combo fields and options may be null. A Property
 * sits inside an Item's properties list and holds Options in turn, so its equals and hashCode call
 * each Option's and are themselves called from Item's.
 */
package com.ellenia.direto.model;

import java.util.List;

/**
 * Classe base gerada pelo Auto-Value para o tipo Property.
 * A implementação da classe final deve herdar desta classe.
 */
abstract class $$AutoValue_Property extends Property {
    final String id;
    final Long itemsId;
    final String name;
    final String priceCalculationType;
    final String description;
    final String choiceType;
    /**
     * Both combo fields are Strings, so equals and hashCode compare them as text: "5" and "05" do
     * not match.
     */
    final String comboMaxChoices;
    final String comboMinChoices;
    /**
     * The list reference passed in is kept, so later changes to that list show in getOptions,
     * equals and hashCode.
     */
    final List<Option> options;

    $$AutoValue_Property(
            String id,
            Long itemsId,
            String name,
            String priceCalculationType,
            String description,
            String choiceType,
            String comboMaxChoices,
            String comboMinChoices,
            List<Option> options) {
        // Four checks run in parameter order and stop at the first null. The messages use snake
        // case, for example "Null items_id" or "Null price_calculation_type".
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (itemsId == null) {
            throw new NullPointerException("Null items_id");
        }
        this.itemsId = itemsId;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (priceCalculationType == null) {
            throw new NullPointerException("Null price_calculation_type");
        }
        this.priceCalculationType = priceCalculationType;
        // The last five arguments are stored unchecked and may be null.
        this.description = description;
        this.choiceType = choiceType;
        this.comboMaxChoices = comboMaxChoices;
        this.comboMinChoices = comboMinChoices;
        this.options = options;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final Long getItemId() {
        return itemsId;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * getAggregation returns priceCalculationType, so it is never null after construction.
     */
    @Override
    public final String getAggregation() {
        return priceCalculationType;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    /**
     * getType returns choiceType, which may be null.
     */
    @Override
    public final String getType() {
        return choiceType;
    }

    @Override
    public final String getComboMaxChoices() {
        return comboMaxChoices;
    }

    @Override
    public final String getComboMinChoices() {
        return comboMinChoices;
    }

    @Override
    public final List<Option> getOptions() {
        return options;
    }

    @Override
    public String toString() {
        // The options list prints through each Option's toString, giving text like
        // "options=[Option{id=..., ...}]", or "options=null" when there is no list.
        return "Property{"
                + "id=" + id + ", "
                + "items_id=" + itemsId + ", "
                + "name=" + name + ", "
                + "price_calculation_type=" + priceCalculationType + ", "
                + "description=" + description + ", "
                + "choice_type=" + choiceType + ", "
                + "combo_max_choices=" + comboMaxChoices + ", "
                + "combo_min_choices=" + comboMinChoices + ", "
                + "options=" + options
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Property) {
            Property that = (Property) o;
            // Each field is compared with the getter that returns it here, for example itemsId
            // with getItemId() and choiceType with getType(). A nullable field matches only when
            // both sides are null or both are equal.
            return this.id.equals(that.getId())
                    && this.itemsId.equals(that.getItemId())
                    && this.name.equals(that.getName())
                    && this.priceCalculationType.equals(that.getAggregation())
                    && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
                    && (this.choiceType == null ? that.getType() == null : this.choiceType.equals(that.getType()))
                    && (this.comboMaxChoices == null ? that.getComboMaxChoices() == null : this.comboMaxChoices.equals(that.getComboMaxChoices()))
                    && (this.comboMinChoices == null ? that.getComboMinChoices() == null : this.comboMinChoices.equals(that.getComboMinChoices()))
                    && (this.options == null ? that.getOptions() == null : this.options.equals(that.getOptions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as Item's hash. The options list contributes List.hashCode, which
        // depends on every Option's hash and on their order.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= itemsId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= priceCalculationType.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (choiceType == null) ? 0 : choiceType.hashCode();
        h *= 1000003;
        h ^= (comboMaxChoices == null) ? 0 : comboMaxChoices.hashCode();
        h *= 1000003;
        h ^= (comboMinChoices == null) ? 0 : comboMinChoices.hashCode();
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        return h;
    }
}
