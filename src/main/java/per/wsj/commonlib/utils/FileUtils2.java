/*
 * File and storage helpers, mostly static: creating, reading, writing and deleting files, plus
 * size formatting and storage queries. createFile is the shared step that creates parent
 * directories and an empty file, and recreateFile, prependToFile and both write methods call it.
 * Deletion and recreation are gated by fileExists, which delegates to FileExistChecker. Most
 * methods swallow exceptions and return an empty string, a partial result or the target File, so
 * callers cannot rely on an exception to detect failure.
 */
package per.wsj.commonlib.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import core.FileExistChecker;

public class FileUtils2 {

    /**
     * 判断文件是否存在
     *
     * @param absPath 绝对路径
     * @return 存在为true, 反之false
     */
    public static boolean fileExists(String absPath) {
        // Callers use this result to decide whether to delete, and deleteRecursively also uses it
        // to decide whether to return false.
        return FileExistChecker.exists(absPath);
    }


    public static File recreateFile(String filePath) {
        // Deletes any existing file and then creates an empty one at the same path, so the
        // returned File starts with zero length.
        File file = new File(filePath);
        if (fileExists(filePath)) {
            file.delete();
        }
        createFile(filePath);
        return file;
    }

    /**
     * 读txt文件
     *
     * @param filePath 绝对路径
     * @return 内容
     */
    public static String readTextFile(String filePath) {
        InputStreamReader inputStreamReader;
        FileInputStream fin = null;
        LineNumberReader reader;
        StringBuilder sb;
        String line;
        try {
            // Decodes with the platform default charset and appends "\n" after every line,
            // including the last one. Any failure, such as a missing file, gives "" rather than an
            // exception.
            fin = new FileInputStream(filePath);
            inputStreamReader = new InputStreamReader(fin);
            reader = new LineNumberReader(inputStreamReader);
            sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            inputStreamReader.close();
            reader.close();
            fin.close();
            return sb.toString();
        } catch (Exception e) {
            return "";
        } finally {
            try {
                if (fin != null) fin.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * 在文件最前面插入内容
     *
     * @param filePath 绝对路径
     * @param content  内容
     */
    public static void prependToFile(String filePath, String content) {
        String tempContent;
        FileOutputStream fileOutputStream = null;
        OutputStreamWriter outputStreamWriter;
        try {
            // Creating the file first means readTextFile finds an empty file on first use. The
            // existing text is read and rewritten with the default charset, so the new content
            // always comes first. Errors are printed and swallowed.
            createFile(filePath);
            tempContent = content + readTextFile(filePath);
            fileOutputStream = new FileOutputStream(filePath);
            outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.write(tempContent);
            outputStreamWriter.close();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) fileOutputStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * 根据Uri获取文件的绝对路径
     *
     * @param context 上下文
     * @param uri     文件Uri
     * @return 文件路径, 无法获取时为null
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String path = null;
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme or a "file" scheme yields its path directly. A "content" Uri is
        // resolved through the "_data" column of its first row. Any other scheme, an empty cursor
        // or a missing column leaves the result null.
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if ("file".equals(scheme)) {
            path = uri.getPath();
        } else if ("content".equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("_data");
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }


    /**
     * 将字节流写入文件
     *
     * @param targetPath 文件路径
     * @param data       文件内容
     * @return 目标文件
     */
    public static File writeBytesToFile(String targetPath, byte[] data) {
        OutputStream out = null;
        File file = null;
        try {
            // createFile makes the missing parent directories, so targetPath may point into
            // folders that do not exist yet. The File is returned even if the write failed.
            file = createFile(targetPath);
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return file;
    }

    /**
     * 将输入流写入文件
     *
     * @param targetPath  文件路径
     * @param inputStream 文件字节流
     * @return 目标文件
     */
    public static File writeStreamToFile(String targetPath, InputStream inputStream) {
        OutputStream out = null;
        File file = null;
        try {
            // The input is copied in chunks of up to 4096 bytes until read returns -1. Only the
            // output stream is closed here, so the caller still owns inputStream and must close
            // it.
            file = createFile(targetPath);
            out = new FileOutputStream(file);

            int bytesRead;
            byte[] buffer = new byte[4096];
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return file;
    }

    public static InputStream bytesToInputStream(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    public static OutputStream bytesToOutputStream(byte[] bytes) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The bytes are copied into a new in-memory stream, which the caller can append to or read
        // back with toByteArray.
        outputStream.write(bytes);
        return outputStream;
    }

    public static byte[] readStreamBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        int nRead;
        byte[] data = new byte[6144];
        // Each read takes at most 4096 bytes into the 6144-byte array, and only nRead bytes are
        // copied, so the result is exactly the stream's contents up to end of stream.
        while ((nRead = inputStream.read(data, 0, 4096)) != -1) {
            outputStream.write(data, 0, nRead);
        }

        return outputStream.toByteArray();
    }

    public static byte[] writeBlankBytes(OutputStream outputStream) throws IOException {
        // Writes 6144 zero bytes to the stream and returns the same all-zero array to the caller.
        byte[] data = new byte[6144];
        outputStream.write(data);
        return data;
    }

    public static BufferedWriter openUtf8Writer(String filePath) throws FileNotFoundException, UnsupportedEncodingException {
        File f = new File(filePath);
        // Opening a FileOutputStream truncates any existing file. The caller owns the returned
        // writer and must close it to flush buffered text.
        FileOutputStream fo = new FileOutputStream(f);
        OutputStreamWriter ow = new OutputStreamWriter(fo, StandardCharsets.UTF_8);
        return new BufferedWriter(ow);
    }

    public static InputStream openBufferedInput(String filePath) throws FileNotFoundException {
        File f = new File(filePath);
        FileInputStream fi = new FileInputStream(f);
        return new BufferedInputStream(fi);
    }

    public static String normalizeName(String name, String removePart) {
        // Lower-cases with the default locale, removes every occurrence of removePart, then trims.
        // For example, ("Photo.JPG ", ".jpg") gives "photo".
        return name.toLowerCase().replace(removePart, "").trim();
    }

    public static String getFileName(String filePath) {
        // split removes trailing empty strings, so both "a/b/c.txt" and "a/b/" give their last
        // non-empty segment, "c.txt" and "b".
        String[] pathSegment = filePath.split(File.separator);
        return pathSegment[pathSegment.length - 1];
    }

    public static InputStream openAsset(Context context, String path) throws IOException {
        return context.getResources().getAssets().open(path);
    }

    public static File ensureDirectory(String path) {
        // The same File is returned whether or not mkdirs succeeded, so callers must check
        // exists() or isDirectory() themselves.
        File file = new File(path);
        if (!file.exists()) {
            try {
                // 按照指定的路径创建文件夹
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 创建相应的文件,并且返回相应文件
     *
     * @param path 绝对路径
     * @return 目标文件的对象
     */
    public static File createFile(String path) {
        // The path must contain File.separator, because the parent directory is everything before
        // the last one. For "/sdcard/x/y.txt", the directory "/sdcard/x" is created first and then
        // the empty file. An existing file is returned untouched.
        File file = new File(path);
        if (!file.exists()) {
            try {
                //按照指定的路径创建文件夹
                new File(path.substring(0, path.lastIndexOf(File.separator))).mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 删除文件
     *
     * @param path 文件的绝对路径
     * @return true
     */
    public static boolean deleteFile(String path) {
        // Always returns true, whether or not anything was deleted, so the result says nothing
        // about success.
        File file = new File(path);
        if (fileExists(path)) {
            file.delete();
        }
        return true;
    }


    /**
     * 递归删除文件夹或者文件
     *
     * @param deletePath 删除文件的绝对路径
     * @return 是否删除成功
     */
    public static boolean deleteRecursively(String deletePath) {
        // Returns false only when fileExists rejects the path; after that it returns true even if
        // individual deletes fail. The contents are removed first because File.delete only removes
        // an empty directory.
        File file = new File(deletePath);
        //判断是否待删除目录是否存在
        if (!fileExists(deletePath)) {
            return false;
        }
        //删除文件夹
        if (file.isDirectory()) {
            // Each child path is built from deletePath, adding a separator only when deletePath
            // does not already end with one, so "/a/" and "/a" both lead to "/a/name".
            String[] content = file.list();
            // list() gives null when the directory cannot be read, and then only the delete below
            // is tried.
            for (int i = 0; content != null && i < content.length; i++) {
                File temp;
                // 取得子目录路径
                if (deletePath.endsWith(File.separator)) {
                    temp = new File(deletePath + content[i]);
                } else {
                    temp = new File(deletePath + File.separator + content[i]);
                }
                //判断是否是文件
                if (temp.isFile()) {
                    temp.delete();
                }
                //判断是否是目录，递归删除目录
                if (temp.isDirectory()) {
                    // 如果是子文件夹 ，递归删除子文件夹及其下面的文件
                    deleteRecursively(deletePath + "/" + content[i]);
                }
            }
            //删除文件夹，此时该文件夹已空
            file.delete();
        }else {
            //删除文件
            file.delete();
        }
        return true;
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小
     * @return 格式化后的字符串
     */
    public static String formatSize(long size) {
        String str = null;
        // The unit is chosen by whole 1024 steps, while the value keeps two decimals. For example,
        // 1023 gives "1023B", 1536 gives "1.50KB" and 5242880 gives "5.00MB".
        if (size < 1024) {
            str = size + "B";
        } else {
            long kb = size / 1024;
            if (kb < 1024) {
                // keep 2 decimals
                str = String.format(Locale.CHINESE, "%.2fKB", (double) size / 1024);
            } else {
                long mb = kb / 1024;
                if (mb < 1024) {
                    str = String.format(Locale.CHINESE, "%.2fMB", (double) size / (1024 * 1024));
                } else {
                    str = String.format(Locale.CHINESE, "%.2fGB", (double) size / (1024 * 1024 * 1024));
                }
            }
        }
        return str;
    }

    /**
     * 获取指定文件夹大小
     *
     * @return 文件夹下所有文件的总大小
     */
    private static long getDirectorySize(File file) {
        // Adds up file lengths recursively. If a listing fails, the exception is caught and the
        // sum counted so far is returned, so an unreadable directory adds 0.
        long size = 0;

        try {
            File[] fList = file.listFiles();

            for (File value : fList) {
                if (value.isDirectory()) {
                    size = size + getDirectorySize(value);
                } else {
                    size = size + value.length();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    public static String getFormattedSize(File path) {
        // A plain file reports its own length, while anything else is summed recursively before
        // formatting.
        long dirsize = path.isFile() ? path.length() : getDirectorySize(path);
        return formatSize(dirsize);
    }

    public static boolean isExternalStorageMounted() {
        // 判断sdcard存在状态
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 获取内存卡剩余空间
     *
     * @param context 上下文
     * @return 剩余空间
     */
    public static String getAvailableSpace(Context context) {
        // Free bytes are the product of block size and available blocks for the fixed
        // "/mnt/sdcard" mount. Formatter uses the context to produce a locale-aware size string.
        StatFs statFs = new StatFs("/mnt/sdcard");
        // Get block size and total block
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        // Using Formatter.formatFileSize() to format bytes in the specified format
        return android.text.format.Formatter.formatFileSize(context, blockSize * availableBlocks);
    }

    //获取内存卡总容量的方法：
    public static String getTotalSpace(Context context) {
        // Uses the same product as getAvailableSpace, but with the total block count instead of
        // the available one.
        StatFs statFs = new StatFs("/mnt/sdcard");
        // Get block size and total block
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        // Using Formatter.formatFileSize() to format bytes in the specified format
        return android.text.format.Formatter.formatFileSize(context, blockSize * totalBlocks);
    }

    /**
     * 获取指定的所有文件夹名称
     *
     * @param path 指定文件夹路径
     * @return 指定文件夹名称的所有文件夹
     */
    public String[] listSubDirectories(String path) {
        // This is an instance method, unlike the rest of this class. It returns null when the
        // directory cannot be listed.
        File file = new File(path);
        File[] array = file.listFiles();
        if (array != null) {
            String[] folderNames = new String[array.length];
            String[] rtFiles;
            int sdfolderCount = 0;
            // Slots that belong to files stay null in folderNames, and the second pass packs the
            // directory names into an array of the exact size, keeping listFiles order.
            for (int i = 0; i < array.length; i++) {
                if (array[i].isDirectory()) {
                    folderNames[i] = array[i].getName();
                    sdfolderCount++;
                }
            }
            rtFiles = new String[sdfolderCount];
            int num = 0;
            for (int i = 0; i < folderNames.length; i++) {
                if (folderNames[i] != null && !folderNames[i].equals("")) {
                    rtFiles[num] = folderNames[i];
                    num++;
                }
            }
            return rtFiles;
        } else {
            return null;
        }
    }
}
