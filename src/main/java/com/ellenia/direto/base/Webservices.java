/*
 * Declares the app's HTTP calls as a Retrofit interface. Each method maps to one GET or POST,
 * Retrofit fills the {brand}, {store} and other path segments from the matching @Path arguments,
 * and every call returns an RxJava Observable that emits the parsed reply type. Form-encoded POSTs
 * send @Field values in the body, while the two JSON-body calls send a map or any object through
 * the Retrofit converter. Most store-level calls take brand and store first, and calls tied to a
 * user pass its token as a query parameter or a field. The last two methods use Google Places API
 * paths and pass the key as a query parameter.
 */
package com.ellenia.direto.base;

import com.ellenia.direto.model.wrapper.AddressResponse;
import com.ellenia.direto.model.wrapper.AddressesResponse;
import com.ellenia.direto.model.wrapper.AutoCompleteDetailResponse;
import com.ellenia.direto.model.wrapper.AutoCompleteResponse;
import com.ellenia.direto.model.wrapper.BrandInfoResponse;
import com.ellenia.direto.model.wrapper.BusinessHoursResponse;
import com.ellenia.direto.model.wrapper.CardsResponse;
import com.ellenia.direto.model.wrapper.CategoriesResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeeByLatLngResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse;
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse;
import com.ellenia.direto.model.wrapper.LoginResponse;
import com.ellenia.direto.model.wrapper.LogoutResponse;
import com.ellenia.direto.model.wrapper.LoyaltyResponse;
import com.ellenia.direto.model.wrapper.NearestStoreResponse;
import com.ellenia.direto.model.wrapper.OrderSchedulingHoursResponse;
import com.ellenia.direto.model.wrapper.PaymentMethodsResponse;
import com.ellenia.direto.model.wrapper.ResetPasswordResponse;
import com.ellenia.direto.model.wrapper.SignUpResponse;
import com.ellenia.direto.model.wrapper.SimplestResponse;
import com.ellenia.direto.model.wrapper.StoreResponse;
import com.ellenia.direto.model.wrapper.SubmitOrderResponse;
import com.ellenia.direto.model.wrapper.UserLoyaltyResponse;
import com.ellenia.direto.model.wrapper.UserOrdersResponse;
import com.ellenia.direto.model.wrapper.VoucherCodeResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The backend's calls, relative to the webservices URL. Paths start with the brand code and, for a
 * store's data, the store code; the signed-in user is named by its token.
 */
public interface Webservices {

    @GET("{brand}")
    Observable<BrandInfoResponse> brandInfo(@Path("brand") String brand);

    /**
     * Coordinates go as strings in the query, e.g. lat "-23.5" and lng "-46.6" give
     * {brand}/nearest?lat=-23.5&lng=-46.6. Retrofit leaves out a query parameter whose value is
     * null.
     */
    @GET("{brand}/nearest")
    Observable<NearestStoreResponse> findNearestStore(@Path("brand") String brand, @Query("lat") String lat, @Query("lng") String lng);

