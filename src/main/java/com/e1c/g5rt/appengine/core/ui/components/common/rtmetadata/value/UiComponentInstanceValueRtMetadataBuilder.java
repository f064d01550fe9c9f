/*
 * Builds runtime metadata for a UI component instance value in one object that is a mutable
 * builder until build() and the locked result afterwards. Fields are set by the chained setters,
 * by add calls that create insertion-ordered maps on first use, or by setFieldByName. An empty map
 * is stored as null, and the map accessors return MdMap.empty() for null, so callers never see a
 * null map. build() requires componentType, replaces each present map with
 * MdCollectionsBuilder.copyMap, and then locks, so any later setter throws. equals and hashCode
 * call build() first and compare the maps entry by entry, regardless of entry order.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Objects;

@IgnoreInDumpHash
public final class UiComponentInstanceValueRtMetadataBuilder
	implements
			IUiComponentInstanceValueRtMetadata,
			IRtMetadataBuilder,
			IRtMetadataBuilt
{
	private IG5Type componentType;
	private Term name;
	private boolean trackDataModification;
	private MdMap<Term, IValueRtMetadata> propertiesMap;
	private MdMap<String, String> eventsMap;
	/**
	 * Set only by a build() that succeeds and never cleared.
	 */
	private boolean _locked = false;

	private UiComponentInstanceValueRtMetadataBuilder()
	{
	}

	public UiComponentInstanceValueRtMetadataBuilder setComponentType(IG5Type componentType)
	{
		this.checkNotLocked();
		this.componentType = componentType;
		return this;
	}

	public IG5Type componentType()
	{
		return this.componentType;
	}

	/**
	 * Unlike componentType, the name may stay null; build() does not require it.
	 */
	public UiComponentInstanceValueRtMetadataBuilder setName(@Nullable Term name)
	{
		this.checkNotLocked();
		this.name = name;
		return this;
	}

	public @Nullable Term name()
	{
		return this.name;
	}

	public UiComponentInstanceValueRtMetadataBuilder setTrackDataModification(boolean trackDataModification)
	{
		this.checkNotLocked();
		this.trackDataModification = trackDataModification;
		return this;
	}

	public boolean trackDataModification()
	{
		return this.trackDataModification;
	}

	/**
	 * The map is created on the first add as a wrapped CompactLinkedHashMap, so entries keep the
	 * order in which they were added.
	 */
	public UiComponentInstanceValueRtMetadataBuilder addPropertiesMap(Term key, IValueRtMetadata obj)
	{
		this.checkNotLocked();
		if (this.propertiesMap == null)
			this.propertiesMap = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		this.propertiesMap.put(key, obj);
		return this;
	}

	public UiComponentInstanceValueRtMetadataBuilder setPropertiesMap(MdMap<Term, IValueRtMetadata> propertiesMap)
	{
		this.checkNotLocked();
		// An empty map is stored as null, so an empty map and no map read the same; a null
		// argument throws NullPointerException at isEmpty.
		if (propertiesMap.isEmpty())
		{
			this.propertiesMap = null;
			return this;
		}
		// The given map object itself is kept, so later addPropertiesMap calls write into that
		// object.
		this.propertiesMap = propertiesMap;
		return this;
	}

	/**
	 * Never returns null, which lets callers iterate without a check.
	 */
	public MdMap<Term, IValueRtMetadata> propertiesMap()
	{
		if (this.propertiesMap == null)
			return MdMap.empty();
		return this.propertiesMap;
	}

	/**
	 * Follows the same lazy creation and ordering as addPropertiesMap.
	 */
	public UiComponentInstanceValueRtMetadataBuilder addEventsMap(String key, String obj)
	{
		this.checkNotLocked();
		if (this.eventsMap == null)
			this.eventsMap = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		this.eventsMap.put(key, obj);
		return this;
	}

	/**
	 * Stores empty as null and keeps a non-empty map object in place, the same way
	 * setPropertiesMap does.
	 */
	public UiComponentInstanceValueRtMetadataBuilder setEventsMap(MdMap<String, String> eventsMap)
	{
		this.checkNotLocked();
		if (eventsMap.isEmpty())
		{
			this.eventsMap = null;
			return this;
		}
		this.eventsMap = eventsMap;
		return this;
	}

	public MdMap<String, String> eventsMap()
	{
		if (this.eventsMap == null)
			return MdMap.empty();
		return this.eventsMap;
	}

	public static UiComponentInstanceValueRtMetadataBuilder create()
	{
		return new UiComponentInstanceValueRtMetadataBuilder();
	}

	/**
	 * The map entries are copied into new maps of the copy, so an absent or empty map stays null.
	 * The result is unlocked.
	 */
	public static UiComponentInstanceValueRtMetadataBuilder create(IUiComponentInstanceValueRtMetadata obj)
	{
		final UiComponentInstanceValueRtMetadataBuilder newObj = create();
		// componentType is not checked here; a missing value is reported only when build() runs.
		newObj.componentType = obj.componentType();
		newObj.name = obj.name();
		newObj.trackDataModification = obj.trackDataModification();
		for (final Pair<Term, IValueRtMetadata> pair : obj.propertiesMap())
			newObj.addPropertiesMap(pair.getFirst(), pair.getSecond());
		for (final Pair<String, String> pair : obj.eventsMap())
			newObj.addEventsMap(pair.getFirst(), pair.getSecond());
		return newObj;
	}

	/**
	 * Has no body, so calling it changes nothing.
	 */
	public void rewrapCollections()
	{
	}

	@Override
	public IUiComponentInstanceValueRtMetadata build()
	{
		if (this._locked)
			return this;
		// componentType is the only required field; name may stay null and either map may be
		// absent.
		if (this.componentType == null)
			throw new RtMetadataFieldNotInitializedException("componentType");
		// Only present maps are passed to copyMap; absent ones stay null and still read as empty.
		if (this.propertiesMap != null)
			this.propertiesMap = MdCollectionsBuilder.copyMap(this.propertiesMap);
		if (this.eventsMap != null)
			this.eventsMap = MdCollectionsBuilder.copyMap(this.eventsMap);
		this._locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if (this._locked)
			throw new RtMetadataLockedException();
	}

	@Override
	public void setFieldByName(String name, Object obj)
	{
		// Map values follow the setters' rule that empty is stored as null; a null map value
		// throws NullPointerException at isEmpty, and a null Boolean throws when unboxed.
		checkNotLocked();
		if (name.equals("componentType"))
		{
			this.componentType = (IG5Type) obj;
			return;
		}
		if (name.equals("name"))
		{
			this.name = (Term) obj;
			return;
		}
		if (name.equals("trackDataModification"))
		{
			this.trackDataModification = (Boolean) obj;
			return;
		}
		if (name.equals("propertiesMap"))
		{
			if (((MdMap<?, ?>) obj).isEmpty())
			{
				this.propertiesMap = null;
				return;
			}
			this.propertiesMap = (MdMap<Term, IValueRtMetadata>) obj;
			return;
		}
		if (name.equals("eventsMap"))
		{
			if (((MdMap<?, ?>) obj).isEmpty())
			{
				this.eventsMap = null;
				return;
			}
			this.eventsMap = (MdMap<String, String>) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Throws if componentType is missing; otherwise it locks this object before comparing.
		this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IUiComponentInstanceValueRtMetadata))
			return false;
		final IUiComponentInstanceValueRtMetadata other = (IUiComponentInstanceValueRtMetadata) obj;
		if (this.componentType() == null)
		{
			if (other.componentType() != null)
				return false;
		}
		else if (!this.componentType.equals(other.componentType()))
			return false;
		if (this.name() == null)
		{
			if (other.name() != null)
				return false;
		}
		else if (!this.name.equals(other.name()))
			return false;
		if (this.trackDataModification != other.trackDataModification())
			return false;
		if (this.propertiesMap() == null)
		{
			if (other.propertiesMap() != null)
				return false;
		}
		else if (other.propertiesMap() == null)
			return false;
		else if (other.propertiesMap().size() != this.propertiesMap().size())
			return false;
		else
			for (final Pair<Term, IValueRtMetadata> pair : this.propertiesMap())
			{
				// The sizes already match, so finding an equal value for every key of this map
				// makes the two maps equal in any order, e.g. {a→1, b→2} equals {b→2, a→1}.
				final Object otherValue = other.propertiesMap().get(pair.getFirst());
				if (!Objects.equals(pair.getSecond(), otherValue))
					return false;
			}
		if (this.eventsMap() == null)
		{
			if (other.eventsMap() != null)
				return false;
		}
		else if (other.eventsMap() == null)
			return false;
		else if (other.eventsMap().size() != this.eventsMap().size())
			return false;
		else
			for (final Pair<String, String> pair : this.eventsMap())
			{
				// Event maps are compared the same way as property maps.
				final Object otherValue = other.eventsMap().get(pair.getFirst());
				if (!Objects.equals(pair.getSecond(), otherValue))
					return false;
			}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Runs the same checks as equals, including the order-free map comparison.
		this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IUiComponentInstanceValueRtMetadata))
			return false;
		final IUiComponentInstanceValueRtMetadata other = (IUiComponentInstanceValueRtMetadata) obj;
		if (this.componentType() == null)
		{
			if (other.componentType() != null)
				return false;
		}
		else if (!this.componentType.equals(other.componentType()))
			return false;
		if (this.name() == null)
		{
			if (other.name() != null)
				return false;
		}
		else if (!this.name.equals(other.name()))
			return false;
		if (this.trackDataModification != other.trackDataModification())
			return false;
		if (this.propertiesMap() == null)
		{
			if (other.propertiesMap() != null)
				return false;
		}
		else if (other.propertiesMap() == null)
			return false;
		else if (other.propertiesMap().size() != this.propertiesMap().size())
			return false;
		else
			for (final Pair<Term, IValueRtMetadata> pair : this.propertiesMap())
			{
				final Object otherValue = other.propertiesMap().get(pair.getFirst());
				if (!Objects.equals(pair.getSecond(), otherValue))
					return false;
			}
		if (this.eventsMap() == null)
		{
			if (other.eventsMap() != null)
				return false;
		}
		else if (other.eventsMap() == null)
			return false;
		else if (other.eventsMap().size() != this.eventsMap().size())
			return false;
		else
			for (final Pair<String, String> pair : this.eventsMap())
			{
				final Object otherValue = other.eventsMap().get(pair.getFirst());
				if (!Objects.equals(pair.getSecond(), otherValue))
					return false;
			}
		return true;
	}

	@Override
	public int hashCode()
	{
		this.build();
		// Uses the same seed of 58 and the same 31 * result + hash folding as the property model
		// builder.
		int result = 31 + 27;
		if (this.componentType != null)
			result = 31 * result + this.componentType.hashCode();
		if (this.name != null)
			result = 31 * result + this.name.hashCode();
		result = 31 * result + (this.trackDataModification ? 1 : 0);
		if (this.propertiesMap() != null)
		{
			int mapHash = 0;
			for (final Pair<Term, IValueRtMetadata> pair : this.propertiesMap())
			{
				// Entry hashes are summed so that the order of entries does not matter.
				// Objects.hashCode turns a null value into 0.
				mapHash += pair.getFirst().hashCode() ^ Objects.hashCode(pair.getSecond());
			}
			// The whole map enters as one folded value; for key hashes 4 and 5 that both have
			// value hash 1, the sum is (4^1)+(5^1) = 5+4 = 9 in either order, and an empty map
			// adds 0.
			result = result * 31 + mapHash;
		}
		if (this.eventsMap() != null)
		{
			int mapHash = 0;
			for (final Pair<String, String> pair : this.eventsMap())
				mapHash += pair.getFirst().hashCode() ^ Objects.hashCode(pair.getSecond());
			result = result * 31 + mapHash;
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Gives the same value as hashCode, to match equalsNoContainer.
		this.build();
		int result = 31 + 27;
		if (this.componentType != null)
			result = 31 * result + this.componentType.hashCode();
		if (this.name != null)
			result = 31 * result + this.name.hashCode();
		result = 31 * result + (this.trackDataModification ? 1 : 0);
		if (this.propertiesMap() != null)
		{
			int mapHash = 0;
			for (final Pair<Term, IValueRtMetadata> pair : this.propertiesMap())
				mapHash += pair.getFirst().hashCode() ^ Objects.hashCode(pair.getSecond());
			result = result * 31 + mapHash;
		}
		if (this.eventsMap() != null)
		{
			int mapHash = 0;
			for (final Pair<String, String> pair : this.eventsMap())
				mapHash += pair.getFirst().hashCode() ^ Objects.hashCode(pair.getSecond());
			result = result * 31 + mapHash;
		}
		return result;
	}
}
