/*
 * Runs a task on the Android main thread through RxJava.
 */
package app.files;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainThreadDispatcher {
    public static void runOnMainThread(MainTask task) {
        // observeOn posts to the main thread's queue, so even when called on that thread the task
        // runs later, not inline.
        Observable.just(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainThreadDispatcher.MainTask::run);
    }

    public interface MainTask {
        void run();
    }
}
