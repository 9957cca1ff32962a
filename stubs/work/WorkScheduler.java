// Stand-in for the scheduler a bundled library's pending-work flush calls (not served): schedule after delayMillis.
package work;

public interface WorkScheduler {
    void schedule(long delayMillis);
}
