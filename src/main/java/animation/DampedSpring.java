/*
 * Computes the closed-form motion of a damped spring. positionAt takes the current position, the
 * velocity and the elapsed milliseconds, and returns the new position and velocity for the
 * configured damping ratio and natural frequency. The first call checks that target was set and
 * caches the roots or the damped frequency, so those values reflect the parameters at that moment.
 * Every call writes into the same SpringState instance and returns it.
 */
package animation;

import motion.SpringState;

public final class DampedSpring {

    public double valueThreshold;
    public double velocityThreshold;
    public double dampingRatio = 0.5;
    /**
     * This is about 38.73 radians per second, the angular frequency the spring would have without
     * damping.
     */
    public double naturalFrequency = Math.sqrt(1500.0);
    public double target;

    public DampedSpring() {
        // Double.MAX_VALUE marks the target as unset, and positionAt throws until the target is
        // replaced.
        target = Double.MAX_VALUE;
    }
    public DampedSpring(final float target) {
        this.target = target;
    }

    public double rootPlus;
    public double rootMinus;
    public double dampedFrequency;
    private static final double e = Math.E;
    public boolean startedAnimation = false;

    /**
     * The caller gets this shared object back, so the next call overwrites what it holds.
     */
    public final SpringState result = new SpringState(0);

    // Solves the damped oscillator for the elapsed time and returns the new position and velocity.
    public final SpringState positionAt(final double targetPosition, final double mCurrentVelocity, final long time) {
        if (!startedAnimation) {
            if (target == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }

            // The overdamped case needs two real decay rates. A ratio of exactly 1 needs no cached
            // value, so neither branch runs for it.
            if (dampingRatio > 1) {
                rootPlus = (-dampingRatio * naturalFrequency + naturalFrequency * Math.sqrt(dampingRatio * dampingRatio - 1));
                rootMinus = -dampingRatio * naturalFrequency - naturalFrequency * Math.sqrt(dampingRatio * dampingRatio - 1);
            } else if (dampingRatio >= 0 && dampingRatio < 1) {
                // With the default ratio 0.5 this is 38.73 × sqrt(0.75), about 33.54 rad/s.
                dampedFrequency = naturalFrequency * Math.sqrt(1 - dampingRatio * dampingRatio);
            }
            startedAnimation = true;
        }
        double position;
        double velocity;

        // Converts milliseconds to seconds, the unit the frequencies use.
        final double pastTime = time / 1000.0;
        // The first argument is the current position, and only its offset from target enters the
        // equations.
        final double lastDisplacementFromEquilibrium = targetPosition - target;

        if (dampingRatio > 1) {
            // coeffA and coeffB add up to the start offset. So at time 0 the position is
            // unchanged, and rootMinus·A + rootPlus·B reduces to the given velocity.
            double coeffA = lastDisplacementFromEquilibrium
                    - ((rootMinus * lastDisplacementFromEquilibrium - mCurrentVelocity) / (rootMinus - rootPlus));
            double displacement = coeffA
                    * Math.pow(e, rootMinus * pastTime);
            double coeffB = (rootMinus * lastDisplacementFromEquilibrium - mCurrentVelocity) / (rootMinus - rootPlus);
            displacement += coeffB * Math.pow(e, rootPlus * pastTime);
            position = displacement;
            velocity = coeffA *
                    Math.pow(e, rootMinus * pastTime) * rootMinus;
            velocity += coeffB * Math.pow(e, rootPlus * pastTime) * rootPlus;
        } else if (dampingRatio == 1) {
            final double coeffA = lastDisplacementFromEquilibrium;
            final double coeffB = mCurrentVelocity + naturalFrequency * lastDisplacementFromEquilibrium;
            position = (coeffA + coeffB * pastTime) * Math.pow(e, -naturalFrequency * pastTime);
            velocity = -naturalFrequency * (coeffA + coeffB * pastTime) * Math.pow(e,
                    -naturalFrequency * pastTime)
                    + coeffB * Math.pow(e, -naturalFrequency * pastTime);
        } else {
            final double invDampedFrequency = 1.0 / dampedFrequency;
            // Example at time 0 with offset 100, velocity 0 and the defaults: coeffA =
            // 0.5×38.73×100/33.54 ≈ 57.74, the position is 100, and the velocity is -1936.5 +
            // 1936.5 = 0.
            final double coeffA = ((dampingRatio * naturalFrequency * lastDisplacementFromEquilibrium + mCurrentVelocity)
                    * invDampedFrequency);
            final double coeffB = (lastDisplacementFromEquilibrium);
            position =
                    Math.pow(e, -dampingRatio * naturalFrequency * pastTime)
                            * (coeffB * Math.cos(dampedFrequency * pastTime) + coeffA *
                            Math.sin(dampedFrequency * pastTime));
            velocity = (-naturalFrequency * dampingRatio
                    * position
                    + Math.pow(e, -dampingRatio * naturalFrequency * pastTime) * ((
                    -dampedFrequency * coeffB) * Math.sin(dampedFrequency * pastTime) + dampedFrequency
                    * coeffA * Math.cos(dampedFrequency * pastTime)));
        }

        // Adds target back and narrows both values to float for SpringState.
        final double resultPosition = position + target;
        result.position = (float) resultPosition;
        result.velocity = (float) velocity;
        return result;
    }
}
