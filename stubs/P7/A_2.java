// Stand-in for kotlinx.serialization's string quoting under the short name the bundled switch cases use (their lines take no served type unchanged): a appends the value as a quoted JSON string.
package P7;

public final class A_2 {
    private A_2() {
    }

    public static void a(StringBuilder sb, String value) {
        sb.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        sb.append('"');
    }
}
