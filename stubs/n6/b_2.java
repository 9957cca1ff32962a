// Stand-in for Firebase's Provider (com.google.firebase.inject.Provider, not served): get().
package n6;

public interface b_2 {
    Object get();
}
