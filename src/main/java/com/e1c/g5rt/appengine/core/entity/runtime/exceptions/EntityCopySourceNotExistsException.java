/*
 * Unchecked exception with no stored message: getMessage fetches its text from the shared message
 * list on each call.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.exceptions;

import com.e1c.g5rt.appengine.core.entity.runtime.IMessageList;

/**
 * Исключение, указывающее, что копируемый источник не существует.
 * 
 */
public class EntityCopySourceNotExistsException extends RuntimeException
{
    @Override
    public String getMessage()
    {
        return IMessageList.Messages.copy_source_points_to_non_existent_object();
    }
}
