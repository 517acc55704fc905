/*
 * Immutable holder of the login payload: a status message, a Token and a User, any of which may be
 * null. equals and hashCode compare all three by value, so their results follow the equals and
 * hashCode of Token and User.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.User;

abstract class $AutoValue_LoginWrapper extends LoginWrapper {

  private final String statusMessage;
  private final Token token;
  private final User user;

  $AutoValue_LoginWrapper(
      String statusMessage,
      Token token,
      User user) {
    // There are no null checks here; every field may be null, unlike the response classes, which
    // require status.
    this.statusMessage = statusMessage;
    this.token = token;
    this.user = user;
  }

  @Override
  public final String getStatusMessage() {
    return statusMessage;
  }

  @Override
  public final Token getToken() {
    return token;
  }

  @Override
  public final User getUser() {
    return user;
  }

  @Override
  public String toString() {
    return "LoginWrapper{"
        + "statusMessage=" + statusMessage + ", "
        + "token=" + token + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null field is equal only to a null counterpart.
    if (o instanceof LoginWrapper) {
      LoginWrapper that = (LoginWrapper) o;
      return ((this.statusMessage == null) ? (that.getStatusMessage() == null) : this.statusMessage.equals(that.getStatusMessage()))
           && ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()))
           && ((this.user == null) ? (that.getUser() == null) : this.user.equals(that.getUser()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With all three fields null, the result is 1 multiplied by 1000003 three times, with int
    // overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= (this.statusMessage == null) ? 0 : this.statusMessage.hashCode();
    h *= 1000003;
    h ^= (this.token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (this.user == null) ? 0 : this.user.hashCode();
    return h;
  }
}
