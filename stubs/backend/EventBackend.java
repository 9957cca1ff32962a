// Stand-in for Google datatransport's EventStore (not served): the store type the scheduler provider case hands on.
package backend;

public interface EventBackend {
}
