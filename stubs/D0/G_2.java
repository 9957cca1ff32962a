// Stand-in for the object D0.E_2's periodic check flags (P0).
package D0;

public class G_2 {
    public boolean P0;
}
