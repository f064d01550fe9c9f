/*
 * Priority ranks for converters; ordinals run from 0 for ABSOLUTE to 2 for POST.
 */
package com._1c.dmf.comparator.converters;

/**
 * Приоритет конвертера: абсолютный конвертер определяет преобразование реквизита, вторичные дополняют его,
 * последующие выполняются после остальных.
 */
public enum ConverterPriority {
    ABSOLUTE,
    SECONDARY,
    POST
}
