/*
 * Declares the singleton G5 type for an email held within a mail connection, named in English and
 * Russian under the standard email namespace.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип G5.Std.ПисьмоВСоединении.
 */
public final class ConnectionEmailG5Type extends G5SimpleType {

    /** Имя типа. */
    private static final QNames TYPE_NAME = QNames.create(EmailAddressG5Type.STD_EMAIL,
            "ConnectionEmail", "ПисьмоВСоединении"); //$NON-NLS-1$

    /** Синглетон. */
    public static final ConnectionEmailG5Type INSTANCE = new ConnectionEmailG5Type();

    /** Приватный конструктор. */
    private ConnectionEmailG5Type() {
    }

    /**
     * Returns false so the type is not final and other types may name it as a base type.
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
        // Fixed string id, independent of the localized names.
        return "Std::ConnectionEmail"; //$NON-NLS-1$
    }
}
