/*
 * Compares constant values in database order and hashes them to match that order. computeCompare
 * turns the three-way result of compareToDbOrder into the answer for a CompareOperator, and passes
 * null through. compareToDbOrder looks at type mirrors first: different non-anonymous types are
 * ordered by their database type id through compareTypeMirrors. Values of the same type are
 * compared by primitive nature, or component by component for structural values by recursing.
 * hashCodeDbOrder must agree with this ordering.
 */
package com.e1c.g5.treesql.internal.lang.computation

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.misc.zipAll
import com.e1c.g5.datalayer.typemirrors.NeverTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror.Anonymous
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import com.e1c.g5.datalayer.typemirrors.V8ReferenceId
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5rt.bytes.ByteString

import java.math.BigDecimal
import java.text.Collator
import java.util.Arrays
import java.util.UUID

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Null means the result is unknown because an operand or a compared component is null; for
 * example, EQ on 1 and null yields null, not false.
 */
internal fun <THostType> computeCompare(
  collator: Collator,
  typeMirrorRegistry: ITypeMirrorRegistry<THostType>,
  dbTypeRegistry: IDbTypeRegistry,
  operator: CompareOperator,
  first: Any?,
  second: Any?
): Boolean? {
  // The inner return leaves computeCompare directly, so when compareResult is null the let is
  // skipped and null is returned.
  return first.compareToDbOrder(collator, typeMirrorRegistry, dbTypeRegistry, true, second)?.let { compareResult ->
    return when (operator) {
      CompareOperator.LESS_OR_EQ -> compareResult <= 0
      CompareOperator.LESS -> compareResult < 0
      CompareOperator.EQ -> compareResult == 0
      CompareOperator.GREATER -> compareResult > 0
      CompareOperator.GREATER_OR_EQ -> compareResult >= 0
      CompareOperator.NOT_EQ -> compareResult != 0
    }
  }
}

/**
 * Сравнение значений в порядке, принятом в БД.
 * Если одно из значений null, результат null.
 * Значения разных типов сравниваются по идентификаторам типов в БД,
 * анонимные композиты - покомпонентно.
 */
