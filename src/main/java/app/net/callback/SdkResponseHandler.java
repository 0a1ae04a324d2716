/*
 * Combines ResponseHandler for SdkResult with the imported PVU27wn4L_2 interface, giving empty
 * onStart and onFinish.
 */
package app.net.callback;

import result.SdkResult;

/**
 * Baidu Sdk 服务接口回调封装
 *
 */
public abstract class SdkResponseHandler implements com.baidu.oauth.sdkbqt.a.PVU27wn4L_2, ResponseHandler<SdkResult> {

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
