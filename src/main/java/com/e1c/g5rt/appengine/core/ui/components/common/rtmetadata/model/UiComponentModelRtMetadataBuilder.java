/*
 * Serves as both builder and built object for a UI component model: setters, add methods and
 * setFieldByName fill the fields, then build() checks that componentType and name are set, passes
 * the collections through copyList, locks the instance and returns it. Collection fields hold null
 * while they are empty, and the getters turn that null into MdList.empty() or MdMap.empty().
 * equals, equalsNoContainer, hashCode and hashCodeNoContainer each call build() first, so
 * comparing or hashing locks the builder. After that, every mutator throws
 * RtMetadataLockedException. Nested property and event builders from addProperties() and
 * addEvents() are put into the list at once and are filled by the caller afterwards.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.ComponentEventRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class UiComponentModelRtMetadataBuilder implements IUiComponentModelRtMetadata, IRtMetadataBuilder,
		IRtMetadataBuilt
{

	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException("componentType") while this
	 * is null.
	 */
	private G5SimpleType componentType;

	/**
	 * Required in the same way as componentType; build() reports it as "name".
	 */
	private QNames name;

	/**
	 * Null means "no properties". It is created on the first add, set back to null when an empty
	 * list is passed in, and passed through copyList by build().
	 */
	private MdList<IUiComponentPropertyModelRtMetadata> properties;

	/**
	 * Follows the same null-for-empty rule as properties.
	 */
	private MdList<IComponentEventRtMetadata> events;

	private MdMap<Term, IValueRtMetadata> propertiesMap;

	/**
	 * Like propertiesMap, null while empty, so eventsMap() returns MdMap.empty() until the first
	 * addEventsMap call.
	 */
	private MdMap<String, String> eventsMap;

	/**
	 * Set only by build() and never cleared. Once it is true, build() returns at once and
	 * checkNotLocked() rejects every change.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the two create methods.
	 */
	private UiComponentModelRtMetadataBuilder()
	{
	}

	/**
	 * Returns this so that calls can be chained, for example
	 * create().setComponentType(t).setName(n).build().
	 */
	public UiComponentModelRtMetadataBuilder setComponentType(G5SimpleType componentType)
	{
		checkNotLocked();
		this.componentType = componentType;
		return this;
	}

	@Override
	public G5SimpleType componentType()
	{
		return componentType;
	}

	public UiComponentModelRtMetadataBuilder setName(QNames name)
	{
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public QNames name()
	{
		return name;
	}

	/**
	 * Returns the new nested builder, not this model. The nested builder is already in the list,
	 * so fields set on it later show up in properties() without any further call.
	 */
	public UiComponentPropertyModelRtMetadataBuilder addProperties()
	{
		checkNotLocked();
		// The list is made on the first add, so a model with no properties keeps the field null.
		if (properties == null)
		{
			properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		UiComponentPropertyModelRtMetadataBuilder _v = UiComponentPropertyModelRtMetadataBuilder.create();
		properties.add(_v);
		return _v;
	}

	/**
	 * Appends obj by reference with no null check and returns this for chaining, unlike the
	 * no-argument overload.
	 */
	public UiComponentModelRtMetadataBuilder addProperties(IUiComponentPropertyModelRtMetadata obj)
	{
		checkNotLocked();
		if (properties == null)
		{
			properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		properties.add(obj);
		return this;
	}

	/**
	 * An empty list is stored as null so that it reads the same as "never set". A non-empty list
	 * is kept by reference until build(). A null argument fails with NullPointerException at
	 * isEmpty().
	 */
	public UiComponentModelRtMetadataBuilder setProperties(MdList<IUiComponentPropertyModelRtMetadata> properties)
	{
		checkNotLocked();
		if (properties.isEmpty())
		{
			this.properties = null;
			return this;
		}
		this.properties = properties;
		return this;
	}

	@Override
	public MdList<IUiComponentPropertyModelRtMetadata> properties()
	{
		// Callers never see null here: an unset list reads as MdList.empty().
		if (this.properties == null)
		{
			return MdList.empty();
		}
		return this.properties;
	}

	/**
	 * Mirrors addProperties(): the ComponentEventRtMetadataBuilder returned is already stored in
	 * events.
	 */
	public ComponentEventRtMetadataBuilder addEvents()
	{
		checkNotLocked();
		if (events == null)
		{
			events = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		ComponentEventRtMetadataBuilder _v = ComponentEventRtMetadataBuilder.create();
		events.add(_v);
		return _v;
	}

	public UiComponentModelRtMetadataBuilder addEvents(IComponentEventRtMetadata obj)
	{
		checkNotLocked();
		if (events == null)
		{
			events = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		events.add(obj);
		return this;
	}

	/**
	 * Uses the same empty-to-null rule as setProperties, so setEvents(MdList.empty()) clears any
	 * events added before.
	 */
	public UiComponentModelRtMetadataBuilder setEvents(MdList<IComponentEventRtMetadata> events)
	{
		checkNotLocked();
		if (events.isEmpty())
		{
			this.events = null;
			return this;
		}
		this.events = events;
		return this;
	}

	@Override
	public MdList<IComponentEventRtMetadata> events()
	{
		if (this.events == null)
		{
			return MdList.empty();
		}
		return this.events;
	}

	/**
	 * Makes the map on the first call and then puts the key and value pair into it.
	 */
	public UiComponentModelRtMetadataBuilder addPropertiesMap(Term key, IValueRtMetadata obj)
	{
		checkNotLocked();
		if (propertiesMap == null)
		{
			propertiesMap = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		}
		propertiesMap.put(key, obj);
		return this;
	}

	/**
	 * An empty map resets the field to null. A non-empty map is kept by reference, and a null
	 * argument throws NullPointerException.
	 */
	public UiComponentModelRtMetadataBuilder setPropertiesMap(MdMap<Term, IValueRtMetadata> propertiesMap)
	{
		checkNotLocked();
		if (propertiesMap.isEmpty())
		{
			this.propertiesMap = null;
			return this;
		}
		this.propertiesMap = propertiesMap;
		return this;
	}

	@Override
	public MdMap<Term, IValueRtMetadata> propertiesMap()
	{
		if (this.propertiesMap == null)
		{
			return MdMap.empty();
		}
		return this.propertiesMap;
	}

	/**
	 * Works like addPropertiesMap but for plain string keys and values.
	 */
	public UiComponentModelRtMetadataBuilder addEventsMap(String key, String obj)
	{
		checkNotLocked();
		if (eventsMap == null)
		{
			eventsMap = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		}
		eventsMap.put(key, obj);
		return this;
	}

	public UiComponentModelRtMetadataBuilder setEventsMap(MdMap<String, String> eventsMap)
	{
		checkNotLocked();
		if (eventsMap.isEmpty())
		{
			this.eventsMap = null;
			return this;
		}
		this.eventsMap = eventsMap;
		return this;
	}

	@Override
	public MdMap<String, String> eventsMap()
	{
		if (this.eventsMap == null)
		{
			return MdMap.empty();
		}
		return this.eventsMap;
	}

	/**
	 * Returns an empty, unlocked builder with all collection fields null.
	 */
	public static UiComponentModelRtMetadataBuilder create()
	{
		return new UiComponentModelRtMetadataBuilder();
	}

	/**
	 * Field values are taken from obj's getters, and the collections are copied into collections
	 * of this builder, empty where obj has none. The new builder starts unlocked even if obj was
	 * built.
	 */
	public static UiComponentModelRtMetadataBuilder create(IUiComponentModelRtMetadata obj)
	{
		UiComponentModelRtMetadataBuilder newObj = UiComponentModelRtMetadataBuilder.create();
		newObj.componentType = obj.componentType();
		newObj.name = obj.name();
		// new ArrayList gives the builder its own list of element references, so later
		// addProperties or addEvents calls on the copy do not add to obj's list.
		newObj.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.properties()));
		newObj.events = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.events()));
		// Unlike the setters, create(obj) leaves the map fields as empty maps rather than null,
		// even when obj has no entries.
		newObj.propertiesMap = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		newObj.propertiesMap.putAll(obj.propertiesMap());
		newObj.eventsMap = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		newObj.eventsMap.putAll(obj.eventsMap());
		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IUiComponentModelRtMetadata build()
	{
		// This makes build() idempotent: a second call returns the same instance without checking
		// or copying again.
		if (_locked)
		{
			return this;
		}
		// The checks run before anything changes, so a failing build leaves the builder unlocked
		// and still editable.
		if (componentType == null)
		{
			throw new RtMetadataFieldNotInitializedException("componentType");
		}
		if (name == null)
		{
			throw new RtMetadataFieldNotInitializedException("name");
		}
		// Collections still null stay null. A set one is replaced with the result of copyList, so
		// the locked object no longer holds the list given to setProperties.
		if (properties != null)
		{
			properties = MdCollectionsBuilder.<IUiComponentPropertyModelRtMetadata>copyList(properties);
		}
		if (events != null)
		{
			events = MdCollectionsBuilder.<IComponentEventRtMetadata>copyList(events);
		}
		if (propertiesMap != null)
		{
			propertiesMap = MdCollectionsBuilder.<Term, IValueRtMetadata>copyMap(propertiesMap);
		}
		if (eventsMap != null)
		{
			eventsMap = MdCollectionsBuilder.<String, String>copyMap(eventsMap);
		}
		// The lock is set last, only after both required fields have passed and every collection
		// has been rebuilt.
		_locked = true;
		return this;
	}

	/**
	 * Guard called first by every mutator, so a locked builder rejects a change before any field
	 * is touched.
	 */
	private void checkNotLocked()
	{
		if (_locked)
		{
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets a field by its string name, which must match the field name exactly. An unknown name
	 * throws IllegalArgumentException. An argument of the wrong type fails with
	 * ClassCastException, and an empty collection stores null as the typed setters do.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		if (name.equals("componentType"))
		{
			componentType = (G5SimpleType) obj;
			return;
		}
		if (name.equals("name"))
		{
			this.name = (QNames) obj;
			return;
		}
		if (name.equals("properties"))
		{
			if (((MdList<IUiComponentPropertyModelRtMetadata>) obj).isEmpty())
			{
				properties = null;
				return;
			}
			properties = (MdList<IUiComponentPropertyModelRtMetadata>) obj;
			return;
		}
		if (name.equals("events"))
		{
			if (((MdList<IComponentEventRtMetadata>) obj).isEmpty())
			{
				events = null;
				return;
			}
			events = (MdList<IComponentEventRtMetadata>) obj;
			return;
		}
		if (name.equals("propertiesMap"))
		{
			if (((MdMap<Term, IValueRtMetadata>) obj).isEmpty())
			{
				propertiesMap = null;
				return;
			}
			propertiesMap = (MdMap<Term, IValueRtMetadata>) obj;
			return;
		}
		if (name.equals("eventsMap"))
		{
			if (((MdMap<String, String>) obj).isEmpty())
			{
				eventsMap = null;
				return;
			}
			eventsMap = (MdMap<String, String>) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Calling build() first locks this object and throws if componentType or name is missing, so
	 * equals can fail on an incomplete builder. The other object is not built. Fields are compared
	 * in declaration order, and the method returns false at the first mismatch.
	 */
	@Override
	public boolean equals(Object obj)
	{
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof IUiComponentModelRtMetadata))
		{
			return false;
		}
		IUiComponentModelRtMetadata o = (IUiComponentModelRtMetadata) obj;
		if (componentType() == null)
		{
			if (o.componentType() != null)
			{
				return false;
			}
		}
		else
		{
			if (!componentType.equals(o.componentType()))
			{
				return false;
			}
		}
		if (name() == null)
		{
			if (o.name() != null)
			{
				return false;
			}
		}
		else
		{
			if (!name.equals(o.name()))
			{
				return false;
			}
		}
		if (properties() == null)
		{
			if (o.properties() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.properties() == null)
			{
				return false;
			}
			// Lists are walked in step, and both must run out together. For example, [a, b]
			// against [a] returns false when the second iterator has no next element.
			Iterator<?> i1 = this.properties().iterator();
			Iterator<?> i2 = o.properties().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
				{
					return false;
				}
				// Elements are compared with equalsNoContainer, which is the same rule hashCode
				// uses through hashCodeNoContainer for list elements.
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
				{
					return false;
				}
			}
			if (i2.hasNext())
			{
				return false;
			}
		}
		if (events() == null)
		{
			if (o.events() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.events() == null)
			{
				return false;
			}
			Iterator<?> i1 = this.events().iterator();
			Iterator<?> i2 = o.events().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
				{
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
				{
					return false;
				}
			}
			if (i2.hasNext())
			{
				return false;
			}
		}
		if (propertiesMap() == null)
		{
			if (o.propertiesMap() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.propertiesMap() == null)
			{
				return false;
			}
			// The size check comes first, so checking each key of this map against o is enough.
			// For example, {x:1} against {x:1, y:2} fails here before any lookup.
			if (o.propertiesMap().size() != this.propertiesMap().size())
			{
				return false;
			}
			Iterator<Pair<Term, IValueRtMetadata>> i1 = this.propertiesMap().iterator();
			while (i1.hasNext())
			{
				Pair<Term, IValueRtMetadata> val = i1.next();
				Object el = o.propertiesMap().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el))
				{
					return false;
				}
			}
		}
		if (eventsMap() == null)
		{
			if (o.eventsMap() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.eventsMap() == null)
			{
				return false;
			}
			if (o.eventsMap().size() != this.eventsMap().size())
			{
				return false;
			}
			// Compares the string map the same way: equal sizes, then every key of this map must
			// map to an equal value in o.
			Iterator<Pair<String, String>> i1 = this.eventsMap().iterator();
			while (i1.hasNext())
			{
				Pair<String, String> val = i1.next();
				Object el = o.eventsMap().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el))
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Applies the same comparison as equals, step for step, including the build() call and the
	 * element-wise use of RtMetadataUtils.equalsNoContainer.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof IUiComponentModelRtMetadata))
		{
			return false;
		}
		IUiComponentModelRtMetadata o = (IUiComponentModelRtMetadata) obj;
		if (componentType() == null)
		{
			if (o.componentType() != null)
			{
				return false;
			}
		}
		else
		{
			if (!componentType.equals(o.componentType()))
			{
				return false;
			}
		}
		if (name() == null)
		{
			if (o.name() != null)
			{
				return false;
			}
		}
		else
		{
			if (!name.equals(o.name()))
			{
				return false;
			}
		}
		if (properties() == null)
		{
			if (o.properties() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.properties() == null)
			{
				return false;
			}
			Iterator<?> i1 = this.properties().iterator();
			Iterator<?> i2 = o.properties().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
				{
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
				{
					return false;
				}
			}
			if (i2.hasNext())
			{
				return false;
			}
		}
		if (events() == null)
		{
			if (o.events() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.events() == null)
			{
				return false;
			}
			Iterator<?> i1 = this.events().iterator();
			Iterator<?> i2 = o.events().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
				{
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
				{
					return false;
				}
			}
			if (i2.hasNext())
			{
				return false;
			}
		}
		if (propertiesMap() == null)
		{
			if (o.propertiesMap() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.propertiesMap() == null)
			{
				return false;
			}
			if (o.propertiesMap().size() != this.propertiesMap().size())
			{
				return false;
			}
			Iterator<Pair<Term, IValueRtMetadata>> i1 = this.propertiesMap().iterator();
			while (i1.hasNext())
			{
				Pair<Term, IValueRtMetadata> val = i1.next();
				Object el = o.propertiesMap().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el))
				{
					return false;
				}
			}
		}
		if (eventsMap() == null)
		{
			if (o.eventsMap() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.eventsMap() == null)
			{
				return false;
			}
			if (o.eventsMap().size() != this.eventsMap().size())
			{
				return false;
			}
			Iterator<Pair<String, String>> i1 = this.eventsMap().iterator();
			while (i1.hasNext())
			{
				Pair<String, String> val = i1.next();
				Object el = o.eventsMap().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el))
				{
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Calling build() first fixes the fields, so the hash cannot change after it has been
		// computed once. It also throws if the required fields are unset.
		build();
		// Seed 58, then each field and list element is added after multiplying by 31. For example,
		// with only componentType set and hash h, the result is 31*58 + h = 1798 + h. Int overflow
		// wraps silently.
		int result = 58;
		if (this.componentType != null)
		{
			result = 31 * result + componentType.hashCode();
		}
		if (this.name != null)
		{
			result = 31 * result + name.hashCode();
		}
		if (this.properties() != null)
		{
			// List elements are folded in iteration order. Each map entry adds its key hash XOR its
			// value hash, so entry order does not matter.
			Iterator<?> i1 = this.properties().iterator();
			while (i1.hasNext())
			{
				// Each element uses hashCodeNoContainer, so an element that differs only in its
				// container hashes the same here.
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if (this.events() != null)
		{
			Iterator<?> i1 = this.events().iterator();
			while (i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if (this.propertiesMap() != null)
		{
			Iterator<Pair<Term, IValueRtMetadata>> i1 = this.propertiesMap().iterator();
			while (i1.hasNext())
			{
				Pair<Term, IValueRtMetadata> val = i1.next();
				// For example, a key hash of 6 and a value hash of 3 add 6 ^ 3 = 5. A null value
				// adds just the key hash, since Objects.hashCode(null) is 0. A null key would
				// throw NullPointerException.
				result += (val.getFirst()).hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}
		if (this.eventsMap() != null)
		{
			Iterator<Pair<String, String>> i1 = this.eventsMap().iterator();
			while (i1.hasNext())
			{
				Pair<String, String> val = i1.next();
				result += (val.getFirst()).hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}
		return result;
	}

	/**
	 * Runs the same computation as hashCode from the same seed, so both methods return the same
	 * value for the same object.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();
		int result = 58;
		if (this.componentType != null)
		{
			result = 31 * result + componentType.hashCode();
		}
		if (this.name != null)
		{
			result = 31 * result + name.hashCode();
		}
		if (this.properties() != null)
		{
			Iterator<?> i1 = this.properties().iterator();
			while (i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if (this.events() != null)
		{
			Iterator<?> i1 = this.events().iterator();
			while (i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if (this.propertiesMap() != null)
		{
			Iterator<Pair<Term, IValueRtMetadata>> i1 = this.propertiesMap().iterator();
			while (i1.hasNext())
			{
				Pair<Term, IValueRtMetadata> val = i1.next();
				result += (val.getFirst()).hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}
		if (this.eventsMap() != null)
		{
			Iterator<Pair<String, String>> i1 = this.eventsMap().iterator();
			while (i1.hasNext())
			{
				Pair<String, String> val = i1.next();
				result += (val.getFirst()).hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}
		return result;
	}

}
