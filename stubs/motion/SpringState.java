// Stand-in for androidx.dynamicanimation's package-private DynamicAnimation.MassState: only the members DampedSpring writes.
package motion;

public final class SpringState {
    public float position;
    public float velocity;

    public SpringState(int unused) {
    }
}
