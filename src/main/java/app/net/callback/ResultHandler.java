/*
 * Binds results to CallbackResult and adds an abstract handleResult; none of the ResponseHandler
 * callbacks are implemented.
 */
package app.net.callback;

import result.CallbackResult;

public abstract class ResultHandler implements ResponseHandler<CallbackResult> {

    public abstract void handleResult(CallbackResult result);
}
