/*
 * Mutable builder for access-key parameter metadata that is also its own finished result. Setters
 * and setFieldByName fill the presentation and the UUID list; build() passes the list through
 * MdCollectionsBuilder.copyList, sets the lock flag and returns the same object, after which each
 * setter, add and clear call throws RtMetadataLockedException. setParametersIds and setFieldByName
 * store an empty UUID list as null, and the getter turns null into MdList.empty(). equals and
 * hashCode call build() first, so comparing or hashing an instance freezes it.
 */
package com.e1c.g5rt.appengine.accesskeys.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

@IgnoreInDumpHash
@SuppressWarnings("nls")
public final class AccessKeyInfoBuilder implements AccessKeyInfo, IRtMetadataBuilder, IRtMetadataBuilt
{
	private IValueRtMetadata presentation;
	/**
	 * Null until the first add or clear, and again whenever an empty list is set; readers go
	 * through parametersIds(), which maps null to an empty list.
	 */
	private MdList<UUID> parametersIds;
	
	/**
	 * Set once by build() and never reset; checkNotLocked reads it.
	 */
	private boolean _locked = false;
	
	/**
	 * Private, so instances come only from the two create factories.
	 */
	private AccessKeyInfoBuilder() { }
	

	public AccessKeyInfoBuilder setPresentation(@Nullable IValueRtMetadata presentation)
	{
		checkNotLocked();
		this.presentation = presentation;
		return this;
	}
	@Override
	public IValueRtMetadata presentation()
	{
		return presentation;
	}

	/**
	 * Creates the backing list lazily on the first add, then appends one UUID; no duplicate check
	 * is made here.
	 */
	public AccessKeyInfoBuilder addParametersIds(UUID parametersIds)
	{
		checkNotLocked();
		if (this.parametersIds == null)
		{
			this.parametersIds = MdCollectionsBuilder.wrapMutableList(new ArrayList<UUID>());
		}

		this.parametersIds.add(parametersIds);
		return this;
	}
	
	/**
	 * Used only when the argument's static type is an Iterable but not a Collection, since Java
	 * otherwise picks the more specific Collection overload; elements are appended in iteration
	 * order.
	 */
	public AccessKeyInfoBuilder addAllParametersIds(Iterable<UUID> parametersIds)
	{
		MdCollectionsBuilder.assertCollectionIsLinked(parametersIds);
		checkNotLocked();
		
		if (this.parametersIds == null)
		{
			this.parametersIds = MdCollectionsBuilder.wrapMutableList(new ArrayList<UUID>());
		}
		
		for (UUID parametersId : parametersIds)
		{
			this.parametersIds.add(parametersId);
		}
		
		return this;
	}
	
	public AccessKeyInfoBuilder addAllParametersIds(Collection<UUID> parametersIds)
	{
		checkNotLocked();
		
		if (this.parametersIds == null)
		{
			this.parametersIds = MdCollectionsBuilder.wrapMutableList(new ArrayList<UUID>());
		}
		
		this.parametersIds.addAll(parametersIds);
		return this;
	}

	/**
	 * Leaves an empty but non-null list, unlike setParametersIds, which stores null for empty
	 * input; parametersIds() returns an empty list in both cases.
	 */
	public AccessKeyInfoBuilder clearParametersIds()
	{
		checkNotLocked();
		if (parametersIds == null) {
			parametersIds = MdCollectionsBuilder.wrapMutableList(new ArrayList<UUID>());
		}
		
		parametersIds.clear();
		return this;
	}
	
	/**
	 * Keeps the given list object itself when it is non-empty, so later add calls append to that
	 * same object until build() replaces the field.
	 */
	public AccessKeyInfoBuilder setParametersIds(MdList<UUID> parametersIds)
	{
		checkNotLocked();
		if (parametersIds.isEmpty()) {
			this.parametersIds = null;
			return this;
		}
		
		this.parametersIds = parametersIds;
		return this;
	}

	/**
	 * Never returns null: a null field yields MdList.empty().
	 */
	@Override
	public MdList<UUID> parametersIds()
	{
		if (parametersIds == null) {
			return MdList.empty();
		}

		return parametersIds;
	}
	
	
	public static AccessKeyInfoBuilder create()
	{
		return new AccessKeyInfoBuilder();
	}
	
