// Stand-in for the bundled Glide single request type held as PairedRequestCoordinator.fullRequest.
package app.request;

public interface ImageRequest extends Request2 {
}
