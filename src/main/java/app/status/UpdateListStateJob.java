/*
 * Updates a StatusFragment's screen to match its dataList. If the list has items, the job hides
 * the placeholder, featured list, progress and empty views, shows the results view and gives the
 * list to the thumbnail adapter. If the list is empty, it shows the empty-state layout and empty
 * text, with a title and message chosen by messageType. The progress view is shown first and
 * hidden again on both paths, so it is not left visible after a normal run.
 */
package app.status;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import app.util.AppHelpers;

import databinding.StatusBinding;

import java.util.ArrayList;
import java.util.Collection;

import preview.ThumbnailListAdapter;
import com.example.statussavourreels.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateListStateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StatusFragment fragment;
    /**
     * A value of 0 selects the image texts and 1 the video texts; any other value leaves the title
     * and message as they were.
     */
    public final int messageType;

    public UpdateListStateJob(StatusFragment statusFragment, int messageType, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = statusFragment;
        this.messageType = messageType;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies the fragment and messageType into the new instance so that each run uses the same
        // inputs.
        return new UpdateListStateJob(this.fragment, this.messageType, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateListStateJob) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StatusBinding binding = this.fragment.getBinding();
        // Shown before dataList is checked, so if the property is unassigned the job throws with
        // the progress view still visible.
        binding.progressView.setVisibility(View.VISIBLE);
        Collection dataList = this.fragment.dataList;
        if (dataList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataList");
            throw null;
        }
        // A non-empty list takes the results path; the empty path below sets up the empty screen
        // instead.
        if (!dataList.isEmpty()) {
            binding.placeholderView.setVisibility(View.GONE);
            AppHelpers.gone(binding.featuredRecyclerView);
            binding.progressView.setVisibility(View.GONE);
            AppHelpers.gone(binding.emptyStateLayout);
            binding.resultsView.setVisibility(View.VISIBLE);
            AppHelpers.gone(this.fragment.getBinding().emptyTextView);
            StatusFragment statusFragment = this.fragment;
            ThumbnailListAdapter adapter = statusFragment.getAdapter();
            // dataList is read again here rather than reused from above, and it is checked for
            // null a second time before it is submitted.
            ArrayList currentList = statusFragment.dataList;
            if (currentList != null) {
                adapter.submitList(currentList);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataList");
                throw null;
            }
        } else {
            // Empty branch: the results and progress views are hidden, and the empty text and
            // empty-state layout are shown.
            Log.d("TAG", "list is empty: ");
            binding.progressView.setVisibility(View.GONE);
            binding.resultsView.setVisibility(View.GONE);
            AppHelpers.visible(this.fragment.getBinding().emptyTextView);
            AppHelpers.gone(binding.placeholderView);
            AppHelpers.gone(binding.featuredRecyclerView);
            AppHelpers.visible(binding.emptyStateLayout);
            TextView titleText = binding.titleText;
            TextView messageText = binding.messageText;
            int messageType = this.messageType;
            // For example, messageType 1 sets the title to status_empty_videos_title and the
            // message to status_empty_videos_msg.
            if (messageType == 0) {
                messageText.setText(this.fragment.getString(R.string.status_empty_images_msg));
                titleText.setText(this.fragment.getString(R.string.status_empty_images_title));
            } else if (messageType == 1) {
                messageText.setText(this.fragment.getString(R.string.status_empty_videos_msg));
                titleText.setText(this.fragment.getString(R.string.status_empty_videos_title));
            }
            // The icon's listener (it opens the status page) is replaced each time the empty state
            // is shown, so repeated calls do not stack listeners.
            binding.stIcon.setOnClickListener(new FragmentClickListener(this.fragment, 2));
        }
        // Returns without suspending, so the coroutine finishes in a single step.
        return Unit.INSTANCE;
    }
}
