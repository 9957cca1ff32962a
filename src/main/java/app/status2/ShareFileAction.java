/*
 * Deferred share step run through invoke. For type 0 it picks a MIME type from the fileType label,
 * or from the content resolver as a fallback. It then converts non-content URIs through
 * FileProvider and grants read access. It adds an app-link text unless the SHARE_APP_LINK
 * preference is false, and shows a chooser. The other types read a string resource and hand it to
 * StatusUtils.shareFile. Every path returns Unit, so the caller gets no success signal.
 */
package app.status2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.example.statussavourreels.R;

/**
 * Case 0 builds the SEND intent here; case 1 and every other value delegate to
 * StatusUtils.shareFile with different package names.
 */
public final class ShareFileAction implements Function0<Object> {
    public final int actionType;
    /**
     * This is a label such as "image", "video", "audio" or "Voice Notes", and any other value
     * falls back to the resolver's type.
     */
    public final String fileType;
    public final FragmentActivity activity;
    public final Uri fileUri;

    public ShareFileAction(String fileType, FragmentActivity activity, Uri fileUri, int actionType) {
        this.actionType = actionType;
        this.fileType = fileType;
        this.activity = activity;
        this.fileUri = fileUri;
    }

    @Override
    public final Object invoke() {
        FragmentActivity shareActivity;
        switch (actionType) {
            case 0: {
                String fileType = this.fileType;
                Log.d("TAG", "fileType: " + fileType + " ");
                Context context = this.activity;
                String appUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                Intent share = new Intent("android.intent.action.SEND");
                Uri fileUri = this.fileUri;
                String type;
                switch (fileType) {
                    case "audio":
                    case "Voice Notes":
                        type = "audio/*";
                        break;
                    case "image":
                        type = "image/*";
                        break;
                    case "video":
                        type = "video/*";
                        break;
                    default:
                        type = context.getContentResolver().getType(fileUri);
                        if (type == null) {
                            type = "*/*";
                        }
                        break;
                }
                share.setType(type);
                boolean shareAppLink = true;
                // Lets the receiving app read the shared URI through the grant carried by the
                // intent.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                try {
                    String scheme = fileUri.getScheme();
                    // Anything that is not already a content URI is shared through the FileProvider
                    if (!"content".equals(scheme)) {
                        // The URI path is treated as a file system path. getUriForFile throws if
                        // the file lies outside the provider's configured paths, and the catch
                        // below then prints the error.
                        String path = fileUri.getPath();
                        File file = new File(path);
                        fileUri = FileProvider.getUriForFile(context, "com.faststatussavingapp.savestatus.storysaver.videodownloader.provider", file);
                    }

                    share.putExtra("android.intent.extra.STREAM", fileUri);
                    // This is the same lazy open as PrefsHelper.ensureInitialized, done inline on
                    // the same static field.
                    if (PrefsHelper.prefs == null) {
                        PrefsHelper.prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                    }
                    // Mirrors PrefsHelper.getBooleanPref: a value stored as a string is parsed,
                    // and a missing key means the link is shared.
                    try {
                        shareAppLink = PrefsHelper.prefs.getBoolean("SHARE_APP_LINK", true);
                    } catch (ClassCastException e) {
                        String value = PrefsHelper.prefs.getString("SHARE_APP_LINK", String.valueOf(true));
                        if (value != null) {
                            shareAppLink = Boolean.parseBoolean(value);
                        }
                    }

                    if (shareAppLink) {
                        share.putExtra("android.intent.extra.TEXT", "Check out my app on the Play Store: " + appUrl);
                    }

                    // If no app can handle the intent, nothing starts and no message is shown.
                    if (share.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(Intent.createChooser(share, "Share File"));
                    }
                } catch (Exception e) {
                    // Failures are only printed; the method still returns Unit.
                    e.printStackTrace();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                shareActivity = activity;
                // The resource text is passed as the package name argument of shareFile, and the
                // default branch differs only in which resource it reads.
                String packageName = shareActivity.getString(R.string.ShowFile_SAVED);
                StatusUtils.shareFile(shareActivity, packageName, fileType, fileUri);
                return Unit.INSTANCE;
            }
            default: {
                shareActivity = activity;
                String packageName = shareActivity.getString(R.string.ShowFile_saved);
                StatusUtils.shareFile(shareActivity, packageName, fileType, fileUri);
                return Unit.INSTANCE;
            }
        }
    }
}
