/*
 * Realm row for one property chosen on a cart line, linking a PropertyModel with the OptionModel
 * entries picked for it. CartItemModel.addProperty collects these rows, and its toMap calls toMap
 * on each one. This toMap flattens the property's settings and its selected options into a map
 * nested under the line's properties.
 */
package com.ellenia.direto.model.io;

import com.ellenia.direto.model.Property;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.CartPropertyRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CartProperty extends RealmObject implements CartPropertyRealmProxyInterface {

    /**
     * Nothing in this class assigns the key.
     */
    @PrimaryKey
    private Long id;

    @Required
    private PropertyModel property;

    private RealmList<OptionModel> options;

    public CartProperty() {
        
    }

    /**
     * Only the property is set; id and options stay null until they are assigned or addOption
     * runs.
     */
    public CartProperty(PropertyModel propertyModel) {
        setProperty(propertyModel);
    }

    /**
     * The list is created on first use, so a property with no chosen option keeps a null list.
     */
    public final void addOption(OptionModel optionModel) {

        if (getOptions() == null) {
            setOptions(new RealmList<OptionModel>());
        }

        getOptions().a(optionModel);
    }

    /**
     * Compose a cart property map with its selected options.
     *
     * @return Map<String, Object>
     */
    public final Object toMap() {
        // getProperty() must be non-null, or toMap throws; a null options list gives no options.
        Map<String, Object> map = new android.support.v4.util.ArrayMap<>();

        List<Object> options = new ArrayList<>();
        for (OptionModel option : getOptions() != null ? getOptions() : new ArrayList<OptionModel>()) {
            PropertyModel propertyModel = getProperty();
            Map<String, Object> optionMap = new android.support.v4.util.ArrayMap<>();
            optionMap.put("id", option.getId());
            optionMap.put("name", option.getName());
            optionMap.put("description", option.getDescription());
            optionMap.put("price", option.getPrice());

            // The amount is sent when more than one was chosen or the property is a multiple-choice one.
            if (option.getAmount() > 1 || Property.TYPE_MULTIPLE.equalsIgnoreCase(propertyModel.getChoiceType())) {
                // E.g. amount 1 on a property of another choice type omits the key, amount 1 on a
                // multiple-choice property sends 1, and amount 3 sends 3 either way; the type
                // match ignores case.
                optionMap.put("amount", option.getAmount());
            }
            options.add(optionMap);
        }

        // Property settings are copied as stored, with combo_min_choices taken from
        // getComboMinChoice; options holds the maps built above in list order.
        map.put("id", getProperty().getId());
        map.put("name", getProperty().getName());
        map.put("choice", getProperty().getChoiceType());
        map.put("combo_max_choices", getProperty().getComboMaxChoices());
        map.put("combo_min_choices", getProperty().getComboMinChoice());
        map.put("description", getProperty().getDescription());
        map.put("price_calculation_type", getProperty().getPriceCalculationType());
        map.put("options", options);

        return map;
    }

    /**
     * Accessors
     */

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PropertyModel getProperty() {
        return property;
    }

    public void setProperty(PropertyModel property) {
        this.property = property;
    }

    public RealmList<OptionModel> getOptions() {
        return options;
    }

    public void setOptions(RealmList<OptionModel> options) {
        this.options = options;
    }
}
