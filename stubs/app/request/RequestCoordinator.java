// Stand-in for the bundled Glide RequestCoordinator interface: only the members
// PairedRequestCoordinator implements and calls on its parent.
package app.request;

public interface RequestCoordinator {
    boolean canSetImage(Request2 request);

    boolean canNotifyStatusChanged(Request2 request);

    boolean canNotifyImage(Request2 request);

    boolean isAnyComplete();

    void onRequestSuccess(Request2 request);

    void onRequestFailed(Request2 request);

    RequestCoordinator getRoot();
}
