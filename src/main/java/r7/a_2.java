package r7;

/** The app's short name for kotlin.random.Random: c is nextInt(until). */
public abstract class a_2 {
    public abstract int c(int until);
}
