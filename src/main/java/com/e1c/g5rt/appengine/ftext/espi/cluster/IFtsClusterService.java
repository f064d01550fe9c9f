package com.e1c.g5rt.appengine.ftext.espi.cluster;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.ftext.espi.FinishIndexingResult;
import com.e1c.g5rt.appengine.ftext.espi.FtsAppSettings;
import com.e1c.g5rt.appengine.ftext.espi.FtsCancelableJobInfo;
import com.e1c.g5rt.appengine.ftext.espi.FtsException;
import com.e1c.g5rt.appengine.ftext.espi.FtsIndexingLockInFailedStateException;
import com.e1c.g5rt.appengine.ftext.espi.FtsInvalidUnlockKeyException;
import com.e1c.g5rt.appengine.ftext.espi.FtsJobInfo;
import com.e1c.g5rt.appengine.ftext.espi.FtsOperationInterruptedException;
import com.e1c.g5rt.appengine.ftext.espi.IChangeLogPoint;
import com.e1c.g5rt.appengine.ftext.espi.IFtsApplication;
import com.e1c.g5rt.appengine.ftext.espi.StartIndexingResult;
import com.e1c.g5rt.appengine.ftext.espi.WaitIndexingResult;

import java.net.URI;

import org.threeten.bp.Duration;

/**
 * Full-text operations for the cluster. Every method except getSearchServerAddress is scoped by
 * the application id passed to it.
 */
public interface IFtsClusterService {

	URI getSearchServerAddress();

	/**
	 * Возвращает, заблокированы ли на текущем узле задания индексации
	 */
	boolean isIndexingLocked(G5ApplicationId applicationId);

	/**
	 * Per-application form of IFtsClusterIndexingLock.isIndexingLockedByAnotherKey, checked
	 * against sessionKey.
	 */
	boolean isIndexingLockedByAnotherKey(G5ApplicationId applicationId, String sessionKey);

	/**
	 * Unlike IFtsClusterIndexingLock.tryLockIndexing, this may also throw
	 * FtsIndexingLockInFailedStateException, so callers must handle a failed lock state as well as
	 * interruption.
	 */
	boolean tryLockIndexing(G5ApplicationId applicationId, long expirationTimeMs, String unlockKey, String sessionKey,
			int maxWaitingCount) throws FtsOperationInterruptedException, FtsIndexingLockInFailedStateException;

	/**
	 * An invalid key and a failed lock state both arrive as exceptions. The boolean result alone
	 * cannot tell callers about either.
	 */
	boolean unlockIndexing(G5ApplicationId applicationId, long expirationTimeMs, String sessionKey)
			throws FtsInvalidUnlockKeyException, FtsIndexingLockInFailedStateException;

	boolean isIndexingInProcess(G5ApplicationId applicationId);

	/**
	 * Возвращает, может ли быть начата на текущем узле задание по индексации данных текущего приложения в полнотекстовой
	 * базе: если индексация уже ожидает запуска или не выполняется.
	 * 
	 * @return блокировка может быть установлена
	 */
	boolean isIndexingCanBeStarted(G5ApplicationId applicationId);

	String getCurrentJobId(G5ApplicationId applicationId);

	boolean indexingIsTurnedOff(G5ApplicationId applicationId);

	void setReindexing(G5ApplicationId applicationId);

	/**
	 * The outcome comes back as StartIndexingResult rather than as an exception, so callers must
	 * inspect it before assuming indexing began.
	 */
	StartIndexingResult tryStartIndexing(G5ApplicationId applicationId, FtsCancelableJobInfo job);

	FinishIndexingResult tryFinishIndexing(G5ApplicationId applicationId, String jobInfo);

	/**
	 * tryFinishIndexing takes one job string. This method also carries the job's result string.
	 * Both report through FinishIndexingResult.
	 */
	FinishIndexingResult finishIndexing(G5ApplicationId applicationId, String jobId, String result);

	void nextCommitOccurred(G5ApplicationId applicationId);

	boolean setNextIndexingData(G5ApplicationId applicationId);

	String cancelIndexing(G5ApplicationId applicationId, String jobId);

	WaitIndexingResult waitIndexingForCompletion(G5ApplicationId applicationId, String jobId, int waitPeriod);

	FtsAppSettings getAppSettings(G5ApplicationId applicationId);

	/**
	 * Создает в полнотекстовой базе кластера объекты (индекс) для переданного приложения. Вызывается при публикации
	 * приложения.
	 * 
	 * @param applicationId
	 *            идентификатор зарегистрированного приложения
	 * @return <code>true</code>, если для переданного приложения в хранилище лога изменений есть существующий точно;
	 *         <code>false</code>, если хранилище пусто
	 * @throws FtsConnectionException
	 *             нет доступа к полнотекстовому сервису
	 * @throws FtsInternalException
	 *             внутренняя ошибка при обращении к полнотекстовому сервису
	 */
	public boolean registerDb(G5ApplicationId applicationId) throws FtsException;

	/**
	 * Удаляет в полнотекстовой базе кластера объекты (индекс) для переданного приложения. Вызывается при отмене
	 * публикации приложения или при очистке полнотекстовой базе приложения на узле, если совпал jobId.
	 * 
	 * @param applicationId
	 *            идентификатор зарегистрированного приложения
	 * @throws FtsConnectionException
	 *             нет доступа к полнотекстовому сервису
	 * @throws FtsInternalException
	 *             внутренняя ошибка при обращении к полнотекстовому сервису
	 */
	public void clearDb(G5ApplicationId applicationId, FtsJobInfo jobInfo) throws FtsException;

	/**
	 * Проверяет, пустая ли полнотекстовая база приложения.
	 *
	 * @param applicationId
	 *            идентификатор зарегистрированного приложения
	 * @throws FtsConnectionException
	 *             нет доступа к полнотекстовому сервису
	 * @throws FtsInternalException
	 *             внутренняя ошибка при обращении к полнотекстовому сервису
	 */
	public boolean isDbEmpty(G5ApplicationId applicationId) throws FtsException;

	/**
	 * Возвращает "текущую" точку на основе текущего времени по глобальным часам.
	 *
	 * @param applicationId id приложения
	 */
	IChangeLogPoint getChangePointForCurrentTime(G5ApplicationId applicationId);

	/**
	 * timeout is nullable, so implementations must accept a call with no limit.
	 */
	IFtsApplication.ResultOfWaiting waitForFinishUpdating(G5ApplicationId applicationId, IChangeLogPoint point, @Nullable Duration timeout) throws FtsException;

	/**
	 * Отправляет запус задания на обновление на исполнение.
	 *
	 * @param applicationId ид приложения, для которого поставлена задача
	 * @param jobId id задания
	 */
	void submitJob(G5ApplicationId applicationId, String jobId);

	/**
	 * Запрашивает актуализацую индекса для указанного приложения.
	 *
	 * @param applicationId id приложения
	 */
	void requestToUpdateIndex(G5ApplicationId applicationId);

}
