package com.e1c.g5rt.appengine.core.backgroundjob.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.jobs.JobParams;
import com.e1c.g5rt.eventlog.clientapi.IOperationContext;

import java.util.concurrent.Callable;

/**
 * Менеджер фоновых заданий.
 *
 */
public interface IBackgroundJobService {

    /**
     * This overload takes only an application id and returns an IBackgroundJob rather than a
     * future.
     */
    IBackgroundJob executeBackgroundJobAsync(
            G5ApplicationId applicationId,
            String procedureName,
            JobParams parameters
    );

    /**
     * The caller supplies the job id, so its key must fit the 80-char limit; the operation context
     * is obtained lazily through the Callable.
     */
    IBackgroundJobFuture executeBackgroundJobAsync(
            BackgroundJobId jobId,
            String procedureName,
            JobParams parameters,
            Callable<IOperationContext> operationContextProvider,
            IBackgroundJobFuture.ICompleteCallback callback,
            boolean interruptOnCancel
    );

    /**
     * Отменяет выполнение исполняющегося фонового задания. Метод выполняет запрос на
     * прерывание фонового задания, но не гарантирует прерывание задания.
     *
     * Если фоновое задание выполняется, то возвращает {@code future}.
     *
     * @param jobId уникальный идентификатор задания в рамках приложения
     * в менеджере заданий.
     * @return {@code future} если фоновое задание выполняется; {@code null}
     * если задание уже выполнено.
     */
    @Nullable
    IBackgroundJobFuture cancelBackgroundJob(BackgroundJobId jobId);

}
