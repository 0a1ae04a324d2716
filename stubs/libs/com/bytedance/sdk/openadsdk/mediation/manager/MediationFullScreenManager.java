/*
 * Stand-in for the ByteDance ad SDK's mediation manager of a full-screen video ad (the SDK is not served).
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.function.BooleanSupplier;

public class MediationFullScreenManager extends MediationBaseManager {
    public MediationFullScreenManager(BooleanSupplier ready) {
        super(ready);
    }
}
