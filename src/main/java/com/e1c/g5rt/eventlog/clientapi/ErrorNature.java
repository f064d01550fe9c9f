package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.g5rt.utils.common.ISerializableEnum;

public enum ErrorNature implements ISerializableEnum {
    /**
     * Ошибка возникла из-за просчета пользователя и может быть решена им самим
     */
    FOR_END_USER("ForUser"),

    /**
     * Ошибка возникла в результате неправильной настройки системы и может быть решена системным администратором
     */
    FOR_SUPPORT_ENGINEER("ForSupport"),

    /**
     * Ошибка возникла из-за ошибки в платфоме или в конфигурации. Решением является оповещение об ошибке.
     */
    INTERNAL("InternalError");

    private final String serializationName;

    /**
     * Lookup compares the serialized string, not the constant name, exactly and case-sensitively,
     * so "ForUser" resolves to FOR_END_USER.
     */
    public static ErrorNature fromSerializationName(String serializationName) {
        for (ErrorNature value : values()) {
            if (value.serializationName.equals(serializationName)) {
                return value;
            }
        }

        // An unknown name, or null, throws instead of returning null.
        throw new IllegalArgumentException("ErrorNature not found: " + serializationName);
    }

    ErrorNature(String serializationName) {
        this.serializationName = serializationName;
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }
}
