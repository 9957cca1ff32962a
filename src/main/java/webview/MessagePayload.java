/*
 * Tagged value for a web message: type 0 holds a string, and type 1 stands for binary data.
 * getAsString returns the string only for type 0. For any other type it throws and names the
 * expected type through getDataTypeString.
 */
package webview;

import java.util.Objects;

public final class MessagePayload {
    public final String stringValue;

    public final int type;

    public MessagePayload(String stringValue) {
        this.stringValue = stringValue;
        this.type = 0;
    }

    public String getAsString() {
        if (type != 0) {
            // Example: a payload built from bytes throws "ArrayBuffer expected, but got String".
            throw new IllegalStateException("Wrong data accessor type detected. "
                    + getDataTypeString(type) + " expected, but got " + "String");
        }
        return stringValue;
    }

    // The binary content is only checked for null, it is not kept.
    public MessagePayload(byte[] value) {
        Objects.requireNonNull(value);
        this.stringValue = null;
        this.type = 1;
    }

    private static String getDataTypeString(int type) {
        switch (type) {
            case 0:
                return "String";
            case 1:
                return "ArrayBuffer";
            default:
                return "Unknown";
        }
    }
}
