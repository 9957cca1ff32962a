// Stand-in for the owner of two queued tasks under one obfuscated name: Media3's AudioBecomingNoisyManager
// (a = receiver registered, b = context, c = receiver) and Crashlytics' user-metadata writer (a = internal keys,
// b = marked keys map, c = pending write, d = session store). Only these fields are touched.
package B0;

public class c_2 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
}
