// Stand-in for Media3's SphericalGLSurfaceView release task owner: the video surface listeners (a), the surface texture (g) and surface (h).
package S0;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

public class l_2 {
    public final CopyOnWriteArrayList<B0.H_2> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;
}
