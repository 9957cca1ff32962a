// Stand-in for Meta Audience Network's Ad (not served): the placement id of a loaded ad.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
