/*
 * Immutable response envelope holding a required status, an optional message and an optional
 * CardsList payload exposed through getCardsList.
 */
package com.ellenia.direto.model.wrapper;

abstract class $AutoValue_CardsResponse extends CardsResponse {

  private final String status;
  private final String message;
  private final CardsList data;

  $AutoValue_CardsResponse(
      String status,
      String message,
      CardsList data) {
    // Guarding status here lets equals and hashCode below call status methods directly.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.message = message;
    this.data = data;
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
  public final CardsList getCardsList() {
    return data;
  }

  @Override
  public String toString() {
    return "CardsResponse{"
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
    if (o instanceof CardsResponse) {
      CardsResponse that = (CardsResponse) o;
      return (this.status.equals(that.getStatus()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.data == null) ? (that.getCardsList() == null) : this.data.equals(that.getCardsList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with 0 for a
    // null message or data, and int overflow simply wraps; field order matters, so swapping
    // message and data would change the result.
    int h = 1;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    return h;
  }

}
