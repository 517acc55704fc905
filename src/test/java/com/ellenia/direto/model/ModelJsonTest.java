package com.ellenia.direto.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.Webservices;
import com.ellenia.direto.model.wrapper.BrandInfoResponse;

import com.ellenia.direto.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The backend's JSON read through the app's own Retrofit and Gson set-up (DeliveryAdapterFactory and
 * its date format) into the models, and back out through their getters.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    private static Webservices api() {
        return DeliveryApplication.getInstance().getWebservices();
    }

    @Test
    public void brandInfoCarriesItsStoresWithSettingsAndAddress() {
        BrandInfoResponse response = api().brandInfo("tenda-do-churrasco").toBlocking().first();
        assertEquals("success", response.getStatus());
        Brand brand = response.getBrand().getBrand();
        assertEquals("Tenda do Churrasco", brand.getName());
        assertEquals("tenda-do-churrasco", brand.getImageUrl());
        assertEquals(2, brand.getStores().size());
        Store store = brand.getStores().get(0);
        assertEquals(Long.valueOf(10), store.getStoreId());
        assertEquals("centro", store.getPhone());
        assertEquals(Integer.valueOf(30), store.getMinOrder());
        assertEquals("#B71C1C", store.getSettings().getPrimaryColor());
        assertEquals(Integer.valueOf(1), store.getSettings().getAcceptScheduledOrders());
        assertEquals("Praça da Sé", store.getAddress().getStreet());
        assertEquals("01001000", store.getAddress().toMap(null).get("zipcode"));
        assertEquals("fail", api().brandInfo("another-brand").toBlocking().first().getStatus());
    }

    @Test
    public void menuHasCategoriesItemsPropertiesAndOptions() {
        List<Category> categories = api().categories("tenda-do-churrasco", "centro").toBlocking().first()
                .getCategoriesList().getCategories();
        assertEquals("Espetos", categories.get(0).getName());
        Item picanha = categories.get(0).getItems().get(0);
        assertEquals(Long.valueOf(101), picanha.getItemId());
        assertEquals(18.9, picanha.getPrice(), 0.001);
        assertEquals("ACTIVE", picanha.getNote());
        assertEquals("SHORT_SUPPLY", categories.get(0).getItems().get(1).getNote());

        List<Property> properties = api().itemProperties("tenda-do-churrasco", "centro", "101").toBlocking().first()
                .getPropertiesList().getProperties();
        Property side = properties.get(1);
        assertEquals("Acompanhamentos", side.getTitle());
        assertEquals(Property.AGGREGATE_SUM, side.getAggregation());
        assertEquals(Property.TYPE_CHECKBOX, side.getType());
        assertEquals("2", side.getDescription());
        Option farofa = side.getOptions().get(0);
        assertEquals("Farofa", farofa.getTitle());
        assertEquals(2.0, farofa.getPrice(), 0.001);
        assertEquals("ACTIVE", farofa.getDescription());
    }

    @Test
    public void deliveryFeesHaveTheirRulesAndPolygons() {
        List<DeliveryFee> fees = api().deliveryFees("tenda-do-churrasco", "centro").toBlocking().first()
                .getDeliveryFeesList().getDeliveryFees();
        DeliveryFee percent = fees.get(1);
        assertEquals("PERCENT", percent.getZoneName());
        assertEquals(0.1, percent.getMinimumOrder(), 0.0001);
        assertTrue(percent.getCity().startsWith("-46.670,-23.520|"));
        // 10% of 200 is capped at the zone's maximum of 15.
        assertEquals(15.0, percent.toModel().calculateFee(200.0), 0.001);
        assertEquals(6.0, percent.toModel().calculateFee(20.0), 0.001);
        assertEquals(5.0, fees.get(0).toModel().calculateFee(200.0), 0.001);
    }
}
