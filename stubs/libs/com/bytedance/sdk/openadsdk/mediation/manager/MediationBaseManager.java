/*
 * Stand-in for the ByteDance ad SDK's mediation manager of a loaded ad (the SDK is not served):
 * whether the ad can be shown (loaded and not yet shown) and the ecpm info of the shown ad, which
 * no ad network gives here, so it is null.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.function.BooleanSupplier;

public class MediationBaseManager {
    private final BooleanSupplier ready;

    public MediationBaseManager(BooleanSupplier ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready.getAsBoolean();
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return null;
    }
}
