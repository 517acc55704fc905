/* Stand-in for Realm's io.realm.internal.ColumnInfo: base of the proxies' XColumnInfo, the column
 * indices of one model's table. */
package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Map;

/**
 * Resolves a column name to its index on a table, throwing RealmMigrationNeededException for a
 * name the table lacks.
 */
public abstract class ColumnInfo implements Cloneable {

    private Map<String, Long> indicesMap;

    /** getValidColumnIndex */
    protected final long a(String realmPath, Table table, String className, String columnName) {
        long columnIndex = table.a(columnName);
        if (columnIndex == Table.NO_MATCH) {
            throw new RealmMigrationNeededException(realmPath,
                    "Field '" + columnName + "' not found for type " + className);
        }
        return columnIndex;
    }

    /** getIndicesMap */
    public Map<String, Long> b() {
        return indicesMap;
    }

    /** setIndicesMap */
    protected final void a(Map<String, Long> indicesMap) {
        this.indicesMap = indicesMap;
    }

    /** copyColumnInfoFrom */
    public abstract void a(ColumnInfo other);

    /** clone */
    protected ColumnInfo a() {
        try {
            return (ColumnInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
