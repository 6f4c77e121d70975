// Stand-in for the maker's common library class xyz.calretra.common.v2.thread.pool.IBaseThreadPool
// (not served by any registry): the basic, request and local executors and a scheduler of one scope.
package xyz.calretra.common.v2.thread.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class IBaseThreadPool {
    /** Daemon threads, so the SDK's pools never keep a process alive. */
    public static final ThreadFactory DAEMON = task -> {
        Thread thread = new Thread(task, "calretra-sdk");
        thread.setDaemon(true);
        return thread;
    };
    private final ExecutorService basic = Executors.newCachedThreadPool(DAEMON);
    private final ExecutorService request = Executors.newFixedThreadPool(4, DAEMON);
    // One thread, so local (database and cache) work runs in the order it was handed in.
    private final ExecutorService local = Executors.newSingleThreadExecutor(DAEMON);
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2, DAEMON);

    public void executeBasicAsyncTask(Runnable task) {
        basic.execute(task);
    }

    public void executeRequestAsyncTask(Runnable task) {
        request.execute(task);
    }

    public void executeLocalAsyncTask(Runnable task) {
        local.execute(task);
    }

    public void scheduleAsyncTask(Runnable task, long delay, TimeUnit unit) {
        scheduler.schedule(task, delay, unit);
    }
}
