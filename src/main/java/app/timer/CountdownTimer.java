/*
 * Counts a fixed duration down in 100 ms steps on a single-thread scheduler and reports elapsed
 * and remaining seconds to a listener at each step. start schedules tick at a fixed rate. pause
 * cancels the schedule and shuts the executor down but keeps the counters, so a later start builds
 * a fresh executor and resumes. stop does the same and also resets the counters. start, pause,
 * stop and tick all synchronize on the timer, and each catches and drops exceptions.
 */
package app.timer;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import ad.log.AdLog;

public final class CountdownTimer {
    public interface TickListener {
        void onTick(double elapsedSeconds, double remainingSeconds);
    }

    public ScheduledExecutorService executor;
    public ScheduledFuture tickFuture;

    public long duration;
    public long elapsed;
    public long remaining;
    public long interval;
    public TickListener listener;

    public boolean running = false;

    /**
     * Scales to tenths and rounds, so 1250 ms becomes 12.5, rounds to 13, and returns 1.3.
     */
    public static double toSeconds(long millis) {
        try {
            // round to 1 decimal
            return (double) Math.round((millis / 1000.0) * 10) / 10;
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Gives null rather than a timer when duration is not positive or the listener is null.
     */
    public static CountdownTimer create(long duration, TickListener listener) {
        if (duration > 0 && listener != null) {
            return new CountdownTimer(duration, listener);
        }
        return null;
    }

    public CountdownTimer(long duration, TickListener listener) {
        this.duration = duration;
        this.interval = 100;
        this.listener = listener;
        this.executor = java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
        this.elapsed = 0L;
        this.remaining = duration;
    }

    public final synchronized void start() {
        try {
            if (running) {
                return;
            }
            AdLog.log("ADallianceLog", "start Timing");
            running = true;
            // pause and stop shut the executor down, and a shut-down executor rejects new
            // schedules.
            if (executor.isShutdown()) {
                executor = java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
            }
            // The first tick fires one interval after start, so the first report is 0.1 elapsed.
            tickFuture = executor.scheduleAtFixedRate(this::tick, interval, interval, java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // swallow
        }
    }

    public final synchronized void pause() {
        try {
            if (!running) {
                return;
            }
            AdLog.log("ADallianceLog", "pause Timing");
            running = false;
            if (tickFuture != null) {
                tickFuture.cancel(true);
            }
            executor.shutdownNow();
        } catch (Exception e) {
            // swallow
        }
    }

    public final synchronized void stop() {
        try {
            AdLog.log("ADallianceLog", "stop Timing");
            if (tickFuture != null) {
                tickFuture.cancel(true);
            }
            executor.shutdownNow();
            // Only stop resets the counters, which is what lets pause resume where it left off.
            elapsed = 0L;
            remaining = duration;
            running = false;
        } catch (Exception e) {
            // swallow
        }
    }

    public final synchronized void tick() {
        try {
            // Drops a tick that was already queued when pause or stop ran.
            if (!running) {
                return;
            }
            elapsed = elapsed + interval;
            remaining = remaining - interval;
            if (listener != null) {
                listener.onTick(toSeconds(elapsed), toSeconds(remaining));
                // With a duration of 250 ms, the third tick reaches 300 ms elapsed and -50 ms
                // remaining, which is reported as 0.3 and 0.0 before the timer stops.
                if (elapsed >= duration || remaining <= 0) {
                    stop();
                }
            }
        } catch (Exception e) {
            // swallow
        }
    }
}
