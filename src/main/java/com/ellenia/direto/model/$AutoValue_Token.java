/*
 * Holds an access token and a description with value semantics: getters return the stored fields,
 * toString prints both, and equals and hashCode compare both fields, with null treated as a value.
 */
package com.ellenia.direto.model;

abstract class $AutoValue_Token extends Token {

  private final String token;
  private final String description;

  $AutoValue_Token(
      String token,
      String description) {
    this.token = token;
    this.description = description;
  }

  @Override
    public final String getAccessToken() {
    return token;
  }

  @Override
    public final String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return "Token{"
        + "token=" + token + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters, so any Token with equal token and description
    // strings counts as equal.
    if (o instanceof Token) {
      Token that = (Token) o;
      return ((this.token == null) ? (that.getAccessToken() == null) : this.token.equals(that.getAccessToken()))
          && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the two field hashes by multiply-then-xor, counting null as 0, so equal objects
    // always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    return h;
  }

}
