package io.realm;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartItemModel;

/**
 * Setters share names across parameter types, so a(null), b(null) or c(null) will not compile;
 * cast null to the intended type.
 */
public interface PurchaseHistoryModelRealmProxyInterface {
    public void a(AddressModel value);
    public void a(Boolean value);
    public void a(String value);
    public Long b();
    public void b(Long value);
    public void b(String value);
    public Long c();
    public void c(Long value);
    public void c(String value);
    public RealmList<CartItemModel> d();
    public AddressModel e();
    public Long f();
    public String g();
    public String h();
    public String i();
    public Boolean j();
}
