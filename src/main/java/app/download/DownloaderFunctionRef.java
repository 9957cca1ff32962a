/*
 * Wraps a bound function reference that takes no arguments and whose receiver is fixed at
 * construction. Invoke switches on kind, casts the receiver to the type that branch expects, calls
 * one query on it and returns Unit.
 */
package app.download;

import app.video.DownloadRepository;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


/**
 * Kind picks the body. For kind 0, the receiver must be a DownloaderScreen; for other kinds it must be a
 * OnBackPressedDispatcher, or the cast throws.
 */
public final class DownloaderFunctionRef extends FunctionReferenceImpl implements Function0 {

   public final int kind;

   /**
    * Arity, receiver, owner, name, signature and flags go to the Kotlin reference base class; kind
    * is kept here to pick the branch in invoke.
    */
   public DownloaderFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         DownloaderScreen screen = (DownloaderScreen)this.receiver;
         DownloadRepository viewModel = screen.viewModel;
         // If the screen's view model is unset, Kotlin's uninitialized-property exception is
         // raised, so the throw null after it is never reached.
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDownloaderViewModel");
            throw null;
         }

         viewModel.pendingDownloads.isEmpty();
         result = Unit.INSTANCE;
         break;
      case 1:
         OnBackPressedDispatcher target = (OnBackPressedDispatcher)this.receiver;
         target.hasEnabledCallbacks();
         result = Unit.INSTANCE;
         break;
      default:
         OnBackPressedDispatcher other = (OnBackPressedDispatcher)this.receiver;
         other.hasEnabledCallbacks();
         result = Unit.INSTANCE;
      }

      return result;
   }
}
