// Stand-in for one kind of the obfuscated library state type Z.X_2 (see ActionHandler.updateState): a state with a level.
package Z;

public class c_2 extends X_2 {
    public c_2(int a) {
        super(a);
    }
}
