// Reads SwipeDismissBehavior's package-private swipe direction (Material 1.11 has a setter, no getter) for app.download2.ActionHandler.
package com.google.android.material.behavior;

public final class SwipeDismissDirection {
    private SwipeDismissDirection() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