	/**
	 * Copies the source's list into a new mutable list, skipping the empty-to-null rule; build()
	 * later replaces it via copyList.
	 */
	public static AccessKeyInfoBuilder create(AccessKeyInfo obj)
	{
		AccessKeyInfoBuilder newObj = create();
		
		newObj.presentation = obj.presentation();
		MdList<UUID> sourceIds = obj.parametersIds();
		if (sourceIds != null)
		{
			ArrayList<UUID> copy = new ArrayList<UUID>();
			for (UUID id : sourceIds)
			{
				copy.add(id);
			}
			newObj.parametersIds = MdCollectionsBuilder.wrapMutableList(copy);
		}
		return newObj;
	}

	public void rewrapCollections()
	{
	}
	
	/**
	 * Idempotent: the early return keeps copyList from running again on an already locked object,
	 * and every call returns this instance.
	 */
	@Override
	public AccessKeyInfo build() {
		if (_locked) {
			return this;
		}
		
		if (parametersIds != null) {
			parametersIds = MdCollectionsBuilder.copyList(parametersIds);
		}
		
		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Name-based counterpart of the setters for the two fields. A value of the wrong type fails
	 * the cast with ClassCastException, a null parametersIds value fails on isEmpty, and any other
	 * name throws IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object value)
	{
		checkNotLocked();

		if (name.equals("presentation")) {
			presentation = (IValueRtMetadata) value;
			return;
		}

		if (name.equals("parametersIds")) {
			// Applies the same empty-to-null rule as setParametersIds.
			if (((MdList<UUID>) value).isEmpty()) {
				parametersIds = null;
				return;
			}

			parametersIds = (MdList<UUID>) value;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Locks this instance before comparing and accepts any AccessKeyInfo implementation; the UUID
	 * lists must match element by element in order, so [a, b] and [b, a] differ, while two empty
	 * lists are equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		build();

		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof AccessKeyInfo)) {
			return false;
		}

		AccessKeyInfo o = (AccessKeyInfo) obj;

		if (presentation() == null)
		{
			if (o.presentation() != null)
			{
				return false;
			}
		}
		else
		{
			if (!presentation.equals(o.presentation()))
			{
				return false;
			}
		}

		if (parametersIds() == null)
		{
			if (o.parametersIds() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.parametersIds() == null)
			{
				return false;
			}

			Iterator<?> thisIterator = parametersIds().iterator();
			Iterator<?> otherIterator = o.parametersIds().iterator();

			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}

				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
					return false;
				}
			}

			if (otherIterator.hasNext()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Performs exactly the same checks as equals.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();

		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof AccessKeyInfo)) {
			return false;
		}

		AccessKeyInfo o = (AccessKeyInfo) obj;

		if (presentation() == null)
		{
			if (o.presentation() != null)
			{
				return false;
			}
		}
		else
		{
			if (!presentation.equals(o.presentation()))
			{
				return false;
			}
		}

		if (parametersIds() == null)
		{
			if (o.parametersIds() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.parametersIds() == null)
			{
				return false;
			}

			Iterator<?> thisIterator = parametersIds().iterator();
			Iterator<?> otherIterator = o.parametersIds().iterator();

			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}

				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
					return false;
				}
			}

			if (otherIterator.hasNext()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Starts from 58 and folds in the presentation and then each UUID with factor 31. For example,
	 * no presentation and one UUID with hash h gives 58 * 31 + h = 1798 + h, while an empty list
	 * leaves 58; element order changes the result, consistent with equals.
	 */
	@Override
	public int hashCode()
	{
		build();

		int result = 58;

		if (presentation != null)
		{
			result = 31 * result + presentation.hashCode();
		}

		if (parametersIds() != null)
		{
			Iterator<?> thisIterator = parametersIds().iterator();

			while (thisIterator.hasNext()) {
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}

		return result;
	}

	/**
	 * Computes the same value as hashCode.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();

		int result = 58;

		if (presentation != null)
		{
			result = 31 * result + presentation.hashCode();
		}

		if (parametersIds() != null)
		{
			Iterator<?> thisIterator = parametersIds().iterator();

			while (thisIterator.hasNext()) {
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}

		return result;
	}
}
