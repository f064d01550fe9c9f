/*
 * An applied exception for a forbidden user operation that may carry the privilege involved. Its
 * end-user message is the plain exception message, and its runtime type is always the shared
 * access-denied exception type instance.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * Исключение, возникающее при попытке пользователя осуществить недопустимую операцию.
 *
 */
public class AccessDeniedG5Exception extends G5AppliedException implements IExceptionForEndUser {

    /**
     * Only the two-argument constructor sets this; the message-only and wrapping constructors
     * leave it null, so callers must check before use.
     */
    @Nullable
    private final IPrivilege privilege;

    public AccessDeniedG5Exception(String message, IPrivilege privilege) {
        super(message);
        this.privilege = privilege;
    }

    public AccessDeniedG5Exception(String message) {
        super(message);
        this.privilege = null;
    }

    public AccessDeniedG5Exception(Exception e) {
        super(e);
        this.privilege = null;
    }

    @Override
    public String getMessageForEndUser() {
        // No separate end-user text is kept, so the end user sees the same text that getMessage
        // returns.
        return this.getMessage();
    }

    @Nullable
    public IPrivilege getPrivilege() {
        return this.privilege;
    }

    @Override
    public IG5Type getG5Type() {
        return AccessDeniedExceptionG5Type.INSTANCE;
    }

}
