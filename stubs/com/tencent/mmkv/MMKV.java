// Stand-in for MMKV's com.tencent.mmkv.MMKV (served, but native-only so it cannot load on the JVM): a working persistent key-value store on SharedPreferences; Parcelables are stored as Base64 of their Parcel bytes.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Key-value store. Every write is committed synchronously, so a value is on disk when encode
 * returns and any instance over the same file (e.g. after an app restart) reads it back.
 * The SharedPreferences are looked up on each call from the context last given to initialize,
 * so an instance kept in a static field follows a re-initialised application.
 */
public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static volatile Context appContext;

    private final String mmapId;

    private MMKV(String mmapId) {
        this.mmapId = mmapId;
    }

    /** Remembers the application context; returns the (nominal) storage root directory. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    /** The default store. Throws IllegalStateException before initialize. */
    public static MMKV defaultMMKV() {
        requireContext();
        return new MMKV(DEFAULT_ID);
    }

    private static Context requireContext() {
        Context context = appContext;
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return context;
    }

    private SharedPreferences prefs() {
        return requireContext().getSharedPreferences(mmapId, Context.MODE_PRIVATE);
    }

    // ---- decoders: a missing key, or a value stored under another type, gives the default ----

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return prefs().getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * Rebuilds the value with the class's static CREATOR from the stored Parcel bytes. A missing
     * key, or bytes that cannot be read back, give defaultValue.
     */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> clazz, T defaultValue) {
        String encoded;
        try {
            encoded = prefs().getString(key, null);
        } catch (ClassCastException e) {
            return defaultValue;
        }
        if (encoded == null || clazz == null) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Object value = creatorOf(clazz).createFromParcel(parcel);
            return clazz.isInstance(value) ? clazz.cast(value) : defaultValue;
        } catch (RuntimeException | ReflectiveOperationException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    private static Parcelable.Creator<?> creatorOf(Class<?> clazz) throws ReflectiveOperationException {
        Field field;
        try {
            field = clazz.getField("CREATOR");
        } catch (NoSuchFieldException e) {
            field = clazz.getDeclaredField("CREATOR");
            field.setAccessible(true);
        }
        Object creator = field.get(null);
        if (!(creator instanceof Parcelable.Creator)) {
            throw new NoSuchFieldException(clazz.getName() + ".CREATOR is not a Parcelable.Creator");
        }
        return (Parcelable.Creator<?>) creator;
    }

    // ---- encoders: return whether the write reached disk; a null String/Parcelable removes the key ----

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        return prefs().edit().putString(key, value).commit();
    }

    /** Stores Base64 of the bytes value.writeToParcel writes. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            String encoded = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            return prefs().edit().putString(key, encoded).commit();
        } finally {
            parcel.recycle();
        }
    }

    /** Removes every key of this store. */
    public void clearAll() {
        prefs().edit().clear().commit();
    }
}
