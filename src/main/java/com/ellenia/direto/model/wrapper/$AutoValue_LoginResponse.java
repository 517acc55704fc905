/*
 * Immutable result of a login call: a required status plus an optional messageText, LoginWrapper
 * and message. Because the constructor throws on a null status, equals and hashCode use status
 * directly, while the other three fields are compared and hashed null-safely.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_LoginResponse extends LoginResponse {

  private final String status;
  /**
   * Held separately from message. toString labels this field message2, so log output shows that
   * key rather than messageText.
   */
  private final String messageText;
  private final LoginWrapper loginWrapper;
  private final String message;

  $AutoValue_LoginResponse(
      String status,
      String messageText,
      LoginWrapper loginWrapper,
      String message) {
    // A null status throws NullPointerException before any field is assigned.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.messageText = messageText;
    this.loginWrapper = loginWrapper;
    this.message = message;
  }

  @Override
  public final String getStatus() {
    return status;
  }

  @Override
  public final String getMessageText() {
    return messageText;
  }

  @Override
  public final LoginWrapper getLoginWrapper() {
    return loginWrapper;
  }

  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "LoginResponse{"
        + "status=" + status + ", "
        + "message2=" + messageText + ", "
        + "loginWrapper=" + loginWrapper + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All four fields must match. message and messageText are compared separately, so the same
    // text placed in swapped fields yields false.
    if (o instanceof LoginResponse) {
      LoginResponse that = (LoginResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.messageText == null) ? (that.getMessageText() == null) : this.messageText.equals(that.getMessageText()))
           && ((this.loginWrapper == null) ? (that.getLoginWrapper() == null) : this.loginWrapper.equals(that.getLoginWrapper()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, multiplying by 1000003 before each XOR; a null field
    // adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.messageText == null) ? 0 : this.messageText.hashCode();
    h *= 1000003;
    h ^= (this.loginWrapper == null) ? 0 : this.loginWrapper.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    return h;
  }
}
