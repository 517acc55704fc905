/*
 * Declares the accessors UserModelRealmProxy implements and copyOrUpdate calls through casts; id
 * has only a getter, no setter.
 */
package io.realm;

public interface UserModelRealmProxyInterface {
    public Long getId();
    public String getName();
    public void setName(String value);
    public String getEmail();
    public void setEmail(String value);
    public String getToken();
    public void setToken(String value);
    public String getDocument();
    public void setDocument(String value);
}
