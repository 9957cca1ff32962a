// Stand-in for a bundled ad SDK's weighted waterfall entry (not served): location key, priority (lower first) and weight.
package weighted;

public final class WeightedAd {
    public final String location;
    public final int priority;
    public final int weight;

    public WeightedAd(String location, int priority, int weight) {
        this.location = location;
        this.priority = priority;
        this.weight = weight;
    }
}
