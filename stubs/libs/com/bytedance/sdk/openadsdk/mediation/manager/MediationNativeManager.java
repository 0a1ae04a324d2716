/*
 * Stand-in for the ByteDance ad SDK's mediation manager of a feed ad (the SDK is not served).
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.function.BooleanSupplier;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(BooleanSupplier ready) {
        super(ready);
    }
}
