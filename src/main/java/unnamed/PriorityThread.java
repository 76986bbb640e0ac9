package unnamed;

/**
 * A {@link Thread} that runs at a lowered priority.
 */
public final class PriorityThread extends Thread {


    public PriorityThread(Runnable r) {
        super(r);

    }

    @Override
    public void run() {
        // Set inside run() because setThreadPriority(int) changes the calling thread, which is
        // this one.
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
