package r7;

import kotlin.random.Random;

/** The app's short name for Random.Default, as a. */
public final class d_2 {
    public static final a_2 a = new a_2() {
        @Override
        public int c(int until) {
            return Random.Default.nextInt(until);
        }
    };

    private d_2() {
    }
}
