/*
 * Holds the maximum length of a name, 50 characters, as a shared constant.
 */
package com.e1c.g5rt.appengine.core.variant.shared;

public final class FieldLengthLimitConstants {

    public static final int MAX_LENGTH_NAME_CHARACTERS = 50;

    private FieldLengthLimitConstants()
    {
    }

}
