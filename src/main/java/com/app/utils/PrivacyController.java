/*
 * Makes every device-data capability the ad SDK asks about depend on one consent flag held by a
 * single process-wide instance. Until setUserAgree(true) is called, every overridden check returns
 * false. After that, each check returns whatever the KsCustomController base class decides.
 */
package com.app.utils;

import com.kwad.sdk.api.KsCustomController;

public class PrivacyController extends KsCustomController {
    /**
     * Defaults to false, so any check made before consent is recorded is refused.
     */
    private boolean userAgree;

    /**
     * The JVM creates the instance once, thread-safely, when this holder is first used. Both
     * getInstance methods return that same object.
     */
    public static class InstanceHolder {
        private static PrivacyController instance = new PrivacyController();

        private InstanceHolder() {
        }

        public static PrivacyController getInstance() {
            return instance;
        }
    }

    private PrivacyController() {
    }

    /**
     * Returns this instance for chaining. Setting false again makes every later check refuse.
     */
    public PrivacyController setUserAgree(boolean userAgree) {
        this.userAgree = userAgree;
        return this;
    }

    public static PrivacyController getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public boolean canReadLocation() {
        // Consent is tested first, so the base decision is reached only after agreement; every
        // override below repeats this pattern.
        if (!userAgree) {
            return false;
        }
        return super.canReadLocation();
    }

    @Override
    public boolean canUseMacAddress() {
        if (!userAgree) {
            return false;
        }
        return super.canUseMacAddress();
    }

    @Override
    public boolean canUseStoragePermission() {
        if (!userAgree) {
            return false;
        }
        return super.canUseStoragePermission();
    }

    @Override
    public boolean canUseOaid() {
        if (!userAgree) {
            return false;
        }
        return super.canUseOaid();
    }

    @Override
    public boolean canUsePhoneState() {
        if (!userAgree) {
            return false;
        }
        return super.canUsePhoneState();
    }

    @Override
    public boolean canReadInstalledPackages() {
        if (!userAgree) {
            return false;
        }
        return super.canReadInstalledPackages();
    }

    @Override
    public boolean canUseNetworkState() {
        if (!userAgree) {
            return false;
        }
        return super.canUseNetworkState();
    }
}
