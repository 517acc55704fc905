// Stand-in for Google Play services' Smart Lock Credential: an id (the e-mail), a name and a password.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

public final class Credential implements Parcelable {
    private final String id;
    private final String name;
    private final String password;

    Credential(String id, String name, String password) {
        this.id = id;
        this.name = name;
        this.password = password;
    }

    // getId()
    public String a() {
        return id;
    }

    // getName()
    public String b() {
        return name;
    }

    // getPassword()
    public String c() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(password);
    }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel in) {
            return new Credential(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };

    public static final class Builder {
        private final String id;
        private String password;

        public Builder(String id) {
            this.id = id;
        }

        // setPassword
        public Builder b(String password) {
            this.password = password;
            return this;
        }

        public Credential build() {
            // The name is always null, since this builder has no name setter, unlike Play
            // services' Credential.Builder, which offers setName.
            return new Credential(id, null, password);
        }
    }
}
