/*
 * Base for runtime meta-objects filled in by a compile-time builder: the constructor takes the
 * type and the iterator flag from the builder, then passes this object to build as the callbacks
 * target.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.util;

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.BslMetaObjectBuilderBase;
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.IBslMetaObjectBuildCallbacks;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.Iterator;

public abstract class BuilderBasedBslRtMetaObjectBase<TOwnerType extends G5TypeSpec, TMarker, TOwnerValue>
	extends			RuntimeMetaObject<TOwnerValue>
	implements		IBslMetaObjectBuildCallbacks<TMarker>
{
	private final boolean hasIterator;

	protected BuilderBasedBslRtMetaObjectBase(BslMetaObjectBuilderBase<TOwnerType, TMarker> builder)
	{
		super(builder.getType());
		// Read before build runs, so the flag is already set during the callbacks.
		hasIterator = builder.hasIterator();
		// Runs inside the base constructor, so subclass field initializers have not run yet when
		// the callbacks arrive.
		builder.build(this);
	}

	@Override
	public boolean hasIterator()
	{
		return hasIterator;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public Iterator<?> iterator(Object receiver)
	{
		// A type without an iterator yields null, not an empty iterator.
		if (!hasIterator)
		{
			return null;
		}
		// Requires the receiver to implement IG5Iterable whenever the builder reported an
		// iterator; any other receiver throws ClassCastException.
		return ((IG5Iterable) receiver).iterator();
	}
}
