/*
 * Holds an order's twenty-one values and converts them to and from JSON through Gson's streaming
 * API. The constructor passes each value unchanged to the parent class. GsonTypeAdapter resolves
 * one delegate adapter per field from the Gson instance it is built with. Its write emits a JSON
 * object containing only the non-null values. Its read collects keys into locals and then builds a
 * new AutoValue_Order in a single call. Absent keys and JSON nulls leave the matching value null,
 * and unknown keys are ignored, so partial objects need no special handling.
 */
package com.ellenia.direto.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

final class AutoValue_Order extends $AutoValue_Order {
  /**
   * The parent constructor takes the arguments in this same positional order, and read passes its
   * locals in this order too. Adding or reordering a parameter therefore means changing the call
   * in read to match, or values land in the wrong fields.
   */
  AutoValue_Order(
      final Integer isFromAdmin,
      final Long id,
      final Address address,
      final Contact contact,
      final Invoice invoice,
      final Integer hasReward,
      final List<Item> items,
      final String notes,
      final Payment payment,
      final Voucher voucher,
      final String status,
      final Date createdDate,
      final Date approvedTime,
      final String type,
      final Boolean isOnlinePayment,
      final Integer isTakeout,
      final Boolean isScheduled,
      final String formattedTotal,
      final String formattedDeliveryFee,
      final String textItems,
      final String originalStatus) {
    super(
        isFromAdmin,
        id,
        address,
        contact,
        invoice,
        hasReward,
        items,
        notes,
        payment,
        voucher,
        status,
        createdDate,
        approvedTime,
        type,
        isOnlinePayment,
        isTakeout,
        isScheduled,
        formattedTotal,
        formattedDeliveryFee,
        textItems,
        originalStatus);
  }

  /**
   * Streams an Order to and from a JSON object. Each getter is written under its snake_case key,
   * for example getIsFromAdmin() as "is_from_admin", and read back from the same key. The
   * key-to-field pairing in write and in read must stay identical, or a round trip puts values in
   * the wrong fields.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Order> {
    /**
     * Each field is the delegate for one JSON key. All are resolved once in the constructor and
     * reused by every write and read call. Several share a type, such as the seven String
     * delegates, yet each key keeps its own field.
     */
    private final TypeAdapter<Integer> isFromAdminAdapter;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Address> addressAdapter;
    private final TypeAdapter<Contact> contactAdapter;
    private final TypeAdapter<Invoice> invoiceAdapter;
    private final TypeAdapter<Integer> hasRewardAdapter;
    private final TypeAdapter<List<Item>> itemsAdapter;
    private final TypeAdapter<String> notesAdapter;
    private final TypeAdapter<Payment> paymentAdapter;
    private final TypeAdapter<Voucher> voucherAdapter;
    private final TypeAdapter<String> statusAdapter;
    /**
     * This field is named after the JSON key "created" rather than the getter getCreatedDate(). It
     * is the one pairing here that does not follow the snake_case-of-getter pattern.
     */
    private final TypeAdapter<Date> createdAdapter;
    private final TypeAdapter<Date> approvedTimeAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<Boolean> isOnlinePaymentAdapter;
    private final TypeAdapter<Integer> isTakeoutAdapter;
    private final TypeAdapter<Boolean> isScheduledAdapter;
    private final TypeAdapter<String> formattedTotalAdapter;
    private final TypeAdapter<String> formattedDeliveryFeeAdapter;
    private final TypeAdapter<String> textItemsAdapter;
    private final TypeAdapter<String> originalStatusAdapter;

