package com.e1c.g5rt.datalayer.database

import com.e1c.g5.datalayer.misc.getDecimalDigits
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor

internal object MsSqlComparableStringLength {

    val MAX_INT_LENGTH = getDecimalDigits(Int.MAX_VALUE)
    // yyyyMMdd
    val DATE_LENGTH = 8
    // HH:mm:ss.SSS
    val TIME_LENGTH = 12
    val DATETIME_LENGTH = 23

    /**
     * Example: integer 3 and fraction 2 give 6, as in "123.45"; integer 0 and fraction 2 give 4,
     * as in "0.45".
     */
    fun getAbsDecimalStringLength(integerPartLength: Int, fractionalPartLength: Int): Int {
        return when {
            fractionalPartLength == 0 -> integerPartLength
            integerPartLength == 0 -> fractionalPartLength + 2
            else -> integerPartLength + fractionalPartLength + 1
        }
    }

    fun getComparableStringLength(descriptor: DecimalTypeDescriptor): Int {
        // The integer part gets what is left of 38 digits. Example: fraction 10 gives 28 + 10 + 1
        // = 39, so 41 with the sign.
        val maxSeparatedDecimalLength = getAbsDecimalStringLength(38 - descriptor.fractionalPartLength, descriptor.fractionalPartLength)
        return maxSeparatedDecimalLength + 2 // Знак плюс или минус
    }

    // Числа преобразуются таким образом, что длина строки была одинакова. Это обеспечивает правильное сравнение строк,
    // представляющих числа. Если, например, значение 848 преобразуется в символьные данные, а впоследствии будет
    // выполняться сравнение строк с другим значением, преобразованным из числа, сравнение даст правильный результат.
    // Если же сравниваются дробная часть и значения после десятичной точки, необходимо указать для дробной части стиль 2.
    // В противном случае десятичные разряды дробной части будут отброшены.
    fun getComparableStringLength(descriptor: StringTypeDescriptor): Int {
        val length = descriptor.length
        // An unlimited length fails here with IllegalStateException, since no fixed width can be
        // computed.
        check(length is Length.Limited)
        val rawValueLength = length.value

        // Так как для строк не хранится информация об их длине, к ней приходится добавить длину числа.
        return rawValueLength + MAX_INT_LENGTH
    }

    fun getComparableStringLength(descriptor: BinaryTypeDescriptor): Int {
        val length = descriptor.length
        check(length is Length.Limited)
        val rawValueLength = length.value

        // Two characters per byte: 16 bytes take 32 characters plus the number length.
        return rawValueLength * 2 + MAX_INT_LENGTH
    }

    // Если знак целочисленный, то к нему приходится добавить символы плюса или минуса, чтобы не поломать сравнение.
    fun getComparableStringLengthInt(): Int = MAX_INT_LENGTH + 2
}
