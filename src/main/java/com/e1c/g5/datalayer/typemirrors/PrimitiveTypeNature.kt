/*
 * Lists the natures of primitive type mirrors.
 */
package com.e1c.g5.datalayer.typemirrors

/**
 * The kinds of primitive type mirrors, one per PrimitiveTypeMirror subclass. Primitive mirrors of
 * one type system sort by this order.
 */
enum class PrimitiveTypeNature {
    /**
     * Declaration order fixes the ordinals, so moving or inserting an entry changes how primitive
     * mirrors sort.
     */
    Null,
    Undefined,
    Boolean,
    Decimal,
    Duration,
    LocalDate,
    LocalTime,
    LocalDateTime,
    Instant,
    String,
    Binary,
    Type,
    Uuid,
    V8ReferenceId,
    Integer,
    Long,
}
