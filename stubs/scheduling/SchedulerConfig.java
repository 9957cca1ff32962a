// Stand-in for Google datatransport's WorkScheduler (not served): the scheduler type the provider case hands on.
package scheduling;

public interface SchedulerConfig {
}
