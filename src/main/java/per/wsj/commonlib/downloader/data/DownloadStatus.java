/*
 * Defines download state codes as plain int constants counting up from IDLE at 0x1000, so
 * DOWNLOADING is 0x1001 and VERIFYING is 0x1009, while UNKNOWN sits apart at 0x1010.
 */
package per.wsj.commonlib.downloader.data;

public class DownloadStatus {
    public static final int IDLE = 0x1000;
    public static final int DOWNLOADING = IDLE + 1;
    public static final int PAUSED = IDLE + 2;
    public static final int COMPLETED = IDLE + 3;
    public static final int FAILED = IDLE + 4;
    public static final int CANCELED = IDLE + 5;
    public static final int WAITING = IDLE + 6;
    public static final int RETRYING = IDLE + 7;
    public static final int MERGING = IDLE + 8;
    public static final int VERIFYING = IDLE + 9;
    public static final int UNKNOWN = IDLE + 0x10;
}
