/*
 * Supplies localized display strings for BytesOrderG5Enum. LocalizableFactory builds the Messages
 * implementation of this interface, and each accessor carries its Russian text in @RuString.
 * presentationOf picks the accessor that matches the given item.
 */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable()
public interface IEnumMessageList {
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);
    @RuString("От младшего к старшему")
    String BytesOrderG5Enum_LITTLE_ENDIAN();

    @RuString("От старшего к младшему")
    String BytesOrderG5Enum_BIG_ENDIAN();

    @RuString("")
    public static String presentationOf(BytesOrderG5Enum value) {
        // An enum item added without a case here falls to default and throws, so presentation() on
        // it fails at run time. Switching on a null value throws NullPointerException.
        switch(value) {
            case LITTLE_ENDIAN: {
                return Messages.BytesOrderG5Enum_LITTLE_ENDIAN();
            }
            case BIG_ENDIAN: {
                return Messages.BytesOrderG5Enum_BIG_ENDIAN();
            }
            default: {
                throw new IllegalStateException("Value " + value + " cannot be presented");
            }
        }
    }
}
