/*
 * Failure result that ErrorResponseHandler hands to handleFailure.
 */
package result;

public class ErrorResult extends BaseResult {
}
