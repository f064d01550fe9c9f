/*
 * Declares the singleton G5 type for the headers of an email held within a mail connection, with
 * English and Russian names under the standard email namespace.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип G5.Std.ЗаголовкиПисьмаВСоединении.
 */
public final class ConnectionEmailHeadersG5Type extends G5SimpleType {

    /** Имя типа. */
    private static final QNames TYPE_NAME = QNames.create(EmailAddressG5Type.STD_EMAIL,
            "ConnectionEmailHeaders", "ЗаголовкиПисьмаВСоединении"); //$NON-NLS-1$

    /** Синглетон. */
    public static final ConnectionEmailHeadersG5Type INSTANCE = new ConnectionEmailHeadersG5Type();

    /** Приватный конструктор. */
    private ConnectionEmailHeadersG5Type() {
    }

    /**
     * Returns false so the type is not final and other types may declare it as their base type.
     */
    @Override
    public boolean isFinal() {
        return false;
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed string id, independent of the English and Russian names.
        return "Std::ConnectionEmailHeaders"; //$NON-NLS-1$
    }
}
