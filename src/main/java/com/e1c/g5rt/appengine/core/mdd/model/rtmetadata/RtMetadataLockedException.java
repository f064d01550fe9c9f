/*
 * Unchecked exception with a fixed message and no cause; it does not say which metadata was
 * locked.
 */
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Возникает при попытке изменить уже собранное (заблокированное) метаданное.
 */
public final class RtMetadataLockedException extends RuntimeException {

	public RtMetadataLockedException() {
		super("Runtime metadata is locked and can not be changed.");
	}
}
