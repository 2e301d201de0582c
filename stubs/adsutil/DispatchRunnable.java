package adsutil;

import app.ads.AdTask;

/** Stand-in for the ads SDK runnable that passes a step to an ad task on a worker thread. */
public final class DispatchRunnable implements Runnable {
    public final int step;
    public final AdTask task;

    public DispatchRunnable(int step, AdTask task) {
        this.step = step;
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.dispatch(this.step);
    }
}
