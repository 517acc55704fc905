/*
 * Picks a Gson TypeAdapter for the app's model and response types by testing the requested raw
 * type against each known class in a fixed order and returning the adapter that class's static
 * factory method builds. Gson hands each type it needs to create(); when nothing matches, the null
 * result tells Gson to try its other factories or its built-in adapters. Each model adapter
 * receives the same Gson instance, so when it reads a nested field type, the lookup can come back
 * into this method. No state is kept between calls; every match builds a fresh adapter.
 */
package com.ellenia.direto.base;

import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.AvailableDay;
import com.ellenia.direto.model.Brand;
import com.ellenia.direto.model.BusinessHour;
import com.ellenia.direto.model.BusinessHourShift;
import com.ellenia.direto.model.Card;
import com.ellenia.direto.model.Category;
import com.ellenia.direto.model.Contact;
import com.ellenia.direto.model.DeliveryFee;
import com.ellenia.direto.model.Invoice;
import com.ellenia.direto.model.Item;
import com.ellenia.direto.model.LoyaltyProgram;
import com.ellenia.direto.model.Option;
import com.ellenia.direto.model.Order;
import com.ellenia.direto.model.Payment;
import com.ellenia.direto.model.PaymentMethod;
import com.ellenia.direto.model.Property;
import com.ellenia.direto.model.Store;
import com.ellenia.direto.model.StoreSettings;
import com.ellenia.direto.model.Token;
import com.ellenia.direto.model.User;
import com.ellenia.direto.model.UserAddress;
import com.ellenia.direto.model.UserLoyalty;
import com.ellenia.direto.model.Voucher;
import com.ellenia.direto.model.wrapper.AddressResponse;
import com.ellenia.direto.model.wrapper.AddressWrapper;
import com.ellenia.direto.model.wrapper.AddressesListWrapper;
import com.ellenia.direto.model.wrapper.AddressesResponse;
import com.ellenia.direto.model.wrapper.AutoCompleteDetailResponse;
import com.ellenia.direto.model.wrapper.AutoCompleteDetailWrapper;
import com.ellenia.direto.model.wrapper.AutoCompletePrediction;
import com.ellenia.direto.model.wrapper.AutoCompleteResponse;
import com.ellenia.direto.model.wrapper.AvailableDaysWrapper;
import com.ellenia.direto.model.wrapper.BrandInfoResponse;
import com.ellenia.direto.model.wrapper.BrandWrapper;
import com.ellenia.direto.model.wrapper.BusinessHoursList;
import com.ellenia.direto.model.wrapper.BusinessHoursResponse;
import com.ellenia.direto.model.wrapper.CardsList;
import com.ellenia.direto.model.wrapper.CardsResponse;
import com.ellenia.direto.model.wrapper.CategoriesList;
import com.ellenia.direto.model.wrapper.CategoriesResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeeByLatLngResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeeByLatLngWrapper;
import com.ellenia.direto.model.wrapper.DeliveryFeesList;
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse;
import com.ellenia.direto.model.wrapper.GeocodingAddressComponent;
import com.ellenia.direto.model.wrapper.GeocodingAddressWrapper;
import com.ellenia.direto.model.wrapper.GeocodingGeometryWrapper;
import com.ellenia.direto.model.wrapper.GeocodingLocation;
import com.ellenia.direto.model.wrapper.GeocodingResponse;
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse;
import com.ellenia.direto.model.wrapper.ItemsList;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.LoginWrapper;
import com.ellenia.direto.model.wrapper.LogoutResponse;
import com.ellenia.direto.model.wrapper.LoyaltyProgramsList;
import com.ellenia.direto.model.wrapper.LoyaltyResponse;
import com.ellenia.direto.model.wrapper.NearestStoreResponse;
import com.ellenia.direto.model.wrapper.OrderSchedulingHoursResponse;
import com.ellenia.direto.model.wrapper.PaymentMethodsList;
import com.ellenia.direto.model.wrapper.PaymentMethodsResponse;
import com.ellenia.direto.model.wrapper.PropertiesList;
import com.ellenia.direto.model.wrapper.ResetPasswordResponse;
import com.ellenia.direto.model.wrapper.SignUpResponse;
import com.ellenia.direto.model.wrapper.SimpleResponse;
import com.ellenia.direto.model.wrapper.SimplestResponse;
import com.ellenia.direto.model.wrapper.StoreResponse;
import com.ellenia.direto.model.wrapper.StoreWrapper;
import com.ellenia.direto.model.wrapper.SubmitOrderResponse;
import com.ellenia.direto.model.wrapper.SubmitOrderWrapper;
import com.ellenia.direto.model.wrapper.UserLoyaltyResponse;
import com.ellenia.direto.model.wrapper.UserOrdersResponse;
import com.ellenia.direto.model.wrapper.UserOrdersResponseData;
import com.ellenia.direto.model.wrapper.VoucherCodeResponse;
import com.ellenia.direto.model.wrapper.VoucherWrapper;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_DeliveryAdapterFactory extends DeliveryAdapterFactory {
  /**
   * Implements Gson's TypeAdapterFactory contract: return an adapter for type or null to decline
   * it.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the erased class is tested, so generic arguments play no part; a TypeToken for
    // List<Item> has raw type List, matches nothing below and falls through to null, after which
    // Gson's collection adapter asks again for Item and lands at the Item check.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true when rawType is User or any subclass of it, so a concrete subclass
    // of a listed type also gets that type's adapter; whichever matching check comes first wins,
    // so moving checks can change the result if listed types are related.
    if (User.class.isAssignableFrom(rawType)) {
      // The cast is unchecked: it holds only because User.typeAdapter returns an adapter for User,
      // which serves any User subclass for writing.
      return (TypeAdapter<T>) User.typeAdapter(gson);
    }
    // Some models expose createTypeAdapter and others typeAdapter; each call here must use the
    // name that model actually declares.
    if (Invoice.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Invoice.createTypeAdapter(gson);
    }
    if (BusinessHour.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessHour.createTypeAdapter(gson);
    }
    if (BusinessHourShift.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessHourShift.typeAdapter(gson);
    }
    // For example, requesting Order passes every check before it, since Order is not assignable to
    // User, Invoice, BusinessHour, BusinessHourShift, then returns Order.typeAdapter(gson) here.
    if (Order.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Order.typeAdapter(gson);
    }
    if (Contact.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Contact.createTypeAdapter(gson);
    }
    if (Category.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Category.createTypeAdapter(gson);
    }
    if (Card.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Card.createTypeAdapter(gson);
    }
    if (LoyaltyProgram.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoyaltyProgram.typeAdapter(gson);
    }
    // An adapter built for a type like Item can call gson.getAdapter for its own field types,
    // which re-enters this method for Property or Option below.
    if (Item.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Item.typeAdapter(gson);
    }
    if (Property.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Property.typeAdapter(gson);
    }
    if (StoreSettings.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoreSettings.typeAdapter(gson);
    }
    if (Option.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Option.typeAdapter(gson);
    }
    if (Store.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Store.typeAdapter(gson);
    }
    if (UserAddress.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserAddress.typeAdapter(gson);
    }
    if (UserLoyalty.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserLoyalty.typeAdapter(gson);
    }
    // Despite the name, only classes assignable to LoyaltyProgramsList match; a java.util.List of
    // LoyaltyProgram does not reach this branch.
    if (LoyaltyProgramsList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoyaltyProgramsList.typeAdapter(gson);
    }
    if (PaymentMethodsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentMethodsResponse.typeAdapter(gson);
    }
    if (DeliveryFeeByLatLngWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryFeeByLatLngWrapper.typeAdapter(gson);
    }
    // Response and wrapper classes are matched the same way as plain models; the order of checks,
    // not any grouping, decides which branch handles a type.
    if (OrderSchedulingHoursResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) OrderSchedulingHoursResponse.typeAdapter(gson);
    }
    if (BusinessHoursList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessHoursList.typeAdapter(gson);
    }
    if (DeliveryFeesList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryFeesList.typeAdapter(gson);
    }
    if (AddressWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AddressWrapper.typeAdapter(gson);
    }
    if (ResetPasswordResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ResetPasswordResponse.typeAdapter(gson);
    }
    if (PropertiesList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PropertiesList.typeAdapter(gson);
    }
    if (CategoriesList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoriesList.typeAdapter(gson);
    }
    // Types with similar names are separate entries: AutoCompletePrediction, AutoCompleteResponse
    // and AutoCompleteDetail types each need their own check to get a custom adapter.
    if (AutoCompletePrediction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutoCompletePrediction.typeAdapter(gson);
    }
    // Another createTypeAdapter user, unlike most wrapper types, which use typeAdapter.
    if (AvailableDaysWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AvailableDaysWrapper.createTypeAdapter(gson);
    }
    if (CardsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CardsResponse.typeAdapter(gson);
    }
    if (AutoCompleteResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutoCompleteResponse.typeAdapter(gson);
    }
    if (StoreResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoreResponse.typeAdapter(gson);
    }
    if (BusinessHoursResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BusinessHoursResponse.typeAdapter(gson);
    }
    // UserOrdersResponseData is checked well before UserOrdersResponse, so if one ever extended
    // the other, the earlier check would take the subclass too.
    if (UserOrdersResponseData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserOrdersResponseData.typeAdapter(gson);
    }
    if (SignUpResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SignUpResponse.typeAdapter(gson);
    }
    if (GeocodingResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GeocodingResponse.typeAdapter(gson);
    }
    // SimpleResponse and SimplestResponse are independent checks; a type matches one only by being
    // assignable to that class itself.
    if (SimpleResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SimpleResponse.typeAdapter(gson);
    }
    if (GeocodingGeometryWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GeocodingGeometryWrapper.typeAdapter(gson);
    }
    if (NearestStoreResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NearestStoreResponse.typeAdapter(gson);
    }
    if (SimplestResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SimplestResponse.typeAdapter(gson);
    }
    if (AddressResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AddressResponse.typeAdapter(gson);
    }
    if (StoreWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoreWrapper.typeAdapter(gson);
    }
    if (LogoutResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LogoutResponse.typeAdapter(gson);
    }
    if (CategoriesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoriesResponse.typeAdapter(gson);
    }
    if (SubmitOrderWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubmitOrderWrapper.typeAdapter(gson);
    }
    if (DeliveryFeeByLatLngResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryFeeByLatLngResponse.typeAdapter(gson);
    }
    if (DeliveryFeesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryFeesResponse.typeAdapter(gson);
    }
    if (UserLoyaltyResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserLoyaltyResponse.typeAdapter(gson);
    }
    if (AddressesListWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AddressesListWrapper.typeAdapter(gson);
    }
    if (LoyaltyResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoyaltyResponse.typeAdapter(gson);
    }
    // BrandInfoResponse uses createTypeAdapter while its neighbours use typeAdapter.
    if (BrandInfoResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BrandInfoResponse.createTypeAdapter(gson);
    }
    if (AutoCompleteDetailWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutoCompleteDetailWrapper.typeAdapter(gson);
    }
    if (VoucherWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VoucherWrapper.typeAdapter(gson);
    }
    if (LoginResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginResponse.typeAdapter(gson);
    }
    if (GeocodingAddressWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GeocodingAddressWrapper.typeAdapter(gson);
    }
    if (AutoCompleteDetailResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AutoCompleteDetailResponse.typeAdapter(gson);
    }
    if (AddressesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AddressesResponse.typeAdapter(gson);
    }
    if (ItemPropertiesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ItemPropertiesResponse.typeAdapter(gson);
    }
    if (UserOrdersResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) UserOrdersResponse.typeAdapter(gson);
    }
    if (BrandWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BrandWrapper.typeAdapter(gson);
    }
    if (CardsList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CardsList.typeAdapter(gson);
    }
    // Geocoding result, geometry, location and component types each get their own branch, so every
    // nested level of that data is read by a model adapter rather than by reflection.
    if (GeocodingLocation.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GeocodingLocation.typeAdapter(gson);
    }
    if (SubmitOrderResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubmitOrderResponse.typeAdapter(gson);
    }
    if (GeocodingAddressComponent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GeocodingAddressComponent.typeAdapter(gson);
    }
    if (LoginWrapper.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LoginWrapper.typeAdapter(gson);
    }
    if (VoucherCodeResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) VoucherCodeResponse.typeAdapter(gson);
    }
    if (ItemsList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ItemsList.typeAdapter(gson);
    }
    if (PaymentMethodsList.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentMethodsList.typeAdapter(gson);
    }
    // Address is tested after UserAddress, AddressWrapper and the other address types; a class
    // assignable to several of them gets the first one reached.
    if (Address.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Address.typeAdapter(gson);
    }
    if (Token.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Token.typeAdapter(gson);
    }
    // A type added to the model set needs both its import and a check here, or Gson falls back to
    // its default handling for it.
    if (DeliveryFee.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DeliveryFee.createTypeAdapter(gson);
    }
    if (PaymentMethod.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PaymentMethod.typeAdapter(gson);
    }
    if (AvailableDay.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AvailableDay.typeAdapter(gson);
    }
    // Brand uses createTypeAdapter, like Invoice, DeliveryFee and Contact.
    if (Brand.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Brand.createTypeAdapter(gson);
    }
    if (Voucher.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Voucher.typeAdapter(gson);
    }
    // Payment is tested after PaymentMethod and PaymentMethodsList, last in the chain.
    if (Payment.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Payment.typeAdapter(gson);
    }
    // Reached for String, numbers, collections, maps and any class not listed above; Gson then
    // moves on to its remaining factories for that type.
    return null;
  }
}
