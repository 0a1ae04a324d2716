/*
 * Callbacks for start, finish, and a success or failure that each carry a result of type R.
 */
package app.net.callback;

import result.BaseResult;

public interface ResponseHandler<R extends BaseResult> {

    void onSuccess(R result);

    void onFailure(R error);

    void onStart();

    void onFinish();
}
