package com.e1c.g5rt.repo.api;

import java.util.List;

/**
 * Sink for errors raised by repository operations. It accepts them one at a time or as a list.
 */
public interface IRepositoryErrorCollector
{

    /**
     * Adds repository operation error to report.
     *
     * @param error error to add
     */
    void addError( IRepositoryError error );

    /**
     * Adds repository operation errors to report.
     *
     * @param errors errors to add
     */
    void addErrors( List<IRepositoryError> errors );

}
