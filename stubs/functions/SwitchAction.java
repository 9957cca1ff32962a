// Stand-in for the downloader library's no-op database helper that App hands the downloader settings; the stand-in downloader keeps no database.
package functions;

public final class SwitchAction {
    public final int kind;

    public SwitchAction(int kind) {
        this.kind = kind;
    }
}
