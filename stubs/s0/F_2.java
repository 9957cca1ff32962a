// Stand-in for the Media3 common value that MediaMetricsListener keeps as its pending item: TaskRunner only stores it.
package s0;

public class F_2 {
}
