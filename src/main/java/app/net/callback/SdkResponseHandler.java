/*
 * ResponseHandler for SdkResult, giving empty onStart and onFinish.
 */
package app.net.callback;

import result.SdkResult;

/**
 * Baidu Sdk 服务接口回调封装
 *
 */
public abstract class SdkResponseHandler implements ResponseHandler<SdkResult> {

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
