/*
 * Builds text of the form "Name [a=1, b=2]" by reflecting over the fields declared by the given
 * class only. Superclass fields therefore appear only when a caller adds them as extra pairs, as
 * the records do with their "super" pair.
 */
package org.apache.ignite.internal.util.typedef.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.apache.ignite.internal.util.tostring.GridToStringExclude;

/**
 * Builds {@code toString} texts from the instance fields of an object.
 */
public final class S {
    private S() {
    }

    /**
     * Prints the non-static fields declared by the class, except those marked {@link GridToStringExclude},
     * followed by the given name and value pairs.
     */
    public static <T> String toString(Class<T> cls, T obj, Object... additional) {
        StringBuilder sb = new StringBuilder(cls.getSimpleName()).append(" [");
        boolean first = true;

        // Reflection does not guarantee the order of getDeclaredFields, so the field order in the
        // output is not fixed. Synthetic fields are skipped along with static and excluded ones.
        for (Field field : cls.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(GridToStringExclude.class)
                || field.isSynthetic())
                continue;

            Object val;

            try {
                field.setAccessible(true);
                val = field.get(obj);
            }
            catch (ReflectiveOperationException | RuntimeException e) {
                // A field that cannot be read prints as ?, so one bad field does not make the
                // whole toString fail.
                val = "?";
            }

            first = append(sb, first, field.getName(), val);
        }

        // Extras are read as name and value pairs. An odd trailing element is ignored, so three
        // extras print one pair.
        for (int i = 0; i + 1 < additional.length; i += 2)
            first = append(sb, first, String.valueOf(additional[i]), additional[i + 1]);

        return sb.append(']').toString();
    }

    private static boolean append(StringBuilder sb, boolean first, String name, Object val) {
        if (!first)
            sb.append(", ");

        // Byte arrays print as their length, for example "4096 bytes", never their contents. Every
        // other value prints through String.valueOf, so null prints as "null".
        sb.append(name).append('=').append(val instanceof byte[] ? ((byte[])val).length + " bytes" : val);

        return false;
    }
}
