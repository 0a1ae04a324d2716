/*
 * Provides one process-wide thread pool for download workers, built lazily on the first
 * getExecutor call from the stored core and max sizes, with a 10 second keep-alive and an
 * unbounded deque as its queue. The size setters only matter before that first call, because the
 * pool is created once and then reused.
 */
package per.wsj.commonlib.downloader.download;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadExecutor {

    private ThreadPoolExecutor executor;
    private int processorCount = Runtime.getRuntime().availableProcessors();
    private int corePoolSize = 3;
    private int maxPoolSize = 20;
    private long keepAliveTime = 10;
    /**
     * Numbers threads from zero, so they are named download_task#0, download_task#1 and so on.
     */
    private ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger();

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "download_task#" + threadNumber.getAndIncrement());
        }
    };

    private DownloadExecutor() { }

    public static DownloadExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

    public int getMaxPoolSize() {
        return maxPoolSize;
    }

    public void setMaxPoolSize(int maxPoolSize) {
        // A zero size is ignored and the current value is kept.
        if (maxPoolSize == 0) return;
        this.maxPoolSize = maxPoolSize;
    }

    public void setCorePoolSize(int corePoolSize) {
        if (corePoolSize == 0) return;
        this.corePoolSize = corePoolSize;
    }

    public ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        }
        return executor;
    }

    public int getCorePoolSize() {
        return corePoolSize;
    }

    /**
     * The holder creates the single instance when the class is first loaded, which the JVM does
     * only once.
     */
    public static class InstanceHolder {
        private static final DownloadExecutor instance = new DownloadExecutor();

        private InstanceHolder() {
        }

        public static DownloadExecutor getInstance() {
            return instance;
        }
    }
}
