/*
 * Holds one subsystem fragment index record (namespace, fragment qualified names, visibility scope
 * and a command interface flag) as a mutable builder that becomes its own read-only result.
 * Instances come from create() or from create(obj), which copies another record's four values.
 * Setters and setFieldByName fill the fields until build() validates them and sets _locked, after
 * which every mutator throws RtMetadataLockedException. build() returns this same instance.
 * equals, hashCode and their NoContainer variants call build() first, so comparing or hashing an
 * incomplete object throws, and doing so on a complete one locks it.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class SubsystemFragmentIndexRtMetadataBuilder
	implements ISubsystemFragmentIndexRtMetadata,
	IRtMetadataBuilder,
	IRtMetadataBuilt
{
	
	
	private Namespace ns;
	
	private QNames fragmentQName;
	
	private VisibilityScope visibilityScope;
	
	private boolean includedInCommandInterface;
	
	/**
	 * Private, so instances are obtained only through the create factories.
	 */
	private SubsystemFragmentIndexRtMetadataBuilder()
	{
		
	}
	
	public SubsystemFragmentIndexRtMetadataBuilder setNs(
			Namespace ns)
	{
		// Every setter starts with this check, so after build() a change throws instead of
		// altering a record that may already be hashed or shared.
		checkNotLocked();
		this.ns = ns;
		return this;
	}
	
	@Override
	public Namespace ns()
	{
		return ns;
	}
	
	public SubsystemFragmentIndexRtMetadataBuilder setFragmentQName(
			QNames fragmentQName)
	{
		checkNotLocked();
		this.fragmentQName = fragmentQName;
		return this;
	}
	
	@Override
	public QNames fragmentQName()
	{
		return fragmentQName;
	}
	
	public SubsystemFragmentIndexRtMetadataBuilder setVisibilityScope(
			VisibilityScope visibilityScope)
	{
		checkNotLocked();
		this.visibilityScope = visibilityScope;
		return this;
	}
	
	@Override
	public VisibilityScope visibilityScope()
	{
		return visibilityScope;
	}
	
	public SubsystemFragmentIndexRtMetadataBuilder setIncludedInCommandInterface(
			boolean includedInCommandInterface)
	{
		checkNotLocked();
		this.includedInCommandInterface = includedInCommandInterface;
		return this;
	}
	
	@Override
	public boolean includedInCommandInterface()
	{
		return includedInCommandInterface;
	}
	
	// Set by build(); afterwards the object can no longer be modified.
	private boolean _locked = false;
	
	public static SubsystemFragmentIndexRtMetadataBuilder create()
	{
		return new SubsystemFragmentIndexRtMetadataBuilder();
	}
	
	public static SubsystemFragmentIndexRtMetadataBuilder create(
			ISubsystemFragmentIndexRtMetadata obj)
	{
		// Values are assigned directly and skip checkNotLocked. The new object starts unlocked
		// even if obj was built, and it refers to the same field objects rather than copies.
		SubsystemFragmentIndexRtMetadataBuilder newObj = create();
		newObj.ns = obj.ns();
		newObj.fragmentQName = obj.fragmentQName();
		newObj.visibilityScope = obj.visibilityScope();
		newObj.includedInCommandInterface = obj.includedInCommandInterface();
		return newObj;
	}
	
	public void rewrapCollections()
	{
	}
	
	@Override
	public ISubsystemFragmentIndexRtMetadata build()
	{
		// Once the object is locked, further calls do nothing, so the validation below runs only
		// until it first succeeds.
		if (_locked)
		{
			return this;
		}
		// Fields are checked in declaration order and the first missing one is named in the
		// exception. includedInCommandInterface has no check and stays false if never set.
		if (ns == null)
		{
			throw new RtMetadataFieldNotInitializedException("ns");
		}
		if (fragmentQName == null)
		{
			throw new RtMetadataFieldNotInitializedException("fragmentQName");
		}
		if (visibilityScope == null)
		{
			throw new RtMetadataFieldNotInitializedException("visibilityScope");
		}
			
		_locked = true;
		return this;
	}
	
	private void checkNotLocked()
	{
		if (_locked)
		{
			throw new RtMetadataLockedException();
		}
	}
	
	@Override
	public void setFieldByName(
			String name,
			Object obj)
	{
		checkNotLocked();
		// Names match case-sensitively. A value of the wrong type fails the cast with
		// ClassCastException, and a null for includedInCommandInterface fails on unboxing with
		// NullPointerException.
		if (name.equals("ns"))
		{
			ns = (Namespace) obj;
			return;
		}
		if (name.equals("fragmentQName"))
		{
			fragmentQName = (QNames) obj;
			return;
		}
		if (name.equals("visibilityScope"))
		{
			visibilityScope = (VisibilityScope) obj;
			return;
		}
		if (name.equals("includedInCommandInterface"))
		{
			includedInCommandInterface = (Boolean) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@SuppressWarnings("unused")
	@Override
	public boolean equals(
			Object obj)
	{
		// Validates and locks this object before comparing, so it throws if a required field is
		// unset. The other object is read only through its interface getters, so any
		// implementation holding equal values compares equal.
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof ISubsystemFragmentIndexRtMetadata))
		{
			return false;
		}
		ISubsystemFragmentIndexRtMetadata o = (ISubsystemFragmentIndexRtMetadata) obj;
		if (ns() == null)
		{
			if (o.ns() != null)
			{
				return false;
			}
		}
		else
		{
			if (!ns.equals(o.ns()))
			{
				return false;
			}
		}
		if (fragmentQName() == null)
		{
			if (o.fragmentQName() != null)
			{
				return false;
			}
		}
		else
		{
			if (!fragmentQName.equals(o.fragmentQName()))
			{
				return false;
			}
		}
		if (visibilityScope() == null)
		{
			if (o.visibilityScope() != null)
			{
				return false;
			}
		}
		else
		{
			if (!visibilityScope.equals(o.visibilityScope()))
			{
				return false;
			}
		}
		if (includedInCommandInterface != o.includedInCommandInterface())
		{
			return false;
		}
		return true;
	}
	
	@SuppressWarnings("unused")
	@Override
	public boolean equalsNoContainer(
			Object obj)
	{
		// Performs the same field-by-field comparison as equals.
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof ISubsystemFragmentIndexRtMetadata))
		{
			return false;
		}
		ISubsystemFragmentIndexRtMetadata o = (ISubsystemFragmentIndexRtMetadata) obj;
		if (ns() == null)
		{
			if (o.ns() != null)
			{
				return false;
			}
		}
		else
		{
			if (!ns.equals(o.ns()))
			{
				return false;
			}
		}
		if (fragmentQName() == null)
		{
			if (o.fragmentQName() != null)
			{
				return false;
			}
		}
		else
		{
			if (!fragmentQName.equals(o.fragmentQName()))
			{
				return false;
			}
		}
		if (visibilityScope() == null)
		{
			if (o.visibilityScope() != null)
			{
				return false;
			}
		}
		else
		{
			if (!visibilityScope.equals(o.visibilityScope()))
			{
				return false;
			}
		}
		if (includedInCommandInterface != o.includedInCommandInterface())
		{
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode()
	{
		build();
		// Seeds with 58 and folds in each non-null field as 31 * result + hash, then the flag as 1
		// or 0. With all three field hashes 0 and the flag true, this gives 58, 1798, 55738,
		// 1727878, then 53564219.
		int result = 58;
		if (ns != null)
		{
			result = 31 * result + ns.hashCode();
		}
		if (fragmentQName != null)
		{
			result = 31 * result + fragmentQName.hashCode();
		}
		if (visibilityScope != null)
		{
			result = 31 * result + visibilityScope.hashCode();
		}
		result = 31 * result + (includedInCommandInterface ? 1 : 0);
		return result;
	}
	
	@Override
	public int hashCodeNoContainer()
	{
		build();
		// Computes the same value as hashCode, which keeps it consistent with equalsNoContainer.
		int result = 58;
		if (ns != null)
		{
			result = 31 * result + ns.hashCode();
		}
		if (fragmentQName != null)
		{
			result = 31 * result + fragmentQName.hashCode();
		}
		if (visibilityScope != null)
		{
			result = 31 * result + visibilityScope.hashCode();
		}
		result = 31 * result + (includedInCommandInterface ? 1 : 0);
		return result;
	}
	
}
