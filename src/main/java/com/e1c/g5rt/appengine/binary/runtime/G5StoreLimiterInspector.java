/*
 * Enforces upload limits for each storage before a blob is stored: a cap on one object's size, a
 * cap on the storage's total size and a cap on bytes uploaded within a sliding period. A limit of
 * zero or less turns its check off. acquireLimitsOnAddBlob runs the three checks in that order
 * under the storage's limit-cache lock, and on the first failure it registers an event-log entry
 * and throws BinaryObjectUploadException. Two caches keyed by storage id hold the running total
 * and a leaky-bucket estimate of recent uploads; they are filled from BlobRepository when empty
 * and adjusted by removeFromLimitCache and evictCache. A period overrun is handled by sleeping
 * until the estimate drains, or by throwing when the wait would be too long.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.g5rt.appengine.binary.common.eventlog.StorageSizeLimitExceededErrorBuilder;
import com.e1c.g5rt.appengine.binary.common.eventlog.UploadedObjectSizeLimitExceededErrorBuilder;
import com.e1c.g5rt.appengine.binary.common.eventlog.UploadedObjectsSizeLimitExceededForPeriodErrorBuilder;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobLockService;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRepository;
import com.e1c.g5rt.appengine.core.binary.BinaryObjectUploadException;
import com.e1c.g5rt.appengine.core.binary.IMessageList;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.appengine.core.lock.runtime.ILockHolder;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.blobstorage.api.ObjectStoreLimits;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.formatters.number.NumberG5Formatter;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * <p>Отвечает за учёт пользовательских лимитов в бинарном хранилище</p>
 */
@RequestScope
public class G5StoreLimiterInspector {
	/**
	 * Longest wait in milliseconds that acquireLimitsByPeriod accepts before it throws instead of
	 * sleeping; it applies only when throwException is true.
	 */
	private static final int LIMIT_SLEEP_MILLIS = 30_000;

	/**
	 * Running total of stored bytes per storage. An entry exists while a positive total limit is
	 * configured; it is loaded from the repository on the first check and then adjusted by adds
	 * and removals.
	 */
	private final IDataCache<ContentStorageId, Long> limitForTotalCache;
	/**
	 * Leaky-bucket state per storage: bytes counted in the period, the two limits it was computed
	 * with, and the time of the last counted upload.
	 */
	private final IDataCache<ContentStorageId, LimitForPeriodCacheValue> limitForPeriodCache;
	private final BlobRepository blobRepository;
	private final BlobLockService lockService;
	private final IEventLog eventLog;

	@Inject
	public G5StoreLimiterInspector(BlobRepository blobRepository, IDataCacheProvider cache,
			BlobLockService lockService, IEventLog eventLog) {
		this.limitForTotalCache = LimitForTotalTimeCache.getCache(cache);
		this.limitForPeriodCache = LimitForPeriodCache.getCache(cache);
		this.blobRepository = blobRepository;
		this.lockService = lockService;
		this.eventLog = eventLog;
	}

