/*
 * Single-method callback that receives an ApiResult when a response arrives.
 */
package unnamed;

public interface ResultListener {
    void onResponse(ApiResult apiResult);
}
