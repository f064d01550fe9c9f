/*
 * Type descriptor singleton for email connection parameters, named in the Email namespace with a
 * fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/** Тип Параметры подключения почты. */
public final class EmailConnectionParametersG5Type extends G5SimpleType
{

    private static final QNames TYPE_NAME =
        QNames.create(EmailAddressG5Type.STD_EMAIL, "EmailConnectionParameters", "ПараметрыПодключенияПочты");

    public static final EmailConnectionParametersG5Type INSTANCE = new EmailConnectionParametersG5Type();

    private EmailConnectionParametersG5Type() { }

    /**
     * Reports the type as not final, as EmailHeaders and EmailException also do; those two are
     * used as base types by other descriptors.
     */
    @Override public boolean isFinal() { return false; }

    @Override public QNames getQNames() { return TYPE_NAME; }

    @Override public String getUniqueId() { return "Std::EmailConnectionParameters"; }

}
