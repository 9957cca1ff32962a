package transform;

import L2.h_2;

import N2.z_2;

/**
 * Turns one value into another under the given options.
 */
public interface Transformer {
    z_2 transform(z_2 original, h_2 options);
}
