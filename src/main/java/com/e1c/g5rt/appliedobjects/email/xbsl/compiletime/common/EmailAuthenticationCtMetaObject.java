/*
 * Only owner is overridden, so every member list comes from the CompileMetaObjectBase defaults.
 * The single INSTANCE is what the compiler sees for this type.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.appliedobjects.email.common.EmailAuthenticationG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/**
 * Compile-time description of the EmailAuthentication type: the common base of the authentication kinds, without members.
 */
public final class EmailAuthenticationCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = EmailAuthenticationG5Type.INSTANCE;

    public static final EmailAuthenticationCtMetaObject INSTANCE = new EmailAuthenticationCtMetaObject();

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private EmailAuthenticationCtMetaObject() {
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
