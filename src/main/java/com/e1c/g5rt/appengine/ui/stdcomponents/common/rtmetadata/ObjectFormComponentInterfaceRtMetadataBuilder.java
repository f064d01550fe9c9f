/*
 * A mutable builder that also serves as the finished IObjectFormComponentInterfaceRtMetadata
 * object, so build() returns the same instance rather than a new one. Callers fill it through
 * chained setters, adders that return child builders, or setFieldByName. build() then checks the
 * two required key types, replaces each collection with a copy and sets a lock flag, after which
 * every mutator throws RtMetadataLockedException. Collections are created lazily, an empty one is
 * stored as null, and the accessors turn null into an empty MdList or MdMap. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer all call build() first, so comparing or
 * hashing an instance also validates and locks it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

import com.e1c.annotations.Nullable;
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
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentContextualPropertyInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentPropertyInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.UiComponentContextualPropertyInterfaceRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.UiComponentPropertyInterfaceRtMetadataBuilder;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Builder of {@link IObjectFormComponentInterfaceRtMetadata}.
 *
 */

@IgnoreInDumpHash
public final class ObjectFormComponentInterfaceRtMetadataBuilder implements IObjectFormComponentInterfaceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException while this is null.
	 */
	private G5TypeSet formDataKeyType;

	/**
	 * Required like formDataKeyType, and checked just after it in build().
	 */
	private G5TypeSet copySourceKeyType;

	/**
	 * Optional: the setter accepts null and build() does not check it.
	 */
	private G5TypeSet basisParamType;

	/**
	 * Null stands for "no properties". The list is created on the first add and reset to null
	 * whenever an empty list is set, and properties() turns null into MdList.empty().
	 */
	private MdList<IUiComponentPropertyInterfaceRtMetadata> properties;

	/**
	 * Follows the same null-for-empty rule as properties.
	 */
	private MdList<IComponentEventRtMetadata> events;

	/**
	 * Follows the same null-for-empty rule. It is created by the first addComponents call.
	 */
	private MdMap<Term, IG5Type> components;

	/**
	 * Follows the same null-for-empty rule as properties.
	 */
	private MdList<IUiComponentContextualPropertyInterfaceRtMetadata> baseContextualProps;

	/**
	 * Set only by build() and never cleared, so locking is one-way for the life of the instance.
	 */
	private boolean _locked = false;

	/**
	 * Instances come only from the two create() factories.
	 */
	private ObjectFormComponentInterfaceRtMetadataBuilder()
	{
	}

	public ObjectFormComponentInterfaceRtMetadataBuilder setFormDataKeyType(G5TypeSet formDataKeyType)
	{
		// Every mutator starts with this check, so nothing can change once build() has run.
		checkNotLocked();
		this.formDataKeyType = formDataKeyType;
		return this;
	}

	@Override
	public G5TypeSet formDataKeyType()
	{
		return this.formDataKeyType;
	}

	public ObjectFormComponentInterfaceRtMetadataBuilder setCopySourceKeyType(G5TypeSet copySourceKeyType)
	{
		checkNotLocked();
		this.copySourceKeyType = copySourceKeyType;
		return this;
	}

	@Override
	public G5TypeSet copySourceKeyType()
	{
		return this.copySourceKeyType;
	}

	public ObjectFormComponentInterfaceRtMetadataBuilder setBasisParamType(@Nullable G5TypeSet basisParamType)
	{
		checkNotLocked();
		this.basisParamType = basisParamType;
		return this;
	}

	@Override
	public G5TypeSet basisParamType()
	{
		return this.basisParamType;
	}

	/**
	 * Appends a fresh child builder and returns it for the caller to fill in. The list holds that
	 * same object, so edits made through the returned builder are what the list contains.
	 */
	public UiComponentPropertyInterfaceRtMetadataBuilder addProperties()
	{
		checkNotLocked();
		if (this.properties == null)
		{
			this.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		var builder = UiComponentPropertyInterfaceRtMetadataBuilder.create();
		this.properties.add(builder);
		return builder;
	}

	/**
	 * Appends an already built item and returns this builder for chaining.
	 */
	public ObjectFormComponentInterfaceRtMetadataBuilder addProperties(IUiComponentPropertyInterfaceRtMetadata obj)
	{
		checkNotLocked();
		if (this.properties == null)
		{
			this.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.properties.add(obj);
		return this;
	}

	public ObjectFormComponentInterfaceRtMetadataBuilder setProperties(
		MdList<IUiComponentPropertyInterfaceRtMetadata> properties)
	{
		checkNotLocked();
		// A null argument throws NullPointerException here. An empty list clears the field to null
		// rather than being stored.
		if (properties.isEmpty())
		{
			this.properties = null;
			return this;
		}
		// The caller's list is stored as given, not copied, until build() swaps in a copy.
		this.properties = properties;
		return this;
	}

	@Override
	public MdList<IUiComponentPropertyInterfaceRtMetadata> properties()
	{
		// Never returns null, so callers can iterate without a check.
		if (this.properties == null)
			return MdList.empty();
		return this.properties;
	}

	public ComponentEventRtMetadataBuilder addEvents()
	{
		checkNotLocked();
		if (this.events == null)
		{
			this.events = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		var builder = ComponentEventRtMetadataBuilder.create();
		this.events.add(builder);
		return builder;
	}

	public ObjectFormComponentInterfaceRtMetadataBuilder addEvents(IComponentEventRtMetadata obj)
	{
		checkNotLocked();
		if (this.events == null)
		{
			this.events = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.events.add(obj);
		return this;
	}

	public ObjectFormComponentInterfaceRtMetadataBuilder setEvents(MdList<IComponentEventRtMetadata> events)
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
			return MdList.empty();
		return this.events;
	}

	/**
	 * Lazily creates the map on first use, like the list adders, then stores the entry.
	 */
	public ObjectFormComponentInterfaceRtMetadataBuilder addComponents(Term key, IG5Type obj)
	{
		checkNotLocked();
		if (this.components == null)
		{
			this.components = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		}
		this.components.put(key, obj);
		return this;
	}

	public ObjectFormComponentInterfaceRtMetadataBuilder setComponents(MdMap<Term, IG5Type> components)
	{
		checkNotLocked();
		// As with the list setters, an empty map is stored as null and a null argument throws
		// NullPointerException.
		if (components.isEmpty())
		{
			this.components = null;
			return this;
		}
		this.components = components;
		return this;
	}

	@Override
	public MdMap<Term, IG5Type> components()
	{
		if (this.components == null)
			return MdMap.empty();
		return this.components;
	}

	public UiComponentContextualPropertyInterfaceRtMetadataBuilder addBaseContextualProps()
	{
		checkNotLocked();
		if (this.baseContextualProps == null)
		{
			this.baseContextualProps = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		var builder = UiComponentContextualPropertyInterfaceRtMetadataBuilder.create();
		this.baseContextualProps.add(builder);
		return builder;
	}

	public ObjectFormComponentInterfaceRtMetadataBuilder addBaseContextualProps(
		IUiComponentContextualPropertyInterfaceRtMetadata obj)
	{
		checkNotLocked();
		if (this.baseContextualProps == null)
		{
			this.baseContextualProps = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.baseContextualProps.add(obj);
		return this;
	}

	public ObjectFormComponentInterfaceRtMetadataBuilder setBaseContextualProps(
		MdList<IUiComponentContextualPropertyInterfaceRtMetadata> baseContextualProps)
	{
		checkNotLocked();
		if (baseContextualProps.isEmpty())
		{
			this.baseContextualProps = null;
			return this;
		}
		this.baseContextualProps = baseContextualProps;
		return this;
	}

	@Override
	public MdList<IUiComponentContextualPropertyInterfaceRtMetadata> baseContextualProps()
	{
		if (this.baseContextualProps == null)
			return MdList.empty();
		return this.baseContextualProps;
	}

	/**
	 * Returns an unlocked builder with every field null.
	 */
	public static ObjectFormComponentInterfaceRtMetadataBuilder create()
	{
		return new ObjectFormComponentInterfaceRtMetadataBuilder();
	}

	/**
	 * The collections are copied item by item into ones of the builder's own, so an empty one from
	 * obj is stored as null, as in the setters. The new builder is unlocked even if obj is locked.
	 */
	public static ObjectFormComponentInterfaceRtMetadataBuilder create(IObjectFormComponentInterfaceRtMetadata obj)
	{
		var newObj = create();
		// The scalar fields are assigned directly. The collections go through the adders, which
		// create a collection only when there is at least one item.
		newObj.formDataKeyType = obj.formDataKeyType();
		newObj.copySourceKeyType = obj.copySourceKeyType();
		newObj.basisParamType = obj.basisParamType();
		for (var item: obj.properties())
		{
			newObj.addProperties(item);
		}
		for (var item: obj.events())
		{
			newObj.addEvents(item);
		}
		for (var entry: obj.components().entrySet())
		{
			newObj.addComponents(entry.getKey(), entry.getValue());
		}
		for (var item: obj.baseContextualProps())
		{
			newObj.addBaseContextualProps(item);
		}
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IObjectFormComponentInterfaceRtMetadata build()
	{
		// Once locked, build() returns immediately without checking or copying again, so the
		// repeated calls from equals and hashCode cost nothing.
		if (this._locked)
		{
			return this;
		}
		// Validation happens before anything is copied or locked, so a failed build() leaves the
		// builder editable. If both keys are missing, the exception names formDataKeyType.
		if (this.formDataKeyType== null)
			throw new RtMetadataFieldNotInitializedException("formDataKeyType"); //$NON-NLS-1$
		if (this.copySourceKeyType== null)
			throw new RtMetadataFieldNotInitializedException("copySourceKeyType"); //$NON-NLS-1$
		// The copies detach the builder from any list or map passed in through the setters or
		// setFieldByName.
		if (this.properties != null)
		{
			this.properties = MdCollectionsBuilder.copyList(this.properties);
		}
		if (this.events != null)
		{
			this.events = MdCollectionsBuilder.copyList(this.events);
		}
		if (this.components != null)
		{
			this.components = MdCollectionsBuilder.copyMap(this.components);
		}
		if (this.baseContextualProps != null)
		{
			this.baseContextualProps = MdCollectionsBuilder.copyList(this.baseContextualProps);
		}
		// The lock is set last, only after validation and copying have succeeded.
		this._locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if (this._locked)
		{
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Assigns a field by its string name, using the same null-for-empty rule as the typed setters.
	 * An unknown name throws IllegalArgumentException, and a null value for a collection field
	 * throws NullPointerException at isEmpty().
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		if (name.equals("formDataKeyType")) //$NON-NLS-1$
		{
			// The cast throws ClassCastException if obj is not a G5TypeSet. A null value passes
			// and clears the field.
			this.formDataKeyType= (G5TypeSet) obj;
			return;
		}
		else if (name.equals("copySourceKeyType")) //$NON-NLS-1$
		{
			this.copySourceKeyType= (G5TypeSet) obj;
			return;
		}
		else if (name.equals("basisParamType")) //$NON-NLS-1$
		{
			this.basisParamType= (G5TypeSet) obj;
			return;
		}
		else if (name.equals("properties")) //$NON-NLS-1$
		{
			// The wildcard cast checks only that obj is an MdList. Element types are not checked,
			// so the unchecked cast below cannot fail at this point.
			var value = (MdList<?>) obj;
			if (value.isEmpty())
			{
				this.properties = null;
				return;
			}
			this.properties = (MdList<IUiComponentPropertyInterfaceRtMetadata>) obj;
			return;
		}
		else if (name.equals("events")) //$NON-NLS-1$
		{
			var value = (MdList<?>) obj;
			if (value.isEmpty())
			{
				this.events = null;
				return;
			}
			this.events = (MdList<IComponentEventRtMetadata>) obj;
			return;
		}
		else if (name.equals("components")) //$NON-NLS-1$
		{
			var value = (MdMap<?, ?>) obj;
			if (value.isEmpty())
			{
				this.components = null;
				return;
			}
			this.components = (MdMap<Term, IG5Type>) obj;
			return;
		}
		else if (name.equals("baseContextualProps")) //$NON-NLS-1$
		{
			var value = (MdList<?>) obj;
			if (value.isEmpty())
			{
				this.baseContextualProps = null;
				return;
			}
			this.baseContextualProps = (MdList<IUiComponentContextualPropertyInterfaceRtMetadata>) obj;
			return;
		}
		// Reached only when none of the seven field names matched.
		throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
	}

	@Override
	@SuppressWarnings("all")
	public boolean equals(Object obj)
	{
		// Validates and locks this instance, so equals throws if a required key type is missing.
		// The other object is accepted if it is any implementation of the interface, not only this
		// builder.
		this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IObjectFormComponentInterfaceRtMetadata))
			return false;
		var o = (IObjectFormComponentInterfaceRtMetadata) obj;
		// The scalar fields use their own equals, and a null on this side matches only a null on
		// the other side.
		if (this.formDataKeyType() == null)
		{
			if (o.formDataKeyType() != null)
				return false;
		}
		else
		if (!this.formDataKeyType.equals(o.formDataKeyType()))
		{
			return false;
		}
		if (this.copySourceKeyType() == null)
		{
			if (o.copySourceKeyType() != null)
				return false;
		}
		else
		if (!this.copySourceKeyType.equals(o.copySourceKeyType()))
		{
			return false;
		}
		if (this.basisParamType() == null)
		{
			if (o.basisParamType() != null)
				return false;
		}
		else
		if (!this.basisParamType.equals(o.basisParamType()))
		{
			return false;
		}
		// properties() never returns null on this side, so this path always goes to the else
		// branch, and two empty lists compare equal.
		if (this.properties() == null)
		{
			if (o.properties() != null)
				return false;
		}
		else
		{
			if (o.properties() == null)
				return false;
			// Both lists are walked in lockstep and each pair is compared with
			// RtMetadataUtils.equalsNoContainer, so order matters. For example, [a, b] against [a,
			// b, c] ends the loop after b, then i2.hasNext() is true and the result is false.
			var i1 = this.properties().iterator();
			var i2 = (Iterator) o.properties().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
					return false;
			}
			if (i2.hasNext())
				return false;
		}
		if (this.events() == null)
		{
			if (o.events() != null)
				return false;
		}
		else
		{
			if (o.events() == null)
				return false;
			var i1 = this.events().iterator();
			var i2 = (Iterator) o.events().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
					return false;
			}
			if (i2.hasNext())
				return false;
		}
		if (this.components() == null)
		{
			if (o.components() != null)
				return false;
		}
		else
		{
			if (o.components() == null)
				return false;
			// Components are compared by size first, then by looking up each of this map's keys in
			// the other map, so entry order does not matter. For example, {x→T1, y→T2} equals
			// {y→T2, x→T1}.
			if (o.components().size() != this.components().size())
				return false;
			var i1 = this.components().iterator();
			while (i1.hasNext())
			{
				var val = i1.next();
				var el = o.components().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el))
					return false;
			}
		}
		if (this.baseContextualProps() == null)
		{
			if (o.baseContextualProps() != null)
				return false;
		}
		else
		{
			if (o.baseContextualProps() == null)
				return false;
			// Uses the same ordered, element-by-element comparison as properties and events.
			var i1 = this.baseContextualProps().iterator();
			var i2 = (Iterator) o.baseContextualProps().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
					return false;
			}
			if (i2.hasNext())
				return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Runs the same checks as equals, field for field, and builds first in the same way.
		this.build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IObjectFormComponentInterfaceRtMetadata))
			return false;
		var o = (IObjectFormComponentInterfaceRtMetadata) obj;
		if (this.formDataKeyType() == null)
		{
			if (o.formDataKeyType() != null)
				return false;
		}
		else
		if (!this.formDataKeyType.equals(o.formDataKeyType()))
		{
			return false;
		}
		if (this.copySourceKeyType() == null)
		{
			if (o.copySourceKeyType() != null)
				return false;
		}
		else
		if (!this.copySourceKeyType.equals(o.copySourceKeyType()))
		{
			return false;
		}
		if (this.basisParamType() == null)
		{
			if (o.basisParamType() != null)
				return false;
		}
		else
		if (!this.basisParamType.equals(o.basisParamType()))
		{
			return false;
		}
		if (this.properties() == null)
		{
			if (o.properties() != null)
				return false;
		}
		else
		{
			if (o.properties() == null)
				return false;
			var i1 = this.properties().iterator();
			var i2 = (Iterator) o.properties().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
					return false;
				// Elements are compared with equalsNoContainer, the same as in equals.
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
					return false;
			}
			if (i2.hasNext())
				return false;
		}
		if (this.events() == null)
		{
			if (o.events() != null)
				return false;
		}
		else
		{
			if (o.events() == null)
				return false;
			var i1 = this.events().iterator();
			var i2 = (Iterator) o.events().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
					return false;
			}
			if (i2.hasNext())
				return false;
		}
		if (this.components() == null)
		{
			if (o.components() != null)
				return false;
		}
		else
		{
			if (o.components() == null)
				return false;
			if (o.components().size() != this.components().size())
				return false;
			var i1 = this.components().iterator();
			while (i1.hasNext())
			{
				var val = i1.next();
				var el = o.components().get(val.getFirst());
				if (!Objects.equals(val.getSecond(), el))
					return false;
			}
		}
		if (this.baseContextualProps() == null)
		{
			if (o.baseContextualProps() != null)
				return false;
		}
		else
		{
			if (o.baseContextualProps() == null)
				return false;
			var i1 = this.baseContextualProps().iterator();
			var i2 = (Iterator) o.baseContextualProps().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
					return false;
			}
			if (i2.hasNext())
				return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Builds first so the hash comes from the locked state that equals also compares. The hash
		// starts at 58, and each non-null scalar folds in as 31 * result + its hash. For example,
		// with only formDataKeyType set and hash h, the result so far is 1798 + h.
		this.build();
		int result = 58;
		if (this.formDataKeyType != null)
			result = 31 * result + this.formDataKeyType.hashCode();
		if (this.copySourceKeyType != null)
			result = 31 * result + this.copySourceKeyType.hashCode();
		if (this.basisParamType != null)
			result = 31 * result + this.basisParamType.hashCode();
		// Empty or absent collections add nothing, so they hash the same, which matches the
		// null-for-empty rule. For components, each entry adds the hash of its key XOR the hash of
		// its value, so entry order does not matter.
		if (this.properties() != null)
		{
			var i1 = this.properties().iterator();
			while (i1.hasNext())
			{
				// The list elements fold in order by order, which matches the ordered comparison
				// in equals, so swapping two properties usually changes the hash.
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if (this.events() != null)
		{
			var i1 = this.events().iterator();
			while (i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if (this.components() != null)
		{
			var i1 = this.components().iterator();
			while (i1.hasNext())
			{
				var val = i1.next();
				result += val.getFirst().hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}
		if (this.baseContextualProps() != null)
		{
			var i1 = this.baseContextualProps().iterator();
			while (i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Computes exactly the same value as hashCode, including the call to build() first.
		this.build();
		int result = 58;
		if (this.formDataKeyType != null)
			result = 31 * result + this.formDataKeyType.hashCode();
		if (this.copySourceKeyType != null)
			result = 31 * result + this.copySourceKeyType.hashCode();
		if (this.basisParamType != null)
			result = 31 * result + this.basisParamType.hashCode();
		if (this.properties() != null)
		{
			var i1 = this.properties().iterator();
			while (i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if (this.events() != null)
		{
			var i1 = this.events().iterator();
			while (i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		if (this.components() != null)
		{
			var i1 = this.components().iterator();
			while (i1.hasNext())
			{
				var val = i1.next();
				// Each entry adds its key hash XOR its value hash to the total, the same as in
				// hashCode.
				result += val.getFirst().hashCode() ^ Objects.hashCode(val.getSecond());
			}
		}
		if (this.baseContextualProps() != null)
		{
			var i1 = this.baseContextualProps().iterator();
			while (i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}
		return result;
	}

}
