// The maker's framework class stark.common.basic.utils.SPUtil: a stand-in.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Values kept in the app's SharedPreferences; objects as JSON under a key made from their Type.
 */
public class SPUtil {

    private static final String NAME = "sp_util";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * @return the object stored for the type, or null if none is
     */
    public static <T> T getObject(Context context, Type type) {
        String json = sp(context).getString(objectKey(type), null);
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    public static void putObject(Context context, Object obj, Type type) {
        sp(context).edit().putString(objectKey(type), GSON.toJson(obj, type)).apply();
    }

    private static String objectKey(Type type) {
        return "obj_" + type.getTypeName();
    }
}