	/**
	 * <p>Под блокировкой кэша лимитов хранилища проверяет лимит на размер объекта, лимит на общий размер
	 * хранилища и лимит на размер загрузок за период, после чего учитывает размер объекта в кэше.</p>
	 * <p>При превышении лимита бросает {@link BinaryObjectUploadException}.</p>
	 */
	public void acquireLimitsOnAddBlob(ContentStorageId storageId, long contentLength, ObjectStoreLimits limits,
			boolean throwException) throws BinaryObjectUploadException {
		// try-with-resources releases the lock on every exit, including the exceptions below, and
		// all reads and updates of the cached total happen while it is held.
		try (ILockHolder ignored = lockService.lockLimitCache(storageId)) {
			if (!checkLimitsOnObjectUploadSize(contentLength, limits)) {
				G5ObjectStore.LOGGER.info("Object size limit exceeded, allowed size is " + limits.getMaxObjectUploadSize() + " B. Object storage " + storageId);
				EventInfo eventInfo = UploadedObjectSizeLimitExceededErrorBuilder.create()
						.setObjectStorageId(storageId.toUUID())
						.setObjectSizeKb(getKBytes(contentLength))
						.setObjectSizeLimitKb(getKBytes(limits.getMaxObjectUploadSize()))
						.build();
				eventLog.register(eventInfo);

				throw new BinaryObjectUploadException(
						IMessageList.Messages.error_object_size_limit_exceeded(
								getKBStringFromBytes(limits.getMaxObjectUploadSize()),
								getKBStringFromBytes(contentLength)
						),
						ExceptionNature.FOR_END_USER
				);
			}

			// Besides checking, this call loads the repository total into the cache, or removes
			// the cache entry when the total limit is off.
			if (!checkLimitsOnTotalUploadSize(storageId, contentLength, limits)) {
				// This is the total before the current object, so the logged size excludes
				// contentLength.
				Long totalCache = limitForTotalCache.getIfPresent(storageId);
				G5ObjectStore.LOGGER.info("Object storage size limit is exceeded. Object storage " + storageId + " Current size is " +
						(totalCache != null ? totalCache : 0) + " B. Limit is " + limits.getMaxTotalDataSize() + " B");
				EventInfo eventInfo = StorageSizeLimitExceededErrorBuilder.create()
						.setObjectStorageId(storageId.toUUID())
						.setCurrentObjectStorageSizeKb(getKBytes(totalCache != null ? totalCache : 0))
						.setObjectStorageSizeLimitKb(getKBytes(limits.getMaxTotalDataSize()))
						.build();
				eventLog.register(eventInfo);

				throw new BinaryObjectUploadException(IMessageList.Messages.error_storage_limit_exceeded(), ExceptionNature.FOR_END_USER);
			}

			// The period check runs before the total is raised, so an upload rejected here leaves
			// the cached total unchanged.
			acquireLimitsByPeriod(storageId, contentLength, limits, throwException);

			Long totalCache = limitForTotalCache.getIfPresent(storageId);
			// The entry is missing when the total limit is disabled, because the check above
			// removed it; in that case there is nothing to count.
			if (totalCache != null) {
				limitForTotalCache.put(storageId, totalCache + contentLength);
			}
		}
	}

