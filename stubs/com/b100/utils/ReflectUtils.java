/* Stand-in for the b100 utility library's ReflectUtils: reads an object's fields by reflection. */
package com.b100.utils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ReflectUtils {
    /** The non-null values of clazz's instance fields on object that are of the given type, in declaration order. */
    @SuppressWarnings("unchecked")
    public static <T> T[] getAllObjects(Class<?> clazz, Class<T> type, Object object) {
        List<T> list = new ArrayList<>();
        try {
            for (Field field : clazz.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                Object value = field.get(object);
                if (type.isInstance(value)) list.add(type.cast(value));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return list.toArray((T[]) Array.newInstance(type, list.size()));
    }
}
