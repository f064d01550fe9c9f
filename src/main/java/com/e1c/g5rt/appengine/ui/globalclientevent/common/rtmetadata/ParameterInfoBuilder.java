/*
 * Builder that also serves as the built parameter description, which
 * GlobalClientEventMetadataBuilder.addParameters creates for its list. name, typeSet and
 * hasDefaultValue are written through the setters or setFieldByName while unlocked. build()
 * requires name and typeSet to be non-null and then locks the object, after which any setter
 * throws RtMetadataLockedException. hasDefaultValue is a primitive, so it defaults to false and
 * never blocks build(). equals, equalsNoContainer and both hash methods call build() first and use
 * all three fields.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ParameterInfoBuilder implements IParameterInfo, IRtMetadataBuilder, IRtMetadataBuilt
{
	private String name;
	private G5TypeSet typeSet;
	private boolean hasDefaultValue;
	/**
	 * Set by build() and never reset; checkNotLocked reads it in each setter and in
	 * setFieldByName.
	 */
	private boolean _locked;

	private ParameterInfoBuilder()
	{
		_locked = false;
	}

	@Override
	public String name()
	{
		return name;
	}

	/**
	 * The name of parameter
	 */
	public ParameterInfoBuilder setName(String name)
	{
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public G5TypeSet getTypeSet()
	{
		return typeSet;
	}

	/**
	 * The type set of the parameter
	 */
	public ParameterInfoBuilder setTypeSet(G5TypeSet typeSet)
	{
		checkNotLocked();
		this.typeSet = typeSet;
		return this;
	}

	@Override
	public boolean hasDefaultValue()
	{
		return hasDefaultValue;
	}


	public ParameterInfoBuilder setHasDefaultValue(
		boolean hasDefaultValue)
	{
		checkNotLocked();
		this.hasDefaultValue = hasDefaultValue;
		return this;
	}

	public static ParameterInfoBuilder create()
	{
		return new ParameterInfoBuilder();
	}

	public static ParameterInfoBuilder create(IParameterInfo obj)
	{
		ParameterInfoBuilder newObj = create();
		// Copies the values directly without locking, so the copy stays editable and is validated
		// only when it is built.
		newObj.name = obj.name();
		newObj.typeSet = obj.getTypeSet();
		newObj.hasDefaultValue = obj.hasDefaultValue();
		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IParameterInfo build()
	{
		if (_locked)
			return this;

		// Checks run in field order, so a builder missing both fields reports name.
		if (name == null)
			throw new RtMetadataFieldNotInitializedException("name");

		if (typeSet == null)
			throw new RtMetadataFieldNotInitializedException("typeSet");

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
		// Keys are the accessor names of IParameterInfo, hence "getTypeSet" rather than "typeSet";
		// unknown keys throw IllegalArgumentException.
		if (name.equals("name"))
		{
			this.name = (String) obj;
			return;
		}
		if (name.equals("getTypeSet"))
		{
			this.typeSet = (G5TypeSet) obj;
			return;
		}
		if (name.equals("hasDefaultValue"))
		{
			// Unboxing means a null obj throws NullPointerException, and a non-Boolean throws
			// ClassCastException.
			this.hasDefaultValue = (Boolean) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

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
		// Matches any IParameterInfo implementation whose name, type set and default flag are
		// equal.
		if (!(obj instanceof IParameterInfo))
		{
			return false;
		}
		IParameterInfo o = (IParameterInfo) obj;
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

		if (getTypeSet() == null)
		{
			if (o.getTypeSet() != null)
			{
				return false;
			}
		}
		else if (!typeSet.equals(o.getTypeSet()))
		{
			return false;
		}

		if (hasDefaultValue != o.hasDefaultValue())
		{
			return false;
		}

		return true;
	}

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
		if (!(obj instanceof IParameterInfo))
		{
			return false;
		}
		IParameterInfo o = (IParameterInfo) obj;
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

		if (getTypeSet() == null)
		{
			if (o.getTypeSet() != null)
			{
				return false;
			}
		}
		else if (!typeSet.equals(o.getTypeSet()))
		{
			return false;
		}

		if (hasDefaultValue != o.hasDefaultValue())
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		build();

		int result = 58;
		if (name != null)
		{
			result = result * 31 + (name.hashCode());
		}

		if (typeSet != null)
		{
			result = result * 31 + (typeSet.hashCode());
		}


		// The flag is folded in last: with name hash h1 and type set hash h2 the result is ((1798
		// + h1) * 31 + h2) * 31 + 1 or + 0, wrapping on int overflow.
		result = result * 31 + ((hasDefaultValue) ? 1 : 0);
		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Computes the same value as hashCode.
		build();

		int result = 58;
		if (name != null)
		{
			result = result * 31 + (name.hashCode());
		}

		if (typeSet != null)
		{
			result = result * 31 + (typeSet.hashCode());
		}


		result = result * 31 + ((hasDefaultValue) ? 1 : 0);
		return result;
	}

}
