// Stand-in for one kind of the obfuscated library state type Z.X_2 (see ActionHandler.updateState): a state with a level.
package Z;

public class N extends X_2 {
    public N(int a) {
        super(a);
    }
}
