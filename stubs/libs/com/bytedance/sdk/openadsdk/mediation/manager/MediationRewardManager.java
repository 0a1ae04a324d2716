/*
 * Stand-in for the ByteDance ad SDK's mediation manager of a reward video ad (the SDK is not served).
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.function.BooleanSupplier;

public class MediationRewardManager extends MediationBaseManager {
    public MediationRewardManager(BooleanSupplier ready) {
        super(ready);
    }
}
