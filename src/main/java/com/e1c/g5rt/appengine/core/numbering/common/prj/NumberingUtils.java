/*
 * Converts numbering values to long and checks a prefix or postfix against a space's settings.
 * Each check returns the localized message of the first rule broken, or null when all pass.
 */
package com.e1c.g5rt.appengine.core.numbering.common.prj;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo;

import java.math.BigDecimal;

public final class NumberingUtils {

    public static long getLongValue(BigDecimal val) {
        // Only scale zero passes: 5 is accepted, but 5.0 (scale 1) throws although it is whole.
        if (val.scale() != 0) {
            throw new IllegalStateException();
        }
        try {
            // Out-of-range values raise ArithmeticException, rethrown as a user-facing
            // NumberingException naming the value.
            return val.longValueExact();
        } catch (ArithmeticException e) {
            throw new NumberingException(IMessageList.Messages.too_big_number_value(val.toString()), e);
        }
    }

    @Nullable
    public static String checkPrefix(String prefix, IProjectNumberingSpaceInfo info ) {
        // The pattern accepts an empty prefix or one ending in a non-digit: "AB" passes and "A1"
        // fails, so the prefix cannot run into the number's digits.
        if (!info.noPrefixSymbolsRestrictions() && !prefix.matches("(.*\\D)?")) {
            return IMessageList.Messages.bad_prefix();
        }

        // A length of -1 allows any length; otherwise the length must match exactly.
        if (info.prefixLength() != -1 && prefix.length() != info.prefixLength()) {
            return IMessageList.Messages.bad_prefix_length();
        }

        if (!info.postfixDelimiter().isEmpty() && prefix.contains(info.postfixDelimiter())
                || !info.prefixDelimiter().isEmpty() && prefix.contains(info.prefixDelimiter())) {
            return IMessageList.Messages.prefix_contains_delimiter();
        }

        return null;
    }

    @Nullable
    public static String checkPostfix(String postfix, IProjectNumberingSpaceInfo activeSpace) {
        // Unlike the prefix, a restricted postfix may hold no digit anywhere; an empty postfix
        // passes.
        if (!activeSpace.noPostfixSymbolsRestrictions() && !postfix.matches("(\\D*)")) {
            return IMessageList.Messages.bad_postfix();
        }

        if (activeSpace.postfixLength() != -1 && postfix.length() != activeSpace.postfixLength()) {
            return IMessageList.Messages.bad_postfix_length();
        }

        if (!activeSpace.postfixDelimiter().isEmpty() && postfix.contains(activeSpace.postfixDelimiter())
                || !activeSpace.prefixDelimiter().isEmpty() && postfix.contains(activeSpace.prefixDelimiter())) {
            return IMessageList.Messages.prostfix_contains_delimiter();
        }

        return null;
    }

    private NumberingUtils() {  /* Do nothing */ }
}
