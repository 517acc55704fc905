package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_LoginResponse extends LoginResponse {

  private final String status;
  private final String message2;
  private final LoginWrapper loginWrapper;
  private final String message;

  $AutoValue_LoginResponse(
      String status,
      String message2,
      LoginWrapper loginWrapper,
      String message) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message2 = message2;
    this.loginWrapper = loginWrapper;
    this.message = message;
  }

  @Override
  public final String getStatus() {
    return status;
  }

  @Override
  public final String getMessageText() {
    return message2;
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
        + "message2=" + message2 + ", "
        + "loginWrapper=" + loginWrapper + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginResponse) {
      LoginResponse that = (LoginResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message2 == null) ? (that.getMessageText() == null) : this.message2.equals(that.getMessageText()))
           && ((this.loginWrapper == null) ? (that.getLoginWrapper() == null) : this.loginWrapper.equals(that.getLoginWrapper()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.message2 == null) ? 0 : this.message2.hashCode();
    h *= 1000003;
    h ^= (this.loginWrapper == null) ? 0 : this.loginWrapper.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    return h;
  }
}
