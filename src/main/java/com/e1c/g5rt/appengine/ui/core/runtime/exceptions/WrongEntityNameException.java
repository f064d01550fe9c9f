/*
 * Runtime exception that keeps the entity name that failed to resolve and builds its localized
 * message from that name.
 */
package com.e1c.g5rt.appengine.ui.core.runtime.exceptions;

import com.e1c.g5rt.appengine.ui.core.runtime.internal.IMessageList;
import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Исключение, бросаемое при неверном имени компонента среды исполнения.
 */
public final class WrongEntityNameException extends RuntimeException
{

    private final String entityName;

    public WrongEntityNameException(String entityName)
    {
        super();
        G5Preconditions.checkArgumentNotNull(entityName);
        this.entityName = entityName;
    }

    @Override
    public String getMessage()
    {
        // The superclass gets no message, so the text is built here on each call rather than
        // stored.
        return IMessageList.Messages.wrong_entity_name(entityName);
    }

}
