/*
 * Serves as both the mutable builder and the finished, read-only runtime metadata of a
 * participants group. Setters and setFieldByName change fields only until build() sets the lock
 * flag. After that they throw RtMetadataLockedException, and build() keeps returning the same
 * instance. equals and hashCode call build() first, so comparing or hashing an instance freezes
 * it, which keeps its hash stable while it sits in a hash set or map.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Objects;
import java.util.UUID;

/**
 * Builder of {@link IParticipantsGroupRtMetadata}: a group of participants carries only its id, name and description.
 */
@IgnoreInDumpHash
public final class ParticipantsGroupRtMetadataBuilder implements IParticipantsGroupRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	private UUID id;
	private String name;
	private String description;
	
	/**
	 * Set once by build() and never cleared; every mutator checks it first.
	 */
	private boolean _locked = false;
	
	private ParticipantsGroupRtMetadataBuilder()
	{
	}
	
	public ParticipantsGroupRtMetadataBuilder setId(@Nullable UUID id)
	{
		checkNotLocked();
		this.id = id;
		return this;
	}
	
	@Override
	public UUID getId()
	{
		return id;
	}
	
	public ParticipantsGroupRtMetadataBuilder setName(@Nullable String name)
	{
		checkNotLocked();
		this.name = name;
		return this;
	}
	
	@Override
	public String getName()
	{
		return name;
	}
	
	public ParticipantsGroupRtMetadataBuilder setDescription(@Nullable String description)
	{
		checkNotLocked();
		this.description = description;
		return this;
	}
	
	@Override
	public String getDescription()
	{
		return description;
	}
	
	public static ParticipantsGroupRtMetadataBuilder create()
	{
		return new ParticipantsGroupRtMetadataBuilder();
	}
	
	/**
	 * Copies the three fields directly into a new, unlocked builder, so the copy can still be
	 * edited even when obj is already built.
	 */
	public static ParticipantsGroupRtMetadataBuilder create(IParticipantsGroupRtMetadata obj)
	{
		ParticipantsGroupRtMetadataBuilder newObj = create();
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		return newObj;
	}
	
	public void rewrapCollections()
	{
	}
	
	@Override
	public IParticipantsGroupRtMetadata build()
	{
		if (_locked)
			return this;
			
		_locked = true;
		return this;
	}
	
	private void checkNotLocked()
	{
		if (_locked)
			throw new RtMetadataLockedException();
	}
	
	@Override
	public void setFieldByName(String name, Object obj)
	{
		// Keys are the getter names, not the field names. For example, setFieldByName("getName",
		// "g1") sets name, while "name" throws IllegalArgumentException. A value of the wrong type
		// fails with ClassCastException.
		checkNotLocked();
		
		if (name.equals("getId"))
		{
			id = (UUID)obj;
			return;
		}
		if (name.equals("getName"))
		{
			this.name = (String)obj;
			return;
		}
		if (name.equals("getDescription"))
		{
			description = (String)obj;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj)
	{
		return equalsNoContainer(obj);
	}
	
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();
	
		if (obj == this)
			return true;
	
		if (!(obj instanceof IParticipantsGroupRtMetadata))
			return false;
	
		IParticipantsGroupRtMetadata o = (IParticipantsGroupRtMetadata) obj;
		return true
			&& Objects.equals(id, o.getId())
			&& Objects.equals(name, o.getName())
			&& Objects.equals(description, o.getDescription())
			;
	}
	
	@Override
	public int hashCode()
	{
		return hashCodeNoContainer();
	}
	
	@Override
	public int hashCodeNoContainer()
	{
		build();
	
		// Each non-null field is folded in as result = 31 * result + hash. Null fields are skipped
		// rather than mixed in as zero, which stays consistent with the Objects.equals checks in
		// equalsNoContainer.
		int result = 58;
		if (id != null)
		{
			result = 31 * result + id.hashCode();
		}
		if (name != null)
		{
			result = 31 * result + name.hashCode();
		}
		if (description != null)
		{
			result = 31 * result + description.hashCode();
		}
	
		return result;
	}
}
