package com.e1c.g5.datalayer.views

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.utils.common.Term
import com.eatthepath.uuid.FastUUID
import kotlin.jvm.JvmField

/**
 * Has constants related to inner views.
 */
object InnerViewConstants {

  // region Owner field of inner views
  @JvmField
  val OWNER_FIELD_NAME = Term.term("Owner", "Владелец")
  @JvmField
  val OWNER_FIELD_ID = FastUUID.parseUUID("6e126e8d-cf80-4f9d-8933-95b1fae36fb6")
  // endregion

  // region Index field of enums
  @JvmField
  val INDEX_FIELD_NAME = Term.term("Index", "Индекс")

  @JvmField
  val INDEX_FIELD_ID = FastUUID.parseUUID("6e365873-6291-40ad-9adf-4a4d07533caf")

  /**
   * Integer part length of the index field.
   */
  @JvmField
  val INDEX_FIELD_INTEGER_PART_LENGTH = 9

  /**
   * Whole numbers of up to 9 integer digits, since fractionPartLength is 0.
   */
  @JvmField
  val INDEX_FIELD_TYPE = TypeDomain.number(
      /* integerPartLength = */INDEX_FIELD_INTEGER_PART_LENGTH,
      /* fractionPartLength = */0
  )
  // endregion

  // region Item field of predefined tables
  @JvmField
  val ITEM_FIELD_NAME = Term.term("Item", "Элемент")

  @JvmField
  val ITEM_FIELD_ID = FastUUID.parseUUID("5c9d1c85-76f3-460e-b336-de2ffae89958")
  // endregion

  // region LineNumber field of multiple tables
  @JvmField
  val LINE_NUMBER_FIELD_NAME = Term.term("LineNumber", "НомерСтроки")

  @JvmField
  val LINE_NUMBER_FIELD_ID = FastUUID.parseUUID("19f4b2f0-9caa-4a78-8536-24a9afe7637e")

  /**
   * One digit longer than the index field: 9 + 1 = 10 integer digits.
   */
  @JvmField
  val LINE_NUMBER_FIELD_INTEGER_PART_LENGTH = INDEX_FIELD_INTEGER_PART_LENGTH + 1

  /**
   * Whole numbers of up to 10 integer digits, with no fraction part.
   */
  @JvmField
  val LINE_NUMBER_FIELD_TYPE = TypeDomain.number(
      /* integerPartLength = */LINE_NUMBER_FIELD_INTEGER_PART_LENGTH,
      /* fractionPartLength = */0
  )
  // endregion
}
