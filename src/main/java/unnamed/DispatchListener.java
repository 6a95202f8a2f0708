/*
 * Callback that receives an action together with its dispatch scope and owning job.
 */
package unnamed;

public interface DispatchListener extends BaseListener {
    void onDispatch(DispatchScope owner, Object action, Job ownerJob);
}
