/*
 * Reads object fields by reflection, walking from the runtime class up to, but not including,
 * Object, and returns the values as strings. Both public methods use readField, which opens
 * private fields and turns an access failure into null.
 */
package com.utils.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 反射工具：把参数对象的字段转成请求参数
 */
public class ReflectUtils {

    /**
     * 对象（含父类，如分页参数 currentPage / pageSize）的非空字段，值转成字符串；跳过 static 和 transient 字段
     */
    public static Map<String, String> getObjecParams(Object object) {
        Map<String, String> params = new HashMap<>();
        if (object == null) {
            return params;
        }
        for (Class<?> clazz = object.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields, such as an inner class's outer reference, are skipped as well,
                // so they never become parameters.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                // Subclass fields come first and win a name clash. A null subclass field stores
                // nothing, though, so a superclass field with the same name can still fill the
                // key.
                if (params.containsKey(field.getName())) {
                    continue;
                }
                Object value = readField(object, field);
                if (value != null) {
                    params.put(field.getName(), String.valueOf(value));
                }
            }
        }
        return params;
    }

    /**
     * 按字段名取值（含父类字段），没有该字段或值为空时返回 null
     */
    public static String getFiledValue(Object object, String fieldName) {
        for (Class<?> clazz = object.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                Object value = readField(object, field);
                // Stops at the first class that declares the name, even when its value is null, so
                // a null subclass field hides the superclass one.
                return value == null ? null : String.valueOf(value);
            } catch (NoSuchFieldException e) {
                // 到父类里找
            }
        }
        return null;
    }

    private static Object readField(Object object, Field field) {
        try {
            // Needed to read private fields. It changes only this Field object's access check.
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
