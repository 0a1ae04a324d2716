/*
 * Runs a TimerTask over and over on its own timer thread: start() schedules it to run every
 * periodMs milliseconds, the first time one period after the start.
 */
package com.app.utils;

import java.util.Timer;
import java.util.TimerTask;

public class RepeatingTimerTask {
    private final long periodMs;
    private final TimerTask task;
    private Timer timer;

    public RepeatingTimerTask(long periodMs, TimerTask task) {
        this.periodMs = periodMs;
        this.task = task;
    }

    public void start() {
        timer = new Timer(true);
        timer.schedule(task, periodMs, periodMs);
    }
}