	/**
	 * Returns at once when the upload fits the period budget. Otherwise it throws if
	 * throwException is true and the wait exceeds LIMIT_SLEEP_MILLIS. If not, it sleeps for the
	 * computed wait with the lock held and checks once more, throwing if the upload still does not
	 * fit. With throwException false, the full wait is slept however long it is.
	 */
	public void acquireLimitsByPeriod(ContentStorageId storageId, long contentLength, ObjectStoreLimits limits,
			boolean throwException) throws BinaryObjectUploadException {
		try (ILockHolder ignored = lockService.lockLimitCache(storageId)) {
			// A zero result also means calculateTimeToSleep has already recorded this upload in
			// the period cache.
			long millisToSleep = calculateTimeToSleep(storageId, contentLength, limits);
			if (millisToSleep == 0) {
				return;
			}

			// This entry is read before any waiting, so the sizes in the log and in both
			// exceptions come from this snapshot, or are 0 when there is no entry.
			LimitForPeriodCacheValue byPeriodCache = limitForPeriodCache.getIfPresent(storageId);
			if (throwException && LIMIT_SLEEP_MILLIS < millisToSleep) {
				G5ObjectStore.LOGGER.info("Size limit for uploaded objects is exceeded for period " + limits.getMaxDataUploadSizePeriodMillis()
						+ " milliseconds. Current size is " + (byPeriodCache != null ? byPeriodCache.getUploadSizeByPeriod() : 0)
						+ " B. Limit is " + limits.getMaxDataUploadSizeByPeriod() + " B. Object storage " + storageId);

				EventInfo eventInfo = UploadedObjectsSizeLimitExceededForPeriodErrorBuilder.create()
						.setObjectStorageId(storageId.toUUID())
						.setPeriodLimit(Duration.ofMillis(limits.getMaxDataUploadSizePeriodMillis()))
						.setCurrentObjectsSizeForPeriodKb(getKBytes(byPeriodCache != null ? byPeriodCache.getUploadSizeByPeriod() : 0))
						.setObjectsSizeLimitForPeriodKb(getKBytes(limits.getMaxDataUploadSizeByPeriod()))
						.build();
				eventLog.register(eventInfo);

				throw new BinaryObjectUploadException(
						IMessageList.Messages.error_downloaded_objects_limit_for_period_exceeded(
								limits.getMaxDataUploadSizePeriodMillis(),
								getKBStringFromBytes(byPeriodCache != null ? byPeriodCache.getUploadSizeByPeriod() : 0),
								getKBStringFromBytes(limits.getMaxDataUploadSizeByPeriod())
						),
						ExceptionNature.FOR_END_USER
				);
			}

			// Ждём освобождения лимита за период и проверяем лимит повторно.
			try {
				G5ObjectStore.LOGGER.info("Waiting for the object to load. Sleep period: " + millisToSleep + " Current thread " + Thread.currentThread().getName() + ". Start.");
				Thread.sleep(millisToSleep);
				G5ObjectStore.LOGGER.info("Waiting for the object to load. Current thread " + Thread.currentThread().getName() + " Finish.");

				// The second estimate reads the cache or the repository again; when it returns 0
				// the upload has been recorded, and there is no third attempt.
				if (calculateTimeToSleep(storageId, contentLength, limits) != 0) {
					eventLog.register(UploadedObjectsSizeLimitExceededForPeriodErrorBuilder.create()
							.setObjectStorageId(storageId.toUUID())
							.setPeriodLimit(Duration.ofMillis(limits.getMaxDataUploadSizePeriodMillis()))
							.setCurrentObjectsSizeForPeriodKb(getKBytes(byPeriodCache != null ? byPeriodCache.getUploadSizeByPeriod() : 0))
							.setObjectsSizeLimitForPeriodKb(getKBytes(limits.getMaxDataUploadSizeByPeriod()))
							.build()
					);

					throw new BinaryObjectUploadException(
							IMessageList.Messages.error_downloaded_objects_limit_for_period_exceeded(
									limits.getMaxDataUploadSizePeriodMillis(),
									getKBStringFromBytes(byPeriodCache != null ? byPeriodCache.getUploadSizeByPeriod() : 0),
									getKBStringFromBytes(limits.getMaxDataUploadSizeByPeriod())
							),
							ExceptionNature.FOR_END_USER
					);
				}
			} catch (InterruptedException e) {
				// An interruption during the wait is rethrown wrapped, and this upload is not
				// counted.
				throw new G5InterruptedException(e);
			}
		}
	}

	/**
	 * Removing both entries makes the next check reload its figures from BlobRepository.
	 */
	public void evictCache(ContentStorageId storageId) {
		limitForTotalCache.invalidate(storageId);
		limitForPeriodCache.invalidate(storageId);
	}

	/**
	 * Only the cached total is decreased; when there is no entry, the next check rebuilds it from
	 * the repository. The period estimate is left as it is.
	 */
	public void removeFromLimitCache(ContentStorageId storageId, long contentLength) {
		Long totalLength = limitForTotalCache.getIfPresent(storageId);
		if (totalLength != null) {
			limitForTotalCache.put(storageId, totalLength - contentLength);
		}
	}

	@NotNull
	private static String getKBStringFromBytes(long bytes) {
		// Converts bytes to kilobytes through getKBytes and formats that number for the
		// user-facing messages.
		return NumberG5Formatter.INSTANCE.format(getKBytes(bytes), "_");
	}

