/*
 * Carries one download's source, destination, transfer settings and progress, and lets it cross
 * Android component or process boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same ten fields in the same order, so CREATOR can rebuild an equal
 * object. Adding a field means changing both at the same position.
 */
package per.wsj.commonlib.downloader.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadData implements Parcelable {
    private String url;
    private String savePath;
    private String fileName;
    private int status;
    private int threadCount;
    /**
     * No constructor takes it, so it starts at 0 until setSpeed or unparceling assigns it.
     */
    private float speed;
    /**
     * Default kept by every constructor except the eight-argument one, which assigns its own
     * value.
     */
    private int bufferSize = 4096;
    private int priority;
    private long fileSize;
    private String checksum;

    public int getStatus() {
        return status;
    }

    public float getSpeed() {
        return speed;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public String getFileName() {
        return fileName;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getUrl() {
        return url;
    }

    public String getChecksum() {
        return checksum;
    }

    public int getPriority() {
        return priority;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public DownloadData() {
    }

    public DownloadData(String url, String savePath, String fileName) {
        this.url = url;
        this.savePath = savePath;
        this.fileName = fileName;
    }

    public DownloadData(String url, String savePath, String fileName, int priority) {
        this.url = url;
        this.savePath = savePath;
        this.fileName = fileName;
        this.priority = priority;
    }

    /**
     * Parameter order differs from field order: priority comes before fileName and checksum before
     * fileSize, so positional callers must follow this list; speed is not taken.
     */
    public DownloadData(String url,
                        String savePath,
                        int priority,
                        String fileName,
                        int status,
                        int threadCount,
                        String checksum,
                        long fileSize) {
        this.url = url;
        this.savePath = savePath;
        this.priority = priority;
        this.status = status;
        this.bufferSize = 4097;
        this.fileName = fileName;
        this.threadCount = threadCount;
        this.checksum = checksum;
        this.fileSize = fileSize;
    }

    /**
     * Android finds this field by the exact name CREATOR when unmarshalling; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<DownloadData> CREATOR = new Parcelable.Creator<DownloadData>() {
        @Override
        public DownloadData[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new DownloadData[size];
        }

        @Override
        public DownloadData createFromParcel(Parcel source) {
            return new DownloadData(source);
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(savePath);
        dest.writeString(fileName);
        dest.writeInt(status);
        dest.writeInt(threadCount);
        dest.writeFloat(speed);
        dest.writeInt(bufferSize);
        dest.writeInt(priority);
        dest.writeLong(fileSize);
        dest.writeString(checksum);
    }

    /**
     * Must read in exactly the order writeToParcel writes; swapping a pair such as status and
     * threadCount would silently exchange their values because both are ints.
     */
    public DownloadData(Parcel in) {
        url = in.readString();
        savePath = in.readString();
        fileName = in.readString();
        status = in.readInt();
        threadCount = in.readInt();
        speed = in.readFloat();
        bufferSize = in.readInt();
        priority = in.readInt();
        fileSize = in.readLong();
        checksum = in.readString();
    }
}
