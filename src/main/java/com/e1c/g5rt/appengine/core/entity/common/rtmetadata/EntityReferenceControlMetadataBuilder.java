/*
 * Mutable builder for reference-integrity control metadata that also implements the metadata
 * interface, so the same object serves as the finished value once locked. Setters and
 * setFieldByName change fields until build() checks that entityType is set and locks the object.
 * After that every setter throws RtMetadataLockedException and build() just returns this. Equality
 * and hashing call build() first, so comparing a builder or using it as a map key locks it, and
 * fails if entityType was never set.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

@IgnoreInDumpHash
public final class EntityReferenceControlMetadataBuilder implements //
		EntityReferenceControlMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	// Рантайм поля

	private boolean useDeletionMark;
	/**
	 * Null stands for an empty list: setters store null for an empty value, and the getter turns
	 * null into MdList.empty().
	 */
	private MdList<AttributeDeleteInfo> attributes;
	/**
	 * Required field; build() refuses to lock while it is null.
	 */
	private IEntityType entityType;
	// Метод создания

	/// /////////////////////////////////////
	// /// Общий код для всх строителей //////
	// /////////////////////////////////////

	private EntityReferenceControlMetadataBuilder() {
	}

	/// Сеттеры ///
	public EntityReferenceControlMetadataBuilder setUseDeletionMark(boolean value) {
		checkNotLocked();
		this.useDeletionMark = value;
		return this;
	}

	/// Геттеры ///
	@Override
	@SuppressWarnings("unchecked")
	public boolean useDeletionMark() {
		return this.useDeletionMark;
	}

	/// Сеттеры для коллекций ///
	public AttributeDeleteInfoBuilder addAttributes() {
		checkNotLocked();
		if (this.attributes == null) {
			this.attributes = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		// The nested builder is already in the list when it is returned, so the caller fills it in
		// place. The list itself is created on the first add.
		AttributeDeleteInfoBuilder builder = AttributeDeleteInfoBuilder.create();
		this.attributes.add(builder);
		return builder;
	}

	public EntityReferenceControlMetadataBuilder addAttributes(AttributeDeleteInfo value) {
		checkNotLocked();
		if (this.attributes == null) {
			this.attributes = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.attributes.add(value);
		return this;
	}

	public EntityReferenceControlMetadataBuilder setAttributes(MdList<AttributeDeleteInfo> value) {
		checkNotLocked();
		// An empty list is stored as null so that it reads back the same as a list that was never
		// set.
		if (value.isEmpty()) {
			this.attributes = null;
			return this;
		}
		this.attributes = value;
		return this;
	}

	/// Геттеры для коллекций ///
	@Override
	public MdList<AttributeDeleteInfo> attributes() {
		if (this.attributes == null) {
			return MdList.empty();
		}
		return this.attributes;
	}

	public EntityReferenceControlMetadataBuilder setEntityType(IEntityType value) {
		checkNotLocked();
		this.entityType = value;
		return this;
	}

	/// Геттеры ///
	@Override
	public IEntityType entityType() {
		return this.entityType;
	}

	/// Методы создания ///
	public static EntityReferenceControlMetadataBuilder create() {
		return new EntityReferenceControlMetadataBuilder();
	}

	public static EntityReferenceControlMetadataBuilder create(EntityReferenceControlMetadata metadata) {
		EntityReferenceControlMetadataBuilder builder = create();
		// Direct assignment skips checkNotLocked, which causes no problem here because a fresh
		// builder is never locked. entityType is not validated until build().
		builder.useDeletionMark = metadata.useDeletionMark();
		// The source elements are copied into a new list owned by this builder. The new builder
		// starts unlocked even when the source is locked.
		if (metadata.attributes() != null) {
			Iterator<?> iter = metadata.attributes().iterator();
			while (iter.hasNext()) {
				// Each element is cast to AttributeDeleteInfo, so a source list holding any other
				// type fails here with ClassCastException.
				builder.addAttributes((AttributeDeleteInfo) iter.next());
			}
		}
		builder.entityType = metadata.entityType();
		return builder;
	}

	public void rewrapCollections() {
	}

	/// Построить ///
	private boolean _locked = false;

	/**
	 * A second call returns this without copying or validating again. The attributes list is
	 * replaced by a copy before the entityType check, and the lock flag is set only after that
	 * check passes, so a failed build leaves the builder unlocked and still editable.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EntityReferenceControlMetadata build() {
		if (_locked) {
			return this;
		}

		// Копируем все коллекции
		if (this.attributes != null) {
			this.attributes = MdCollectionsBuilder.copyList(attributes);
		}


		// Проверяем, что все поля  заданы
		if (this.entityType == null) {
			throw new RtMetadataFieldNotInitializedException("entityType"); //$NON-NLS-1$
		}

		_locked = true;
		return this;
	}

	/**
	 * Guards every mutator: once build() has set the lock flag, any change raises
	 * RtMetadataLockedException.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets a field by its name. useDeletionMark takes a Boolean, which is unboxed, so null fails
	 * with NullPointerException. attributes takes an MdList and stores an empty one as null.
	 * entityType is the third name, and any other name throws IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object value) {
		checkNotLocked();
		if (name.equals("useDeletionMark")) { //$NON-NLS-1$
			this.useDeletionMark = ((Boolean) value).booleanValue();
			return;
		} else if (name.equals("attributes")) { //$NON-NLS-1$
			if (((MdList<?>) value).isEmpty()) {
				this.attributes = null;
				return;
			}
			this.attributes = (MdList<AttributeDeleteInfo>) value;
			return;
		} else if (name.equals("entityType")) { //$NON-NLS-1$
			this.entityType = (IEntityType) value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
	}

	/**
	 * Locks this builder before comparing. The flag is compared first, then attributes element by
	 * element in order through RtMetadataUtils.equalsNoContainer, so lists of different length or
	 * order differ, then entityType with equals. Each element must implement IRtMetadataBuilt, or
	 * the cast throws.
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

		if (!(obj instanceof EntityReferenceControlMetadata)) {
			return false;
		}

		EntityReferenceControlMetadata o = (EntityReferenceControlMetadata) obj;

		// Поле useDeletionMark
		if (useDeletionMark() != o.useDeletionMark()) {
			return false;
		}

		// Поле attributes
		if (attributes() == null) {
			if (o.attributes() != null) {
				return false;
			}
		} else if (o.attributes() == null) {
			return false;
		} else {
			Iterator<?> thisIter = attributes().iterator();
			Iterator<?> thatIter = o.attributes().iterator();
			while (thisIter.hasNext()) {
				if (!thatIter.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIter.next(), thatIter.next())) {
					return false;
				}
			}
			if (thatIter.hasNext()) {
				return false;
			}
		}

		// Поле entityType
		if (entityType() == null) {
			if (o.entityType() != null) {
				return false;
			}
		} else if (!this.entityType.equals(o.entityType())) {
			return false;
		}

		return true;
	}

	/**
	 * Performs the same field-by-field comparison as equals, including the build() call.
	 */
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

		if (!(obj instanceof EntityReferenceControlMetadata)) {
			return false;
		}

		EntityReferenceControlMetadata o = (EntityReferenceControlMetadata) obj;

		// Поле useDeletionMark
		if (useDeletionMark() != o.useDeletionMark()) {
			return false;
		}

		// Поле attributes
		if (attributes() == null) {
			if (o.attributes() != null) {
				return false;
			}
		} else if (o.attributes() == null) {
			return false;
		} else {
			Iterator<?> thisIter = attributes().iterator();
			Iterator<?> thatIter = o.attributes().iterator();
			while (thisIter.hasNext()) {
				if (!thatIter.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIter.next(), thatIter.next())) {
					return false;
				}
			}
			if (thatIter.hasNext()) {
				return false;
			}
		}

		// Поле entityType
		if (entityType() == null) {
			if (o.entityType() != null) {
				return false;
			}
		} else if (!this.entityType.equals(o.entityType())) {
			return false;
		}

		return true;
	}

	/**
	 * Starts at 58 and folds in each field with multiplier 31, attribute elements in list order.
	 * For example, useDeletionMark true, no attributes and an entityType hashing to h give 31*58+1
	 * = 1799, then 31*1799 + h = 55769 + h.
	 */
	@SuppressWarnings("nls")
	@Override
	public int hashCode() {
		build();

		final int prime = 31;
		int result = 58;

		result = prime * result + (useDeletionMark() ? 1 : 0);

		// Поле attributes
		if (attributes() != null) {
			Iterator<?> iter = attributes().iterator();
			while (iter.hasNext()) {
				result = result * prime
					+ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iter.next());
			}
		}

		// Поле entityType
		if (this.entityType != null) {
			result = prime * result + entityType.hashCode();
		}

		return result;
	}

	/**
	 * Computes the same value as hashCode, so both agree with the two equality methods.
	 */
	@SuppressWarnings("nls")
	@Override
	public int hashCodeNoContainer() {
		build();

		final int prime = 31;
		int result = 58;

		result = prime * result + (useDeletionMark() ? 1 : 0);

		// Поле attributes
		if (attributes() != null) {
			Iterator<?> iter = attributes().iterator();
			while (iter.hasNext()) {
				result = result * prime
					+ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iter.next());
			}
		}

		// Поле entityType
		if (this.entityType != null) {
			result = prime * result + entityType.hashCode();
		}

		return result;
	}
}
