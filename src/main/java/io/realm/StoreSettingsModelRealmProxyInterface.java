package io.realm;

/**
 * The Boolean setters reuse the names a and b; the overloads differ only by parameter type.
 */
public interface StoreSettingsModelRealmProxyInterface {
    // currency
    String a();
    void a(String value);
    // primaryColor
    String b();
    void b(String value);
    // secondaryColor
    String c();
    void c(String value);
    // fontColor
    String d();
    void d(String value);
    // backgroundColor
    String e();
    void e(String value);
    // acceptScheduledOrders
    Boolean f();
    void a(Boolean value);
    // mShowUserDocumentInvoice
    Boolean g();
    void b(Boolean value);
}
