package io.realm;

/**
 * Accessor pairs: b/a(String) is name, c/b type, d/c encodedName, e/d description, f/a(Double)
 * numericPrice, g/e status, h/f coverPhoto, and a() id.
 */
public interface ItemModelRealmProxyInterface {
    public Long a();
    public String b();
    public void a(String value);
    public String c();
    public void b(String value);
    public String d();
    public void c(String value);
    public String e();
    public void d(String value);
    public Double f();
    public void a(Double value);
    public String g();
    public void e(String value);
    public String h();
    public void f(String value);
}
