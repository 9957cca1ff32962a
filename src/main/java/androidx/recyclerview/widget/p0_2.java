package androidx.recyclerview.widget;

import android.view.View;

/** The app's short name for RecyclerView.ViewHolder. */
public abstract class p0_2 extends RecyclerView.ViewHolder {
    public p0_2(View itemView) {
        super(itemView);
    }
}
