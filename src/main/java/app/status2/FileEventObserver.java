package app.status2;

import android.os.FileObserver;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class FileEventObserver extends FileObserver {
   public final Function1 callback;

   public FileEventObserver(String path, Function1 onEvent) {
      // 4095 equals FileObserver.ALL_EVENTS, so every event type is delivered.
      super(path, 4095);
      this.callback = onEvent;
   }

   @Override
   public final void onEvent(int event, String filePath) {
      Log.d("TAG", "onEvent: " + event + " ");
      if (filePath != null) {
         // Only exact values 2, 256, 128 and 512 reach the callback; an event carrying extra flag bits
         // falls to the default case.
         switch(event) {
         case 2:
            Log.d("TAG", "File Modified: ");
            this.callback.invoke(filePath);
            break;
         case 256:
         case 128:
            Log.d("TAG", "File Created:");
            this.callback.invoke(filePath);
            break;
         case 512:
            Log.d("TAG", "File Deleted: ");
            this.callback.invoke(filePath);
            break;
         default:
            Log.d("TAG", "Other event: ");
         }
      }

   }
}
