// Stand-in for the maker's common library class xyz.calretra.common.v2.thread.timer.task.ICommonTimeoutTask
// (not served by any registry): calls onScheduleTimeout once the given time has passed after
// startCountDown, unless cancelCountDown came first.
package xyz.calretra.common.v2.thread.timer.task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xyz.calretra.common.v2.thread.pool.IBaseThreadPool;

public abstract class ICommonTimeoutTask {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(IBaseThreadPool.DAEMON);
    private final long timeoutMs;
    private ScheduledFuture<?> future;

    public ICommonTimeoutTask(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public abstract void onScheduleTimeout();

    public synchronized void startCountDown() {
        cancelCountDown();
        future = TIMER.schedule(this::onScheduleTimeout, timeoutMs, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancelCountDown() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }
}
