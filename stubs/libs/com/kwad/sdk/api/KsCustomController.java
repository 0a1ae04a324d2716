/*
 * Stand-in for the Kuaishou ad SDK's device-data controller (not served here): each can* check
 * says whether the SDK may use that data. The base allows all of them; the app's subclass refuses
 * them until the user agrees.
 */
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canReadLocation() {
        return true;
    }

    public boolean canUseMacAddress() {
        return true;
    }

    public boolean canUseStoragePermission() {
        return true;
    }

    public boolean canUseOaid() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canUseNetworkState() {
        return true;
    }
}
