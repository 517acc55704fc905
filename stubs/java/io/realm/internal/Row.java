/* Stand-in for Realm's io.realm.internal.Row (and UncheckedRow): one row of a Table, read and
 * written by column index. */
package io.realm.internal;

/**
 * Reads and writes one row's cells by column index, passing each call to its Table at this row's
 * index; getLink returns the target row index stored in the cell.
 */
public class Row {

    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    /** getTable */
    public Table b() {
        return table;
    }

    /** getIndex */
    public long c() {
        return index;
    }

    public boolean isAttached() {
        return table.isValid(index);
    }

    /** isNull */
    public boolean b(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    /** isNullLink */
    public boolean a(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    /** getLong */
    public long f(long columnIndex) {
        return (Long) table.get(columnIndex, index);
    }

    /** getBoolean */
    public boolean g(long columnIndex) {
        return (Boolean) table.get(columnIndex, index);
    }

    /** getDouble */
    public double i(long columnIndex) {
        return (Double) table.get(columnIndex, index);
    }

    /** getString */
    public String k(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    /** getLink: the target row index */
    public long m(long columnIndex) {
        return (Long) table.get(columnIndex, index);
    }

    /** getLinkList */
    public LinkView n(long columnIndex) {
        return new LinkView(table, columnIndex, index);
    }

    /** setString */
    public void a(long columnIndex, String value) {
        table.set(columnIndex, index, value);
    }

    /** setBoolean */
    public void a(long columnIndex, boolean value) {
        table.set(columnIndex, index, value);
    }

    /** setDouble */
    public void a(long columnIndex, double value) {
        table.set(columnIndex, index, value);
    }

    /** setLong */
    public void a(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    /** setLink */
    public void b(long columnIndex, long targetRowIndex) {
        table.set(columnIndex, index, targetRowIndex);
    }

    /** setNull */
    public void c(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    /** nullifyLink */
    public void o(long columnIndex) {
        table.set(columnIndex, index, null);
    }
}
