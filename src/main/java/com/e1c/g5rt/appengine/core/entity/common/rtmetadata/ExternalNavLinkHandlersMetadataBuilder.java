/*
 * Mutable builder that also serves as the finished external navigation link handlers metadata once
 * locked. The manager type comes from setManagerType, setFieldByName or the copying create.
 * build() checks that it is non-null and locks the object, after which every setter throws
 * RtMetadataLockedException. Equality and hashing call build() first, so they lock the builder and
 * throw if the manager type was never set.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ExternalNavLinkHandlersMetadataBuilder implements //
		ExternalNavLinkHandlersMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Required; build() throws RtMetadataFieldNotInitializedException while it is null.
	 */
	private IG5ProjectType managerType;

	// Метод создания

	/// /////////////////////////////////////
	// /// Общий код для всх строителей //////
	// /////////////////////////////////////

	private ExternalNavLinkHandlersMetadataBuilder() {
	}

	/// Сеттеры ///
	public ExternalNavLinkHandlersMetadataBuilder setManagerType(IG5ProjectType value) {
		checkNotLocked();
		this.managerType = value;
		return this;
	}

	/// Геттеры ///
	@Override
	public IG5ProjectType getManagerType() {
		return this.managerType;
	}

	/// Методы создания ///
	public static ExternalNavLinkHandlersMetadataBuilder create() {
		return new ExternalNavLinkHandlersMetadataBuilder();
	}

	public static ExternalNavLinkHandlersMetadataBuilder create(ExternalNavLinkHandlersMetadata metadata) {
		ExternalNavLinkHandlersMetadataBuilder builder = create();
		// The value is copied without validation, so a null manager type in the source surfaces
		// only when build() is called on the copy.
		builder.managerType = metadata.getManagerType();
		return builder;
	}

	public void rewrapCollections() {
	}

	/// Построить ///
	private boolean _locked = false;

	/**
	 * Repeated calls return this unchanged. The lock flag is set only after the null check passes,
	 * so a failed build leaves the builder editable.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ExternalNavLinkHandlersMetadata build() {
		if (_locked) {
			return this;
		}


		// Проверяем, что все поля  заданы
		if (this.managerType == null) {
			throw new RtMetadataFieldNotInitializedException("managerType"); //$NON-NLS-1$
		}

		_locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object value) {
		checkNotLocked();
		// The only accepted key is the accessor name getManagerType. Any other name, including
		// managerType, throws IllegalArgumentException.
		if (name.equals("getManagerType")) { //$NON-NLS-1$
			this.managerType = (IG5ProjectType) value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
	}

	/**
	 * The objects are equal when the other one implements the metadata interface and has an equal
	 * manager type; equalsNoContainer applies the same test.
	 */
	@SuppressWarnings("nls")
	@Override
	public boolean equals(Object obj) {
		build();

		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof ExternalNavLinkHandlersMetadata)) {
			return false;
		}

		ExternalNavLinkHandlersMetadata o = (ExternalNavLinkHandlersMetadata) obj;

		// Поле getManagerType
		if (getManagerType() == null) {
			if (o.getManagerType() != null) {
				return false;
			}
		} else if (!this.managerType.equals(o.getManagerType())) {
			return false;
		}

		return true;
	}

	@SuppressWarnings("nls")
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();

		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof ExternalNavLinkHandlersMetadata)) {
			return false;
		}

		ExternalNavLinkHandlersMetadata o = (ExternalNavLinkHandlersMetadata) obj;

		// Поле getManagerType
		if (getManagerType() == null) {
			if (o.getManagerType() != null) {
				return false;
			}
		} else if (!this.managerType.equals(o.getManagerType())) {
			return false;
		}

		return true;
	}

	/**
	 * For a manager type hashing to h the result is 31*58 + h = 1798 + h; hashCodeNoContainer
	 * returns the same value.
	 */
	@SuppressWarnings("nls")
	@Override
	public int hashCode() {
		build();

		final int prime = 31;
		int result = 58;


		// Поле getManagerType
		if (this.managerType != null) {
			result = prime * result + managerType.hashCode();
		}

		return result;
	}

	@SuppressWarnings("nls")
	@Override
	public int hashCodeNoContainer() {
		build();

		final int prime = 31;
		int result = 58;


		// Поле getManagerType
		if (this.managerType != null) {
			result = prime * result + managerType.hashCode();
		}

		return result;
	}
}
