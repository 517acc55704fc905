/* Stand-in for Realm's io.realm.internal.LinkView: the link list of one row's LIST column, as
 * target row indices of the column's target table. */
package io.realm.internal;

/**
 * Reads and edits one row's link list while holding the store's SharedRealm as a lock, touching
 * the owning row after each edit.
 */
public class LinkView {

    private final Table table;
    private final long columnIndex;
    private final long rowIndex;

    LinkView(Table table, long columnIndex, long rowIndex) {
        this.table = table;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
    }

    /** clear */
    public void a() {
        synchronized (table.getSharedRealm()) {
            table.linkList(columnIndex, rowIndex).clear();
            table.touch(rowIndex);
        }
    }

    /** add: links the target row at the end */
    public void a(long targetRowIndex) {
        insert(size(), targetRowIndex);
    }

    public int size() {
        synchronized (table.getSharedRealm()) {
            return table.linkList(columnIndex, rowIndex).size();
        }
    }

    public long getTargetRowIndex(int position) {
        synchronized (table.getSharedRealm()) {
            return table.linkList(columnIndex, rowIndex).get(position);
        }
    }

    public void insert(int position, long targetRowIndex) {
        synchronized (table.getSharedRealm()) {
            table.getSharedRealm().checkInTransaction();
            table.linkList(columnIndex, rowIndex).add(position, targetRowIndex);
            table.touch(rowIndex);
        }
    }

    public void set(int position, long targetRowIndex) {
        synchronized (table.getSharedRealm()) {
            table.getSharedRealm().checkInTransaction();
            table.linkList(columnIndex, rowIndex).set(position, targetRowIndex);
            table.touch(rowIndex);
        }
    }

    public void remove(int position) {
        synchronized (table.getSharedRealm()) {
            table.getSharedRealm().checkInTransaction();
            table.linkList(columnIndex, rowIndex).remove(position);
            table.touch(rowIndex);
        }
    }

    public boolean isAttached() {
        return table.isValid(rowIndex);
    }
}
