/*
 * Keeps the signed-in user as a Realm object and mirrors the session token in AppPreferences under
 * the key token. saveWithToken writes both. isLoggedIn and getStoredToken read only the
 * preference, and logout blanks the token before running a block over the user, purchase history
 * and invoice classes.
 */
package com.ellenia.direto.model.io;

import com.ellenia.direto.base.AppPreferences;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.UserModelRealmProxyInterface;

public class UserModel extends RealmObject implements UserModelRealmProxyInterface {
  private String phone;
  private String token;
  private String email;
  private String name;
  private Long id;

  public UserModel() { }

  public final UserModel saveWithToken(Realm db) {
    db.b();
    UserModel saved = db.b(this);
    db.c();
    // The token is stored only after the calls on db, so an exception in them leaves the previous
    // preference value unchanged.
    AppPreferences.getInstance().putString("token", getToken());
    return saved;
  }

  public final void updateName(Realm db, String newName) {
    db.b();
    setName(newName);
    db.c();
  }

  public static UserModel loadCurrent(Realm db) {
    return db.a(UserModel.class).g();
  }

  /**
   * True only for a non-empty stored token. A missing token defaults to empty, and logout stores
   * an empty one, so both read as logged out.
   */
  public static boolean isLoggedIn() {
    String token = AppPreferences.getInstance().getString("token", "");
    return !token.isEmpty();
  }

  public static String getStoredToken() {
    return AppPreferences.getInstance().getString("token", "");
  }

  public static void logout(Realm db) {
    AppPreferences.getInstance().putString("token", "");
    db.a(r -> {
      r.b(UserModel.class);
      r.b(PurchaseHistoryModel.class);
      r.b(InvoiceModel.class);
    });
  }

  public void setId(Long id) { this.id = id; }
  public void setName(String name) { this.name = name; }
  public void setEmail(String email) { this.email = email; }

  public Long getId() { return id; }
  public void setToken(String token) { this.token = token; }
  public String getName() { return name; }
  /**
   * The document is stored in the phone field.
   */
  public void setDocument(String doc) { phone = doc; }
  public String getEmail() { return email; }
  public String getToken() { return token; }
  public String getDocument() { return phone; }
}