internal fun <THostType> Any?.compareToDbOrder(
  collator: Collator,
  typeMirrorRegistry: ITypeMirrorRegistry<THostType>,
  dbTypeRegistry: IDbTypeRegistry,
  respectNulls: Boolean,
  other: Any?
): Int? {
  // Nulls are handled before the type lookup, so no later branch sees a null operand.
  if (this == null || other == null) {
    return null
  }

  @Suppress("UNCHECKED_CAST", "NullableBooleanElvis") val thisTypeMirror = typeMirrorRegistry.typeMap.getTypeMirror(this)
  @Suppress("UNCHECKED_CAST", "NullableBooleanElvis") val otherTypeMirror = typeMirrorRegistry.typeMap.getTypeMirror(other)

  // Different mirrors mean values of different types, which are ordered by type id rather than by
  // value.
  if (thisTypeMirror != otherTypeMirror) {
    // Anonymous composites compare only with each other and only when the component counts match;
    // otherwise check throws IllegalStateException.
    if (thisTypeMirror is Anonymous || otherTypeMirror is Anonymous) {
      check(thisTypeMirror is Anonymous && otherTypeMirror is Anonymous)
      check(thisTypeMirror.componentTypes.size == otherTypeMirror.componentTypes.size)
    } else {
      // Distinct mirrors must map to distinct db type ids; equal ids fail the check instead of
      // reporting the values as equal.
      return compareTypeMirrors(
        dbTypeRegistry,
        thisTypeMirror,
        otherTypeMirror,
      ).also { check(it != 0) }
    }
    // else (анонимные композиты с одинаковым кол-во полей) -- идем вниз и их дети сами разрулят выше
  }

  when (thisTypeMirror) {
    is PrimitiveTypeMirror -> {
      return when (thisTypeMirror.nature) {
        // Null operands already returned above, so a Null nature here is an inconsistent state.
        PrimitiveTypeNature.Null -> throw IllegalStateException()
        // All Undefined values are equal.
        PrimitiveTypeNature.Undefined -> 0
        PrimitiveTypeNature.Boolean -> (this as Boolean).compareTo(other as Boolean)
        PrimitiveTypeNature.Decimal -> (this as BigDecimal).compareTo(other as BigDecimal)
        PrimitiveTypeNature.Duration -> (this as Duration).compareTo(other as Duration)
        PrimitiveTypeNature.LocalDate -> (this as LocalDate).compareTo(other as LocalDate)
        PrimitiveTypeNature.LocalTime -> (this as LocalTime).compareTo(other as LocalTime)
        PrimitiveTypeNature.LocalDateTime -> (this as LocalDateTime).compareTo(other as LocalDateTime)
        PrimitiveTypeNature.Instant -> (this as Instant).compareTo(other as Instant)
        // Strings follow the collator's rules rather than code-point order, which matches the
        // collation-key hashing below.
        PrimitiveTypeNature.String -> collator.compare(this as String, other as String)
        PrimitiveTypeNature.Binary -> (this as ByteString).compareTo(other as ByteString)
        // Values that are themselves types are ordered like mismatched types, by db type id.
        PrimitiveTypeNature.Type -> compareTypeMirrors(dbTypeRegistry, this as TypeMirror, other as TypeMirror)
        PrimitiveTypeNature.Uuid -> (this as UUID).compareTo(other as UUID)
        PrimitiveTypeNature.V8ReferenceId -> (this as V8ReferenceId).compareTo(other as V8ReferenceId)
        PrimitiveTypeNature.Integer -> (this as Int).compareTo(other as Int)
        PrimitiveTypeNature.Long -> (this as Long).compareTo(other as Long)
      }
    }

    is StructuralTypeMirror -> {
      // Starting at 0 makes an empty component list compare as equal.
      var result: Int? = 0
      this as StructuralValue
      other as StructuralValue
      // The first component pair that is unequal or null decides the result; for example, [1, "a"]
      // vs [1, "b"] gives 0 and then the collator's negative result.
      for ((first, second) in zipAll(this.data, other.data)) {
        result = first.compareToDbOrder(collator, typeMirrorRegistry, dbTypeRegistry, respectNulls, second)
        if (result != 0) {
          break
        }
      }
      return result
    }

    is NeverTypeMirror -> throw IllegalStateException("got 'never' as type mirror for $this")
    is UnknownTypeMirror -> throw IllegalStateException("got 'unknown' as type mirror for $this")
  }
}

@Suppress("NOTHING_TO_INLINE")
private inline fun compareTypeMirrors(
  dbTypeRegistry: IDbTypeRegistry,
  thisTypeMirror: TypeMirror,
  otherTypeMirror: TypeMirror
): Int {
  // Anonymous mirrors are rejected with IllegalArgumentException; compareToDbOrder sends them to
  // component-wise comparison before reaching here.
  require(thisTypeMirror !is Anonymous)
  require(otherTypeMirror !is Anonymous)
  // For example, ids 3 and 7 give a negative result, so the first type sorts first.
  return dbTypeRegistry.getDbTypeId(thisTypeMirror).compareTo(dbTypeRegistry.getDbTypeId(otherTypeMirror))
}

/**
 * Hash consistent with compareToDbOrder returning 0. Strings hash their collation key bytes, so
 * collator-equal strings get equal hashes, and decimals hash without trailing zeros, so 1 and 1.00
 * get equal hashes. Composites fold their components, e.g. [a, b] gives
 * (0*31 + h(a))*31 + h(b). Null hashes to 0.
 */
internal fun Any?.hashCodeDbOrder(collator: Collator): Int {
  // The collator must be the same one used for the comparison, or collator-equal strings may hash
  // differently.
  return when (this) {
    null -> 0
    is String -> this.let { it -> Arrays.hashCode(collator.getCollationKey(it).toByteArray()) }
    is BigDecimal -> this.stripTrailingZeros().hashCode()
    is StructuralValue -> this.data.fold(0) { hc, v -> hc * 31 + v.hashCodeDbOrder(collator) }
    else -> hashCode()
  }
}
