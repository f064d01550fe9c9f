package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * Класс описывает как считать описание привилегии
 */
public enum MechanismPrivilegeComputeForDescription implements ISerializableEnum {

    /**
     * Используется for standart (for system privileges, like QUERY_CONSOLE)
     */
    SYSTEM("SYSTEM"),

    /**
     * Used for base project element (table, document, extension) with access rights enabled
     */
    ENTITY("ENTITY"),

    /**
     * Used for base project element (singleton) with access rights enabled
     */
    SINGLETON("SINGLETON");

    /**
     * This is the serialized form, not the constant name; renaming a constant keeps serialized
     * values intact, but editing this string changes them.
     */
    private final String serializationName;

    MechanismPrivilegeComputeForDescription(String serializationName) {
        this.serializationName = serializationName;
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }
}
