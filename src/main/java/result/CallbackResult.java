/*
 * Result type of ResultHandler.
 */
package result;

public class CallbackResult extends BaseResult {
}
