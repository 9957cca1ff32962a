// Stand-in for an obfuscated bundled-SDK session part (not served): used only as a type.
package N2;

public class l_2 {
}
