/* Stand-in for Realm's io.realm.RealmSchema: the column info of each model class of a Realm. */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class RealmSchema {

    private final RealmCache cache;

    RealmSchema(RealmCache cache) {
        this.cache = cache;
    }

    /** getColumnInfo */
    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = cache.columnInfos.get(clazz);
        if (columnInfo == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return columnInfo;
    }
}
