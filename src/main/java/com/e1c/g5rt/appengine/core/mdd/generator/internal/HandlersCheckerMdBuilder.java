/*
 * Provides one shared, fieldless builder that is also the built HandlersCheckerMd value. create()
 * always returns the same instance, and build() locks it on its first call. Because the lock is
 * shared, once any caller has built, or compared or hashed, which also call build(),
 * setFieldByName throws RtMetadataLockedException for everyone. Before locking it throws
 * IllegalArgumentException for any name, because the type has no fields. Equality treats every
 * HandlersCheckerMd as equal, and the hash is a constant that matches this.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Билдер для {@link HandlersCheckerMd}
 */
@IgnoreInDumpHash
public final class HandlersCheckerMdBuilder implements HandlersCheckerMd, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * The single instance means the lock flag below is process-wide for this class.
	 */
	private static final HandlersCheckerMdBuilder INSTANCE = new HandlersCheckerMdBuilder();

	private HandlersCheckerMdBuilder() {
	}
	/**
	 * Nothing resets this flag, so once true it stays true.
	 */
	private boolean _locked = false;

	/**
	 * Возвращает единственный экземпляр билдера
	 * 
	 * @return билдер
	 */
	public static HandlersCheckerMdBuilder create() {
		return INSTANCE;
	}

	/**
	 * Возвращает единственный экземпляр билдера; полей для копирования нет
	 * 
	 * @param obj
	 *            исходный объект
	 * @return билдер
	 */
	public static HandlersCheckerMdBuilder create(
			@SuppressWarnings("unused") HandlersCheckerMd obj) {
		HandlersCheckerMdBuilder newObj = create();
		return newObj;
	}

	/**
	 * Коллекций нет, ничего не делает
	 */
	public void rewrapCollections() {
	}
	@Override
	public HandlersCheckerMd build() {
		if (_locked) {
			return this;
		}
		// The first call locks; later calls return the same locked instance unchanged.
		_locked = true;
		return this;
	}
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}
	@Override
	public void setFieldByName(
			String name,
			@SuppressWarnings("unused") Object obj) {
		// The lock check comes first, so a locked builder reports the lock rather than the unknown
		// field name.
		checkNotLocked();
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Comparing or hashing locks the builder as a side effect.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof HandlersCheckerMd)) {
			return false;
		}
		HandlersCheckerMd o = (HandlersCheckerMd) obj;
		// With no fields, any HandlersCheckerMd instance is equal to this one.
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof HandlersCheckerMd)) {
			return false;
		}
		HandlersCheckerMd o = (HandlersCheckerMd) obj;
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// A constant hash keeps hashCode consistent with the always-true equality for
		// HandlersCheckerMd instances.
		int result = 0x3a;
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 0x3a;
		return result;
	}
}
