/*
 * Stand-in for the ByteDance live SDK's init callback type (not served here); the app only hands
 * it on, so it has no members.
 */
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
}
