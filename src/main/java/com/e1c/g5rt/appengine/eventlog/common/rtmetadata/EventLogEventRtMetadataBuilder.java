/*
 * Holds the runtime metadata of one event log event and acts as both its mutable builder and, once
 * built, its read-only form, since build() returns the same object. Callers set fields through
 * chained setters or through setFieldByName, add property entries, then call build(), which checks
 * the required fields and sets the lock flag. From then on every setter and adder throws
 * RtMetadataLockedException, while the getters keep working. The equals, equalsNoContainer,
 * hashCode and hashCodeNoContainer methods all call build() first, so comparing or hashing an
 * object also freezes it.
 */
package com.e1c.g5rt.appengine.eventlog.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/** Event log event metadata. */
@IgnoreInDumpHash
public final class EventLogEventRtMetadataBuilder
	implements IEventLogEventRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	/**
	 * Of these fields, id, name, namespace, description and eventKind must be non-null for build()
	 * to succeed; importance, error nature and the four presentation templates may stay null.
	 */
	private UUID id;
	private Term name;
	private Term namespace;
	private IValueRtMetadata description;
	private EventImportance eventImportance;
	private EventMetadata.Kind eventKind;
	private ErrorNature errorNature;
	private IValueRtMetadata presentationTemplate;
	private IValueRtMetadata errorPresentationTemplate;
	private IValueRtMetadata beginPresentationTemplate;
	private IValueRtMetadata endPresentationTemplate;
	/**
	 * A null value here means "no properties"; getProperties() reports it as MdList.empty(), and
	 * setProperties and setFieldByName turn an empty list into null.
	 */
	private MdList<IEventLogEventPropertyRtMetadata> properties;

	/**
	 * Set only by build(), and never cleared afterwards; checkNotLocked reads it before every
	 * mutation.
	 */
	private boolean _locked = false;

	/**
	 * Private so that instances come only from the two create factories.
	 */
	private EventLogEventRtMetadataBuilder()
	{
	}

	/**
	 * Like every setter here, this runs checkNotLocked first, so it throws once build() has run,
	 * and it returns this so calls can be chained.
	 */
	public EventLogEventRtMetadataBuilder setId(UUID id)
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

	public EventLogEventRtMetadataBuilder setName(Term name)
	{
		checkNotLocked();

		this.name = name;

		return this;
	}

	@Override
	public Term getName()
	{
		return name;
	}

	public EventLogEventRtMetadataBuilder setNamespace(Term namespace)
	{
		checkNotLocked();

		this.namespace = namespace;

		return this;
	}

	@Override
	public Term getNamespace()
	{
		return namespace;
	}

	public EventLogEventRtMetadataBuilder setDescription(IValueRtMetadata description)
	{
		checkNotLocked();

		this.description = description;

		return this;
	}

	@Override
	public IValueRtMetadata getDescription()
	{
		return description;
	}

	/**
	 * Importance is optional: build() does not check it, and hashCode skips it when it is null.
	 */
	public EventLogEventRtMetadataBuilder setEventImportance(@Nullable EventImportance eventImportance)
	{
		checkNotLocked();

		this.eventImportance = eventImportance;

		return this;
	}

	@Override
	public EventImportance getEventImportance()
	{
		return eventImportance;
	}

	/**
	 * Event kind is required: build() throws RtMetadataFieldNotInitializedException("eventKind")
	 * if it is still null.
	 */
	public EventLogEventRtMetadataBuilder setEventKind(EventMetadata.Kind eventKind)
	{
		checkNotLocked();

		this.eventKind = eventKind;

		return this;
	}

	@Override
	public EventMetadata.Kind getEventKind()
	{
		return eventKind;
	}

	public EventLogEventRtMetadataBuilder setErrorNature(@Nullable ErrorNature errorNature)
	{
		checkNotLocked();

		this.errorNature = errorNature;

		return this;
	}

	@Override
	public ErrorNature getErrorNature()
	{
		return errorNature;
	}

	public EventLogEventRtMetadataBuilder setPresentationTemplate(@Nullable IValueRtMetadata presentationTemplate)
	{
		checkNotLocked();

		this.presentationTemplate = presentationTemplate;

		return this;
	}

	@Override
	public IValueRtMetadata getPresentationTemplate()
	{
		return presentationTemplate;
	}

	public EventLogEventRtMetadataBuilder setErrorPresentationTemplate(@Nullable IValueRtMetadata errorPresentationTemplate)
	{
		checkNotLocked();

		this.errorPresentationTemplate = errorPresentationTemplate;

		return this;
	}

	@Override
	public IValueRtMetadata getErrorPresentationTemplate()
	{
		return errorPresentationTemplate;
	}

	public EventLogEventRtMetadataBuilder setBeginPresentationTemplate(@Nullable IValueRtMetadata beginPresentationTemplate)
	{
		checkNotLocked();

		this.beginPresentationTemplate = beginPresentationTemplate;

		return this;
	}

	@Override
	public IValueRtMetadata getBeginPresentationTemplate()
	{
		return beginPresentationTemplate;
	}

	public EventLogEventRtMetadataBuilder setEndPresentationTemplate(@Nullable IValueRtMetadata endPresentationTemplate)
	{
		checkNotLocked();

		this.endPresentationTemplate = endPresentationTemplate;

		return this;
	}

	@Override
	public IValueRtMetadata getEndPresentationTemplate()
	{
		return endPresentationTemplate;
	}

	/**
	 * Returns the new child builder, not this, so the caller fills in the child afterwards; the
	 * child is already in the list, so those later changes are seen through getProperties().
	 */
	public EventLogEventPropertyRtMetadataBuilder addProperties()
	{
		checkNotLocked();

		// The list is created lazily, so a builder that never gets a property keeps properties
		// null.
		if (properties == null)
			properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());

		EventLogEventPropertyRtMetadataBuilder _v = EventLogEventPropertyRtMetadataBuilder.create();

		properties.add(_v);

		return _v;
	}

	public EventLogEventRtMetadataBuilder addProperties(IEventLogEventPropertyRtMetadata obj)
	{
		checkNotLocked();

		if (properties == null)
			properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());

		properties.add(obj);

		return this;
	}

	/**
	 * A non-empty list is kept by reference here; build() later replaces it with the result of
	 * MdCollectionsBuilder.copyList.
	 */
	public EventLogEventRtMetadataBuilder setProperties(MdList<IEventLogEventPropertyRtMetadata> properties)
	{
		checkNotLocked();

		// An empty list is stored as null
		if (properties.isEmpty())
		{
			this.properties = null;

			return this;
		}

		this.properties = properties;

		return this;
	}

	/**
	 * Because null becomes MdList.empty() here, a builder with no properties and an object that
	 * reports an empty list walk through the same empty-iteration path in equals.
	 */
	@Override
	public MdList<IEventLogEventPropertyRtMetadata> getProperties()
	{
		if (properties == null)
			return MdList.empty();

		return properties;
	}

	public static EventLogEventRtMetadataBuilder create()
	{
		return new EventLogEventRtMetadataBuilder();
	}

	/**
	 * Copies through the fields, not the setters, so the copy starts unlocked even if obj is
	 * built. An empty list from obj.getProperties() is kept as an empty list rather than null. The
	 * properties list is a new mutable list holding the same elements as obj's list.
	 */
	public static EventLogEventRtMetadataBuilder create(IEventLogEventRtMetadata obj)
	{
		final EventLogEventRtMetadataBuilder newObj = create();

		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.namespace = obj.getNamespace();
		newObj.description = obj.getDescription();
		newObj.eventImportance = obj.getEventImportance();
		newObj.eventKind = obj.getEventKind();
		newObj.errorNature = obj.getErrorNature();
		newObj.presentationTemplate = obj.getPresentationTemplate();
		newObj.errorPresentationTemplate = obj.getErrorPresentationTemplate();
		newObj.beginPresentationTemplate = obj.getBeginPresentationTemplate();
		newObj.endPresentationTemplate = obj.getEndPresentationTemplate();
		newObj.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		// Elements come through an Iterator<?> and are cast one by one to
		// IEventLogEventPropertyRtMetadata before being added.
		Iterator<?> it = obj.getProperties().iterator();
		while (it.hasNext())
			newObj.properties.add((IEventLogEventPropertyRtMetadata) it.next());

		return newObj;
	}

	public void rewrapCollections()
	{
	}

	/**
	 * Validates and locks in one step, returning this as the built view rather than a separate
	 * object.
	 */
	@Override
	public IEventLogEventRtMetadata build()
	{
		// A second call returns at once without checking again, which is what lets equals and
		// hashCode call build() every time.
		if (_locked)
			return this;

		// The checks run in a fixed order, so when several fields are missing, the exception names
		// the first of id, name, namespace, description, eventKind.
		if (this.id == null)
			throw new RtMetadataFieldNotInitializedException("id");

		if (this.name == null)
			throw new RtMetadataFieldNotInitializedException("name");

		if (this.namespace == null)
			throw new RtMetadataFieldNotInitializedException("namespace");

		if (this.description == null)
			throw new RtMetadataFieldNotInitializedException("description");

		if (this.eventKind == null)
			throw new RtMetadataFieldNotInitializedException("eventKind");

		// Runs only when the list is non-null, so a builder without properties keeps null.
		if (this.properties != null)
			this.properties = MdCollectionsBuilder.copyList(this.properties);

		// The flag is set only after all checks pass, so a build() that throws leaves the builder
		// editable; the missing field can then be set and build() called again.
		_locked = true;

		return this;
	}

	private void checkNotLocked()
	{
		if (this._locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Keys are getter names such as "getId", not field names; obj is cast unchecked to the field's
	 * type, so a value of the wrong type throws ClassCastException.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();

		if (name.equals("getId"))
		{
			this.id = (UUID) obj;

			return;
		}

		if (name.equals("getName"))
		{
			this.name = (Term) obj;

			return;
		}

		if (name.equals("getNamespace"))
		{
			this.namespace = (Term) obj;

			return;
		}

		if (name.equals("getDescription"))
		{
			this.description = (IValueRtMetadata) obj;

			return;
		}

		if (name.equals("getEventImportance"))
		{
			this.eventImportance = (EventImportance) obj;

			return;
		}

		if (name.equals("getEventKind"))
		{
			this.eventKind = (EventMetadata.Kind) obj;

			return;
		}

		if (name.equals("getErrorNature"))
		{
			this.errorNature = (ErrorNature) obj;

			return;
		}

		if (name.equals("getPresentationTemplate"))
		{
			this.presentationTemplate = (IValueRtMetadata) obj;

			return;
		}

		if (name.equals("getErrorPresentationTemplate"))
		{
			this.errorPresentationTemplate = (IValueRtMetadata) obj;

			return;
		}

		if (name.equals("getBeginPresentationTemplate"))
		{
			this.beginPresentationTemplate = (IValueRtMetadata) obj;

			return;
		}

		if (name.equals("getEndPresentationTemplate"))
		{
			this.endPresentationTemplate = (IValueRtMetadata) obj;

			return;
		}

		// Follows the same rule as setProperties: an empty list is stored as null, a non-empty one
		// by reference.
		if (name.equals("getProperties"))
		{
			final MdList<IEventLogEventPropertyRtMetadata> coll = (MdList<IEventLogEventPropertyRtMetadata>) obj;

			if (coll.isEmpty())
			{
				this.properties = null;

				return;
			}

			this.properties = coll;

			return;
		}

		// Any key that matches none of the getter names above is rejected rather than ignored.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Calling build() first means that comparing an incomplete builder throws
	 * RtMetadataFieldNotInitializedException, and comparing a complete one locks it.
	 */
	@Override
	public boolean equals(Object obj)
	{
		build();

		if (obj == this) return true;
		if (obj == null) return false;
		// Any implementation of IEventLogEventRtMetadata can compare equal, since the other side
		// is read only through its getters.
		if (!(obj instanceof IEventLogEventRtMetadata)) return false;

		IEventLogEventRtMetadata o = (IEventLogEventRtMetadata) obj;

		// Each field is compared null-safely; after build() the five required fields are non-null
		// on this side, so the null branches matter only for the optional ones.
		if (this.getId() == null)
		{
			if (o.getId() != null) return false;
		}
		else if (!this.id.equals(o.getId()))
		{
			return false;
		}

		if (this.getName() == null)
		{
			if (o.getName() != null) return false;
		}
		else if (!this.name.equals(o.getName()))
		{
			return false;
		}

		if (this.getNamespace() == null)
		{
			if (o.getNamespace() != null) return false;
		}
		else if (!this.namespace.equals(o.getNamespace()))
		{
			return false;
		}

		if (this.getDescription() == null)
		{
			if (o.getDescription() != null) return false;
		}
		else if (!this.description.equals(o.getDescription()))
		{
			return false;
		}

		if (this.getEventImportance() == null)
		{
			if (o.getEventImportance() != null) return false;
		}
		else if (!this.eventImportance.equals(o.getEventImportance()))
		{
			return false;
		}

		if (this.getEventKind() == null)
		{
			if (o.getEventKind() != null) return false;
		}
		else if (!this.eventKind.equals(o.getEventKind()))
		{
			return false;
		}

		if (this.getErrorNature() == null)
		{
			if (o.getErrorNature() != null) return false;
		}
		else if (!this.errorNature.equals(o.getErrorNature()))
		{
			return false;
		}

		if (this.getPresentationTemplate() == null)
		{
			if (o.getPresentationTemplate() != null) return false;
		}
		else if (!this.presentationTemplate.equals(o.getPresentationTemplate()))
		{
			return false;
		}

		if (this.getErrorPresentationTemplate() == null)
		{
			if (o.getErrorPresentationTemplate() != null) return false;
		}
		else if (!this.errorPresentationTemplate.equals(o.getErrorPresentationTemplate()))
		{
			return false;
		}

		if (this.getBeginPresentationTemplate() == null)
		{
			if (o.getBeginPresentationTemplate() != null) return false;
		}
		else if (!this.beginPresentationTemplate.equals(o.getBeginPresentationTemplate()))
		{
			return false;
		}

		if (this.getEndPresentationTemplate() == null)
		{
			if (o.getEndPresentationTemplate() != null) return false;
		}
		else if (!this.endPresentationTemplate.equals(o.getEndPresentationTemplate()))
		{
			return false;
		}

		// Properties are compared pairwise, in order, with RtMetadataUtils.equalsNoContainer. For
		// example, [a, b] against [a] returns false when i2 runs out on the second step, and [a]
		// against [a, b] returns false because i2 still has b left.
		if (this.getProperties() == null)
		{
			if (o.getProperties() != null) return false;
		}
		else
		{
			if (o.getProperties() == null) return false;
			Iterator<?> i1 = this.getProperties().iterator();
			Iterator<?> i2 =     o.getProperties().iterator();
			while(i1.hasNext())
			{
				if(!i2.hasNext()) return false;
				if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next())) return false;
			}
			if(i2.hasNext()) return false;
		}

		return true;
	}

	/**
	 * Performs the same build() call and the same field-by-field and pairwise property comparison
	 * as equals.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();

		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof IEventLogEventRtMetadata)) return false;

		IEventLogEventRtMetadata o = (IEventLogEventRtMetadata) obj;

		if (this.getId() == null)
		{
			if (o.getId() != null) return false;
		}
		else if (!this.id.equals(o.getId()))
		{
			return false;
		}

		if (this.getName() == null)
		{
			if (o.getName() != null) return false;
		}
		else if (!this.name.equals(o.getName()))
		{
			return false;
		}

		if (this.getNamespace() == null)
		{
			if (o.getNamespace() != null) return false;
		}
		else if (!this.namespace.equals(o.getNamespace()))
		{
			return false;
		}

		if (this.getDescription() == null)
		{
			if (o.getDescription() != null) return false;
		}
		else if (!this.description.equals(o.getDescription()))
		{
			return false;
		}

		if (this.getEventImportance() == null)
		{
			if (o.getEventImportance() != null) return false;
		}
		else if (!this.eventImportance.equals(o.getEventImportance()))
		{
			return false;
		}

		if (this.getEventKind() == null)
		{
			if (o.getEventKind() != null) return false;
		}
		else if (!this.eventKind.equals(o.getEventKind()))
		{
			return false;
		}

		if (this.getErrorNature() == null)
		{
			if (o.getErrorNature() != null) return false;
		}
		else if (!this.errorNature.equals(o.getErrorNature()))
		{
			return false;
		}

		if (this.getPresentationTemplate() == null)
		{
			if (o.getPresentationTemplate() != null) return false;
		}
		else if (!this.presentationTemplate.equals(o.getPresentationTemplate()))
		{
			return false;
		}

		if (this.getErrorPresentationTemplate() == null)
		{
			if (o.getErrorPresentationTemplate() != null) return false;
		}
		else if (!this.errorPresentationTemplate.equals(o.getErrorPresentationTemplate()))
		{
			return false;
		}

		if (this.getBeginPresentationTemplate() == null)
		{
			if (o.getBeginPresentationTemplate() != null) return false;
		}
		else if (!this.beginPresentationTemplate.equals(o.getBeginPresentationTemplate()))
		{
			return false;
		}

		if (this.getEndPresentationTemplate() == null)
		{
			if (o.getEndPresentationTemplate() != null) return false;
		}
		else if (!this.endPresentationTemplate.equals(o.getEndPresentationTemplate()))
		{
			return false;
		}

		if (this.getProperties() == null)
		{
			if (o.getProperties() != null) return false;
		}
		else
		{
			if (o.getProperties() == null) return false;
			Iterator<?> i1 = this.getProperties().iterator();
			Iterator<?> i2 =     o.getProperties().iterator();
			while(i1.hasNext())
			{
				if(!i2.hasNext()) return false;
				if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next())) return false;
			}
			if(i2.hasNext()) return false;
		}

		return true;
	}

	/**
	 * Also calls build() first, so hashing has the same locking and exception behaviour as equals.
	 */
	@Override
	public int hashCode()
	{
		build();

		// Starts from 58 and folds each non-null field in as 31 * result + hash, letting int
		// overflow wrap. A null field is skipped rather than folded in as zero, so with id hash h
		// the first step gives 31 * 58 + h = 1798 + h.
		int result = 58;

		if (this.id != null)
			result = 31 * result + this.id.hashCode();

		if (this.name != null)
			result = 31 * result + this.name.hashCode();

		if (this.namespace != null)
			result = 31 * result + this.namespace.hashCode();

		if (this.description != null)
			result = 31 * result + this.description.hashCode();

		if (this.eventImportance != null)
			result = 31 * result + this.eventImportance.hashCode();

		if (this.eventKind != null)
			result = 31 * result + this.eventKind.hashCode();

		if (this.errorNature != null)
			result = 31 * result + this.errorNature.hashCode();

		if (this.presentationTemplate != null)
			result = 31 * result + this.presentationTemplate.hashCode();

		if (this.errorPresentationTemplate != null)
			result = 31 * result + this.errorPresentationTemplate.hashCode();

		if (this.beginPresentationTemplate != null)
			result = 31 * result + this.beginPresentationTemplate.hashCode();

		if (this.endPresentationTemplate != null)
			result = 31 * result + this.endPresentationTemplate.hashCode();

		// Each property's hashCodeNoContainer is folded in order, so the same properties in a
		// different order give a different hash, which matches the order-sensitive comparison in
		// equals.
		if (this.getProperties() != null)
		{
			Iterator<?> i1 = this.getProperties().iterator();
			while(i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
			}
		}

		return result;
	}

	/**
	 * Uses the same build() call and the same folding as hashCode, so for any state of the object
	 * both methods return the same number.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();

		int result = 58;

		if (this.id != null)
			result = 31 * result + this.id.hashCode();

		if (this.name != null)
			result = 31 * result + this.name.hashCode();

		if (this.namespace != null)
			result = 31 * result + this.namespace.hashCode();

		if (this.description != null)
			result = 31 * result + this.description.hashCode();

		if (this.eventImportance != null)
			result = 31 * result + this.eventImportance.hashCode();

		if (this.eventKind != null)
			result = 31 * result + this.eventKind.hashCode();

		if (this.errorNature != null)
			result = 31 * result + this.errorNature.hashCode();

		if (this.presentationTemplate != null)
			result = 31 * result + this.presentationTemplate.hashCode();

		if (this.errorPresentationTemplate != null)
			result = 31 * result + this.errorPresentationTemplate.hashCode();

		if (this.beginPresentationTemplate != null)
			result = 31 * result + this.beginPresentationTemplate.hashCode();

		if (this.endPresentationTemplate != null)
			result = 31 * result + this.endPresentationTemplate.hashCode();

		if (this.getProperties() != null)
		{
			Iterator<?> i1 = this.getProperties().iterator();
			while(i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
			}
		}

		return result;
	}
}
