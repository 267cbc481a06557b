// Stands for WorkManager's Clock.
package common;

public interface Clock
{
}
