/*
 * Application-level helpers: version lookup from PackageManager, a string capitalizer, an
 * installed-package check, a serialization-based deep copy of a list, and a process-name lookup.
 * getVersionName and getVersionCode are thin typed wrappers around getVersionInfo, which picks a
 * field of this app's PackageInfo by mode number. The other methods are independent of one
 * another.
 */
package per.wsj.commonlib.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Locale;

/*
  Application工具类
 */
public class AppUtils {

    @SuppressWarnings("unchecked")
    public static <T> T getVersionInfo(Context context, int mode) {
        PackageInfo packInfo;
        try {
            String packageName = context.getPackageName();
            packInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            switch (mode) {
                case 1:
                    //获取 versionName
                    return (T) packInfo.versionName;
                case 2:
                    //获取 versionCode
                    return (T) (Object) packInfo.versionCode;
                default:
                    //获取 versionName
                    return (T) packInfo.versionName;
            }
        } catch (Exception e) {
            return (T) "";
        }
    }

    public static String getVersionName(Context context) {
        return getVersionInfo(context, 1);
    }

    public static int getVersionCode(Context context){
        return getVersionInfo(context, 2);
    }


    public static String capitalize(String str) {
        // An empty string gives null instead of "". Otherwise only the first character is
        // upper-cased with the default locale, so "abc" becomes "Abc".
        if (str.isEmpty()) {
            return null;
        } else {
            return str.substring(0, 1).toUpperCase().concat(str.substring(1));
        }
    }

    public static boolean isPackageInstalled(Context context, String targetPkg) {
        boolean found = false;
        List<PackageInfo> packageInfos = context.getApplicationContext()
                .getPackageManager().getInstalledPackages(0);

        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                // Both names are lower-cased, so the match ignores case.
                if (packageName.toLowerCase(Locale.ENGLISH).equals(targetPkg.toLowerCase(Locale.ENGLISH))) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * An in-expensive way for creating a deep copy of a list
     *
     * @param list a list needed to deep copy
     * @param <T>  type of elements in the list
     * @return deep copied list. No need for type casting to outer container.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> list) throws IOException, ClassNotFoundException {
        // Serializes the list to bytes and reads it back, producing new element objects. The list
        // and every element must be Serializable, or writeObject throws NotSerializableException.
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOutputStream);
        out.writeObject(list);
        ByteArrayInputStream byteInputStream = new ByteArrayInputStream(byteOutputStream.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteInputStream);
        return (List<T>) in.readObject();
    }

    public static String getProcessName() {
        // API 28 and later ask the platform directly. Older versions read /proc/<pid>/cmdline,
        // where trim also strips the trailing NUL padding because it removes every character up to
        // U+0020. Any failure returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return android.app.Application.getProcessName();
        else {
            try {
                File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
                BufferedReader reader = new BufferedReader(new FileReader(file));
                String processName = reader.readLine().trim();
                reader.close();
                return processName;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
