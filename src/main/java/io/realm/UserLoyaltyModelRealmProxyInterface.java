package io.realm;

/**
 * Setters a, b and c are overloaded; the String and Boolean forms write different fields.
 */
public interface UserLoyaltyModelRealmProxyInterface {
    public Long b();

    public String c();

    public void a(String value);

    public String d();

    public void b(String value);

    public String e();

    public void c(String value);

    public Boolean f();

    public void a(Boolean value);

    public Boolean g();

    public void b(Boolean value);
}
