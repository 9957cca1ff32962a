// Stand-in for an obfuscated bundled-SDK session pair (not served): holds its two parts.
package N2;

public final class i {
    public final l_2 first;
    public final f0.b_2 second;

    public i(l_2 first, f0.b_2 second) {
        this.first = first;
        this.second = second;
    }
}
