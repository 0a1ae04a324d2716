/*
 * Hands finished response streams back to the network: each stream is read to its end and closed
 * on the download pool, which lets HttpURLConnection put its connection back for reuse.
 */
package per.wsj.commonlib.downloader.net;

import java.io.IOException;
import java.io.InputStream;

import per.wsj.commonlib.downloader.download.DownloadExecutor;

public class NetManager {
    private static final NetManager instance = new NetManager();

    private NetManager() {
    }

    public static NetManager getInstance() {
        return instance;
    }

    public void send(InputStream... inputStreams) {
        if (inputStreams == null) return;
        for (final InputStream in : inputStreams) {
            if (in == null) continue;
            DownloadExecutor.getInstance().getExecutor().execute(() -> {
                byte[] buffer = new byte[4096];
                try {
                    while (in.read(buffer) != -1) {
                        // drained
                    }
                } catch (IOException ignored) {
                } finally {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            });
        }
    }
}
