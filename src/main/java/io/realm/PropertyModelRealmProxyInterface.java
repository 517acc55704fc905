package io.realm;

/**
 * Letters map to columns as in the proxy, a id through g priceCalculationType; a() has no setter
 * here.
 */
public interface PropertyModelRealmProxyInterface {
    public String a();
    public String b();
    public void b(String value);
    public String c();
    public void c(String value);
    public String d();
    public void d(String value);
    public String e();
    public void e(String value);
    public String f();
    public void f(String value);
    public String g();
    public void g(String value);
}
