/*
 * Keeps download jobs in SQLite so they survive a restart: one row per URL with the job's
 * DownloadData fields and the byte ranges its threads still have to fetch (the next position and
 * the last position of each range, comma separated). Every value goes in as a parameter.
 */
package per.wsj.commonlib.downloader.download.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import per.wsj.commonlib.downloader.data.DownloadData;
import per.wsj.commonlib.downloader.data.LongArrayPair;

/**
 * Stores jobs through a single SQLiteOpenHelper per process, keyed by URL. save updates first and
 * inserts only when no row matched. findById and findAll map the COLUMNS projection through read,
 * while findRanges loads the range columns on their own through split. All data methods
 * synchronize on the one instance, so calls from different threads in this process run one at a
 * time.
 */
public class DownloadDao extends SQLiteOpenHelper {
    private static final String DB_NAME = "commonlib_download.db";
    private static final String TABLE = "download";
    private static final String[] COLUMNS = {"url", "save_path", "priority", "file_name", "status",
            "thread_count", "checksum", "file_size", "buffer_size"};
    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance created by
     * another thread.
     */
    private static volatile DownloadDao instance;

    private DownloadDao(Context context) {
        super(context, DB_NAME, null, 1);
    }

    public static DownloadDao getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadDao.class) {
                if (instance == null) {
                    // Keeps the application context, so the singleton never holds on to the
                    // Context that was passed in.
                    instance = new DownloadDao(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // starts and ends are left out of COLUMNS, so only findRanges reads them.
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, save_path TEXT, priority INTEGER,"
                + " file_name TEXT, status INTEGER, thread_count INTEGER, checksum TEXT, file_size INTEGER,"
                + " buffer_size INTEGER, starts TEXT, ends TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Writes the job and, when ranges is not null, its ranges; a saved job for the same URL is
     * replaced.
     */
    public synchronized void save(DownloadData data, LongArrayPair ranges) {
        ContentValues values = new ContentValues();
        values.put("url", data.getUrl());
        values.put("save_path", data.getSavePath());
        values.put("priority", data.getPriority());
        values.put("file_name", data.getFileName());
        values.put("status", data.getStatus());
        values.put("thread_count", data.getThreadCount());
        values.put("checksum", data.getChecksum());
        values.put("file_size", data.getFileSize());
        values.put("buffer_size", data.getBufferSize());
        // With null ranges, starts and ends are absent from values. An update then keeps the
        // stored ranges, and an insert leaves them NULL, which makes findRanges return null.
        if (ranges != null) {
            values.put("starts", join(ranges.leftArray));
            values.put("ends", join(ranges.rightArray));
        }
        SQLiteDatabase db = getWritableDatabase();
        // update returns the number of rows changed; 0 means no row has this url, so the row is
        // inserted instead.
        if (db.update(TABLE, values, "url = ?", new String[]{data.getUrl()}) == 0) {
            db.insert(TABLE, null, values);
        }
    }

    public synchronized DownloadData findById(String url) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, "url = ?", new String[]{url},
                null, null, null)) {
            // Returns null when no row has this url.
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public synchronized List<DownloadData> findAll() {
        List<DownloadData> list = new ArrayList<>();
        // Jobs come back with the highest priority first.
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "priority DESC")) {
            while (cursor.moveToNext()) {
                list.add(read(cursor));
            }
        }
        return list;
    }

    /**
     * The saved ranges of a job, or null when there is no job or it has none.
     */
    public synchronized LongArrayPair findRanges(String url) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"starts", "ends"}, "url = ?",
                new String[]{url}, null, null, null)) {
            // Either range column being NULL counts as having no ranges.
            if (!cursor.moveToFirst() || cursor.isNull(0) || cursor.isNull(1)) {
                return null;
            }
            return new LongArrayPair(split(cursor.getString(0)), split(cursor.getString(1)));
        }
    }

    public synchronized void delete(String url) {
        getWritableDatabase().delete(TABLE, "url = ?", new String[]{url});
    }

    /**
     * The indices follow the order of COLUMNS, so reordering that array changes which value lands
     * in which field.
     */
    private static DownloadData read(Cursor c) {
        DownloadData data = new DownloadData(c.getString(0), c.getString(1), c.getInt(2), c.getString(3),
                c.getInt(4), c.getInt(5), c.getString(6), c.getLong(7));
        data.setBufferSize(c.getInt(8));
        return data;
    }

    /**
     * For example, {0, 500} becomes "0,500", and an empty array becomes an empty string.
     */
    private static String join(long[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(values[i]);
        }
        return sb.toString();
    }

    private static long[] split(String text) {
        // Splitting an empty string would give one empty part, and parseLong would throw on it, so
        // the empty case maps straight back to an empty array.
        if (text.isEmpty()) return new long[0];
        // For example, "0,500" splits into two parts and parses to {0, 500}; a part that is not a
        // number makes parseLong throw NumberFormatException.
        String[] parts = text.split(",");
        long[] values = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Long.parseLong(parts[i]);
        }
        return values;
    }
}
