// Stands for WorkManager's Scheduler.
package scheduling;

public interface WorkScheduler
{
}
