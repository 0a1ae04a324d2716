/*
 * Stand-in for a Baidu SDK callback type the app implements under a scrambled name (not served
 * here); the app calls none of its members, so it has none.
 */
package com.baidu.oauth.sdkbqt.a;

public interface PVU27wn4L_2 {
}
