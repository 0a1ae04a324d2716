/*
 * Result type of BaseResponseHandler.
 */
package result;

public class BasicResult extends BaseResult {
}
