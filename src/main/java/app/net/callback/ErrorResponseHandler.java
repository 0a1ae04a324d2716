/*
 * Raw-typed handler that routes failures to handleFailure as an ErrorResult. onStart, onFinish and
 * handleFailure do nothing unless overridden, and onSuccess stays abstract.
 */
package app.net.callback;

import result.BaseResult;
import result.ErrorResult;

public abstract class ErrorResponseHandler implements ResponseHandler {

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(BaseResult error) {
        // A failure result that is not an ErrorResult makes this cast throw ClassCastException.
        handleFailure((ErrorResult) error);
    }

    public void handleFailure(ErrorResult error) { }
}
