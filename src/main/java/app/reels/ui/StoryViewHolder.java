package app.reels.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.SwitchLambda;
import app.binding.ItemDownloadBinding;
import app.callbacks.LambdaObserverWrapper;
import app.model.DownloadItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.statussavourreels.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Row holder for DownloadItem entries in HomeFeedAdapter; VIEW_TYPE is 0.
 */
public final class StoryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final HomeFeedAdapter adapter;
    public final ItemDownloadBinding binding;
    /** The item whose progress this row shows. */
    private DownloadItem shown;

    public StoryViewHolder(HomeFeedAdapter adapter, ItemDownloadBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(DownloadItem item, int count) {
        ((TextView) this.binding.titleText).setText(item.title);
        ((RequestBuilder) Glide.with(this.adapter.application).load(item.thumbnailUrl).placeholder(R.drawable.place_holder)).into((ShapeableImageView) this.binding.thumbnail);
        // The label is reset to the done text on every bind. The observed updates below write to
        // other views.
        String doneText = ((ConstraintLayout) this.binding.root).getContext().getResources().getString(R.string.status_all_done);
        ((TextView) this.binding.statusLabel).setText(doneText);
        // observers are attached only once per item
        if (!item.observed) {
            // Setting the flag first stops a later bind of the same item from adding observers
            // again. The row updaters are moved below when the item is bound in another holder.
            item.observed = true;
            LambdaObserverWrapper previousStateObserver = new LambdaObserverWrapper(new SwitchLambda(16), 3);
            LiveData progressStateData = item.progressState;
            progressStateData.removeObserver(previousStateObserver);
            // progressState drives kind 0, progress drives kind 1 and statusText drives kind 2.
            // result goes to ActionCallback, with count as the row position.
            LambdaObserverWrapper stateObserver = new LambdaObserverWrapper(new ProgressUpdater(this.binding, 0), 3);
            progressStateData.observeForever(stateObserver);
            LambdaObserverWrapper previousProgressObserver = new LambdaObserverWrapper(new SwitchLambda(17), 3);
            LiveData progressData = item.progress;
            progressData.removeObserver(previousProgressObserver);
            LambdaObserverWrapper progressObserver = new LambdaObserverWrapper(new ProgressUpdater(this.binding, 1), 3);
            progressData.observeForever(progressObserver);
            LambdaObserverWrapper previousTextObserver = new LambdaObserverWrapper(new SwitchLambda(16), 3);
            LiveData statusTextData = item.statusText;
            statusTextData.removeObserver(previousTextObserver);
            LambdaObserverWrapper textObserver = new LambdaObserverWrapper(new ProgressUpdater(this.binding, 2), 3);
            statusTextData.observeForever(textObserver);
            LambdaObserverWrapper previousResultObserver = new LambdaObserverWrapper(new SwitchLambda(17), 3);
            LiveData resultData = item.result;
            resultData.removeObserver(previousResultObserver);
            LambdaObserverWrapper resultObserver = new LambdaObserverWrapper(new ActionCallback(this.adapter, item, count), 3);
            resultData.observeForever(resultObserver);
        }
        // A recycled row leaves the item it showed before, and its updaters (equal for the same
        // binding and kind) observe this item, so each row shows only its own item's progress.
        if (this.shown != null && this.shown != item) {
            this.shown.progressState.removeObserver(new LambdaObserverWrapper(new ProgressUpdater(this.binding, 0), 3));
            this.shown.progress.removeObserver(new LambdaObserverWrapper(new ProgressUpdater(this.binding, 1), 3));
            this.shown.statusText.removeObserver(new LambdaObserverWrapper(new ProgressUpdater(this.binding, 2), 3));
        }
        this.shown = item;
        item.progressState.observeForever(new LambdaObserverWrapper(new ProgressUpdater(this.binding, 0), 3));
        item.progress.observeForever(new LambdaObserverWrapper(new ProgressUpdater(this.binding, 1), 3));
        item.statusText.observeForever(new LambdaObserverWrapper(new ProgressUpdater(this.binding, 2), 3));
    }

    static {
        VIEW_TYPE = 0;
    }
}
