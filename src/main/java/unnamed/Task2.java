/*
 * A Runnable-like contract with one run method and an empty nested Listener marker interface.
 */
package unnamed;

public interface Task2
{
    void run();

    interface Listener
    {}
}
