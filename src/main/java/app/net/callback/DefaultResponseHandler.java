/*
 * Binds results to DefaultResult with empty onStart and onFinish; subclasses supply onSuccess and
 * onFailure.
 */
package app.net.callback;

import result.DefaultResult;

public abstract class DefaultResponseHandler implements ResponseHandler<DefaultResult> {

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }
}
