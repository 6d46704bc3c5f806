/*
 * Derives device identifiers. getDeviceId is the main path: it returns a value cached in
 * SharedPreferences, or else tries the IMEI, then a UUID kept in a file under the public Downloads
 * directory (createUUID), then a hash-based UUID (buildDeviceUUID). It then turns hyphens into 'Z'
 * and caches the result. The other helpers each read one system value and return "" when that
 * value is unavailable.
 */
package com.hello.demosdk.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Random;
import java.util.UUID;

public final class DeviceUtil {

    /**
     * SharedPreferences file and key under which getDeviceId caches its result. Once an entry is
     * written, later calls return it unchanged.
     */
    private static final String SP_NAME = "device_info";
    private static final String SP_KEY_DEVICE_ID = "device_id";

    /**
     * Directory under Downloads and file name used by createUUID. TEMP_FILE_NAME is also the
     * MediaStore title that the Android 10+ query matches on.
     */
    private static final String TEMP_DIR = "system_config";
    private static final String TEMP_FILE_NAME = "system_file";
    private static final String TEMP_FILE_NAME_MIME_TYPE = "application/octet-stream";

    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        // On Android 10 and above the IMEI is not requested at all, so getDeviceId falls through
        // to createUUID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            // getImei() exists from Android 8.0. Older releases use getDeviceId().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0 +
                return tm.getImei();
            }
            return tm.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The android id is kept unless it is empty or equals the listed value. Such a value is
     * replaced by three random ints in hex, so this result then differs between calls.
     */
    public static String buildDeviceUUID(Context context) {
        String androidId = getAndroidId(context);
        // 已知的重复值或空值改用随机生成的ID码
        if (TextUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId)) {
            Random random = new Random();
            androidId =
                    Integer.toHexString(random.nextInt()) + Integer.toHexString(random.nextInt()) + Integer
                            .toHexString(random.nextInt());
        }
        // The int hashes are widened to long with sign extension. For example, hashes 1 and 2 give
        // "00000000-0000-0001-0000-000000000002", so only 64 bits vary.
        return new UUID(androidId.hashCode(), getBuildInfo().hashCode()).toString();
    }

    /**
     * Returns a 32-character hex id without hyphens. If the stored file exists, its first line is
     * read back; otherwise the new id is written to it. Any IOException is logged, and the freshly
     * generated value is returned.
     */
    public static String createUUID(Context context) throws Exception {
        // Serves as the result whenever nothing can be read or written.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10.0 +
            Uri uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = context.getContentResolver();
            // Looks the file up by its TITLE. When several rows match, only the first is used.
            Cursor cursor =
                    resolver.query(uri, new String[]{MediaStore.Downloads._ID}, MediaStore.Downloads.TITLE + "=?",
                            new String[]{TEMP_FILE_NAME}, null);
            if (cursor != null && cursor.moveToFirst()) {
                // 已存在
                long id = cursor.getLong(0);
                uri = ContentUris.withAppendedId(uri, id);
                cursor.close();
                InputStream is = null;
                BufferedReader br = null;
                try {
                    is = resolver.openInputStream(uri);
                    if (is != null) {
                        br = new BufferedReader(new InputStreamReader(is));
                        // readLine() returns null on an empty file, so uuid can come back null.
                        // getDeviceId's isEmpty check then moves on to buildDeviceUUID.
                        uuid = br.readLine();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (br != null) {
                        try {
                            br.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                ContentValues values = new ContentValues();
                values.put(MediaStore.Downloads.TITLE, TEMP_FILE_NAME);
                values.put(MediaStore.Downloads.MIME_TYPE, TEMP_FILE_NAME_MIME_TYPE);
                values.put(MediaStore.Downloads.DISPLAY_NAME, TEMP_FILE_NAME);
                values.put(MediaStore.Downloads.RELATIVE_PATH,
                        Environment.DIRECTORY_DOWNLOADS + File.separator + TEMP_DIR);
                // insert() returns null on failure. The new id is then returned without being
                // saved, so the next call produces a different one.
                Uri insertUri = resolver.insert(uri, values);
                if (insertUri == null) return uuid;
                OutputStream os = null;
                try {
                    os = resolver.openOutputStream(insertUri);
                    if (os != null) {
                        os.write(uuid.getBytes());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // Before Android 10 the file is reached through plain File APIs on external storage.
            File pathRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // 目录
            File path = new File(pathRoot, TEMP_DIR);
            if (!path.exists()) {
                // The result of mkdirs() is ignored. If it fails, the later createNewFile() throws
                // an IOException, which is caught below.
                path.mkdirs();
            }
            File file = new File(path, TEMP_FILE_NAME);
            if (file.exists()) {
                FileReader reader = null;
                BufferedReader br = null;

                try {
                    // 从存储的文件中读取uuid
                    reader = new FileReader(file);
                    br = new BufferedReader(reader);
                    uuid = br.readLine();
                    br.close();
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (br != null) {
                        try {
                            br.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                FileWriter writer = null;
                try {
                    // When createNewFile() returns false, nothing is written and the unsaved new
                    // id is returned.
                    if (file.createNewFile()) {
                        writer = new FileWriter(file, false);
                        writer.write(uuid);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return uuid;
    }

    /**
     * "" on a device that has no android id.
     */
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * Joins five Build fields with '/', such as "brand/product/device/id/incremental". Its hash
     * forms the low half of buildDeviceUUID's value.
     */
    public static String getBuildInfo() {
        StringBuffer sb = new StringBuffer();
        sb.append(Build.BRAND).append('/');
        sb.append(Build.PRODUCT).append('/');
        sb.append(Build.DEVICE).append('/');
        sb.append(Build.ID).append('/');
        sb.append(Build.VERSION.INCREMENTAL);
        return sb.toString();
    }

    /**
     * Checks the sources in order: cached value, IMEI, createUUID, then buildDeviceUUID. Every
     * non-cached result is stored before it is returned.
     */
    public static String getDeviceId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString(SP_KEY_DEVICE_ID, null);
        try {
            // Once a value is cached, no other source is consulted on later calls.
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
            // READ_PHONE_STATE 版本适配
            deviceId = getIMEI(context);
            if (TextUtils.isEmpty(deviceId)) {
                // createUUID can throw, for example from the content resolver. Control then jumps
                // to the catch block, where deviceId still holds the empty IMEI result.
                deviceId = createUUID(context);
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = buildDeviceUUID(context);
            }
            // IMEIs and createUUID's ids contain no hyphens, so this mainly changes
            // buildDeviceUUID output, as in "00000000Z0000Z0001Z...".
            deviceId = deviceId.replaceAll("-", "Z");
            // 将deviceId存入sp，下次直接读取sp
            sharedPreferences.edit().putString(SP_KEY_DEVICE_ID, deviceId).apply();
            return deviceId;
        } catch (Exception e) {
            e.printStackTrace();
            // Repeats the fallback and caching for the exception path, so a failure still stores
            // an id.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = buildDeviceUUID(context);
            }
            deviceId = deviceId.replaceAll("-", "Z");
            // 将deviceId存入sp，下次直接读取sp
            sharedPreferences.edit().putString(SP_KEY_DEVICE_ID, deviceId).apply();
        }
        // Reached only after the catch block.
        return deviceId;
    }

    /**
     * The subscriber id, or "" where it can't be read (Android 10 and above, no permission).
     */
    @SuppressLint("MissingPermission")
    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The SIM operator's name, "" when there is none.
     */
    public static String getProvider(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getSimOperatorName();
        return name == null ? "" : name;
    }

    /**
     * True only when the permission is granted to the calling process or to this app.
     */
    public static boolean checkHasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the hardware name reported by the platform's Build.HARDWARE.
     */
    public static String getHardwareFeature() {
        return Build.HARDWARE;
    }
}
