package com.e1c.g5rt.appengine.ui.core.runtime.exceptions;

/**
 * Исключение, бросаемое при встрече неоднозначности при разрешении
 * имен компонентов нотации, не имеющих подсистемы.
 */
public final class AmbiguousEntityNameException extends RuntimeException
{
    /**
     * EntityIndexService passes a localized message listing the sorted candidate subsystems.
     */
    public AmbiguousEntityNameException(String message)
    {
        super(message);
    }

}
