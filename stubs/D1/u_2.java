// Stand-in for a Media3 UI view's posted refresh task target: only the refresh (o) the task calls.
package D1;

public abstract class u_2 {
    public abstract void o();
}
