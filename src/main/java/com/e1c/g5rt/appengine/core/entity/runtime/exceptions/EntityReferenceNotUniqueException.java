/*
 * Unchecked exception for a reference that another object already holds; its constructor builds
 * the message from the localized ref_not_unique text with the reference filled in.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.exceptions;

import com.e1c.g5rt.appengine.core.entity.runtime.IMessageList;

/**
 * Исключение, возникающее при записи объекта со ссылкой, которая уже есть у другого объекта.
 */
public class EntityReferenceNotUniqueException extends RuntimeException
{
    public EntityReferenceNotUniqueException(Object reference)
    {
        super(IMessageList.Messages.ref_not_unique(reference));
    }
}
