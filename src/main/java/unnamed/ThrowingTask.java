/*
 * Contract with two no-argument operations, each allowed to throw AuthException.
 */
package unnamed;

public interface ThrowingTask extends BaseContract {
    public void property() throws AuthException;

    public void runAction() throws AuthException;
}