    /**
     * Nested Address, Contact, Invoice, Payment, Voucher, Item and Date values are formatted
     * entirely by whatever adapters the given Gson instance supplies for those types.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.isFromAdminAdapter = gson.getAdapter(Integer.class);
      this.idAdapter = gson.getAdapter(Long.class);
      this.addressAdapter = gson.getAdapter(Address.class);
      this.contactAdapter = gson.getAdapter(Contact.class);
      this.invoiceAdapter = gson.getAdapter(Invoice.class);
      this.hasRewardAdapter = gson.getAdapter(Integer.class);
      // An anonymous TypeToken subclass keeps the full List<Item> type, which a class literal
      // cannot express because of erasure. This lets Gson choose an adapter for the Item elements
      // rather than treating them as plain objects.
      this.itemsAdapter = gson.getAdapter(new TypeToken<List<Item>>() {});
      this.notesAdapter = gson.getAdapter(String.class);
      this.paymentAdapter = gson.getAdapter(Payment.class);
      this.voucherAdapter = gson.getAdapter(Voucher.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.createdAdapter = gson.getAdapter(Date.class);
      this.approvedTimeAdapter = gson.getAdapter(Date.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.isOnlinePaymentAdapter = gson.getAdapter(Boolean.class);
      this.isTakeoutAdapter = gson.getAdapter(Integer.class);
      this.isScheduledAdapter = gson.getAdapter(Boolean.class);
      this.formattedTotalAdapter = gson.getAdapter(String.class);
      this.formattedDeliveryFeeAdapter = gson.getAdapter(String.class);
      this.textItemsAdapter = gson.getAdapter(String.class);
      this.originalStatusAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(final JsonWriter out, final Order value) throws IOException {
      // Keys go out in a fixed order, but read accepts them in any order, so this order only
      // affects the output text.
      out.beginObject();
      // A null getter drops both the key and its value instead of writing "is_from_admin": null.
      // Because read treats a missing key as null, a round trip keeps the nulls. For example, an
      // Order with only id 7 set writes {"id":7}.
      if (value.getIsFromAdmin() != null)  {
        out.name("is_from_admin");
        this.isFromAdminAdapter.write(out, value.getIsFromAdmin());
      }
      if (value.getId() != null)  {
        out.name("id");
        this.idAdapter.write(out, value.getId());
      }
      if (value.getAddress() != null)  {
        out.name("address");
        this.addressAdapter.write(out, value.getAddress());
      }
      if (value.getContact() != null)  {
        out.name("contact");
        this.contactAdapter.write(out, value.getContact());
      }
      if (value.getInvoice() != null)  {
        out.name("invoice");
        this.invoiceAdapter.write(out, value.getInvoice());
      }
      if (value.getHasReward() != null)  {
        out.name("has_reward");
        this.hasRewardAdapter.write(out, value.getHasReward());
      }
      if (value.getItems() != null)  {
        out.name("items");
        this.itemsAdapter.write(out, value.getItems());
      }
      if (value.getNotes() != null)  {
        out.name("notes");
        this.notesAdapter.write(out, value.getNotes());
      }
      if (value.getPayment() != null)  {
        out.name("payment");
        this.paymentAdapter.write(out, value.getPayment());
      }
      if (value.getVoucher() != null)  {
        out.name("voucher");
        this.voucherAdapter.write(out, value.getVoucher());
      }
      if (value.getStatus() != null)  {
        out.name("status");
        this.statusAdapter.write(out, value.getStatus());
      }
      // The key here is "created", not "created_date", and read's case "created" must keep
      // matching it.
      if (value.getCreatedDate() != null)  {
        out.name("created");
        this.createdAdapter.write(out, value.getCreatedDate());
      }
      if (value.getApprovedTime() != null)  {
        out.name("approved_time");
        this.approvedTimeAdapter.write(out, value.getApprovedTime());
      }
      if (value.getType() != null)  {
        out.name("type");
        this.typeAdapter.write(out, value.getType());
      }
      // The two Boolean getters are isOnlinePayment() and isScheduled(), with no get prefix.
      // isTakeout, by contrast, stays an Integer behind getIsTakeout().
      if (value.isOnlinePayment() != null)  {
        out.name("is_online_payment");
        this.isOnlinePaymentAdapter.write(out, value.isOnlinePayment());
      }
      if (value.getIsTakeout() != null)  {
        out.name("is_takeout");
        this.isTakeoutAdapter.write(out, value.getIsTakeout());
      }
      if (value.isScheduled() != null)  {
        out.name("is_scheduled");
        this.isScheduledAdapter.write(out, value.isScheduled());
      }
      if (value.getFormattedTotal() != null)  {
        out.name("formatted_total");
        this.formattedTotalAdapter.write(out, value.getFormattedTotal());
      }
      if (value.getFormattedDeliveryFee() != null)  {
        out.name("formatted_delivery_fee");
        this.formattedDeliveryFeeAdapter.write(out, value.getFormattedDeliveryFee());
      }
      if (value.getTextItems() != null)  {
        out.name("text_items");
        this.textItemsAdapter.write(out, value.getTextItems());
      }
      if (value.getOriginalStatus() != null)  {
        out.name("original_status");
        this.originalStatusAdapter.write(out, value.getOriginalStatus());
      }
      out.endObject();
    }

    @Override
    public Order read(final JsonReader in) throws IOException {
      // Every local starts null, so any key missing from the input reaches the constructor as
      // null.
      Integer isFromAdmin = null;
      Long id = null;
      Address address = null;
      Contact contact = null;
      Invoice invoice = null;
      Integer hasReward = null;
      List<Item> items = null;
      String notes = null;
      Payment payment = null;
      Voucher voucher = null;
      String status = null;
      Date createdDate = null;
      Date approvedTime = null;
      String type = null;
      Boolean isOnlinePayment = null;
      Integer isTakeout = null;
      Boolean isScheduled = null;
      String formattedTotal = null;
      String formattedDeliveryFee = null;
      String textItems = null;
      String originalStatus = null;
      in.beginObject();
      // Keys may arrive in any order. A key seen twice overwrites its local, so its last
      // occurrence wins.
      while (in.hasNext()) {
        final String name = in.nextName();
        // A JSON null is consumed here before the switch, whether or not the key is known, so no
        // delegate adapter is handed a null token. The local keeps whatever it already held, which
        // is null unless the key appeared earlier.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name) {
          case "is_from_admin":
            isFromAdmin = this.isFromAdminAdapter.read(in);
            // continue moves on to the next key. Without it, control would fall into the next case
            // and read another value from the stream into the wrong local.
            continue;
          case "id":
            id = this.idAdapter.read(in);
            continue;
          case "address":
            address = this.addressAdapter.read(in);
            continue;
          case "contact":
            contact = this.contactAdapter.read(in);
            continue;
          case "invoice":
            invoice = this.invoiceAdapter.read(in);
            continue;
          case "has_reward":
            hasReward = this.hasRewardAdapter.read(in);
            continue;
          case "items":
            items = this.itemsAdapter.read(in);
            continue;
          case "notes":
            notes = this.notesAdapter.read(in);
            continue;
          case "payment":
            payment = this.paymentAdapter.read(in);
            continue;
          case "voucher":
            voucher = this.voucherAdapter.read(in);
            continue;
          case "status":
            status = this.statusAdapter.read(in);
            continue;
          case "created":
            createdDate = this.createdAdapter.read(in);
            continue;
          case "approved_time":
            approvedTime = this.approvedTimeAdapter.read(in);
            continue;
          case "type":
            type = this.typeAdapter.read(in);
            continue;
          case "is_online_payment":
            isOnlinePayment = this.isOnlinePaymentAdapter.read(in);
            continue;
          case "is_takeout":
            isTakeout = this.isTakeoutAdapter.read(in);
            continue;
          case "is_scheduled":
            isScheduled = this.isScheduledAdapter.read(in);
            continue;
          case "formatted_total":
            formattedTotal = this.formattedTotalAdapter.read(in);
            continue;
          case "formatted_delivery_fee":
            formattedDeliveryFee = this.formattedDeliveryFeeAdapter.read(in);
            continue;
          case "text_items":
            textItems = this.textItemsAdapter.read(in);
            continue;
          case "original_status":
            originalStatus = this.originalStatusAdapter.read(in);
            continue;
          // An unknown key has its whole value skipped, including any nested object or array, so
          // extra fields do not break parsing.
          default:
            in.skipValue();
        }
      }
      // This consumes the closing brace, leaving the reader positioned after the object for
      // whatever encloses it.
      in.endObject();
      return new AutoValue_Order(
          isFromAdmin,
          id,
          address,
          contact,
          invoice,
          hasReward,
          items,
          notes,
          payment,
          voucher,
          status,
          createdDate,
          approvedTime,
          type,
          isOnlinePayment,
          isTakeout,
          isScheduled,
          formattedTotal,
          formattedDeliveryFee,
          textItems,
          originalStatus);
    }
  }
}
