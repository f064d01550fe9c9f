/*
 * Builder that also acts as the finished global client event metadata: setName, the addParameters
 * methods, setParameters and setFieldByName fill the fields while _locked is false, and build()
 * requires a name, replaces the parameter list with MdCollectionsBuilder.copyList's result and
 * locks the object. After locking, every mutator throws RtMetadataLockedException. equals,
 * equalsNoContainer and both hash methods call build() first, so comparing or hashing an
 * unfinished builder locks it, or throws RtMetadataFieldNotInitializedException when name is
 * missing.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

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
import java.util.List;

@IgnoreInDumpHash
public final class GlobalClientEventMetadataBuilder
		implements IGlobalClientEventMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	private String name;
	/**
	 * Null stands for no parameters; setParameters and setFieldByName turn an empty list into
	 * null, and the add methods create the list on first use.
	 */
	private MdList<? extends IParameterInfo> parameters;
	/**
	 * Set once by build() and never cleared; each setter, add method and setFieldByName checks it
	 * through checkNotLocked.
	 */
	private boolean _locked;

	private GlobalClientEventMetadataBuilder()
	{
		_locked = false;
	}

	@Override
	public String name()
	{
		return name;
	}

	/**
	 * The name of global client event
	 */
	public GlobalClientEventMetadataBuilder setName(String name)
	{
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public MdList<? extends IParameterInfo> parameters()
	{
		// Hides the null that stands for no parameters, so callers get a list in both cases.
		if (parameters == null)
			return MdList.empty();

		return parameters;
	}

	/**
	 * Appends a fresh, still unlocked ParameterInfoBuilder and returns it, so the caller fills
	 * that element in place rather than this builder.
	 */
	public ParameterInfoBuilder addParameters()
	{
		checkNotLocked();

		if (parameters == null)
			parameters = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());

		ParameterInfoBuilder _v = ParameterInfoBuilder.create();
		((List<IParameterInfo>) parameters).add(_v);
		return _v;
	}

	/**
	 * Adds obj without calling build() on it; create(obj) copies parameters one by one through
	 * this method.
	 */
	public GlobalClientEventMetadataBuilder addParameters(IParameterInfo obj)
	{
		checkNotLocked();

		if (parameters == null)
			parameters = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());

		((List<IParameterInfo>) parameters).add(obj);

		return this;
	}

	/**
	 * The list of parameters of the global client event.
	 */
	public GlobalClientEventMetadataBuilder setParameters(
		MdList<? extends IParameterInfo> parameters)
	{
		checkNotLocked();
		// An empty list is stored as null, so empty and absent parameters look the same to
		// parameters(), equals and hashCode.
		if (parameters.isEmpty())
		{
			this.parameters = null;
			return this;
		}

		this.parameters = parameters;
		return this;
	}

	public static GlobalClientEventMetadataBuilder create()
	{
		return new GlobalClientEventMetadataBuilder();
	}

	/**
	 * Copies the fields without locking, so the copy can still be edited until build(). The
	 * parameters go into a list of the builder's own; an empty one from obj stays null.
	 */
	public static GlobalClientEventMetadataBuilder create(IGlobalClientEventMetadata obj)
	{
		GlobalClientEventMetadataBuilder newObj = create();
		// Writes the field directly, so a null name is copied too and only fails later, in
		// build().
		newObj.name = obj.name();
		for (IParameterInfo parameter : obj.parameters())
			newObj.addParameters(parameter);
		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IGlobalClientEventMetadata build()
	{
		if (_locked)
			return this;

		if (name == null)
			throw new RtMetadataFieldNotInitializedException("name");

		// Runs before locking, so the locked object holds the list copyList returns rather than
		// the list it was filled through.
		if (parameters != null)
			parameters = MdCollectionsBuilder.copyList(parameters);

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
		checkNotLocked();
		// Keys match the accessor names of IGlobalClientEventMetadata; any other key throws
		// IllegalArgumentException, and a value of the wrong type throws ClassCastException.
		if (name.equals("name"))
		{
			this.name = (String) obj;
			return;
		}
		if (name.equals("parameters"))
		{
			// Same empty-to-null rule as setParameters.
			if (((MdList<?>) obj).isEmpty())
			{
				parameters = null;
				return;
			}
			parameters = (MdList<? extends IParameterInfo>) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Locks this object, or throws if name is unset, before anything is compared.
		build();

		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Any IGlobalClientEventMetadata implementation can match; only name and parameters are
		// compared.
		if (!(obj instanceof IGlobalClientEventMetadata))
		{
			return false;
		}
		IGlobalClientEventMetadata o = (IGlobalClientEventMetadata) obj;
		if (name() == null)
		{
			if (o.name() != null)
			{
				return false;
			}
		}
		else if (!name.equals(o.name()))
		{
			return false;
		}

		if (parameters() == null)
		{
			if (o.parameters() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.parameters() == null)
			{
				return false;
			}
			// Walks both lists in step, element by element in order: [a, b] against [a] fails
			// inside the loop, while [a] against [a, b] fails at the check after it.
			Iterator<?> i1 = parameters().iterator();
			Iterator<?> i2 = o.parameters().iterator();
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

		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Applies the same checks, in the same order, as equals.
		build();

		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof IGlobalClientEventMetadata))
		{
			return false;
		}
		IGlobalClientEventMetadata o = (IGlobalClientEventMetadata) obj;
		if (name() == null)
		{
			if (o.name() != null)
			{
				return false;
			}
		}
		else if (!name.equals(o.name()))
		{
			return false;
		}

		if (parameters() == null)
		{
			if (o.parameters() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.parameters() == null)
			{
				return false;
			}
			Iterator<?> i1 = parameters().iterator();
			Iterator<?> i2 = o.parameters().iterator();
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

		return true;
	}

	@Override
	public int hashCode()
	{
		build();

		// Starts at 58 and folds each part in as result * 31 + hash, wrapping on int overflow;
		// with name hash h and no parameters the result is 1798 + h.
		int result = 58;
		if (name != null)
		{
			result = result * 31 + (name.hashCode());
		}

		if (parameters() != null)
		{
			Iterator<?> i1 = parameters().iterator();
			while (i1.hasNext())
			{
				// Order matters, so [a, b] and [b, a] generally hash differently.
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		build();

		int result = 58;
		if (name != null)
		{
			result = result * 31 + (name.hashCode());
		}

		if (parameters() != null)
		{
			Iterator<?> i1 = parameters().iterator();
			while (i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			}
		}

		return result;
	}

}
