/* Stand-in for Realm's io.realm.internal.Table: one in-memory table of typed columns. Rows keep
 * their index for life; a deleted row is detached (never reused), links to it are nulled and it
 * leaves every link list. Cells: INTEGER Long, BOOLEAN Boolean, DOUBLE Double, STRING String,
 * OBJECT Long (target row), LIST List<Long> (target rows). */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Table {

    public static final long NO_MATCH = -1;
    private static final long NO_PRIMARY_KEY = -2;

    private static final class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final Table target;
        boolean indexed;

        Column(String name, RealmFieldType type, boolean nullable, Table target) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.target = target;
        }
    }

    private final SharedRealm shared;
    private final String name;
    private final List<Column> columns = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>();
    private final List<Long> stamps = new ArrayList<>();
    private long primaryKey = NO_PRIMARY_KEY;

    Table(SharedRealm shared, String name) {
        this.shared = shared;
        this.name = name;
    }

    // Schema

    /** addColumn */
    public long a(RealmFieldType type, String columnName, boolean nullable) {
        return addColumn(new Column(columnName, type, nullable, null));
    }

    /** addColumnLink (OBJECT or LIST) */
    public long a(RealmFieldType type, String columnName, Table target) {
        return addColumn(new Column(columnName, type, true, target));
    }

    private long addColumn(Column column) {
        synchronized (shared) {
            columns.add(column);
            return columns.size() - 1;
        }
    }

    /** getColumnIndex, NO_MATCH when absent */
    public long a(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    /** hasSameSchema */
    public boolean a(Table other) {
        return other.shared == shared && other.name.equals(name);
    }

    /** isColumnNullable */
    public boolean a(long columnIndex) {
        return columns.get((int) columnIndex).nullable;
    }

    /** setPrimaryKey; an empty name (as the proxies of classes without one give) removes it */
    public void b(String columnName) {
        primaryKey = columnName.isEmpty() ? NO_PRIMARY_KEY : a(columnName);
    }

    /** getColumnName */
    public String b(long columnIndex) {
        return columns.get((int) columnIndex).name;
    }

    /** getColumnCount */
    public long c() {
        return columns.size();
    }

    /** getColumnType */
    public RealmFieldType c(long columnIndex) {
        return columns.get((int) columnIndex).type;
    }

    /** getPrimaryKey: its column index, or -2 when the table has none */
    public long d() {
        return primaryKey;
    }

    /** getLinkTarget */
    public Table d(long columnIndex) {
        return columns.get((int) columnIndex).target;
    }

    /** addSearchIndex */
    public void f(long columnIndex) {
        columns.get((int) columnIndex).indexed = true;
    }

    /** hasSearchIndex */
    public boolean g(long columnIndex) {
        return columns.get((int) columnIndex).indexed;
    }

    /** getName */
    public String i() {
        return name;
    }

    // Cells

    /** setBoolean */
    public void a(long columnIndex, long rowIndex, boolean value) {
        set(columnIndex, rowIndex, value);
    }

    /** setDouble */
    public void a(long columnIndex, long rowIndex, double value) {
        set(columnIndex, rowIndex, value);
    }

    /** setNull */
    public void b(long columnIndex, long rowIndex) {
        set(columnIndex, rowIndex, null);
    }

    /** setString */
    public void b(long columnIndex, long rowIndex, String value) {
        set(columnIndex, rowIndex, value);
    }

    /** setLong */
    public void b(long columnIndex, long rowIndex, long value) {
        set(columnIndex, rowIndex, value);
    }

    /** setLink */
    public void c(long columnIndex, long rowIndex, long targetRowIndex) {
        set(columnIndex, rowIndex, targetRowIndex);
    }

    /** getUncheckedRow */
    public Row e(long rowIndex) {
        return new Row(this, rowIndex);
    }

    // Lookups

    /** findFirstString */
    public long a(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    /** findFirstLong */
    public long c(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    /** findFirstNull */
    public long i(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    private long findFirst(long columnIndex, Object value) {
        synchronized (shared) {
            for (int row = 0; row < rows.size(); row++) {
                if (rows.get(row) != null) {
                    Object cell = rows.get(row)[(int) columnIndex];
                    if (value == null ? cell == null : value.equals(cell)) {
                        return row;
                    }
                }
            }
            return NO_MATCH;
        }
    }

    // Rows, for the rest of the stand-in

    public SharedRealm getSharedRealm() {
        return shared;
    }

    /** Number of row slots, deleted ones included (row indices are below it). */
    public long size() {
        synchronized (shared) {
            return rows.size();
        }
    }

    public boolean isValid(long rowIndex) {
        synchronized (shared) {
            return rowIndex >= 0 && rowIndex < rows.size() && rows.get((int) rowIndex) != null;
        }
    }

    /** Change number of the row's last write, or -1 once deleted. */
    public long stamp(long rowIndex) {
        synchronized (shared) {
            return isValid(rowIndex) ? stamps.get((int) rowIndex) : -1;
        }
    }

    public Object get(long columnIndex, long rowIndex) {
        synchronized (shared) {
            Object[] row = row(rowIndex);
            return columnIndex < row.length ? row[(int) columnIndex] : null;
        }
    }

    /** Adds an empty row, with its primary key when the table has one (which must be new). */
    public long addRow(Object primaryKeyValue) {
        synchronized (shared) {
            shared.checkInTransaction();
            if (primaryKey != NO_PRIMARY_KEY && findFirst(primaryKey, primaryKeyValue) != NO_MATCH) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue
                        + " in " + name);
            }
            rows.add(new Object[columns.size()]);
            stamps.add(shared.nextStamp());
            long rowIndex = rows.size() - 1;
            if (primaryKey != NO_PRIMARY_KEY) {
                row(rowIndex)[(int) primaryKey] = primaryKeyValue;
            }
            return rowIndex;
        }
    }

    /** Deletes the row: links to it become null and it leaves every link list. */
    public void removeRow(long rowIndex) {
        synchronized (shared) {
            shared.checkInTransaction();
            row(rowIndex);
            rows.set((int) rowIndex, null);
            shared.nextStamp();
            for (Table table : shared.tables()) {
                for (int col = 0; col < table.columns.size(); col++) {
                    if (table.columns.get(col).target == this) {
                        table.unlink(col, rowIndex);
                    }
                }
            }
        }
    }

    /** Deletes every row. */
    public void clear() {
        synchronized (shared) {
            for (int row = 0; row < rows.size(); row++) {
                if (rows.get(row) != null) {
                    removeRow(row);
                }
            }
        }
    }

    private void unlink(int col, long targetRow) {
        boolean list = columns.get(col).type == RealmFieldType.LIST;
        for (int row = 0; row < rows.size(); row++) {
            Object[] cells = rows.get(row);
            if (cells == null || cells[col] == null) {
                continue;
            }
            if (list ? ((List<?>) cells[col]).removeIf(r -> (Long) r == targetRow) : (Long) cells[col] == targetRow) {
                if (!list) {
                    cells[col] = null;
                }
                stamps.set(row, shared.nextStamp());
            }
        }
    }

    private Object[] row(long rowIndex) {
        if (!isValid(rowIndex)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        Object[] row = rows.get((int) rowIndex);
        if (row.length < columns.size()) {
            row = Arrays.copyOf(row, columns.size());
            rows.set((int) rowIndex, row);
        }
        return row;
    }

    void set(long columnIndex, long rowIndex, Object value) {
        synchronized (shared) {
            shared.checkInTransaction();
            row(rowIndex)[(int) columnIndex] = value;
            stamps.set((int) rowIndex, shared.nextStamp());
        }
    }

    /** The row's link list (target row indices), made empty on first use. */
    @SuppressWarnings("unchecked")
    List<Long> linkList(long columnIndex, long rowIndex) {
        synchronized (shared) {
            Object[] row = row(rowIndex);
            if (row[(int) columnIndex] == null) {
                row[(int) columnIndex] = new ArrayList<Long>();
            }
            return (List<Long>) row[(int) columnIndex];
        }
    }

    void touch(long rowIndex) {
        synchronized (shared) {
            shared.checkInTransaction();
            stamps.set((int) rowIndex, shared.nextStamp());
        }
    }
}
