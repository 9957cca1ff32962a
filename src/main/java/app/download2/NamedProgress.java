/*
 * Pairs a name, which may be null, with a progress value that must not be null; both fields are
 * final.
 */
package app.download2;


import kotlin.jvm.internal.Intrinsics;
public final class NamedProgress {
    public final String name;

    public final h2.f_2 progress;

    public NamedProgress(String name, h2.f_2 progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.name = name;
        this.progress = progress;
    }
}
