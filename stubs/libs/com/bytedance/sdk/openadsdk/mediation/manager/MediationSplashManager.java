/*
 * Stand-in for the ByteDance ad SDK's mediation manager of a splash ad (the SDK is not served).
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.function.BooleanSupplier;

public class MediationSplashManager extends MediationBaseManager {
    public MediationSplashManager(BooleanSupplier ready) {
        super(ready);
    }
}
