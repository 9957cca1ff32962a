package app.status2;

import android.os.FileObserver;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class FileEventObserver extends FileObserver {
   public final Function1 callback;

   public FileEventObserver(String path, Function1 onEvent) {
      // Every event type is delivered.
      super(path, FileObserver.ALL_EVENTS);
      this.callback = onEvent;
   }

   @Override
   public final void onEvent(int event, String filePath) {
      Log.d("TAG", "onEvent: " + event + " ");
      if (filePath != null) {
         // Only exact MODIFY, CREATE, MOVED_TO and DELETE events reach the callback; an event
         // carrying extra flag bits falls to the default case.
         switch(event) {
         case FileObserver.MODIFY:
            Log.d("TAG", "File Modified: ");
            this.callback.invoke(filePath);
            break;
         case FileObserver.CREATE:
         case FileObserver.MOVED_TO:
            Log.d("TAG", "File Created:");
            this.callback.invoke(filePath);
            break;
         case FileObserver.DELETE:
            Log.d("TAG", "File Deleted: ");
            this.callback.invoke(filePath);
            break;
         default:
            Log.d("TAG", "Other event: ");
         }
      }

   }
}
