/*
 * Declares the singleton G5 exception type for a mail directory that was not found. It is named in
 * English and Russian under the standard email namespace and derives from the general email
 * exception type.
 */
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailExceptionG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип G5.Std.ИсключениеКаталогПочтыНеНайден.
 */
public final class EmailDirectoryNotFoundExceptionG5Type extends G5SimpleType {

    /** Имя типа. */
    private static final QNames TYPE_NAME = QNames.create(EmailAddressG5Type.STD_EMAIL,
            "EmailDirectoryNotFoundException", "ИсключениеКаталогПочтыНеНайден"); //$NON-NLS-1$

    /** Синглетон. */
    public static final EmailDirectoryNotFoundExceptionG5Type INSTANCE = new EmailDirectoryNotFoundExceptionG5Type();

    /** Приватный конструктор. */
    private EmailDirectoryNotFoundExceptionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id reads EmailDirectoryNotFound, without the Exception suffix of the English name,
        // so it cannot be derived from that name.
        return "Std::EmailDirectoryNotFound"; //$NON-NLS-1$
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Its only base type is the general email exception type.
        return EmailExceptionG5Type.INSTANCE.asTypeSet();
    }
}
