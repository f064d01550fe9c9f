package com.e1c.g5rt.repo.api;

/**
 * Common base class for all repository errors.
 */
public abstract class RepositoryErrorBase implements IRepositoryError
{

    /**
     * Stored as given. Subclasses supply getAssembly.
     */
    private final String message;

    public RepositoryErrorBase( String message )
    {
        this.message = message;
    }

    @Override
    public String getMessage()
    {
        return message;
    }

}