	private static BigDecimal getKBytes(long bytes) {
		// Floating-point division keeps fractions, e.g. 1536 bytes gives 1.5.
		return BigDecimal.valueOf(bytes / 1024.0);
	}

	private boolean checkLimitsOnObjectUploadSize(long contentLength, ObjectStoreLimits limits) {
		// The bound is inclusive: with a limit of 1000, a 1000-byte object passes and a 1001-byte
		// object fails.
		if (limits.getMaxObjectUploadSize() <= 0) {
			return true;
		}

		return contentLength <= limits.getMaxObjectUploadSize();
	}

	private boolean checkLimitsOnTotalUploadSize(ContentStorageId storageId, long contentLength, ObjectStoreLimits limits) {
		if (limits.getMaxTotalDataSize() <= 0) {
			// Removing the entry while the limit is off means a limit set later starts from the
			// repository's real total.
			limitForTotalCache.invalidate(storageId);
			return true;
		}
		Long blobsUploadSizeBeforeCurrent = limitForTotalCache.getIfPresent(storageId);
		if (blobsUploadSizeBeforeCurrent == null) {
			blobsUploadSizeBeforeCurrent = blobRepository.getBlobsUploadTotalSize(storageId);
			limitForTotalCache.put(storageId, blobsUploadSizeBeforeCurrent);
		}
		// Example: 900 bytes stored, a 200-byte upload and a limit of 1000 give 1100 > 1000, so
		// the check fails and nothing is added to the cache.
		return blobsUploadSizeBeforeCurrent + contentLength <= limits.getMaxTotalDataSize();
	}

	private long calculateTimeToSleep(ContentStorageId storageId, long uploadSize, ObjectStoreLimits limits) {
		// This stays zero and is returned when either period limit is zero or less, which turns
		// the period check off and drops the cached estimate.
		int millisToSleep = 0;
		if (limits.getMaxDataUploadSizeByPeriod() <= 0 || limits.getMaxDataUploadSizePeriodMillis() <= 0) {
			limitForPeriodCache.invalidate(storageId);
			return millisToSleep;
		}

		//Если лимиты изменились, то сбрасываем кэш, чтобы пересчитать с учётом новых данных.
		LimitForPeriodCacheValue limitForPeriodCacheValue = limitForPeriodCache.getIfPresent(storageId);
		// An estimate made under other limits would use the wrong drain rate and cap, so it is
		// discarded and rebuilt from the repository below.
		if (limitForPeriodCacheValue != null &&
				(limitForPeriodCacheValue.getPeriodLimit() != limits.getMaxDataUploadSizePeriodMillis() ||
						!limitForPeriodCacheValue.getUploadSizeByPeriodLimit().equals(limits.getMaxDataUploadSizeByPeriod()))) {
			limitForPeriodCache.invalidate(storageId);
		}

		//Предельная скорость для заданных лимитов.
		double speedLimit = (double) limits.getMaxDataUploadSizeByPeriod() / limits.getMaxDataUploadSizePeriodMillis();
		//Попытка оценить размер выгрузки за период времени по кешу.
		limitForPeriodCacheValue = limitForPeriodCache.getIfPresent(storageId);
		// With a cached estimate the repository is not queried. speedLimit is the drain rate in
		// bytes per millisecond, e.g. 1,000,000 bytes per 60,000 ms is about 16.67.
		if (limitForPeriodCacheValue != null) {
			return calculateTimeToSleepForCachedValue(storageId, uploadSize, limits, limitForPeriodCacheValue, speedLimit);
		}

		//Если в кеше записей нет, смотрим записи в репозитории.
		Pair<Long, Instant> blobsUploadSizeAndLastUpdateTimeForPeriod = blobRepository.getBlobsUploadSizeAndLastUpdateTimeForPeriod(
				storageId,
				blobRepository.now().minusMillis(limits.getMaxDataUploadSizePeriodMillis()),
				blobRepository.now());
		long blobsUploadSizeBeforeCurrent = blobsUploadSizeAndLastUpdateTimeForPeriod.getFirst();
		// When there was no upload in the window, the current time is used as the last upload
		// time.
		Instant instant = blobsUploadSizeAndLastUpdateTimeForPeriod.getSecond() != null
				? blobsUploadSizeAndLastUpdateTimeForPeriod.getSecond()
				: blobRepository.now();

		// Example: 900,000 bytes already in the window, a 200,000-byte upload and a 1,000,000
		// limit give 100,000 bytes over.
		double partSizeWhichIsNotFit = blobsUploadSizeBeforeCurrent + uploadSize - limits.getMaxDataUploadSizeByPeriod();

		//Если можем уложиться в диапазон времени и места без ожидания, то в кеш записей заносим границу условного ведра по промежутку времени.
		if (partSizeWhichIsNotFit <= 0D) {
			// Only an upload that fits creates a cache entry, seeded with the new window sum and
			// the repository's last upload time. An upload that does not fit leaves the cache
			// empty, so the next call queries the repository again.
			limitForPeriodCache.put(storageId, new LimitForPeriodCacheValue(
					blobsUploadSizeBeforeCurrent + uploadSize,
					limits.getMaxDataUploadSizeByPeriod(),
					limits.getMaxDataUploadSizePeriodMillis(),
					instant
			));

			return 0;
		}

		// The wait lets the excess drain at speedLimit: 100,000 bytes at about 16.67 bytes per ms
		// gives 6000 ms, rounded up.
		return (long) Math.ceil(partSizeWhichIsNotFit / speedLimit);
	}

