// Stand-in for androidx.core's private ContentInfoCompat.BuilderCompat interface: the builder calls ActionHandler implements.
package S;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface c_2 {
    ContentInfoCompat build();

    void d(Uri uri);

    void m(int flags);

    void setExtras(Bundle bundle);
}
