// Stand-in for a Firebase component holder (not served): only the held component a.
package n6;

public class c_2 {
    public Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
