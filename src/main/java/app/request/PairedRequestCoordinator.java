/*
 * Runs a thumbnail request and a full request as one request: begin starts both, pause and clear
 * reach both, and callbacks from either update the shared status fields under lock. Only the full
 * request may set or notify an image, and it stands for the pair when reporting success or failure
 * to the parent coordinator. The thumbnail's outcome stays local. As this class reads them, the
 * status codes are 1 running, 2 paused, 3 cleared, 4 complete and 5 failed.
 */
package app.request;

/**
 * Coordinates a pair of requests one with a small thumbnail and one with a primary requested
 * size, the swaps between the two requests.
 *
 */
public final class PairedRequestCoordinator implements RequestCoordinator, Request2 {
    /**
     * May be null, which makes this coordinator the root and removes the parent's veto from every
     * can* check.
     */
    public final Object parent;
    public final Object lock;

    /**
     * Both requests must be set before begin, clear, pause or isAnyComplete run, since those call
     * them directly.
     */
    public volatile ImageRequest fullRequest;
    public volatile Request2 thumbRequest;

    /**
     * status tracks the full request and thumbStatus tracks the thumbnail; both start at 3, the
     * cleared code.
     */
    public int status = 3;
    public int thumbStatus = 3;
    public boolean starting;


    public PairedRequestCoordinator(Object lock, RequestCoordinator requestCoordinator) {
        this.lock = lock;
        this.parent = requestCoordinator;
    }


    @Override
    public final boolean isAnyComplete() {
        boolean result;
        synchronized (lock) {
            // True when either request has a complete result.
            result = thumbRequest.isAnyComplete() || fullRequest.isAnyComplete();
        }
        return result;
    }

    @Override
    public final boolean canSetImage(Request2 request) {
        boolean result;
        synchronized (lock) {
            RequestCoordinator requestCoordinator = (RequestCoordinator) this.parent;
            // Only the full request may set an image, and not while the pair is paused (status 2).
            result = (requestCoordinator == null || requestCoordinator.canSetImage(this)) && request.equals(this.fullRequest) && this.status != 2;
        }
        return result;
    }


    @Override
    public final boolean canNotifyStatusChanged(Request2 request) {
        boolean result;
        synchronized (lock) {
                                RequestCoordinator requestCoordinator = (RequestCoordinator) this.parent;
                                // The full request may always report status changes; the thumbnail
                                // may do so only until the full request has completed (status 4).
                                result = (requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this)) && (request.equals(this.fullRequest) || this.status != 4);
                            }
        return result;
    }

    @Override
    public final void clear() {
        synchronized (lock) {
                    this.starting = false;
                    this.status = 3;
                    this.thumbStatus = 3;
                    this.thumbRequest.clear();
                    this.fullRequest.clear();
                }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator requestCoordinator;
        synchronized (lock) {
            Object parent = this.parent;
            // Follows parent links up to the topmost coordinator.
            requestCoordinator = parent != null ? ((RequestCoordinator) parent).getRoot() : this;
        }
        return requestCoordinator;
    }

    @Override
    public final void onRequestSuccess(Request2 request) {
        synchronized (lock) {
            // Any request other than the thumbnail counts as the full one here.
            if (!request.equals(this.thumbRequest)) {
                this.status = 4;
                Object parent = this.parent;
                if (parent != null) {
                    ((RequestCoordinator) parent).onRequestSuccess(this);
                }
                // Once the full result is in, the thumbnail is cleared unless isComplete holds for its
                // status.
                if (!RequestState.isComplete(this.thumbStatus)) {
                    this.thumbRequest.clear();
                }
                return;
            }
            // A thumbnail success is recorded but not passed to the parent.
            this.thumbStatus = 4;
        }
    }

    @Override
    public final boolean isSameRequest(Request2 request) {
        if (!(request instanceof PairedRequestCoordinator)) {
            return false;
        }
        PairedRequestCoordinator that = (PairedRequestCoordinator) request;
        // Matches only another pair whose full and thumbnail requests match one by one, with two
        // nulls counting as equal; this comparison takes no lock.
        return (this.fullRequest != null ? this.fullRequest.isSameRequest(that.fullRequest) : that.fullRequest == null) && (this.thumbRequest != null ? this.thumbRequest.isSameRequest(that.thumbRequest) : that.thumbRequest == null);
    }

    @Override
    public final boolean isCleared() {
        boolean result;
        synchronized (lock) {
            result = this.status == 3;
        }
        return result;
    }

    @Override
    public final boolean isRunning() {
        boolean result;
        synchronized (lock) {
            result = this.status == 1;
        }
        return result;
    }

    @Override
    public final boolean isComplete() {
        boolean result;
        synchronized (lock) {
            result = this.status == 4;
        }
        return result;
    }

    @Override
    public final boolean canNotifyImage(Request2 request) {
        boolean result;
        synchronized (lock) {
                    RequestCoordinator requestCoordinator = (RequestCoordinator) this.parent;
                    // isAnyComplete takes the same lock again, which Java monitors allow. Once
                    // either request holds a complete result, no image notification goes through.
                    result = (requestCoordinator == null || requestCoordinator.canNotifyImage(this)) && request.equals(this.fullRequest) && !isAnyComplete();
                }
        return result;
    }

    @Override
    public final void begin() {
        synchronized (lock) {
                    this.starting = true;
                    try {
                        // The thumbnail starts unless the full request is complete or the
                        // thumbnail is already running. Example: status 3 and thumbStatus 3 start
                        // both requests, while thumbStatus 1 skips the thumbnail.
                        if (this.status != 4 && this.thumbStatus != 1) {
                            this.thumbStatus = 1;
                            this.thumbRequest.begin();
                        }
                        if (this.starting && this.status != 1) {
                            this.status = 1;
                            this.fullRequest.begin();
                        }
                    } finally {
                        // Reset in finally so that an exception from either begin call still
                        // leaves starting false.
                        this.starting = false;
                    }
                }
    }

    @Override
    public final void onRequestFailed(Request2 request) {
        synchronized (lock) {
            // Any request other than the full one counts as the thumbnail; its failure stays local
            // and the parent is not told.
            if (!request.equals(this.fullRequest)) {
                this.thumbStatus = 5;
                return;
            }
            this.status = 5;
            Object parent = this.parent;
            if (parent != null) {
                ((RequestCoordinator) parent).onRequestFailed(this);
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (lock) {
            // Each request is paused independently, and skipped when isComplete holds for its status.
            if (!RequestState.isComplete(this.thumbStatus)) {
                this.thumbStatus = 2;
                this.thumbRequest.pause();
            }
            if (!RequestState.isComplete(this.status)) {
                this.status = 2;
                this.fullRequest.pause();
            }
        }
    }
}
