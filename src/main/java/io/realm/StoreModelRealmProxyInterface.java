package io.realm;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.StoreSettingsModel;

/**
 * Setters a through g are overloaded on parameter type, so a bare null argument is ambiguous and
 * needs a cast to pick one. Getters return boxed Integer, Long, Double and Boolean; unboxing one
 * into a primitive throws NullPointerException when it is null.
 */
public interface StoreModelRealmProxyInterface {
    public CartModel A();
    public StoreSettingsModel B();
    public Integer C();
    public Integer D();
    public Long E();
    public Boolean F();
    public void a(AddressModel value);
    public void a(CartModel value);
    public void a(StoreSettingsModel value);
    public void a(Boolean value);
    public void a(Double value);
    public void a(Integer value);
    public void a(String value);
    public void b(Boolean value);
    public void b(Double value);
    public void b(Integer value);
    public void b(Long value);
    public void b(String value);
    public void c(Boolean value);
    public void c(Double value);
    public void c(Integer value);
    public void c(String value);
    public void d(Boolean value);
    public void d(Double value);
    public void d(Integer value);
    public void d(String value);
    public Long e();
    public void e(Boolean value);
    public void e(Integer value);
    public void e(String value);
    public String f();
    public void f(Boolean value);
    public void f(String value);
    public String g();
    public void g(Boolean value);
    public void g(String value);
    public String h();
    public Double i();
    public Double j();
    public Double k();
    public Integer l();
    public Integer m();
    public String n();
    public String o();
    public String p();
    public Boolean q();
    public String r();
    public Boolean s();
    public Boolean t();
    public Double u();
    public Boolean v();
    public Boolean w();
    public Boolean x();
    public Integer y();
    public AddressModel z();
}
