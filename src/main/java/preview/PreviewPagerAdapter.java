/*
 * Supplies pages to a ViewPager2 in one of three modes, fixed by the constructor used. The
 * constructor also fixes what items holds: a list of media documents, a list of ready-made
 * fragments, or a lazy list of fragments. createFragment and getItemCount both switch on kind and
 * cast items to the matching type, so items and kind must agree.
 */
package preview;

import kotlin.Lazy;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ads.ProviderFunction;
import app.status.AdScreenFragment;
import app.status.PreviewFragment;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;
import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewPagerAdapter extends FragmentStateAdapter {
    // 0: media preview pages, 1: given fragment list, 2: lazily created fragment list
    public final int kind;
    /**
     * An ArrayList for kinds 0 and 1, and a kotlin Lazy wrapping an ArrayList for kind 2.
     */
    public final Object items;

    public PreviewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList fragmentList) {
        super(fragmentManager, lifecycle);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        this.items = fragmentList;
    }

    public PreviewPagerAdapter(PreviewActivity previewActivity, ArrayList mediaList) {
        super(previewActivity.getSupportFragmentManager(), previewActivity.getLifecycle());
        this.kind = 0;
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        this.items = mediaList;
    }

    public PreviewPagerAdapter(SevenDaysStatusScreen sevenDaysStatusScreen) {
        super(sevenDaysStatusScreen.getSupportFragmentManager(), sevenDaysStatusScreen.getLifecycle());
        this.kind = 2;
        // The list is not built here. It is produced on the first call to currentItems and reused
        // after that.
        this.items = LazyKt.lazy(new ProviderFunction(11));
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment previewFragment;
        switch (this.kind) {
            case 0:
                Object item = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                ParcelableDocument parcelableDocument = (ParcelableDocument) item;
                // A document with no file name becomes an AdScreenFragment page instead of a
                // preview.
                if (parcelableDocument.getFileName() == null) {
                    previewFragment = new AdScreenFragment();
                } else {
                    // String.valueOf turns a null uri into the text "null" rather than failing.
                    String uri = String.valueOf(parcelableDocument.getUri());
                    String type = parcelableDocument.getType();
                    if (type == null) {
                        // A missing type is passed on as UNKNOWN, so the fragment always receives
                        // a type argument.
                        type = "UNKNOWN";
                    }
                    Boolean mute = parcelableDocument.isMute();
                    // Every media document must have its mute flag set, because a null value makes
                    // this check throw.
                    Intrinsics.checkNotNull(mute);
                    boolean muted = mute.booleanValue();
                    previewFragment = new PreviewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("uri", uri);
                    bundle.putString("type", type);
                    bundle.putBoolean("isMute", muted);
                    previewFragment.setArguments(bundle);
                }
                return previewFragment;
            case 1:
                // Hands back the caller's own fragment instances, so the same object is returned
                // each time a position is asked for.
                Object entry = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                return (Fragment) entry;
            default:
                // Only positions 0 and 1 are accepted, and any other position throws even if the
                // lazy list holds more.
                if (position == 0) {
                    Object first = currentItems().get(position);
                    Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                    return (Fragment) first;
                }
                if (position != 1) {
                    throw new IllegalStateException("Unexpected position " + position);
                }
                Object second = currentItems().get(position);
                Intrinsics.checkNotNullExpressionValue(second, "get(...)");
                return (Fragment) second;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                // The count is always three, whatever the list size, so the fragment list must
                // hold at least three entries or createFragment fails on an index.
                return 3;
            default:
                return currentItems().size();
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.kind) {
            case 1:
                // Uses the position itself as the page's id.
                return position;
            default:
                return super.getItemId(position);
        }
    }

    public ArrayList currentItems() {
        // Valid only for kind 2, because for the other kinds items is not a Lazy and the cast
        // fails.
        return (ArrayList) ((Lazy) this.items).getValue();
    }
}
