// Stand-in for a Firebase component (not served): used only as a type.
package V5;

public class b_2 {
}
