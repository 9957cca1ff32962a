// Stand-in for the bundled Glide Request interface: only the members PairedRequestCoordinator calls.
package app.request;

public interface Request2 {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyComplete();

    boolean isSameRequest(Request2 other);
}
