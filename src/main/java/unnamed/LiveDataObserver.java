package unnamed;

public final class LiveDataObserver implements ValueObserver {
    public final int kind;
    public final HomeFragment owner;

    public LiveDataObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    /**
     * The value is cast to String even though neither branch reads it. Kind 0 refreshes VIP
     * status. Other kinds restart the lazy runner, and do nothing while it is null.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        HomeFragment homeFragment = this.owner;
        String str = (String) obj;
        switch (i) {
            case 0:
                homeFragment.updateVipStatus();
                return;
            default:
                DelayedRunner delayedRunner = homeFragment.lazyRunner;
                if (delayedRunner != null) {
                    delayedRunner.restart();
                    return;
                }
                return;
        }
    }
}
