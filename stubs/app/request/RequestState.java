// Stand-in for Glide's RequestCoordinator.RequestState.isComplete() over the int status codes used
// by PairedRequestCoordinator (1 running, 2 paused, 3 cleared, 4 complete, 5 failed).
package app.request;

final class RequestState {
    private RequestState() {
    }

    /** Complete (4) and failed (5) are finished states; the others are not. */
    static boolean isComplete(int status) {
        return status == 4 || status == 5;
    }
}
