/*
 * DownloadTaskManager against a local HTTP server that serves byte ranges: a job lands whole on
 * disk over several threads and resuming it fetches nothing; a paused job resumes from its saved
 * range; a manager made after a restart finds the saved job in SQLite; a job's size past 2 GB is
 * kept whole.
 */
package per.wsj.commonlib.downloader.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.listener.ProgressListenerAdapter;
import per.wsj.commonlib.downloader.data.DownloadData;
import per.wsj.commonlib.downloader.data.DownloadStatus;
import per.wsj.commonlib.downloader.download.db.DownloadDao;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskManagerTest {
    /**
     * 300 000 bytes are served in 30 chunks of 10 000.
     */
    private static final int SIZE = 300_000;
    private final byte[] body = new byte[SIZE];
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    /** Opened by the test; until then a reply of the whole file stops after 100 000 bytes. */
    private final CountDownLatch gate = new CountDownLatch(1);
    private HttpServer server;
    private String url;
    private File dir;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The fixed seed makes the body the same on every run.
        new Random(7).nextBytes(body);
        // Port 0 lets the system pick a free port, read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Every request's Range header is logged ("null" for none), for counting requests and
            // for checking where a resume starts.
            ranges.add(String.valueOf(range));
            int from = 0;
            int to = SIZE - 1;
            if (range != null) {
                // For "bytes=100000-299999" this gives from 100000 and to 299999.
                String[] parts = range.substring("bytes=".length()).split("-");
                from = Integer.parseInt(parts[0]);
                to = Integer.parseInt(parts[1]);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + SIZE);
            }
            // A ranged request gets 206 with exactly to - from + 1 bytes; a plain one gets 200
            // with the whole size.
            exchange.sendResponseHeaders(range != null ? 206 : 200, to - from + 1);
            try (OutputStream out = exchange.getResponseBody()) {
                // Each 10 000-byte chunk is flushed, so the client sees the progress as it goes.
                for (int at = from; at <= to; at += 10_000) {
                    // Only a request for the whole file stops here, at 100 000 bytes; ranges that
                    // do not cover the whole file, as each thread's request does with three
                    // threads, are never held.
                    if (at == 100_000 && from == 0 && to == SIZE - 1) gate.await(10, TimeUnit.SECONDS);
                    out.write(body, at, Math.min(10_000, to - at + 1));
                    out.flush();
                }
            } catch (Exception ignored) {
                // the client went away
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin";
        context = RuntimeEnvironment.getApplication();
        dir = new File(context.getCacheDir(), "downloads");
        // Each test starts with a new manager and DAO, not ones left by an earlier test.
        resetSingletons();
    }

    @After
    public void tearDown() throws Exception {
        // Opening the gate lets any handler still waiting finish before the server stops without
        // delay.
        gate.countDown();
        server.stop(0);
        resetSingletons();
    }

    @Test
    public void downloadLandsWholeOverThreadsAndASecondManagerFindsTheJob() throws Exception {
        DownloadData data = new DownloadData(url, dir.getPath(), "file.bin");
        // Three threads split the file into three ranged requests.
        data.setThreadCount(3);
        Listener listener = new Listener();
        DownloadTaskManager.getInstance(context).startTask(data, listener);

        assertTrue(listener.ready.await(20, TimeUnit.SECONDS));
        assertArrayEquals(body, Files.readAllBytes(listener.file.toPath()));
        assertEquals(new File(dir, "file.bin"), listener.file);
        assertEquals(4, ranges.size()); // the size probe and one request a thread
        // Resuming a completed job fetches nothing.
        long submitted = DownloadExecutor.getInstance().getExecutor().getTaskCount();
        DownloadTaskManager.getInstance(context).resumeTask(url);
        // An unchanged executor task count means resumeTask submitted no new work.
        assertEquals(submitted, DownloadExecutor.getInstance().getExecutor().getTaskCount());

        // Clearing the singletons acts as a restart: the new manager can only know the job from
        // what SQLite holds.
        resetSingletons();
        DownloadTaskManager restarted = DownloadTaskManager.getInstance(context);
        DownloadData saved = restarted.findData(url);
        assertEquals(DownloadStatus.COMPLETED, saved.getStatus());
        assertEquals(SIZE, saved.getFileSize());
        // The finished job is the only one stored.
        assertEquals(1, restarted.getAllData().size());
    }

    @Test
    public void pausedDownloadGoesOnFromItsSavedRange() throws Exception {
        DownloadData data = new DownloadData(url, dir.getPath(), "file.bin");
        // One thread asks for the whole file in one request, the one the gate holds at 100 000
        // bytes.
        data.setThreadCount(1);
        Listener first = new Listener();
        DownloadTaskManager manager = DownloadTaskManager.getInstance(context);
        manager.startTask(data, first);
        // Waits until 100 000 bytes are reported, the point where the server is parked at the
        // gate.
        assertTrue(first.progressed.await(10, TimeUnit.SECONDS));
        // The pause is asked for while the transfer is held, before the gate lets the rest of the
        // body flow.
        manager.pauseTask(url);
        gate.countDown();
        assertTrue(first.paused.await(10, TimeUnit.SECONDS));
        // The paused state is read from the database, where a resume finds it.
        assertEquals(DownloadStatus.PAUSED, DownloadDao.getInstance(context).findById(url).getStatus());

        // Resuming starts the paused job again from what it saved.
        manager.resumeTask(url);
        // The same listener gets the finished file once the resumed job completes.
        assertTrue(first.ready.await(20, TimeUnit.SECONDS));
        assertArrayEquals(body, Files.readAllBytes(first.file.toPath()));
        // The last logged header belongs to the resume request.
        String resumed = ranges.get(ranges.size() - 1);
        // substring(6) skips "bytes=": for "bytes=100000-299999" the start is 100000, so a start
        // of at least 100 000 shows the resume picked up from its saved offset; a "null" entry
        // fails parseInt and the test.
        assertTrue(resumed, Integer.parseInt(resumed.substring(6, resumed.indexOf('-'))) >= 100_000);
    }

    @Test
    public void aSizePastTwoGigabytesIsKeptWhole() {
        DownloadData data = new DownloadData(url, dir.getPath(), "big.bin");
        // 3 000 000 000 is past Integer.MAX_VALUE (2 147 483 647), so it survives only if kept as
        // a long.
        data.setFileSize(3_000_000_000L);
        assertEquals(3_000_000_000L, data.getFileSize());
    }

    /**
     * Sets the static field "instance" to null on both classes by reflection, so the next
     * getInstance builds new objects.
     */
    private static void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{DownloadTaskManager.class, DownloadDao.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * Turns the download callbacks into latches the test thread can await.
     */
    private static class Listener extends ProgressListenerAdapter {
        final CountDownLatch ready = new CountDownLatch(1);
        final CountDownLatch paused = new CountDownLatch(1);
        final CountDownLatch progressed = new CountDownLatch(1);
        /**
         * volatile so the test thread sees the file set in onFileReady, whichever thread calls it.
         */
        volatile File file;

        @Override
        public void onProgress(long downloadedBytes, long totalBytes, float speed) {
            // Opens once 100 000 bytes are reported; with the gate shut that is as far as a
            // one-thread download gets.
            if (downloadedBytes >= 100_000) progressed.countDown();
        }

        @Override
        public void onFileReady(File file) {
            this.file = file;
            ready.countDown();
        }

        @Override
        public void onPause() {
            paused.countDown();
        }
    }
}
