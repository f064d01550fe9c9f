package com.e1c.g5rt.appengine.ftext.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.io.Closeable;

import org.threeten.bp.Duration;

/**
 * Both locating services and running jobs go through the same application object.
 */
public interface IFtsApplication extends IFtsServiceLocator, IFtsApplicationJobExecutor, Closeable
{
    G5ApplicationId getApplicationId();

    FtsAppSettings getAppSettings();

    boolean isAppStarted();

    boolean registerDb() throws FtsException;

    void clearDb(FtsJobInfo jobInfo) throws FtsException;

    boolean isDbEmpty() throws FtsException;

    // Lazy indexing

    /**
     * Creates new change log point in time for synchronization with index updating.
     *
     * @return created change point
     */
    IChangeLogPoint getChangePointForCurrentTime();

    /**
     * Does the passed change point is present in the content change log (<IContentChangeLogService>) at the moment.
     */
    ResultOfWaiting waitForFinishUpdating(IChangeLogPoint changePoint, @Nullable Duration timeout) throws FtsException;

    /**
     * Redeclared without IOException, so callers need no checked exception handling.
     */
    @Override
    void close();

    /**
     * If the wait is interrupted, getUpdatedPoint returns null, so check noTimeout before using
     * the point.
     */
    interface ResultOfWaiting
    {
        /**
         * @return the result change point or <code>null</code> if waiting is interrupted
         */
        @Nullable
        IChangeLogPoint getUpdatedPoint();

        boolean isTimeout();

        /**
         * @return <code>true</code> if the passed point have been reached
         *         or <code>false</code> if waiting is interrupted
         */
        boolean noTimeout();
    }
}