    @GET("{brand}/{store}")
    Observable<StoreResponse> storeInfo(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/business_hours")
    Observable<BusinessHoursResponse> businessHours(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/categories")
    Observable<CategoriesResponse> categories(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/loyalty_programs")
    Observable<LoyaltyResponse> loyaltyPrograms(@Path("brand") String brand, @Path("store") String store);

    /**
     * The user is named only by the token in the query.
     */
    @GET("{brand}/{store}/user")
    Observable<LoginResponse> retrieveUser(@Path("brand") String brand, @Path("store") String store, @Query("token") String token);

    @FormUrlEncoded
    @POST("{brand}/{store}/logout")
    Observable<LogoutResponse> logout(@Path("brand") String brand, @Path("store") String store, @Field("token") String token);

    @GET("{brand}/{store}/items/{item}/properties")
    Observable<ItemPropertiesResponse> itemProperties(@Path("brand") String brand, @Path("store") String store, @Path("item") String itemId);

    @FormUrlEncoded
    @POST("{brand}/{store}/address")
    Observable<AddressResponse> setAddress(@Path("brand") String brand, @Path("store") String store, @Field("ignore_delivery_area") String ignoreDeliveryArea, @FieldMap Map<String, Object> address);

    /**
     * Same flag as setAddress, sent here as a query parameter because a GET has no form body.
     */
    @GET("{brand}/{store}/address/zipcode/{zipcode}")
    Observable<AddressResponse> addressByZipcode(@Path("brand") String brand, @Path("store") String store, @Path("zipcode") String zipCode, @Query("ignore_delivery_area") String ignoreDeliveryArea);

    @POST("{brand}/{store}/addresses/zipcodes")
    Observable<AddressesResponse> addressesByZipcode(@Path("brand") String brand, @Path("store") String store, @Body Map<String, Object> zipCodes);

    /**
     * context is a free query string, passed through as given.
     */
    @GET("{brand}/{store}/addresses")
    Observable<AddressesResponse> viableAddresses(@Path("brand") String brand, @Path("store") String store, @Query("context") String context, @Query("token") String token);

    /**
     * The reply for a coordinate pair is parsed as DeliveryFeeByLatLngResponse.
     */
    @GET("{brand}/{store}/availability")
    Observable<DeliveryFeeByLatLngResponse> availabilityByLatLng(@Path("brand") String brand, @Path("store") String store, @Query("lat") String lat, @Query("lng") String lng);

    @GET("{brand}/{store}/delivery_fees")
    Observable<DeliveryFeesResponse> deliveryFees(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/payment_methods")
    Observable<PaymentMethodsResponse> paymentMethods(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/credit_cards")
    Observable<CardsResponse> creditCards(@Path("brand") String brand, @Path("store") String store);

    /**
     * The order is a JSON body of any type, so the token goes in the query string instead of a
     * form field.
     */
    @POST("{brand}/{store}/orders")
    Observable<SubmitOrderResponse> submitOrder(@Path("brand") String brand, @Path("store") String store, @Query("token") String token, @Body Object order);

    /**
     * The voucher code is a path segment, which Retrofit URL-encodes before sending.
     */
    @GET("{brand}/{store}/vouchers/{code}")
    Observable<VoucherCodeResponse> voucherCode(@Path("brand") String brand, @Path("store") String store, @Path("code") String code);

    @GET("{brand}/{store}/loyalty")
    Observable<UserLoyaltyResponse> loyaltyProgram(@Path("brand") String brand, @Path("store") String store, @Query("token") String token);

    @GET("{brand}/{store}/scheduling_hours")
    Observable<OrderSchedulingHoursResponse> orderSchedulingHours(@Path("brand") String brand, @Path("store") String store);

    @GET("{brand}/{store}/orders")
    Observable<UserOrdersResponse> userOrders(@Path("brand") String brand, @Path("store") String store);

    /**
     * Each login and sign-up call sends a description field alongside the credentials.
     */
    @FormUrlEncoded
    @POST("{brand}/{store}/login")
    Observable<LoginResponse> login(@Path("brand") String brand, @Path("store") String store, @Field("email") String email, @Field("password") String password, @Field("description") String description);

    @FormUrlEncoded
    @POST("{brand}/{store}/login/facebook")
    Observable<LoginResponse> facebookLogin(@Path("brand") String brand, @Path("store") String store, @Field("access_token") String accessToken, @Field("description") String description);

    @FormUrlEncoded
    @POST("{brand}/{store}/login/second_step")
    Observable<LoginResponse> loginSecondStep(@Path("brand") String brand, @Path("store") String store, @Field("user_id") String userId, @Field("email") String email, @Field("telephone") String telephone, @Field("document") String document, @Field("birth_date") String birthday, @Field("description") String description);

    @FormUrlEncoded
    @POST("{brand}/{store}/signup")
    Observable<SignUpResponse> signUp(@Path("brand") String brand, @Path("store") String store, @Field("name") String name, @Field("document") String document, @Field("email") String email, @Field("telephone") String telephone, @Field("birth_date") String birthday, @Field("password") String password, @Field("description") String description);

    @FormUrlEncoded
    @POST("{brand}/{store}/reset_password")
    Observable<ResetPasswordResponse> resetPassword(@Path("brand") String brand, @Path("store") String store, @Field("email") String email);

    /**
     * Brand-level only: the store goes as a store_id field, not as a path segment.
     */
    @FormUrlEncoded
    @POST("{brand}/push_token")
    Observable<SimplestResponse> registerPushToken(@Path("brand") String brand, @Field("store_id") String storeId, @Field("token") String registrationToken);

    /**
     * No brand in the path; every entry of pushData becomes one form field.
     */
    @FormUrlEncoded
    @POST("push_open")
    Observable<SimplestResponse> trackPushOpen(@FieldMap Map<String, String> pushData);

    /**
     * A relative path like the others, so it resolves against the base URL of the Retrofit
     * instance that builds this interface.
     */
    @GET("maps/api/place/autocomplete/json")
    Observable<AutoCompleteResponse> autocompleteAddresses(@Query("types") String types, @Query("sensor") String sensor, @Query("input") String input, @Query("key") String apiKey);

    /**
     * Looks up one place by its placeid, with the prediction text sent as input.
     */
    @GET("maps/api/place/details/json")
    Observable<AutoCompleteDetailResponse> autocompleteAddressDetail(@Query("placeid") String placeId, @Query("input") String prediction, @Query("key") String apiKey);
}
