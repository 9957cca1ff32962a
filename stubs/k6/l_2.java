// Stand-in for a Firebase object built from a component (not served): holds the component.
package k6;

public final class l_2 {
    public final V5.b_2 component;

    public l_2(V5.b_2 component) {
        this.component = component;
    }
}
