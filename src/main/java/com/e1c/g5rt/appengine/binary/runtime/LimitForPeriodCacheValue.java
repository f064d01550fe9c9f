/*
 * Mutable holder for one storage's per-period upload figures: the amount uploaded in the period,
 * its limit, the period limit and the last upload time, each read and replaced through plain
 * getters and setters.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import org.threeten.bp.Instant;

public final class LimitForPeriodCacheValue {
	/**
	 * Both Long fields stay null when the no-argument constructor is used, so readers must handle
	 * null before unboxing; periodLimit then defaults to 0.
	 */
	private Long uploadSizeByPeriod;
	private Long uploadSizeByPeriodLimit;
	private int periodLimit;
	private Instant lastUploadTime;

	public LimitForPeriodCacheValue() {}

	public LimitForPeriodCacheValue(Long uploadSizeByPeriod, Long uploadSizeByPeriodLimit, int periodLimit, Instant lastUploadTime) {
		this.uploadSizeByPeriod = uploadSizeByPeriod;
		this.uploadSizeByPeriodLimit = uploadSizeByPeriodLimit;
		this.periodLimit = periodLimit;
		this.lastUploadTime = lastUploadTime;
	}

	public Long getUploadSizeByPeriod() {
		return uploadSizeByPeriod;
	}

	public void setUploadSizeByPeriod(Long uploadSizeByPeriod) {
		this.uploadSizeByPeriod = uploadSizeByPeriod;
	}

	public Long getUploadSizeByPeriodLimit() {
		return uploadSizeByPeriodLimit;
	}

	public void setUploadSizeByPeriodLimit(Long uploadSizeByPeriodLimit) {
		this.uploadSizeByPeriodLimit = uploadSizeByPeriodLimit;
	}

	public int getPeriodLimit() {
		return periodLimit;
	}

	public void setPeriodLimit(int periodLimit) {
		this.periodLimit = periodLimit;
	}

	public Instant getLastUploadTime() {
		return lastUploadTime;
	}

	public void setLastUploadTime(Instant lastUploadTime) {
		this.lastUploadTime = lastUploadTime;
	}
}
