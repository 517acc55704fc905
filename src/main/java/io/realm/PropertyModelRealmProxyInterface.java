package io.realm;

/**
 * The PropertyModel accessors its proxy overrides, under the model's names; copy and update read and
 * write through them.
 */
public interface PropertyModelRealmProxyInterface {
    public String getName();
    public void setName(String value);
    public String getDescription();
    public void setDescription(String value);
    public String getChoiceType();
    public void setChoiceType(String value);
    public String getComboMaxChoices();
    public void setComboMaxChoices(String value);
    public String getComboMinChoice();
    public void setComboMinChoice(String value);
    public String getPriceCalculationType();
    public void setPriceCalculationType(String value);
    public String getId();
    public void setId(String value);
}
