package androidx.recyclerview.widget;

/** The app's short name for a RecyclerView.Adapter over its view holders. */
public abstract class P_2 extends RecyclerView.Adapter<p0_2> {
}
