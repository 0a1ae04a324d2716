/*
 * Result type of DefaultResponseHandler.
 */
package result;

public class DefaultResult extends BaseResult {
}
