// Stand-in for Firebase Crashlytics' SettingsProvider (not served): used only as a type.
package J5;

public interface b_2 {
}
