/*
 * Coordinates a primary request and a thumbnail request under one shared lock. It acts as the
 * parent NodeTree of both requests and, through Request2, as a single request toward its own
 * parent. Each request's progress is an int status: 3 after construction and clear, 1 after begin,
 * 2 after pause, 4 on completion and 5 on failure. Both requests must be assigned before begin,
 * clear, pause or hasResource is called, because those methods dereference them without a null
 * check. Completion, failure and the permission checks are answered for the primary request, and
 * the thumbnail only fills in until the primary completes.
 */
package unnamed;

public final class CoordinatedRequestPair implements NodeTree, Request2 {

    /**
     * True only while begin holds the lock. A clear triggered by the thumbnail's begin on the same
     * thread resets it, and then begin skips starting the primary.
     */
    public boolean isAdvancing;
    /**
     * Supplied by the caller so that the pair and its parent can synchronize on the same monitor.
     */
    public final Object lock;
    public volatile FullRequest primaryRequest;
    public final NodeTree parent;
    public int primaryStatus = 3;
    public volatile Request2 thumbRequest;
    public int thumbStatus = 3;

    public CoordinatedRequestPair(
         Object lock,
         NodeTree parent
    ) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean hasResource() {
        boolean result;
        synchronized (lock) {
            result = thumbRequest.hasResource() || primaryRequest.hasResource();
        }
        return result;
    }

    @Override
    public final boolean isCleared() {
        synchronized (lock) {
            return primaryStatus == 3;
        }
    }

    @Override
    public final boolean isSameAs(Request2 other) {
        if (other instanceof CoordinatedRequestPair) {
            CoordinatedRequestPair pair = (CoordinatedRequestPair) other;
            // Two pairs match when each side is null in both pairs or matches through isSameAs;
            // any other Request2 never matches.
            if ((primaryRequest == null ? pair.primaryRequest == null : primaryRequest.isSameAs(pair.primaryRequest))
                    && (thumbRequest == null ? pair.thumbRequest == null : thumbRequest.isSameAs(pair.thumbRequest))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            isAdvancing = false;
            primaryStatus = 3;
            thumbStatus = 3;
            // Both statuses are reset before the child requests are cleared, so callbacks fired
            // during clear already see status 3.
            thumbRequest.clear();
            primaryRequest.clear();
        }
    }

    @Override
    public final void onComplete(Request2 request) {
        synchronized (lock) {
            // Any request other than the thumbnail is treated as the primary. Its completion is
            // reported upward, and the thumbnail is then cleared unless
            // RecordFactory9.isExtendedCode accepts the thumbnail's status.
            if (!request.equals(thumbRequest)) {
                primaryStatus = 4;
                NodeTree parent = this.parent;
                if (parent != null) {
                    parent.onComplete(this);
                }
                if (!RecordFactory9.isExtendedCode(thumbStatus)) {
                    thumbRequest.clear();
                }
                return;
            }
            thumbStatus = 4;
        }
    }

    @Override
    public final boolean canReportStatus(Request2 request) {
        boolean result;
        synchronized (lock) {
            NodeTree parent = this.parent;
            // Only the primary may report status, and only while neither request holds a resource,
            // checked through hasResource.
            result = (parent == null || parent.canReportStatus(this)) && request.equals(primaryRequest) && !hasResource();
        }
        return result;
    }

    @Override
    public final boolean canClear(Request2 request) {
        boolean result;
        synchronized (lock) {
            NodeTree parent = this.parent;
            // Only the primary may be cleared, and not while its status is 2, the value set by
            // pause.
            result = (parent == null || parent.canClear(this)) && request.equals(primaryRequest) && primaryStatus != 2;
        }
        return result;
    }

    @Override
    public final void begin() {
        synchronized (lock) {
            isAdvancing = true;
            try {
                // The thumbnail starts first, but not when the primary has already completed
                // (status 4) or the thumbnail is already running.
                if (primaryStatus != 4 && thumbStatus != 1) {
                    thumbStatus = 1;
                    thumbRequest.begin();
                }
                if (isAdvancing && primaryStatus != 1) {
                    primaryStatus = 1;
                    primaryRequest.begin();
                }
            } finally {
                isAdvancing = false;
            }
        }
    }

    @Override
    public final NodeTree getRoot() {
        // Climbs to the topmost parent; a pair without a parent is its own root.
        NodeTree root = this;
        synchronized (lock) {
            NodeTree parent = this.parent;
            if (parent != null) {
                root = parent.getRoot();
            }
        }
        return root;
    }

    @Override
    public final boolean canSetResource(Request2 request) {
        boolean result;
        synchronized (lock) {
            NodeTree parent = this.parent;
            // The primary may always set a resource; the thumbnail may do so only until the
            // primary reaches status 4.
            result = (parent == null || parent.canSetResource(this)) && (request.equals(primaryRequest) || primaryStatus != 4);
        }
        return result;
    }

    @Override
    public final void onFailed(Request2 request) {
        synchronized (lock) {
            if (request.equals(primaryRequest)) {
                primaryStatus = 5;
                NodeTree parent = this.parent;
                if (parent != null) {
                    parent.onFailed(this);
                }
                return;
            }
            // A thumbnail failure is recorded but not passed to the parent.
            thumbStatus = 5;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return primaryStatus == 4;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (lock) {
            return primaryStatus == 1;
        }
    }

    @Override
    public final void pause() {
        synchronized (lock) {
            // Each request is paused only when RecordFactory9.isExtendedCode rejects its current
            // status.
            if (!RecordFactory9.isExtendedCode(thumbStatus)) {
                thumbStatus = 2;
                thumbRequest.pause();
            }

            if (!RecordFactory9.isExtendedCode(primaryStatus)) {
                primaryStatus = 2;
                primaryRequest.pause();
            }
        }
    }
}
