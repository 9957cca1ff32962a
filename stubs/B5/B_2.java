// Stand-in for the Firebase report sender (Crashlytics) / messaging RPC (not served) whose tasks TaskRunner continues: it only names the owner type.
package B5;

public class B_2 {
}
