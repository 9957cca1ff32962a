/*
 * Holds a single attribute id, resize_mode, at index 0.
 */
package app.resource;

import com.example.statussavourreels.R;

public abstract class ResourceIds {
    public static final int[] ids = {R.attr.resize_mode};
}
