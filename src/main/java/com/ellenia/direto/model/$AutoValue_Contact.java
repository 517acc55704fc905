/*
 * Holds five required contact values and gives them value semantics. The constructor rejects any
 * null with a NullPointerException naming the field. equals, hashCode and toString all cover the
 * same five fields. Unlike the other model classes here, it carries no Gson adapter.
 */
package com.ellenia.direto.model;

abstract class $AutoValue_Contact extends Contact {
    private final String doc;
    private final String email;
    private final String name;
    private final Boolean signup;
    private final String telephone;

    $AutoValue_Contact(final String doc, final String email, final String name, final Boolean signup, final String telephone) {
        // Checks run field by field in order, so when both doc and email are null the exception
        // reports doc.
        if (doc == null) {
            throw new NullPointerException("Null doc");
        }
        this.doc = doc;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (signup == null) {
            throw new NullPointerException("Null signup");
        }
        this.signup = signup;
        if (telephone == null) {
            throw new NullPointerException("Null telephone");
        }
        this.telephone = telephone;
    }

    @Override
    public final String getDocument() {
        return this.doc;
    }

    @Override
    public final String getEmail() {
        return this.email;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Boolean isSignup() {
        return this.signup;
    }

    @Override
    public final String getTelephone() {
        return this.telephone;
    }

    @Override
    public String toString() {
        return "Contact{doc=" + this.doc + ", email=" + this.email + ", name=" + this.name + ", signup=" + this.signup + ", telephone=" + this.telephone + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the other object's getters, so any Contact implementation with
        // equal values counts as equal, not only this class.
        if (o instanceof Contact) {
            final Contact contact = (Contact)o;
            return this.doc.equals(contact.getDocument()) && this.email.equals(contact.getEmail()) && this.name.equals(contact.getName()) && this.signup.equals(contact.isSignup()) && this.telephone.equals(contact.getTelephone());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 1000003, letting int overflow wrap, then XORs
        // in the next field's hash, so field order changes the result. No null checks are needed
        // because the constructor forbids nulls.
        return ((((this.doc.hashCode() ^ 0xF4243) * 1000003 ^ this.email.hashCode()) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.signup.hashCode()) * 1000003 ^ this.telephone.hashCode();
    }
}
