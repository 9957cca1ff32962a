// Stand-in for ViewPager2's internal scroll-event adapter that PageChangeRouter's library case 3 notifies; no app screen creates it.
package d2;

public interface a_2 {
    void c(boolean value);
}
