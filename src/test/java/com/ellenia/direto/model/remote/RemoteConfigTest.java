/*
 * Opens the activity named by IntentsFactory's address intent with no remote config fetched, and
 * waits for its ViewPager adapter before checking the tabs. The expected four tabs, with "CEP"
 * first and selected, are what the defaults give.
 */
package com.ellenia.direto.model.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.ellenia.direto.TestDevice;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.tendaDoChurrasco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** Remote config as the address picker reads it: with nothing fetched, its defaults. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void theAddressPickerOpensOnTheDefaultTab() throws Exception {
        TestDevice.setUp();
        Intent intent = IntentsFactory.openAddressParent(RuntimeEnvironment.getApplication(), false);
        // The activity class is resolved by name from the intent's component, so the test follows
        // whatever screen the factory targets.
        Activity picker = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ViewPager pager = (ViewPager) picker.findViewById(R.id.viewpager);
        // Waits up to 40 rounds of 50 ms, in real and looper time, because the adapter is set
        // after setup returns.
        for (int i = 0; i < 40 && pager.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        TabLayout tabs = (TabLayout) picker.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("CEP", tabs.getTabAt(0).getText().toString());
        assertEquals(0, pager.getCurrentItem());
    }
}
