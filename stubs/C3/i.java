// Stand-in for a library object whose queued reset task clears its pending flag (c); only that flag is touched.
package C3;

public class i {
    public boolean c;
}