	private long calculateTimeToSleepForCachedValue(ContentStorageId storageId, long uploadSize, ObjectStoreLimits limits,
			LimitForPeriodCacheValue limitForPeriodCacheValue, double speedLimit) {
		// Milliseconds since the last counted upload; the estimate drains linearly over this time.
		long freePeriod = Duration.between(limitForPeriodCacheValue.getLastUploadTime(), blobRepository.now()).toMillis();

		//Для оценки границы условного ведра по промежутку времени, вычисляем свободное время со времени загрузки последнего блоба.
		// Если это свободное время не меньше лимита на период, то граница условного ведра нулевая, иначе оцениваем её как размер загрузок за период,
		// уменьшенный на свободный объем, вычисленный по периоду свободного времени и предельной скорости.
		double approximatedUploadSizeByPeriod = (freePeriod < limits.getMaxDataUploadSizePeriodMillis())
				? Math.max(0D, limitForPeriodCacheValue.getUploadSizeByPeriod() - speedLimit * freePeriod)
				: 0D;

		//Вычисляет, на сколько не влезет текущий блоб.
		double partSizeWhichIsNotFit = approximatedUploadSizeByPeriod + uploadSize - limits.getMaxDataUploadSizeByPeriod();

		// Example: 800,000 cached bytes and 30,000 idle ms at 16.67 bytes per ms leave 300,000;
		// adding 200,000 gives 500,000, within a 1,000,000 limit.
		if (partSizeWhichIsNotFit <= 0D) {
			// The cached object is changed in place and then put back. The cast drops the
			// fractional part of the estimate before uploadSize is added.
			limitForPeriodCacheValue.setUploadSizeByPeriod((long) approximatedUploadSizeByPeriod + uploadSize);
			limitForPeriodCacheValue.setLastUploadTime(blobRepository.now());
			limitForPeriodCache.put(storageId, limitForPeriodCacheValue);
			return 0L;
		}

		// Example: 950,000 cached bytes, no idle time and a 200,000-byte upload are 150,000 over
		// the limit, giving a 9000 ms wait; the cache is not updated.
		return (long) Math.ceil(partSizeWhichIsNotFit / speedLimit);
	}
}
