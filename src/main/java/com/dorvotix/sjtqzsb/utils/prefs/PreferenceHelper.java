/*
 * Reads and writes values in one private SharedPreferences file, named by the static
 * prefsFileName, always through App.application rather than the Context passed in. Primitives are
 * stored directly. Lists of int, long and String are stored as a count under the key plus one
 * entry per index. A HashMap<String, Integer> is stored as Base64 text of its Java serialization,
 * and arbitrary objects and lists as Gson JSON. Most save methods commit synchronously and return
 * the commit result. Getters come in pairs, one taking a default and one that supplies a
 * fixed default, and a value must be read back with the same scheme it was written with.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvotix.sjtqzsb.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 创建基本对象存储、读取方法<br/>
 * 注意：获取基本类型有缺省值及无缺省值两个方法
 */
public class PreferenceHelper {


    /**
     * SharedPreferences 文件名
     */
    public static String prefsFileName = "HeOpenApp";


    /**
     * Like every method here, this ignores the context argument and goes through App.application.
     * commit() writes synchronously and its boolean result is returned; with the Android editor, a
     * null value removes the key instead of storing it.
     */
    public static boolean saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        return editor.commit();
    }
    /**
     * Returns false when the key is absent, so an absent key and a stored false read the same;
     * getBooleanWithDefault can tell them apart.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBooleanWithDefault(context, key, false);
    }
    public static boolean getBooleanWithDefault(Context context, String key,
                                                boolean defaultValue) {
        return App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).
                getBoolean(key, defaultValue);
    }

    /**
     * Produces the text that stringToHashMap reverses: Java serialization of the map, then Base64
     * with DEFAULT flags, which inserts newline characters into the output. A failure surfaces as
     * IOException, which saveHashMap catches.
     */
    public static String serializeHashMap(HashMap<String, Integer> hashmap) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(hashmap);
        String serStr = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
        oos.close();
        return serStr;
    }

    public static boolean saveLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        return editor.commit();
    }
    /**
     * Reads the text saved by saveHashMap and decodes it. Any checked failure during decoding or
     * deserialization is printed and becomes a null result, so callers must handle null. A stored
     * object that is not a HashMap throws ClassCastException, which is not caught here.
     */
    public static HashMap<String, Integer> getHashMap(Context context, String key) {
        String serStr = App.application.getSharedPreferences(prefsFileName,
                Context.MODE_PRIVATE).getString(key, "");
        try {
            return stringToHashMap(serStr);
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores a list as a count under key plus one entry per element under the key followed by the
     * index. For key "ids" and [5, 9] it writes ids=2, ids0=5 and ids1=9, all in one commit. A
     * later, shorter list leaves the higher-index entries in the file, but readers take only as
     * many entries as the count says.
     */
    public static boolean saveLongList(Context context, String key, List<Long> values) {
        SharedPreferences.Editor editor = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, values.size());
        for (int i = 0; i < values.size(); i++) {
            editor.putLong(key + i, values.get(i));
        }
        return editor.commit();
    }

    public static boolean saveBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * Returns null for an absent key.
     */
    public static String getString(Context context, String key) {
        return getStringWithDefault(context, key, null);
    }

    /**
     * Reverses serializeHashMap: it Base64-decodes with the same DEFAULT flags, reads one object
     * and casts it. The cast checks only the raw HashMap type, so keys or values of other types
     * pass here and fail later, where they are used as String or Integer. A null argument throws
     * NullPointerException at getBytes.
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, Integer> stringToHashMap(String text)
            throws StreamCorruptedException, IOException, ClassNotFoundException {
        byte[] bytes = Base64.decode(text.getBytes(),
                Base64.DEFAULT);
        ByteArrayInputStream bis = new ByteArrayInputStream(
                bytes);
        ObjectInputStream ois = new ObjectInputStream(bis);
        HashMap<String, Integer> map = (HashMap<String, Integer>) ois
                .readObject();
        ois.close();
        return map;
    }

    /**
     * Reads the layout written by saveIntList. The count defaults to 0, so a missing list comes
     * back empty rather than null, and a missing element entry reads as 0.
     */
    public static List<Integer> getIntList(Context context, String key) {
        List<Integer> values = new ArrayList<Integer>();
        SharedPreferences shareprefs = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        int size = shareprefs.getInt(key, 0);
        for (int i = 0; i < size; i++) {
            values.add(shareprefs.getInt(key + i, 0));
        }
        return values;
    }

    /**
     * Uses -1 for an absent key, which cannot be told apart from a stored -1.
     */
    public static int getInt(Context context, String key) {
        return getIntWithDefault(context, key, -1);
    }

    /**
     * Same count-plus-indexed layout as saveLongList; a null element leaves its indexed entry
     * absent, and getStringList reads that back as null.
     */
    public static boolean saveStringList(Context context, String key, List<String> values) {
        SharedPreferences.Editor editor = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, values.size());
        for (int i = 0; i < values.size(); i++) {
            editor.putString(key + i, values.get(i));
        }
        return editor.commit();
    }

    public static int getIntWithDefault(Context context, String key, int defaultValue) {
        return App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).
                getInt(key, defaultValue);
    }
    /**
     * A null element throws NullPointerException on unboxing before commit is reached, so nothing
     * from this call is written.
     */
    public static boolean saveIntList(Context context, String key, List<Integer> values) {
        SharedPreferences.Editor editor = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, values.size());
        for (int i = 0; i < values.size(); i++) {
            editor.putInt(key + i, values.get(i));
        }
        return editor.commit();
    }

    /**
     * The returned list's size always equals the stored count; any entry missing inside that count
     * becomes a null element.
     */
    public static List<String> getStringList(Context context, String key) {
        List<String> values = new ArrayList<String>();
        SharedPreferences shareprefs = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        int size = shareprefs.getInt(key, 0);
        for (int i = 0; i < size; i++) {
            values.add(shareprefs.getString(key + i, null));
        }
        return values;
    }

    public static boolean saveInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * If serialization throws, the error is printed and commit still runs with nothing staged for
     * key, so any earlier value stored under key stays.
     */
    public static boolean saveHashMap(Context context, String key, HashMap<String, Integer> hashmap) {
        SharedPreferences.Editor editor = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        try {
            editor.putString(key, serializeHashMap(hashmap));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return editor.commit();
    }

    public static long getLong(Context context, String key) {
        return getLongWithDefault(context, key, -1);
    }

    public static long getLongWithDefault(Context context, String key, long defaultValue) {
        return App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).
                getLong(key, defaultValue);
    }

    /**
     * Same as getIntList but for longs: missing entries inside the count read as 0.
     */
    public static List<Long> getLongList(Context context, String key) {
        List<Long> values = new ArrayList<Long>();
        SharedPreferences shareprefs = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        int size = shareprefs.getInt(key, 0);
        for (int i = 0; i < size; i++) {
            values.add(shareprefs.getLong(key + i, 0));
        }
        return values;
    }

    public static boolean saveFloat(Context context, String key, float value) {
        SharedPreferences.Editor editor = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    /**
     * The -1 default widens to -1.0f, so an absent key and a stored -1.0f read the same.
     */
    public static float getFloat(Context context, String key) {
        return getFloatWithDefault(context, key, -1);
    }

    public static float getFloatWithDefault(Context context, String key,
                                            float defaultValue) {
        return App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).
                getFloat(key, defaultValue);
    }

    /**
     * All String getters funnel through here; a value of another type stored under key makes
     * SharedPreferences throw ClassCastException.
     */
    public static String getStringWithDefault(Context context, String key,
                                              String defaultValue) {
        return App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }


    /**
     * Removes every key in the file, including list counts, indexed entries, serialized maps and
     * JSON values; the commit result is discarded.
     */
    public static void clearAll(Context context){
        App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * 存储任意对象
     */
    public static void saveObject(Context context, String key, Object obj) {

        // Writes the object as Gson JSON text under key for getObject to parse back; the commit
        // result is not returned.
        App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(obj)).commit();
    }

    /**
     * 获取任意对象
     */
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        String value = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).getString(key, "");
        // Absent keys and stored empty text both return null without calling Gson.
        if (!TextUtils.isEmpty(value)) {
            return new Gson().fromJson(value, clazz);
        }
        return null;
    }

    /**
     * 将list对象全部存储到sharedPreferences中。
     * 对象类型，需要用泛型，通过存入具体的实体类
     */

    public <T> void saveList(Context context, String key, List<T> datalist) {
        // Unlike the rest, this is an instance method, so it needs a PreferenceHelper object. A
        // null or empty list returns before anything is staged, so earlier JSON under key stays
        // and getList still returns it.
        SharedPreferences.Editor editor = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE).edit();
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        editor.putString(key, strJson);
        editor.commit();

    }

    /**
     * 从shareprefence中取出对应key的场景list。
     * 并且将string类型的集合转换成list。
     * 此处也需要用泛型
     */
    public <T> List<T> getList(Context context, String key, Class<T> clazz) {
        // Returns a new empty list when nothing is stored under key; otherwise it returns the
        // stored JSON parsed by Gson as a list of clazz.
        SharedPreferences mySharePreferences = App.application.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        List<T> datalist = new ArrayList<T>();
        String strJson = mySharePreferences.getString(key, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson.fromJson(strJson, TypeToken.getParameterized(List.class, clazz).getType());
        return datalist;

    }



}
