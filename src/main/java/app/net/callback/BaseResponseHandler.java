/*
 * Fixes the result type to BasicResult and leaves all four callbacks abstract.
 */
package app.net.callback;

import result.BasicResult;

public abstract class BaseResponseHandler implements ResponseHandler<BasicResult> {
}
