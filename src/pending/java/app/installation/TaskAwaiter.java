/*
 * Blocks the caller until a Play services Task finishes or a time limit passes, then turns the
 * task's state into a normal return or an exception. Completion is signalled by a LatchListener
 * continuation that runs on a single-threaded executor built once in the static initializer. A
 * shutdown-hook thread running ExecutorShutdownTask is registered for that executor.
 */
package app.installation;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import app.task.LatchListener;
import app.thread.NamedThreadFactory;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    public static final ExecutorService executor;

    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        // Core and maximum size are both 1 and the LinkedBlockingQueue is unbounded, so
        // continuations run one at a time in order. DiscardPolicy then drops tasks only once the
        // executor has been shut down.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new NamedThreadFactory(atomicLong), new ThreadPoolExecutor.DiscardPolicy()));
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(unconfigurableExecutorService, TimeUnit.SECONDS), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        executor = unconfigurableExecutorService;
    }

    // Waits for the task for up to 3 s on the main thread and 4 s elsewhere.
    public static void awaitResult(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The continuation counts the latch down when the task completes, which wakes the wait
        // below early.
        task.continueWith(executor, new LatchListener(countDownLatch, 16));
        boolean shortWait = true;
        // myLooper returns null on a thread without a Looper, so such threads count as background
        // and get the 4 s wait.
        boolean onMainThread = Looper.getMainLooper() == Looper.myLooper();
        long mainThreadMillis = TimeUnit.SECONDS.toMillis(3L);
        long backgroundMillis = TimeUnit.SECONDS.toMillis(4L);
        if (!onMainThread) {
            shortWait = false;
        }
        // The boolean from await is ignored; a timeout is detected below by the task still being
        // incomplete.
        countDownLatch.await(shortWait ? mainThreadMillis : backgroundMillis, TimeUnit.MILLISECONDS);
        // Order matters. A canceled task also reports complete, so isCanceled must be checked
        // before isComplete. Only a task that is still pending falls through to TimeoutException.
        if (task.isSuccessful()) {
            task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            // The failed task's exception becomes the cause of the IllegalStateException.
            throw new IllegalStateException(task.getException());
        } else {
            throw new TimeoutException();
        }
    }
}
