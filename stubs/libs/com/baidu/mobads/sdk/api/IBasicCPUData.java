/*
 * Stand-in for the Baidu ad SDK's content-unit data type (not served here); the app only keeps
 * such items in a cache, so it has no members.
 */
package com.baidu.mobads.sdk.api;

public interface IBasicCPUData {
}
