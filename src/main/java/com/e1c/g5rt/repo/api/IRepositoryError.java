package com.e1c.g5rt.repo.api;

import com.e1c.annotations.Nullable;

/**
 * Errors that occurred during some repository operations. It can be description of invalid or bad data, build errors, etc.
 */
public interface IRepositoryError
{

    /**
     * Returns error message.
     *
     * @return error message
     */
    String getMessage();

    /**
     * Returns the assembly related to the error.
     *
     * @return the assembly or {@code null} if it is not available
     */
    @Nullable
    Assembly getAssembly();

}
