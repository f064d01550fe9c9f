/*
 * Builds one PageMemoryImpl for each data region configuration and starts it. Each one is kept in
 * a map keyed by region name, together with a page-list cache limit holder and metrics. start and
 * stop hold the write lock and the getters hold the read lock, so a lookup never sees the map
 * part-way through start or stop. start must run before any lookup succeeds, and an unknown region
 * name raises IgniteException.
 */
package com._1c.g5.v8.bm.core.internal.ignite.infrastructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.IgniteException;
import org.apache.ignite.IgniteLogger;
import org.apache.ignite.configuration.DataRegionConfiguration;
import org.apache.ignite.internal.mem.unsafe.UnsafeMemoryProvider;
import org.apache.ignite.internal.pagemem.DataRegionMetrics;
import org.apache.ignite.internal.pagemem.NoOpDataRegionMetricsImpl;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.pagemem.PageMemoryImpl;
import org.apache.ignite.internal.pagemem.PageStoreManager;
import org.apache.ignite.lang.IgniteClosure;
import org.apache.ignite.lang.IgnitePredicate;

public class DataRegionManager {

	/**
	 * Read from the system property coreLimit; it is null when the property is unset, and then the
	 * processor count is used as is.
	 */
	private static final Integer EXTERNAL_CORE_LIMIT = Integer.getInteger("coreLimit");

	/**
	 * Fraction of a region's total pages used as that region's initial page-list cache limit.
	 */
	private static final double PAGE_LIST_CACHE_LIMIT_THRESHOLD = 0.1;

	private final List<DataRegionConfiguration> dataRegionConfigurations;

	private final int pageSize;

	private final IgnitePredicate<Long> evictablePagePredicate;

	private final IgniteClosure<Long, Integer> tagReader;

	private final PageStoreManager pageStoreManager;

	private final ExecutorService executorService;

	private final IgniteLogger logger;

	private final ReadWriteLock lock;

	private final Map<String, DataRegionInfo> dataRegionInfos;

	/**
	 * Guarded by lock and set only after doStart succeeds, so stop after a failed start does
	 * nothing.
	 */
	private boolean active;

	public DataRegionManager(final List<DataRegionConfiguration> dataRegionConfigurations, final int pageSize,
							 final IgnitePredicate<Long> evictablePagePredicate, final IgniteClosure<Long, Integer> tagReader,
							 final PageStoreManager pageStoreManager, final ExecutorService executorService,
							 final IgniteLogger logger) {
		this.dataRegionConfigurations = dataRegionConfigurations;
		this.pageSize = pageSize;
		this.evictablePagePredicate = evictablePagePredicate;
		this.tagReader = tagReader;
		this.pageStoreManager = pageStoreManager;
		this.executorService = executorService;
		this.logger = logger;
		lock = new ReentrantReadWriteLock();
		dataRegionInfos = new HashMap<>();
	}

	public void start() throws IgniteCheckedException {
		lock.writeLock().lock();
		try {
			doStart();
			active = true;
		} finally {
			lock.writeLock().unlock();
		}
	}

	public void stop() {
		lock.writeLock().lock();
		try {
			if (active) {
				active = false;
				doStop();
			}
		} finally {
			lock.writeLock().unlock();
		}
	}

	/**
	 * Collects into a new list while the read lock is held, so callers can iterate over it after
	 * the lock is released.
	 */
	public Iterable<PageMemory> getAllPageMemories() {
		lock.readLock().lock();
		try {
			return dataRegionInfos.values().stream()
					.map(dataRegionInfo -> dataRegionInfo.pageMemory)
					.collect(Collectors.toList());
		} finally {
			lock.readLock().unlock();
		}
	}

	public PageMemory getPageMemory(final String dataRegionName) {
		lock.readLock().lock();
		try {
			return requireDataRegionInfo(dataRegionName).pageMemory;
		} finally {
			lock.readLock().unlock();
		}
	}

