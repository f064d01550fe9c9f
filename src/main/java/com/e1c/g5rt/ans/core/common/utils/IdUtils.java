/*
 * Creates new string ids from random UUIDs in the usual 36-character hyphenated form.
 */
package com.e1c.g5rt.ans.core.common.utils;

import java.util.UUID;

/**
 * Ids of analytics entities.
 */
public final class IdUtils {

    private IdUtils() {
    }

    /**
     * @return a new random id
     */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}
