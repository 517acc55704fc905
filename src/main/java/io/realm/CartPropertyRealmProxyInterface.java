/*
 * Declares the accessors that the copy and update code calls on CartProperty objects by casting;
 * it has no setter for id or options.
 */
package io.realm;

import com.ellenia.direto.model.io.OptionModel;
import com.ellenia.direto.model.io.PropertyModel;

public interface CartPropertyRealmProxyInterface {
    public void setProperty(PropertyModel value);
    public Long getId();
    public PropertyModel getProperty();
    public RealmList<OptionModel> getOptions();
}
