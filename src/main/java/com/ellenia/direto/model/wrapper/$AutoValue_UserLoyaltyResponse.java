/*
 * Value object for a UserLoyaltyResponse: a required status plus an optional message and
 * UserLoyalty. The constructor is the only place the fields are set, and the getters are final, so
 * subclasses cannot change what they return. equals, hashCode and toString all read the same three
 * fields.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.UserLoyalty;

abstract class $AutoValue_UserLoyaltyResponse extends UserLoyaltyResponse {
  private final String status;
  private final String message;
  private final UserLoyalty data;

  $AutoValue_UserLoyaltyResponse(
      String status,
      String message,
      UserLoyalty userLoyalty) {
    // A null status throws before any field is assigned, so no instance ever holds one.
    if (status == null) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
      this.message = message;
      this.data = userLoyalty;
    }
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
  public final UserLoyalty getUserLoyalty() {
    return data;
  }

  @Override
  public String toString() {
    return "UserLoyaltyResponse{"
        + "status=" + status + ", "
        + "message=" + message + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserLoyaltyResponse) {
      UserLoyaltyResponse that = (UserLoyaltyResponse) o;
      // status needs no null guard because the constructor ruled it out; message and data each
      // match another value only if both are null or both are equal.
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getUserLoyalty() == null) : this.data.equals(that.getUserLoyalty()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (this.data == null) ? 0 : this.data.hashCode();
    return h;
  }

}
