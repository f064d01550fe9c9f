/*
 * Holds a virtual table's project-element description (id, kind and full name) and acts as its own
 * built result. build() rejects any null field and locks the instance, after which every setter
 * throws RtMetadataLockedException. equals and hashCode call build() first, so they throw on an
 * incomplete builder and freeze a complete one.
 */
package com.e1c.g5rt.appengine.virtualtable.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.UUID;

/**
 * Реализация билдера для {@link IVirtualTableDescriptionRtMetadata}
 */
@IgnoreInDumpHash
public final class VirtualTableDescriptionRtMetadataBuilder
	implements IVirtualTableDescriptionRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	private UUID id;

	private ProjectElementKindG5Enum kind;

	private QNames fullName; 

	/**
	 * Set only by a successful build() and never reset; checkNotLocked reads it before every
	 * change.
	 */
	private boolean _locked = false;

	/**
	 * Основной конструктор
	 */
	private VirtualTableDescriptionRtMetadataBuilder()
	{
	}

	/**
	 * Setters return this for chaining. null is accepted here but makes a later build() fail.
	 */
	public VirtualTableDescriptionRtMetadataBuilder setId(UUID id)
	{
		checkNotLocked();
		this.id = id;
		return VirtualTableDescriptionRtMetadataBuilder.this;
	}

	@Override
	public UUID id()
	{
		return id;
	}

	/**
	 * Stored separately from the interface's getKind() default, which does not read this field.
	 */
	public VirtualTableDescriptionRtMetadataBuilder setKind(ProjectElementKindG5Enum kind)
	{
		checkNotLocked();
		this.kind = kind;
		return VirtualTableDescriptionRtMetadataBuilder.this;
	}

	@Override
	public ProjectElementKindG5Enum kind()
	{
		return kind;
	}

	public VirtualTableDescriptionRtMetadataBuilder setFullName(QNames fullName)
	{
		checkNotLocked();
		this.fullName = fullName;
		return VirtualTableDescriptionRtMetadataBuilder.this;
	}

	@Override
	public QNames fullName()
	{
		return fullName;
	}

	public static VirtualTableDescriptionRtMetadataBuilder create()
	{
		return new VirtualTableDescriptionRtMetadataBuilder();
	}

	/**
	 * Assigns id, kind and fullName from any implementor into a fresh, unlocked builder without
	 * the lock check, so the copy can be edited and rebuilt.
	 */
	public static VirtualTableDescriptionRtMetadataBuilder create(IVirtualTableDescriptionRtMetadata obj)
	{
		VirtualTableDescriptionRtMetadataBuilder newObj = create();

		newObj.id = obj.id();

		newObj.kind = obj.kind();

		newObj.fullName = obj.fullName();

		return newObj;
	}


	public void rewrapCollections()
	{
	}

	/**
	 * A locked builder returns at once. Otherwise id, kind and fullName are checked in that order,
	 * and the first null throws RtMetadataFieldNotInitializedException while the builder stays
	 * unlocked.
	 */
	@Override
	public IVirtualTableDescriptionRtMetadata build()
	{
		if (_locked)
			return VirtualTableDescriptionRtMetadataBuilder.this;
		if (id == null)
			throw new RtMetadataFieldNotInitializedException("id");

		if (kind == null)
			throw new RtMetadataFieldNotInitializedException("kind");

		if (fullName == null)
			throw new RtMetadataFieldNotInitializedException("fullName");


		// Reached only when all three fields are non-null, so a frozen instance never has a null
		// field.
		_locked = true;
		return VirtualTableDescriptionRtMetadataBuilder.this;
	}

	private void checkNotLocked()
	{
		if (_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Keys are id, kind and fullName. A wrong value type throws ClassCastException, an unknown key
	 * throws IllegalArgumentException and a null name throws NullPointerException.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		if (name.equals("id"))
		{
			id = (UUID) obj;
			return;
		}

		if (name.equals("kind"))
		{
			kind = (ProjectElementKindG5Enum) obj;
			return;
		}

		if (name.equals("fullName"))
		{
			fullName = (QNames) obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Matches any implementor of the interface and compares id, kind and fullName in order.
	 * build() runs first, so an incomplete builder throws rather than answering false.
	 */
	@Override
	public boolean equals(Object obj)
	{
		build();
		if (obj == this)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof IVirtualTableDescriptionRtMetadata))
			return false;

		IVirtualTableDescriptionRtMetadata o = (IVirtualTableDescriptionRtMetadata) obj;

		if (id() == null)
		{
			if (o.id() != null)
				return false;
		}
		else if (!id.equals(o.id()))
			return false;

		if (kind() == null)
		{
			if (o.kind() != null)
				return false;
		}
		else if (!kind.equals(o.kind()))
			return false;

		if (fullName() == null)
		{
			if (o.fullName() != null)
				return false;
		}
		else if (!fullName.equals(o.fullName()))
			return false;

		return true;
	}

	/**
	 * Same comparison as equals, field for field.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();
		if (obj == this)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof IVirtualTableDescriptionRtMetadata))
			return false;

		IVirtualTableDescriptionRtMetadata o = (IVirtualTableDescriptionRtMetadata) obj;

		if (id() == null)
		{
			if (o.id() != null)
				return false;
		}
		else if (!id.equals(o.id()))
			return false;

		if (kind() == null)
		{
			if (o.kind() != null)
				return false;
		}
		else if (!kind.equals(o.kind()))
			return false;

		if (fullName() == null)
		{
			if (o.fullName() != null)
				return false;
		}
		else if (!fullName.equals(o.fullName()))
			return false;

		return true;
	}

	/**
	 * Starts at 58 and applies 31 * result + hash for each non-null field. With all three fields
	 * set, the constant part is 58 * 31^3 = 1,727,878, plus the field hashes weighted 961, 31 and
	 * 1.
	 */
	@Override
	public int hashCode()
	{
		build();
		int result = 58;
		if (id != null)
			result = 31 * result + (id.hashCode());

		if (kind != null)
			result = 31 * result + (kind.hashCode());

		if (fullName != null)
			result = 31 * result + (fullName.hashCode());

		return result;
	}

	/**
	 * Identical to hashCode, pairing with equalsNoContainer.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();
		int result = 58;
		if (id != null)
			result = 31 * result + (id.hashCode());

		if (kind != null)
			result = 31 * result + (kind.hashCode());

		if (fullName != null)
			result = 31 * result + (fullName.hashCode());

		return result;
	}

}
