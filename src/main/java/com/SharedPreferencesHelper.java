/*
 * Saves string values into a private SharedPreferences file whose name sits in one static field,
 * so the name last given to any constructor applies to every later saveData call.
 */
package com;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写：构造时指定文件名（如登录时的 "login"），之后用静态方法 saveData 保存。
 */
public class SharedPreferencesHelper {
    private static String FILE_NAME = "share_data";

    public SharedPreferencesHelper(Context context, String fileName) {
        // This overwrites the static name for all callers, including code that never built an
        // instance; until then writes go to share_data.
        FILE_NAME = fileName;
    }

    public static void saveData(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }
}
