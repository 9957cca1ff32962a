/*
 * Builds one of two objects for DownloaderScreen when invoked, chosen by kind. Kind 0 inflates the
 * downloader layout into a view binding. Any other kind creates the home feed adapter, wired to
 * three function references. Each reference is bound to this screen instance, so the adapter's
 * callbacks act on that screen.
 */
package app.download;

import app.reels.ui.HomeFeedAdapter;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.DownloaderScreenBinding;
import app.premium.ActionDispatcher;
import com.example.statussavourreels.R;
import kotlin.jvm.internal.Intrinsics;

public final class DownloaderViewFactory implements kotlin.jvm.functions.Function0<Object> {

   public final int kind;
   public final DownloaderScreen fragment;

   public DownloaderViewFactory(DownloaderScreen fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         // Inflate the downloader layout and bind its required child views
         View root = this.fragment.getLayoutInflater().inflate(R.layout.downloader_screen, (ViewGroup)null, false);
         // missingId follows the view being looked up, so the error below names the first required
         // child that was not found; if the list exists but the first frame does not, it names
         // R.id.ad_frame.
         int missingId = R.id.dl_downloads;
         RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(root, R.id.dl_downloads);
         if(list != null) {
            missingId = R.id.ad_frame;
            FrameLayout firstFrame = (FrameLayout)ViewBindings.findChildViewById(root, R.id.ad_frame);
            if(firstFrame != null) {
               missingId = R.id.ss_bottom_frame;
               FrameLayout secondFrame = (FrameLayout)ViewBindings.findChildViewById(root, R.id.ss_bottom_frame);
               if(secondFrame != null) {
                  // The root is cast to ConstraintLayout, so this cast throws if the layout's root
                  // view is any other type.
                  ConstraintLayout rootLayout = (ConstraintLayout)root;
                  DownloaderScreenBinding binding = new DownloaderScreenBinding(rootLayout, list, firstFrame, secondFrame);
                  return binding;
               }
            }
         }

         String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      default:
         Fragment screen = this.fragment;
         // requireActivity throws when the fragment is not attached, so this branch must run while
         // the screen is attached.
         Application application = screen.requireActivity().getApplication();
         Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
         // Each reference binds the screen as receiver with a method name and JVM signature; the
         // arities 3, 0 and 1 match the parameter counts in those signatures.
         VideoActionReference responseRef = new VideoActionReference(3, screen, DownloaderScreen.class, "onDownloadResult",
               "onDownloadResult(Lapp/model/DownloadItem;IZ)V",
               0, 0);
         DownloaderFunctionRef cancelRef = new DownloaderFunctionRef(0, screen, DownloaderScreen.class, "cancelResponse", "cancelResponse()V", 0, 0);
         ActionDispatcher featuredRef = new ActionDispatcher(1, screen, DownloaderScreen.class, "onFeaturedItemClick",
               "onFeaturedItemClick(Lcom/example/statussavourreels/Activity/Reels/Models/FeaturedVideo;)V",
               0, 3);
         result = new HomeFeedAdapter(application, responseRef, cancelRef, featuredRef);
         return result;
      }
   }
}
