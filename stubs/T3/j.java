// Stand-in for a library object whose queued task calls its update (b); only that member is touched.
package T3;

public abstract class j {
    public abstract void b();
}
