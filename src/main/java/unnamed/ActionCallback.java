/*
 * Declares a single no-argument callback whose run method performs an action.
 */
package unnamed;

public interface ActionCallback
{
	/**
	 * 执行操作
	 */
	void run();
}
