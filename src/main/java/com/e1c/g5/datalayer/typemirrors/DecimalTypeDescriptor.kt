package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5rt.types.facets.NumberValueFacet
import java.math.BigDecimal
import kotlin.math.max

/**
 * Дескриптор типа "Десятичное число".
 *
 * @property integerPartLength длина целой части числа.
 * @property fractionalPartLength длина дробной части числа.
 */
data class DecimalTypeDescriptor private constructor(
    val integerPartLength: Int,
    val fractionalPartLength: Int
) : TypeDescriptor() {

    /**
     * Создает дескриптор типа "Десятичное число".
     *
     * @param integerPartLength длина целой части числа.
     * @param fractionalPartLength длина дробной части числа.
     *
     * @throws IllegalArgumentException когда длина целой части числа <= 0 и при длина дробной части числа <= 0.
     */
    init {
        // Both parts must be non-negative and at least one must be positive, so (0, 0) throws
        // IllegalArgumentException.
        require(integerPartLength >= 0 && fractionalPartLength >= 0)
        require(integerPartLength > 0 || fractionalPartLength > 0)
    }

    /**
     * Precision is always bounded by the two part lengths, so a decimal is never unlimited.
     */
    override val isUnlimited: Boolean
        get() = false

    override val nature: PrimitiveTypeNature
        get() = PrimitiveTypeNature.Decimal

    /**
     * Общая длина числа.
     *
     * @return общая длина числа.
     */
    val length: Int
        get() = this.integerPartLength + this.fractionalPartLength

    /**
     * Возвращает максимальное значение, допустимое текущими параметрами точности.
     *
     * @return максимальное значение.
     */
    val maxValue: BigDecimal
        get() = NumberValueFacet.getMaxValueForPrecision(this.integerPartLength, this.fractionalPartLength)
    /**
     * Возвращает минимальное значение, допустимое текущими параметрами точности.
     *
     * @return минимальное значение.
     */
    val minValue: BigDecimal
        get() = maxValue.negate()

    /**
     * Takes the larger of each part, so the result includes both inputs; for example (10, 2)
     * merged with (5, 4) gives (10, 4).
     */
    override fun simpleMerge(other: TypeDescriptor): DecimalTypeDescriptor {
        require(other is DecimalTypeDescriptor)

        return DecimalTypeDescriptor(
            max(this.integerPartLength, other.integerPartLength),
            max(this.fractionalPartLength, other.fractionalPartLength)
        )
    }

    /**
     * Each part is compared on its own; (10, 2) includes (5, 2) but not (5, 4), because the
     * fractional part 4 is over 2.
     */
    override fun includes(other: TypeDescriptor): Boolean {
        require(other is DecimalTypeDescriptor)
        return this.integerPartLength >= other.integerPartLength && this.fractionalPartLength >= other.fractionalPartLength
    }

    override fun toShortDebugString(): String = "${this.integerPartLength}, ${this.fractionalPartLength}"

    companion object {
        /**
         * Параметры точности для типа Int.
         */
        val INT_LIKE: DecimalTypeDescriptor = DecimalTypeDescriptor(9, 0)
        /**
         * Параметры точности для типа Long.
         */
        val LONG_LIKE: DecimalTypeDescriptor = DecimalTypeDescriptor(18, 0)

        /**
         * Максимальная длина целой части числа.
         */
        private val MAX_INTEGER_PART_LENGTH = 25
        /**
         * Максимальная длина дробной части числа.
         */
        private val MAX_FRACTIONAL_PART_LENGTH = 5

        /**
         * The constructor rejects (0, 0), so slot [0][0] holds (1, 0) only to fill the grid;
         * create never reads it because it excludes both-zero input.
         */
        private val CACHED_VALUES: List<List<DecimalTypeDescriptor>> =
            (0..MAX_INTEGER_PART_LENGTH).map { integer ->
                (0..MAX_FRACTIONAL_PART_LENGTH).map { fractional ->
                    DecimalTypeDescriptor(
                        if (fractional == 0 && integer == 0) 1 else integer,
                        fractional
                    )
                }
            }

        /**
         * Создает дескриптор типа "Десятичное число".
         *
         * @param integerPartLength длина целой части числа.
         * @param fractionalPartLength длина дробной части числа.
         *
         * @return дескриптор типа десятичное число.
         *
         * @throws IllegalArgumentException когда длина целой части числа <= 0 и при длина дробной части числа <= 0.
         */
        @JvmStatic
        fun create(integerPartLength: Int, fractionalPartLength: Int): DecimalTypeDescriptor =
            if (integerPartLength in 0..MAX_INTEGER_PART_LENGTH && fractionalPartLength in 0..MAX_FRACTIONAL_PART_LENGTH && (integerPartLength != 0 || fractionalPartLength != 0)) {
                // For example, create(10, 2) returns CACHED_VALUES[10][2]. Lengths beyond 25 or 5,
                // negative lengths and (0, 0) go to the constructor, which builds a new instance
                // or throws.
                CACHED_VALUES[integerPartLength][fractionalPartLength]
            } else DecimalTypeDescriptor(integerPartLength, fractionalPartLength)
    }
}
