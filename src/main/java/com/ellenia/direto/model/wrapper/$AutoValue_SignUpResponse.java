/*
 * Holds a sign-up reply: a required status, plus an optional message, login data and error code,
 * all final and set in the constructor. The constructor throws NullPointerException when status is
 * null. Equality and hashing cover all four fields, so two replies that differ only in code are
 * not equal.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_SignUpResponse extends SignUpResponse {

  private final String status;
  private final String message;
  private final LoginWrapper loginWrapper;
  /**
   * Error code of a failed reply. SignUpPresenter compares it with
   * SignUpResponse.documentDuplicate and emailDuplicate to put the error on the document or e-mail
   * field.
   */
  private final String code;

  $AutoValue_SignUpResponse(
      String status,
      String message,
      LoginWrapper loginWrapper,
      String code) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.loginWrapper = loginWrapper;
    this.code = code;
  }

  @Override
  public final String getStatus() {
    return status;
  }

  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public final LoginWrapper getLoginWrapper() {
    return loginWrapper;
  }

  @Override
  public final String getCode() {
    return code;
  }

  @Override
  public String toString() {
    return "SignUpResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "loginWrapper=" + loginWrapper + ", "
        + "statusText=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignUpResponse) {
      SignUpResponse that = (SignUpResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.loginWrapper == null) ? (that.getLoginWrapper() == null) : this.loginWrapper.equals(that.getLoginWrapper()))
           && ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes status, message, loginWrapper and code in that order, each step h * 1000003 ^ hash
    // with null as 0, so swapping two field values changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (this.loginWrapper == null) ? 0 : this.loginWrapper.hashCode();
    h *= 1000003;
    h ^= (this.code == null) ? 0 : this.code.hashCode();
    return h;
  }
}
