/*
 * Common base of the results that app.net.callback's ResponseHandler carries.
 */
package result;

public class BaseResult {
}
