/*
 * Defines the applied exception for an application that has no permission for an operation. Both
 * constructors build their message through makeMessage from one module-and-operation string.
 * getG5Type reports every instance as NoPermissionExceptionG5Type.INSTANCE.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.environment;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.NoPermissionExceptionG5Type;
import com.e1c.g5rt.appengine.core.bsl.runtime.IMessageList;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * Исключение для случая отсутствия у приложения разрешения на операцию.
 */
public final class NoPermissionG5Exception extends G5AppliedException {


    /**
     * Конструктор
     *
     * @param moduleNameAndOperationName подробности
     */
    public NoPermissionG5Exception(String moduleNameAndOperationName) {
        // The message comes from a static helper because no instance code may run before the super
        // call.
        super(makeMessage(moduleNameAndOperationName));
    }


    /**
     * Конструктор
     *
     * @param moduleNameAndOperationName подробности
     * @param cause причина
     */
    public NoPermissionG5Exception(String moduleNameAndOperationName, Throwable cause) {
        super(makeMessage(moduleNameAndOperationName), cause);
    }


    /**
     * Fills the localized message application_has_no_permission_for_0_ with the
     * module-and-operation string as its only argument. Being public, it can also produce the same
     * text without creating the exception.
     */
    public static String makeMessage(String moduleNameAndOperationName) {
        return IMessageList.Messages.application_has_no_permission_for_0_(moduleNameAndOperationName);
    }

    /**
     * Every instance of this class reports NoPermissionExceptionG5Type as its applied type.
     */
    @Override
    public @Nonnull IG5Type getG5Type() {
        return NoPermissionExceptionG5Type.INSTANCE;
    }
}
