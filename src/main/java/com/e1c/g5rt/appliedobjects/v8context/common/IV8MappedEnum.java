package com.e1c.g5rt.appliedobjects.v8context.common;

/**
 * Вспомогательный интерфейс для сопоставления c 8 перечислениями
 */
public interface IV8MappedEnum {
    /**
     * Name of the mapped 8 enumeration; getV8ItemName gives the item within it.
     */
    String getV8EnumName();
    String getV8ItemName();
}
