/*
 * Maps CartModel onto a Realm table named class_CartModel. Each getter and setter reads or writes
 * one column of the row held in proxyState, using a column index taken from a CartModelColumnInfo.
 * The static methods build that table and the tables it links to (createTable), check an existing
 * table against the expected eight columns (validateTable), and copy plain CartModel objects into
 * a Realm, either as a new row or by overwriting the row found by id (copyOrUpdate, copy, update).
 * A proxy pulls its realm, row, column info and related state from the context in BaseRealm.h, so
 * that context must be filled before a proxy is created. Accessor names differ from column names:
 * getTotalPrice reads subtotalPrice, getCartItems reads items, getNote reads notes,
 * getScheduledTime reads scheduledTimestamp, getUpdatedAt reads timestamp, getVoucher reads
 * voucherModel and getUserLoyalty reads loyaltyModel.
 */
package io.realm;

import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.UserLoyaltyModel;
import com.ellenia.direto.model.io.VoucherModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance stands for one row. Its proxyState, columnInfo and cached items list are set up by
 * setupProxy, which every accessor calls first whenever proxyState is still null.
 */
public class CartModelRealmProxy extends CartModel
    implements CartModelRealmProxyInterface, RealmObjectProxy {

  /**
   * Holds the index of each of the eight CartModel columns in the table it was built from, so
   * accessors can address a column by number instead of by name. The indices fit only that table
   * layout, and a(ColumnInfo) overwrites all eight of them from another instance.
   */
  static final class CartModelColumnInfo extends ColumnInfo implements Cloneable {

    public long idColumn;
    public long subtotalPriceColumn;
    public long itemsColumn;
    public long notesColumn;
    public long scheduledTimestampColumn;
    public long timestampColumn;
    public long voucherModelColumn;
    public long loyaltyModelColumn;

    /**
     * Looks up each column by field name on the given table and path. Each result goes into its
     * field and also into indicesMap under the same name, and the full eight-entry map is handed
     * to a(Map) only after every entry is filled.
     */
    CartModelColumnInfo(String path, Table table) {
      Map<String, Long> indicesMap = new HashMap<String, Long>(8);
      this.idColumn = a(path, table, "CartModel", "id");
      indicesMap.put("id", idColumn);
      this.subtotalPriceColumn = a(path, table, "CartModel", "subtotalPrice");
      indicesMap.put("subtotalPrice", subtotalPriceColumn);
      this.itemsColumn = a(path, table, "CartModel", "items");
      indicesMap.put("items", itemsColumn);
      this.notesColumn = a(path, table, "CartModel", "notes");
      indicesMap.put("notes", notesColumn);
      this.scheduledTimestampColumn =
          a(path, table, "CartModel", "scheduledTimestamp");
      indicesMap.put("scheduledTimestamp", scheduledTimestampColumn);
      this.timestampColumn = a(path, table, "CartModel", "timestamp");
      indicesMap.put("timestamp", timestampColumn);
      this.voucherModelColumn = a(path, table, "CartModel", "voucherModel");
      indicesMap.put("voucherModel", voucherModelColumn);
      this.loyaltyModelColumn = a(path, table, "CartModel", "loyaltyModel");
      indicesMap.put("loyaltyModel", loyaltyModelColumn);

      a(indicesMap);
    }

    @Override
    public final void a(ColumnInfo src) {
      // The cast throws ClassCastException for any other ColumnInfo subclass, so only a
      // CartModelColumnInfo can be copied in.
      final CartModelColumnInfo source = (CartModelColumnInfo) src;
      CartModelColumnInfo dst = this;

      dst.idColumn = source.idColumn;
      dst.subtotalPriceColumn = source.subtotalPriceColumn;
      dst.itemsColumn = source.itemsColumn;
      dst.notesColumn = source.notesColumn;
      dst.scheduledTimestampColumn = source.scheduledTimestampColumn;
      dst.timestampColumn = source.timestampColumn;
      dst.voucherModelColumn = source.voucherModelColumn;
      dst.loyaltyModelColumn = source.loyaltyModelColumn;

      // Besides the eight named fields, the value src.b() returns is also passed on to a.
      a(src.b());
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
      // Narrows whatever super.a() returns to this type, so a result of any other ColumnInfo type
      // fails the cast.
      return (CartModelColumnInfo) super.a();
    }
  }

  /**
   * Names of the eight persisted fields, in the same order createTable adds the columns. The list
   * is made unmodifiable below so no caller can change it.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("subtotalPrice");
    fieldNames.add("items");
    fieldNames.add("notes");
    fieldNames.add("scheduledTimestamp");
    fieldNames.add("timestamp");
    fieldNames.add("voucherModel");
    fieldNames.add("loyaltyModel");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Taken from the thread's context in setupProxy, cast to this model's column info type.
   */
  private CartModelColumnInfo columnInfo;
  private ProxyState<CartModel> proxyState;
  /**
   * Caches the list getCartItems builds, so repeat calls return the same RealmList object instead
   * of wrapping a fresh LinkView each time.
   */
  private RealmList<CartItemModel> items;

  /**
   * The constructor reads BaseRealm.h at the moment it runs, which is why copyOrUpdate fills that
   * context first and only then calls new.
   */
  CartModelRealmProxy() {
    if (proxyState == null) {
      setupProxy();
    }
    // proxyState is always null in a fresh instance, so setupProxy has always run by the time
    // proxyState.h() is called.
    proxyState.h();
  }

  /**
   * Copies a(), b(), d() and e() of the current context into a new ProxyState for this object, and
   * the context's c() into columnInfo. The cast fails if the context was filled for another model
   * class.
   */
  private void setupProxy() {
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
    columnInfo = (CartModelColumnInfo) context.c();
    proxyState = new ProxyState<CartModel>(CartModel.class, this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public final Long getId() {
    // This is the same lazy-setup guard every accessor below uses: the first access builds
    // proxyState and columnInfo.
    if (proxyState == null) {
      setupProxy();
    }
    // proxyState.a().e() runs before every read from the row, here and in each getter.
    proxyState.a().e();
    // A null cell is checked for first and returned as null, because f reads the column as a
    // number. A stored 7 comes back as Long 7.
    if (proxyState.b().b(columnInfo.idColumn)) {
      return null;
    }
    return (java.lang.Long) proxyState.b().f(columnInfo.idColumn);
  }

  @Override
  @SuppressWarnings("cast")
  public final Double getTotalPrice() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    // Same null-first pattern as getId, but the value is read with i and boxed to Double.
    if (proxyState.b().b(columnInfo.subtotalPriceColumn)) {
      return null;
    }
    return (java.lang.Double) proxyState.b().i(columnInfo.subtotalPriceColumn);
  }

  /**
   * Writes subtotalPrice, the column getTotalPrice reads.
   */
  @Override
  public final void setTotalPrice(Double value) {
    if (proxyState == null) {
      setupProxy();
    }
    // There are two write paths. When proxyState.g() holds, the value is written through the row's
    // table at row index row.c(), but only if proxyState.c() also holds; when c() is false the
    // value is dropped without error. Otherwise proxyState.a().e() runs first and the value goes
    // to the row directly.
    if (proxyState.g()) {
      if (proxyState.c()) {
        io.realm.internal.Row row = proxyState.b();
        // On both paths null has its own call instead of being passed in as the value.
        if (value == null) {
          row.b().b(columnInfo.subtotalPriceColumn, row.c());
        } else {
          row.b().a(columnInfo.subtotalPriceColumn, row.c(), value);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.subtotalPriceColumn);
      } else {
        proxyState.b().a(columnInfo.subtotalPriceColumn, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final RealmList<CartItemModel> getCartItems() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    // use the cached value if available
    if (items != null) {
      return items;
    } else {
      // The first call wraps the LinkView of the items column in a RealmList tied to
      // proxyState.a(). The items field then keeps that list for later calls.
      io.realm.internal.LinkView linkView = proxyState.b()
          .n(columnInfo.itemsColumn);
      items = new RealmList<CartItemModel>(CartItemModel.class,
          linkView, proxyState.a());
      return items;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final void setItems(RealmList<CartItemModel> value) {
    if (proxyState == null) {
      setupProxy();
    }
    if (proxyState.g()) {
      // On the g() path the whole call is skipped when proxyState.c() is false or when 'items' is
      // listed in proxyState.d().
      if (!proxyState.c() || proxyState.d().contains("items")) {
        return;
      }
      // When value.a() is false the list is rebuilt. Null entries and entries that pass
      // RealmObject.b are kept as they are; every other entry is replaced by what realm.a(item)
      // returns, so the checks below see those results, not the caller's objects. Example: [A
      // passing b, B failing b] becomes [A, realm.a(B)].
      if (value != null && !value.a()) {
        Realm realm = (Realm) proxyState.a();
        final RealmList<CartItemModel> original = value;
        value = new RealmList<CartItemModel>();
        for (CartItemModel item : original) {
          if (item == null || RealmObject.b(item)) {
            value.a(item);
          } else {
            value.a(realm.a(item));
          }
        }
      }
    }

    // Both paths continue here, because the g() branch has no return after the rebuild.
    proxyState.a().e();
    LinkView links = proxyState.b().n(columnInfo.itemsColumn);
    // links.a() runs before the null check, so it is still called when value is null and the
    // method then returns.
    links.a();
    if (value == null) {
      return;
    }
    for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
      // Elements are checked one at a time while they are added. When an element fails, the
      // links.a(...) calls for all elements before it have already run.
      if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
        throw new IllegalArgumentException(
          "Each element of 'value' must be a valid managed object.");
        }
        // This is a reference comparison: the element's proxyState.a() must be the very object
        // this proxy's proxyState.a() returns.
        if (((RealmObjectProxy) linkedObject).i_().a() != proxyState
          .a()) {
        throw new IllegalArgumentException(
          "Each element of 'value' must belong to the same Realm.");
      }
      // What gets added is the element's row index from i_().b().c(), not the object itself.
      links.a(((RealmObjectProxy) linkedObject).i_().b()
          .c());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final String getNote() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    // There is no separate null check here; the cell is returned just as k gives it, cast to
    // String.
    return (java.lang.String) proxyState.b().k(columnInfo.notesColumn);
  }

  @Override
  public final void setNote(String value) {
    if (proxyState == null) {
      setupProxy();
    }
    // Same two write paths and separate null call as setTotalPrice, applied to the notes column.
    if (proxyState.g()) {
      if (proxyState.c()) {
        io.realm.internal.Row row = proxyState.b();
        if (value == null) {
          row.b().b(columnInfo.notesColumn, row.c());
        } else {
          row.b().b(columnInfo.notesColumn, row.c(), value);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.notesColumn);
      } else {
        proxyState.b().a(columnInfo.notesColumn, value);
      }
    }
  }

  /**
   * Reads scheduledTimestamp, the column setScheduledTime writes.
   */
  @Override
  @SuppressWarnings("cast")
  public final Long getScheduledTime() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.scheduledTimestampColumn)) {
      return null;
    }
    return (java.lang.Long) proxyState.b().f(columnInfo.scheduledTimestampColumn);
  }

  /**
   * Writes scheduledTimestamp.
   */
  @Override
  public final void setScheduledTime(Long value) {
    if (proxyState == null) {
      setupProxy();
    }
    // Same two write paths as setTotalPrice; on the g() path the value is dropped when
    // proxyState.c() is false.
    if (proxyState.g()) {
      if (proxyState.c()) {
        io.realm.internal.Row row = proxyState.b();
        if (value == null) {
          row.b().b(columnInfo.scheduledTimestampColumn, row.c());
        } else {
          row.b().b(columnInfo.scheduledTimestampColumn, row.c(), value);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.scheduledTimestampColumn);
      } else {
        proxyState.b().a(columnInfo.scheduledTimestampColumn, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final Long getUpdatedAt() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.timestampColumn)) {
      return null;
    }
    return (java.lang.Long) proxyState.b().f(columnInfo.timestampColumn);
  }

  /**
   * Writes timestamp, the column getUpdatedAt reads.
   */
  @Override
  public final void setUpdatedAt(Long value) {
    if (proxyState == null) {
      setupProxy();
    }
    // Same two write paths as setTotalPrice, applied to the timestamp column.
    if (proxyState.g()) {
      if (proxyState.c()) {
        io.realm.internal.Row row = proxyState.b();
        if (value == null) {
          row.b().b(columnInfo.timestampColumn, row.c());
        } else {
          row.b().b(columnInfo.timestampColumn, row.c(), value);
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.timestampColumn);
      } else {
        proxyState.b().a(columnInfo.timestampColumn, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final VoucherModel getVoucher() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    // For a link column the empty check is a(col) rather than b(col); an empty link gives null.
    if (proxyState.b().a(columnInfo.voucherModelColumn)) {
      return null;
    }
    // Builds a VoucherModel for the linked row index m(col) through proxyState.a().a, passing
    // false and an empty list as the last two arguments.
    return (VoucherModel) proxyState.a().a(VoucherModel.class, proxyState.b()
        .m(columnInfo.voucherModelColumn), false, Collections.<String>emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public final void setVoucher(VoucherModel value) {
    if (proxyState == null) {
      setupProxy();
    }
    if (proxyState.g()) {
      if (proxyState.c()) {
        // On the g() path the call does nothing when proxyState.c() is false or when
        // 'voucherModel' is in proxyState.d().
        if (proxyState.d().contains("voucherModel")) {
          return;
        }
        // A value that fails RealmObject.b is swapped for what the Realm's a(value) returns before
        // any check, so the link goes to that result and not to the caller's object.
        if (value != null && !RealmObject.b(value)) {
          value = ((Realm) proxyState.a()).a(value);
        }

        Row row = proxyState.b();
        // Null is written through row.o(col).
        if (value == null) {
          row.o(columnInfo.voucherModelColumn);
        } else {
          // Only RealmObject.a is checked on this path, because an object failing RealmObject.b
          // was already replaced above. The other path checks both.
          if (!RealmObject.a(value)) {
            throw new IllegalArgumentException(
              "'value' is not a valid managed object.");
          }
          if (((RealmObjectProxy) value).i_().a() != proxyState
              .a()) {
            throw new IllegalArgumentException(
              "'value' belongs to a different Realm.");
          }
          // Writes the target's row index c() into this row's cell through the table, the same way
          // the scalar setters write on this path.
          row.b().c(columnInfo.voucherModelColumn,
              row.c(), ((RealmObjectProxy) value).i_().b()
                  .c());
        }
      }
    } else {
          // On this path an object failing either check throws instead of being replaced.
          proxyState.a().e();
          if (value == null) {
              proxyState.b().o(columnInfo.voucherModelColumn);
          } else {
              if (!RealmObject.b(value) || !RealmObject.a(value)) {
                  throw new IllegalArgumentException(
                      "'value' is not a valid managed object.");
              }
              if (((RealmObjectProxy) value).i_().a() != proxyState
                  .a()) {
                  throw new IllegalArgumentException(
                      "'value' belongs to a different Realm.");
              }
              // Sets the link on the row directly, using the target's row index.
              proxyState.b().b(columnInfo.voucherModelColumn,
                  ((RealmObjectProxy) value).i_().b().c());
          }
      }
  }

  @Override
  @SuppressWarnings("cast")
  public final UserLoyaltyModel getUserLoyalty() {
    if (proxyState == null) {
      setupProxy();
    }
    proxyState.a().e();
    // Same empty-link check as getVoucher, applied to the loyaltyModel column.
    if (proxyState.b().a(columnInfo.loyaltyModelColumn)) {
      return null;
    }
    return (UserLoyaltyModel) proxyState.a().a(UserLoyaltyModel.class, proxyState.b()
        .m(columnInfo.loyaltyModelColumn), false, Collections.<String>emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public final void setUserLoyalty(UserLoyaltyModel value) {
    if (proxyState == null) {
      setupProxy();
    }
    // Mirrors setVoucher for the loyaltyModel column, with the same skip, replacement, null and
    // same-Realm rules.
    if (proxyState.g()) {
      if (proxyState.c()) {
        if (proxyState.d().contains("loyaltyModel")) {
          return;
        }
        if (value != null && !RealmObject.b(value)) {
          value = ((Realm) proxyState.a()).a(value);
        }

        Row row = proxyState.b();
        if (value == null) {
          row.o(columnInfo.loyaltyModelColumn);
        } else {
          if (!RealmObject.a(value)) {
            throw new IllegalArgumentException(
              "'value' is not a valid managed object.");
          }
          if (((RealmObjectProxy) value).i_().a() != proxyState
              .a()) {
            throw new IllegalArgumentException(
              "'value' belongs to a different Realm.");
          }
          row.b().c(columnInfo.loyaltyModelColumn,
              row.c(), ((RealmObjectProxy) value).i_().b()
                  .c());
        }
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.loyaltyModelColumn);
      } else {
        if (!RealmObject.b(value) || !RealmObject.a(value)) {
          throw new IllegalArgumentException(
              "'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).i_().a() != proxyState
            .a()) {
          throw new IllegalArgumentException(
              "'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.loyaltyModelColumn,
            ((RealmObjectProxy) value).i_().b().c());
      }
    }
  }

  /**
   * Creates class_CartModel with its eight columns in FIELD_NAMES order if it is missing. An
   * existing table is returned untouched and its layout is not checked here; validateTable does
   * that check.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_CartModel")) {
      Table table = sharedRealm.b("class_CartModel");
      // Each scalar column is added with true as its third argument. These are the same five
      // columns validateTable later requires to pass table.a.
      table.a(RealmFieldType.INTEGER, "id", true);
      table.a(RealmFieldType.DOUBLE, "subtotalPrice", true);
      // A LIST or OBJECT column is added together with its target table, so each target table is
      // first created through that model's own createTable when it is absent.
      if (!sharedRealm.a("class_CartItemModel")) {
        CartItemModelRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.LIST, "items", sharedRealm.b("class_CartItemModel"));
      table.a(RealmFieldType.STRING, "notes", true);
      table.a(RealmFieldType.INTEGER, "scheduledTimestamp", true);
      table.a(RealmFieldType.INTEGER, "timestamp", true);
      if (!sharedRealm.a("class_VoucherModel")) {
        VoucherModelRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "voucherModel", sharedRealm.b("class_VoucherModel"));
      if (!sharedRealm.a("class_UserLoyaltyModel")) {
        UserLoyaltyModelRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "loyaltyModel", sharedRealm.b("class_UserLoyaltyModel"));
      // The last two calls act on id. According to validateTable's error messages, id must be the
      // primary key (table.d()) and indexed (table.g).
      table.f(table.a("id"));
      table.b("id");
      return table;
    }
    return sharedRealm.b("class_CartModel");
  }

  /**
   * Checks an existing class_CartModel against this model and returns its column indices. Every
   * mismatch throws RealmMigrationNeededException carrying sharedRealm.b() and a message naming
   * the field.
   */
  public static CartModelColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    if (!sharedRealm.a("class_CartModel")) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "The 'CartModel' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_CartModel");
    final long columnCount = table.c();
    // Fewer than 8 columns always fails. More than 8 only logs when allowExtraColumns is true.
    // Example: with 9 columns and allowExtraColumns false the method throws; with true it logs
    // 'expected 8 but was 9' and the checks go on.
    if (columnCount != 8) {
      if (columnCount < 8) {
        throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is less than expected - expected 8 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.b("Field count is more than expected - expected 8 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is more than expected - expected 8 but was " + columnCount);
      }
    }
    // Maps each column name to its type, so each field below is looked up by name, whatever its
    // position.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.b(i), table.c(i));
    }

    // Built before the field checks, because the nullability and link checks need the resolved
    // column indices.
    final CartModelColumnInfo columnInfo = new CartModelColumnInfo(sharedRealm.b(), table);

    // Fields are checked in schema order: presence, then type, then nullability or link target.
    // The first failure ends the method.
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'id' in existing Realm file.");
    }
    if (!table.a(columnInfo.idColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // The id column must be the table's primary key column (table.d()), and it must also pass
    // table.g, which the message calls its index.
    if (table.d() != table.a("id")) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
    }
    if (!table.g(table.a("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("subtotalPrice")) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "Missing field 'subtotalPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("subtotalPrice") != RealmFieldType.DOUBLE) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Double' for field 'subtotalPrice' in existing Realm file.");
    }
    if (!table.a(columnInfo.subtotalPriceColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "Field 'subtotalPrice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'subtotalPrice' or migrate using RealmObjectSchema.setNullable().");
    }
    // For a link field the target table must exist and must match the table the column points to.
    // The error message prints both table names.
    if (!columnTypes.containsKey("items")) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "Missing field 'items'");
    }
    if (columnTypes.get("items") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'CartItemModel' for field 'items'");
    }
    if (!sharedRealm.a("class_CartItemModel")) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Missing class 'class_CartItemModel' for field 'items'");
    }
    Table itemTable = sharedRealm.b("class_CartItemModel");
    if (!table.d(columnInfo.itemsColumn).a(itemTable)) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid RealmList type for field 'items': '" + table.d(columnInfo.itemsColumn).i() + "' expected - was '" + itemTable.i() + "'");
    }
    if (!columnTypes.containsKey("notes")) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "Missing field 'notes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("notes") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'notes' in existing Realm file.");
    }
    if (!table.a(columnInfo.notesColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'notes' is required. Either set @Required to field 'notes' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("scheduledTimestamp")) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "Missing field 'scheduledTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("scheduledTimestamp") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'scheduledTimestamp' in existing Realm file.");
    }
    if (!table.a(columnInfo.scheduledTimestampColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "Field 'scheduledTimestamp' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'scheduledTimestamp' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("timestamp")) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'timestamp' in existing Realm file.");
    }
    if (!table.a(columnInfo.timestampColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "Field 'timestamp' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("voucherModel")) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "Missing field 'voucherModel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("voucherModel") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'VoucherModel' for field 'voucherModel'");
    }
    if (!sharedRealm.a("class_VoucherModel")) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Missing class 'class_VoucherModel' for field 'voucherModel'");
    }
    Table voucherTable = sharedRealm.b("class_VoucherModel");
    if (!table.d(columnInfo.voucherModelColumn).a(voucherTable)) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid RealmObject for field 'voucherModel': '" + table.d(columnInfo.voucherModelColumn).i() + "' expected - was '" + voucherTable.i() + "'");
    }
    if (!columnTypes.containsKey("loyaltyModel")) {
      throw new RealmMigrationNeededException(sharedRealm.b(),
          "Missing field 'loyaltyModel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("loyaltyModel") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'UserLoyaltyModel' for field 'loyaltyModel'");
    }
    if (!sharedRealm.a("class_UserLoyaltyModel")) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Missing class 'class_UserLoyaltyModel' for field 'loyaltyModel'");
    }
    Table loyaltyTable = sharedRealm.b("class_UserLoyaltyModel");
    if (!table.d(columnInfo.loyaltyModelColumn).a(loyaltyTable)) {
      throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid RealmObject for field 'loyaltyModel': '" + table.d(columnInfo.loyaltyModelColumn).i() + "' expected - was '" + loyaltyTable.i() + "'");
    }
    return columnInfo;
  }

  /**
   * This is the same name createTable and validateTable use; every table name in this file carries
   * the class_ prefix.
   */
  public static String getTableName() {
    return "class_CartModel";
  }

  /**
   * Returns a CartModel backed by realm. It is one of: a cached result; the input itself when it
   * already lives in a Realm with the same f(); an existing row overwritten by update, when update
   * is true and a row with the same id exists; or a new row from copy. cache maps each source
   * object to its result across the whole object graph.
   */
  public static CartModel copyOrUpdate(Realm realm, CartModel object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy whose Realm has a different c than realm is refused; the message attributes this to
    // other threads.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i_().a() != null && ((RealmObjectProxy) object).i_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // Compared by f() value with equals, not by reference, so a different Realm object with an
    // equal f() also counts.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i_().a() != null && ((RealmObjectProxy) object).i_().a().f().equals(realm.f())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CartModel) cachedRealmObject;
    } else {
      CartModel realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.c(CartModel.class);
        long pkColumnIndex = table.d();
        Number value = ((CartModelRealmProxyInterface) object).getId();
        long rowIndex;
        // A null id is looked up with table.i(pk) and a non-null id with table.c(pk, value). A
        // result of -1 means no row, and the call drops to the copy path. Example: id 42 with no
        // matching row gives -1, so canUpdate becomes false and copy inserts a new row.
        if (value == null) {
          rowIndex = table.i(pkColumnIndex);
        } else {
          rowIndex = table.c(pkColumnIndex, value.longValue());
        }
        if (rowIndex != -1L) {
          try {
            // The context must be filled before new CartModelRealmProxy(), whose constructor reads
            // it and so binds to row e(rowIndex). The finally block runs objectContext.f() even if
            // construction throws.
            objectContext.a(realm, table.e(rowIndex), realm.f.a(CartModel.class), false, Collections.<String> emptyList());
            realmObject = new CartModelRealmProxy();
            // Cached before update runs, so a link back to this object from inside the graph
            // resolves to the same proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.f();
          }
        } else {
          canUpdate = false;
        }
      }

      if (canUpdate) {
        return update(realm, realmObject, object, cache);
      } else {
        return copy(realm, object, update, cache);
      }
    }
  }

  /**
   * Inserts a new row for newObject and fills every other column from its getters. It recurses
   * into the linked items, voucher and loyalty through their own copyOrUpdate, passing the same
   * update flag.
   */
  @SuppressWarnings("cast")
  private static CartModel copy(Realm realm, CartModel newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CartModel) cachedRealmObject;
    } else {
      // The row is created with getId() as its primary key; the id column is filled only here.
      CartModel realmObject = realm.a(CartModel.class, ((CartModelRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
      // Added to the cache before any link is copied, so a cycle that reaches newObject again gets
      // this row instead of creating another one.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((CartModelRealmProxyInterface) realmObject).setTotalPrice(((CartModelRealmProxyInterface) newObject).getTotalPrice());
      RealmList<CartItemModel> itemsList = ((CartModelRealmProxyInterface) newObject).getCartItems();
      // A null source list skips this block. Each element is taken from the cache when it was
      // already copied, otherwise it is copied now, and then passed to realmItems.a.
      if (itemsList != null) {
        RealmList<CartItemModel> realmItems = ((CartModelRealmProxyInterface) realmObject).getCartItems();
        for (int i = 0; i < itemsList.size(); i++) {
          CartItemModel cachedItem = (CartItemModel) cache.get(itemsList.b(i));
          if (cachedItem != null) {
            realmItems.a(cachedItem);
          } else {
            CartItemModel copiedItem = CartItemModelRealmProxy.copyOrUpdate(realm, itemsList.b(i), update, cache);
            realmItems.a(copiedItem);
          }
        }
      }
      ((CartModelRealmProxyInterface) realmObject).setNote(((CartModelRealmProxyInterface) newObject).getNote());
      ((CartModelRealmProxyInterface) realmObject).setScheduledTime(((CartModelRealmProxyInterface) newObject).getScheduledTime());
      ((CartModelRealmProxyInterface) realmObject).setUpdatedAt(((CartModelRealmProxyInterface) newObject).getUpdatedAt());
      // A null voucher is written explicitly as null through setVoucher, and the same is done for
      // loyalty below.
      VoucherModel voucherModelObj = ((CartModelRealmProxyInterface) newObject).getVoucher();
      if (voucherModelObj != null) {
        VoucherModel cachedVoucher = (VoucherModel) cache.get(voucherModelObj);
        if (cachedVoucher != null) {
          ((CartModelRealmProxyInterface) realmObject).setVoucher(cachedVoucher);
        } else {
          VoucherModel copiedVoucher = VoucherModelRealmProxy.copyOrUpdate(realm, voucherModelObj, update, cache);
          ((CartModelRealmProxyInterface) realmObject).setVoucher(copiedVoucher);
        }
      } else {
                ((CartModelRealmProxyInterface) realmObject).setVoucher(null);
            }
      UserLoyaltyModel loyaltyModelObj = ((CartModelRealmProxyInterface) newObject).getUserLoyalty();
      if (loyaltyModelObj != null) {
        UserLoyaltyModel cachedLoyalty = (UserLoyaltyModel) cache.get(loyaltyModelObj);
        if (cachedLoyalty != null) {
          ((CartModelRealmProxyInterface) realmObject).setUserLoyalty(cachedLoyalty);
        } else {
          UserLoyaltyModel copiedLoyalty = UserLoyaltyModelRealmProxy.copyOrUpdate(realm, loyaltyModelObj, update, cache);
          ((CartModelRealmProxyInterface) realmObject).setUserLoyalty(copiedLoyalty);
        }
      } else {
                ((CartModelRealmProxyInterface) realmObject).setUserLoyalty(null);
            }
      return realmObject;
    }
  }

  /**
   * Overwrites every column except id in the existing row realmObject with newObject's values; id
   * is the key the row was found by and is left as it is. Linked objects are always copied with
   * update set to true here, whatever flag the caller passed.
   */
  private static CartModel update(Realm realm, CartModel realmObject, CartModel newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    ((CartModelRealmProxyInterface) realmObject).setTotalPrice(((CartModelRealmProxyInterface) newObject).getTotalPrice());
    RealmList<CartItemModel> itemsList = ((CartModelRealmProxyInterface) newObject).getCartItems();
    RealmList<CartItemModel> realmItems = ((CartModelRealmProxyInterface) realmObject).getCartItems();
    // Cleared before refilling, so the row's old items are dropped even when the new list is null.
    realmItems.clear();
    if (itemsList != null) {
      for (int i = 0; i < itemsList.size(); i++) {
        CartItemModel cachedItem = (CartItemModel) cache.get(itemsList.b(i));
        if (cachedItem != null) {
          realmItems.a(cachedItem);
        } else {
          realmItems.a(CartItemModelRealmProxy.copyOrUpdate(realm, itemsList.b(i), true, cache));
        }
      }
    }
    ((CartModelRealmProxyInterface) realmObject).setNote(((CartModelRealmProxyInterface) newObject).getNote());
    ((CartModelRealmProxyInterface) realmObject).setScheduledTime(((CartModelRealmProxyInterface) newObject).getScheduledTime());
    ((CartModelRealmProxyInterface) realmObject).setUpdatedAt(((CartModelRealmProxyInterface) newObject).getUpdatedAt());
    // As in copy, a null voucher or loyalty clears the link instead of keeping the old one.
    VoucherModel voucherModelObj = ((CartModelRealmProxyInterface) newObject).getVoucher();
    if (voucherModelObj != null) {
      VoucherModel cachedVoucher = (VoucherModel) cache.get(voucherModelObj);
      if (cachedVoucher != null) {
        ((CartModelRealmProxyInterface) realmObject).setVoucher(cachedVoucher);
      } else {
        ((CartModelRealmProxyInterface) realmObject).setVoucher(VoucherModelRealmProxy.copyOrUpdate(realm, voucherModelObj, true, cache));
      }
    } else {
            ((CartModelRealmProxyInterface) realmObject).setVoucher(null);
        }
    UserLoyaltyModel loyaltyModelObj = ((CartModelRealmProxyInterface) newObject).getUserLoyalty();
    if (loyaltyModelObj != null) {
      UserLoyaltyModel cachedLoyalty = (UserLoyaltyModel) cache.get(loyaltyModelObj);
      if (cachedLoyalty != null) {
        ((CartModelRealmProxyInterface) realmObject).setUserLoyalty(cachedLoyalty);
      } else {
        ((CartModelRealmProxyInterface) realmObject).setUserLoyalty(UserLoyaltyModelRealmProxy.copyOrUpdate(realm, loyaltyModelObj, true, cache));
      }
    } else {
            ((CartModelRealmProxyInterface) realmObject).setUserLoyalty(null);
        }
    return realmObject;
  }

  /**
   * Returns 'Invalid object' when RealmObject.a(this) is false, before any getter runs. Otherwise
   * each field appears in column order under its column name; items shows only its size and the
   * two links show only their class name. Example: CartModel =
   * [{id:3},{subtotalPrice:12.5},{items:RealmList<CartItemModel>[2]},{notes:null},{scheduledTimestamp:null},{timestamp:100},{voucherModel:null},{loyaltyModel:UserLoyaltyModel}].
   */
  @Override
  public String toString() {
    if (!RealmObject.a(this)) {
        return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CartModel = [");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtotalPrice:");
    stringBuilder.append(getTotalPrice() != null ? getTotalPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{items:");
    stringBuilder.append("RealmList<CartItemModel>[").append(getCartItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notes:");
    stringBuilder.append(getNote() != null ? getNote() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scheduledTimestamp:");
    stringBuilder.append(getScheduledTime() != null ? getScheduledTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timestamp:");
    stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{voucherModel:");
    stringBuilder.append(getVoucher() != null ? "VoucherModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{loyaltyModel:");
    stringBuilder.append(getUserLoyalty() != null ? "UserLoyaltyModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns proxyState as it is, without running setupProxy first.
   */
  @Override
  public final ProxyState i_() {
    return proxyState;
  }

  /**
   * Derived from the Realm's f(), the table name and the row index, the same three values equals
   * compares, so equal proxies hash alike. The row index is folded into an int by xoring its high
   * and low 32 bits. Example: with both names null and row 5, the steps are 17, 527, 16337, then
   * 31*16337+5 = 506452.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().f();
    String tableName = proxyState.b().b().i();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when both are of this exact class and share the Realm's f() value, the
   * table name and the row index, that is, they point at the same row. A plain CartModel never
   * equals a proxy, because getClass differs.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CartModelRealmProxy aCartModel = (CartModelRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aCartModel.proxyState.a().f();
    // Null-safe comparison: both values null counts as a match. The table name check below works
    // the same way.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().i();
    String otherTableName = aCartModel.proxyState.b().b().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aCartModel.proxyState.b().c()) return false;

    return true;
  }

}
