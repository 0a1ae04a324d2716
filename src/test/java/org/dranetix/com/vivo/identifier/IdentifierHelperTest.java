/*
 * IdentifierHelper on a device without the identifier service: every query answers, with null or
 * false, and none throws.
 */
package org.dranetix.com.vivo.identifier;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Robolectric's application has no identifier service, so each query below takes its no-service
 * path.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifierHelperTest {

    @Test
    public void answersNoneWithoutTheService() {
        Context context = RuntimeEnvironment.getApplication();

        assertNull(IdentifierHelper.getOaid(context));
        assertNull(IdentifierHelper.getVaid(context));
        assertNull(IdentifierHelper.getUdid(context));
        // Asking for several identifiers at once gives null, not an empty result.
        assertNull(IdentifierHelper.getIdentifiers(context, Arrays.asList("OAID", "AAID")));
        // The support check and the tracking limit both answer false.
        assertFalse(IdentifierHelper.checkIdsSupported(context, Arrays.asList("OAID")));
        assertFalse(IdentifierHelper.isLimitTrackingEnabled(context));
    }
}
