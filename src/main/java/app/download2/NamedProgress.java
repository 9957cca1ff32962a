package app.download2;

/**
 * Holds a name together with a progress value; both fields are final.
 */
public final class NamedProgress {
    public final String name;

    public final h2.f_2 progress;

    public NamedProgress(String name, h2.f_2 progress) {
        o7.i.e(progress, "progress");
        this.name = name;
        this.progress = progress;
    }
}
