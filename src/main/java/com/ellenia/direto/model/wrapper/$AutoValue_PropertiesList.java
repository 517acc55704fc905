/*
 * Wraps one list of Property values, kept as the reference given, so later changes to that list
 * show through getProperties, equals and hashCode.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.Property;

import java.util.List;

abstract class $AutoValue_PropertiesList extends PropertiesList {

  private final List<Property> properties;

  $AutoValue_PropertiesList(
      List<Property> properties) {
    this.properties = properties;
  }

  @Override
  public final List<Property> getProperties() {
    return properties;
  }

  @Override
  public String toString() {
    return "PropertiesList{"
        + "properties=" + properties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertiesList) {
      PropertiesList that = (PropertiesList) o;
      return ((this.properties == null) ? (that.getProperties() == null) : this.properties.equals(that.getProperties()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list hashes as 1 * 1000003 ^ 0 = 1000003. Otherwise the list's own hash, which
    // depends on element order, is mixed in.
    h ^= (this.properties == null) ? 0 : this.properties.hashCode();
    return h;
  }
}
