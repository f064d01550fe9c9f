/*
 * Implements the Number type's script methods over BigDecimal values: truncation and rounding by
 * scale, conversion to plain, radix and formatted text, and parsing from text. Failures from the
 * Java conversions and the formatter are rethrown as the script's argument or format exceptions,
 * carrying the number, the input string or the formatter's message.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.vals.exceptions.IllegalFormatG5Exception;
import com.e1c.g5rt.utils.common.formatters.exceptions.IncorrectFormatStringException;
import com.e1c.g5rt.types.enums.RoundingModeG5Enum;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalFormatG5Exception;
import com.e1c.g5rt.utils.common.formatters.number.NumberG5Formatter;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.INumberBslInterface;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

/**
 * The methods and constructors of the Number type.
 */
final class NumberBslImpl implements INumberBslInterface<BigDecimal> {

    static final NumberBslImpl INSTANCE = new NumberBslImpl();

    private NumberBslImpl() {
    }

    @Override
    public Object intPart(BigDecimal receiver) {
        // RoundingMode.DOWN cuts toward zero: 1.7 gives 1, and -1.5 gives -1.
        return receiver.setScale(0, RoundingMode.DOWN);
    }

    @Override
    public Object round(BigDecimal receiver, RoundingModeG5Enum mode) {
        return round(receiver, 0, mode);
    }

    @Override
    public Object round(BigDecimal receiver, int digits, RoundingModeG5Enum mode) {
        // digits becomes the scale, so it may be negative. With a mode that rounds down, 1234 at
        // -2 becomes 1.2E+3, which toString prints as "1200".
        return receiver.setScale(digits, mode.toJavaRoundingMode());
    }

    /**
     * The integer in the given radix; a number with a fraction has none.
     */
    @Override
    public Object toString(BigDecimal receiver, int radix) {
        try {
            // toBigIntegerExact accepts only a zero fraction. So 2.0 in radix 2 gives "10" and 255
            // in radix 16 gives "ff", while 2.5 throws with the message "2.5".
            return receiver.toBigIntegerExact().toString(radix);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentG5Exception((String) toString(receiver), e);
        }
    }

    @Override
    public Object presentation(BigDecimal receiver, IBslProcess bslProcess) {
        return toString(receiver);
    }

    @Override
    public Object presentation(BigDecimal receiver, String format, IBslProcess bslProcess) {
        try {
            return NumberG5Formatter.INSTANCE.format(receiver, format);
        } catch (IncorrectFormatStringException exception) {
            throw new IllegalFormatG5Exception(exception.getMessage());
        }
    }

    /**
     * The digits without exponent and without zeros after the point.
     */
    @Override
    public Object toString(BigDecimal receiver) {
        // stripTrailingZeros drops the zeros after the point and toPlainString avoids exponent
        // form: 1.500 gives "1.5", and 1E+3 gives "1000".
        return receiver.stripTrailingZeros().toPlainString();
    }

    @Override
    public Object constructor(String value) {
        try {
            // Only surrounding blanks are trimmed; the rest is BigDecimal's own syntax, so "1e3"
            // is accepted. The error message shows the string untrimmed.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalFormatG5Exception(IMessageList.Messages.cant_convert_string__0__to_number(value), e);
        }
    }

    @Override
    public Object constructorByRadix(String value, int radix) {
        try {
            // Only integers can be read in a radix: "ff" with 16 gives 255, while "1.5" fails. A
            // radix out of range also raises NumberFormatException and gets the same message.
            return new BigDecimal(new BigInteger(value.trim(), radix));
        } catch (NumberFormatException e) {
            throw new IllegalFormatG5Exception(IMessageList.Messages.cant_convert_string__0__to_number(value), e);
        }
    }

    @Override
    public List<Object> getTestObjects() {
        return List.of(BigDecimal.ZERO, new BigDecimal("-1.5"), new BigDecimal("1000000"));
    }
}
