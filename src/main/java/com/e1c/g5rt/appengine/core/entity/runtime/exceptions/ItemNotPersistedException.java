/*
 * Unchecked exception that implements IExceptionForEndUser and takes its fixed text from the
 * message list, because nothing is passed to RuntimeException.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.exceptions;

import com.e1c.g5rt.appengine.core.entity.runtime.IMessageList;
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;

/**
 * Исключение, возникающее при обращении к несохраненному объекту.
 * 
 */
public class ItemNotPersistedException extends RuntimeException implements IExceptionForEndUser
{
    @Override
    public String getMessage()
    {
        return IMessageList.Messages.item_not_persisted();
    }
}
