package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;

import java.nio.charset.Charset;

/**
 * Валидация схемы SOAP и HTTP источников сообщений.
 */
public final class CommonSchemaValidator {
    /**
     * Проверка, является ли указанная кодировка НЕподдерживаемой.
     */
    public static boolean isCharsetUnsupported(final @Nullable String charsetName) {
        // Null or blank means the default charset, so it counts as supported.
        if (charsetName == null || charsetName.trim().length() == 0) {
            // Empty charset is default charset
            return false;
        }
        boolean res;
        // The name is not trimmed, so " UTF-8" is an illegal name; any exception from the lookup
        // counts as unsupported.
        try {
            res = Charset.isSupported(charsetName);
        } catch (final Exception e) { // IllegalCharsetNameException
            res = false;
        }
        return !res;
    }

    /**
     * Валидация целочисленного значения в указанном диапазоне.
     *
     * @param iValue Проверяемое целочисленное значение.
     * @param iMin   Минимальное значение допустимого диапазона.
     * @param iMax   Максимальное значение допустимого диапазона.
     * @return Признак, является ли переданное целочисленное значение НЕдопустимым.
     */
    public static boolean isInvalidIntRange(final int iValue, final int iMin, final int iMax) {
        // Both bounds are inclusive: with range 1..5, both 1 and 5 are valid.
        return (iValue < iMin) || (iValue > iMax);
    }

    /**
     * Валидация номера порта.
     *
     * @param iValue Проверяемый номер порта.
     * @return Признак, является ли номер порта НЕдопустимым.
     */
    public static boolean isInvalidPortRange(final int iValue) {
        // Port 0 is rejected; 1 through 65535 pass.
        return isInvalidIntRange(iValue, 1, 65_535);
    }

    private CommonSchemaValidator() {
    }
}
