// Stand-in for a bundled library's state type (obfuscated, not served) that app.download2.ActionHandler keeps in a state flow: only its level a.
package Z;

public abstract class X_2 {
    public final int a;

    protected X_2(int a) {
        this.a = a;
    }
}
