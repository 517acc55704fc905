/*
 * Immutable value holder for a user's ten string properties. The constructor stores each argument
 * as given and the final getters return them. toString, equals and hashCode are all built from the
 * same ten fields in the same order. No field is checked, so any of them may be null, and every
 * comparison and hash step handles null explicitly.
 */
package com.ellenia.direto.model;

abstract class $$AutoValue_User extends User {

  final String email;

  final String id;

  final String document;

  final String firstName;

  final String lastName;

  final String telephone;

  final String birthDate;

  final String password;

  final String description;

  final String facebookId;

  $$AutoValue_User(
      String email,
      String id,
      String document,
      String firstName,
      String lastName,
      String telephone,
      String birthDate,
      String password,
      String description,
      String facebookId) {
    // Arguments are assigned without null checks, so a null here never throws; it only shows up
    // later as a null getter result.
    this.email = email;
    this.id = id;
    this.document = document;
    this.firstName = firstName;
    this.lastName = lastName;
    this.telephone = telephone;
    this.birthDate = birthDate;
    this.password = password;
    this.description = description;
    this.facebookId = facebookId;
  }

  @Override
  public final String getEmail() {
    return email;
  }

  @Override
  public final String getId() {
    return id;
  }

  @Override
  public final String getDocument() {
    return document;
  }

  @Override
  public final String getFirstName() {
    return firstName;
  }

  @Override
  public final String getLastName() {
    return lastName;
  }

  @Override
  public final String getTelephone() {
    return telephone;
  }

  @Override
  public final String getBirthDate() {
    return birthDate;
  }

  @Override
  public final String getPassword() {
    return password;
  }

  @Override
  public final String getDescription() {
    return description;
  }

  @Override
  public final String getFacebookId() {
    return facebookId;
  }

  @Override
  public String toString() {
    // Multi-word properties get snake_case labels, and null fields print as the text null. For
    // example, a user with firstName "A" prints first_name=A.
    return "User{"
        + "email=" + email + ", "
        + "id=" + id + ", "
        + "document=" + document + ", "
        + "first_name=" + firstName + ", "
        + "last_name=" + lastName + ", "
        + "telephone=" + telephone + ", "
        + "birth_date=" + birthDate + ", "
        + "password=" + password + ", "
        + "description=" + description + ", "
        + "facebook_id=" + facebookId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through its getters, not its fields, so any User subclass compares
    // equal when all ten values match, with null matching only null.
    if (o instanceof User) {
      User that = (User) o;
      // Fields are compared in declaration order, and the && chain stops at the first mismatch.
      return ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()))
           && ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.document == null) ? (that.getDocument() == null) : this.document.equals(that.getDocument()))
           && ((this.firstName == null) ? (that.getFirstName() == null) : this.firstName.equals(that.getFirstName()))
           && ((this.lastName == null) ? (that.getLastName() == null) : this.lastName.equals(that.getLastName()))
           && ((this.telephone == null) ? (that.getTelephone() == null) : this.telephone.equals(that.getTelephone()))
           && ((this.birthDate == null) ? (that.getBirthDate() == null) : this.birthDate.equals(that.getBirthDate()))
           && ((this.password == null) ? (that.getPassword() == null) : this.password.equals(that.getPassword()))
           && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
           && ((this.facebookId == null) ? (that.getFacebookId() == null) : this.facebookId.equals(that.getFacebookId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1000003 and XORs in each field's hash (0 for null), multiplying by 1000003 between
    // fields with int overflow wrapping, so field order changes the result. A user with all ten
    // fields null hashes to 1000003 to the tenth power, wrapped to 32 bits.
    int h = 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (document == null) ? 0 : document.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (telephone == null) ? 0 : telephone.hashCode();
    h *= 1000003;
    h ^= (birthDate == null) ? 0 : birthDate.hashCode();
    h *= 1000003;
    h ^= (password == null) ? 0 : password.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (facebookId == null) ? 0 : facebookId.hashCode();
    return h;
  }

}