	/**
	 * Every call for the same region returns the same AtomicLong, so a change made through it is
	 * seen by every caller holding it.
	 */
	public AtomicLong getPageListCacheLimitHolder(final String dataRegionName) {
		lock.readLock().lock();
		try {
			return requireDataRegionInfo(dataRegionName).pageListCacheLimitHolder;
		} finally {
			lock.readLock().unlock();
		}
	}

	public DataRegionMetrics getMetrics(final String dataRegionName) {
		lock.readLock().lock();
		try {
			return requireDataRegionInfo(dataRegionName).metrics;
		} finally {
			lock.readLock().unlock();
		}
	}

	private void doStart() throws IgniteCheckedException {
		boolean successful = false;
		List<PageMemory> started = new ArrayList<>();
		try {
			for (final DataRegionConfiguration dataRegionConfiguration : dataRegionConfigurations) {
				// One no-op metrics object is created per region and is given both to the page
				// memory and to DataRegionInfo, so getMetrics returns the very instance the page
				// memory uses.
				NoOpDataRegionMetricsImpl metrics = new NoOpDataRegionMetricsImpl();
				// Recomputed for each region: the runtime processor count, capped by coreLimit
				// when set. For example, 16 processors with coreLimit=4 give 4.
				int availableCores = Runtime.getRuntime().availableProcessors();
				if (EXTERNAL_CORE_LIMIT != null) {
					availableCores = Math.min(EXTERNAL_CORE_LIMIT, availableCores);
				}
				PageMemory pageMemory = new PageMemoryImpl(
						dataRegionConfiguration.getName(),
						dataRegionConfiguration.getMaximumSize(),
						pageSize,
						availableCores,
						new UnsafeMemoryProvider(),
						pageStoreManager,
						evictablePagePredicate,
						tagReader,
						executorService,
						logger,
						metrics);
				pageMemory.start();
				// Recorded right after a successful start, so a failure later in the loop can
				// still stop this page memory.
				started.add(pageMemory);
				DataRegionInfo dataRegionInfo = new DataRegionInfo(pageMemory, computePageListCacheLimit(pageMemory),
						metrics);
				dataRegionInfos.put(dataRegionConfiguration.getName(), dataRegionInfo);
			}
			successful = true;
		} finally {
			// On failure, each page memory already started is stopped, and errors from stopping
			// are swallowed so the original exception still propagates.
			if (!successful) {
				for (PageMemory pageMemory : started) {
					try {
						pageMemory.stop();
					} catch (Throwable ignored) {
					}
				}
			}
		}
	}

	private void doStop() {
		// An error while stopping one region is logged and does not keep the remaining regions
		// from being stopped.
		for (DataRegionInfo dataRegionInfo : dataRegionInfos.values()) {
			try {
				dataRegionInfo.pageMemory.stop();
			} catch (Throwable t) {
				logger.error("Stop error", t);
			}
		}
	}

	private long computePageListCacheLimit(final PageMemory pageMemory) {
		// The scaled result is truncated toward zero, so 1000 total pages give a limit of 100 and
		// 5 pages give 0.
		return (long) (pageMemory.totalPages() * PAGE_LIST_CACHE_LIMIT_THRESHOLD);
	}

	/**
	 * The getters call this under the read lock; a name that was never started throws
	 * IgniteException instead of returning null.
	 */
	private DataRegionInfo requireDataRegionInfo(final String dataRegionName) {
		DataRegionInfo dataRegionInfo = dataRegionInfos.get(dataRegionName);
		if (dataRegionInfo == null) {
			throw new IgniteException(String.format("No data region with name '%s'", dataRegionName));
		}
		return dataRegionInfo;
	}

	/**
	 * Groups what is created for each region; pageMemory and metrics are fixed, while the limit is
	 * held in a mutable AtomicLong.
	 */
	private static class DataRegionInfo {

		final PageMemory pageMemory;

		final AtomicLong pageListCacheLimitHolder;

		final DataRegionMetrics metrics;

		DataRegionInfo(final PageMemory pageMemory, final long pageListCacheLimit, final DataRegionMetrics metrics) {
			this.pageMemory = pageMemory;
			pageListCacheLimitHolder = new AtomicLong(pageListCacheLimit);
			this.metrics = metrics;
		}

	}

}
