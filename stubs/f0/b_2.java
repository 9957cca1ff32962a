// Stand-in for an obfuscated bundled-SDK session part (not served): used only as a type.
package f0;

public class b_2 {
}
