package app.fragment.violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class WrongContainerViolation extends FragmentViolation {
    public final ViewGroup container;

    // kind 1: added to a container that is not a FragmentContainerView; otherwise: added through a <fragment> tag
    public WrongContainerViolation(Fragment fragment, ViewGroup container, int kind) {
        // kind is not range-checked: any value other than 1 picks the <fragment> tag message, and
        // the container is only described, never checked.
        super(fragment, kind == 1 ? "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView" : "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        this.container = container;
    }
}
