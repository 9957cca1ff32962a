// Stand-in for an obfuscated bundled-SDK listener (not served): the script-log and start/stop calls ActionHandler implements.
package i3;

public interface a_2 {
    void onScriptLog(String message);

    void onStart();

    void onStop();

    Object createSessionPair();
}
