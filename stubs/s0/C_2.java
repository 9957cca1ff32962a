// Stand-in for the Media3 common value passed to the player listener callback q: TaskRunner only casts to it.
package s0;

public class C_2 {
}
