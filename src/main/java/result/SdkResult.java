/*
 * Result type of SdkResponseHandler.
 */
package result;

public class SdkResult extends BaseResult {
}
