// Stand-in for an obfuscated bundled-SDK ad listener (not served): the reserve-ad and invoke calls ActionHandler implements.
package D3;

public interface a_2 {
    void onReserveAdLoaded();

    void onReserveAdFailed();

    void onReserveAdLoadError(String message);

    void onInvoke();
}
