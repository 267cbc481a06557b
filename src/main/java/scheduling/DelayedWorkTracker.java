/*
 * Bundles a WorkScheduler, a Clock and an initially empty raw HashMap of pending work under one
 * log tag; the constructor only stores them.
 */
package scheduling;

import java.util.HashMap;

import logging.Logger;

import common.Clock;

public final class DelayedWorkTracker
{
    public static final String TAG=Logger.tag("DelayedWorkTracker");

    public final WorkScheduler scheduler;
    public final Clock clock;
    public final HashMap pendingWork;

    public DelayedWorkTracker(WorkScheduler scheduler, Clock clock)
    {
        this.scheduler=scheduler;
        this.clock=clock;
        this.pendingWork=new HashMap();
    }
}
