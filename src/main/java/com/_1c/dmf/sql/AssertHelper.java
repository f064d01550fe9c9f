/*
 * Static helpers for the text of assertion messages; the private constructor keeps the class from
 * being instantiated.
 */
package com._1c.dmf.sql;

import com.e1c.annotations.Nullable;

/**
 * Разбор сообщения проверки (assert): сообщение в формате JSON ({@link AssertionErrorData}) или простой текст.
 */
public final class AssertHelper {

    private AssertHelper() {
    }

    public static boolean isJsonMsg(@Nullable String rawMessage) {
        if (rawMessage == null) {
            return false;
        }
        String trimmed = rawMessage.trim();
        // Only the trimmed outer braces are checked, and nothing is parsed: " {} " gives true, "{"
        // gives false.
        return trimmed.startsWith("{") && trimmed.endsWith("}");
    }

    public static String parseAssertMessage(@Nullable String rawMessage) {
        return rawMessage == null ? "" : rawMessage.trim();
    }
}
