/*
 * Acts both as a mutable builder and as the finished metadata linking a form to its report,
 * holding a single reportName. Callers fill it through setReportName, setFieldByName or the
 * copying create, then call build. build throws if reportName is unset, and otherwise locks the
 * object and returns it. Every setter checks the lock. equals, equalsNoContainer and both hash
 * methods call build first, so comparing or hashing an unfilled builder throws, and comparing a
 * filled one locks it.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class FormReportRtMetadataBuilder
	implements IFormReportRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	private QName reportName;
	
	/**
	 * Set by build; after that both setters throw RtMetadataLockedException.
	 */
	private boolean _locked = false;

	private FormReportRtMetadataBuilder()
	{
	}
	
	public FormReportRtMetadataBuilder setReportName(QName value)
	{
		checkNotLocked();
		this.reportName = value;
		return this;
	}
	
	@Override
	public QName reportName()
	{
		return reportName;
	}
 
	public static FormReportRtMetadataBuilder create()
	{
		return new FormReportRtMetadataBuilder();
	}

	/**
	 * Copies reportName straight from the source without a null check, and the copy starts
	 * unlocked.
	 */
	public static FormReportRtMetadataBuilder create(IFormReportRtMetadata obj)
	{
		FormReportRtMetadataBuilder newObj = create();
		newObj.reportName = obj.reportName();

		return newObj;	
	}

	public void rewrapCollections() {			
	}

	@Override
	public IFormReportRtMetadata build() {

		// Repeat calls return at once, so build can be called any number of times after the first
		// success.
		if(_locked)
			return this;
		
		if(reportName == null) throw new RtMetadataFieldNotInitializedException("reportName");
		
		this._locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if(this._locked)
			throw new RtMetadataLockedException();
	}	
	
	@Override
	public void setFieldByName(String name, Object value)
	{
		checkNotLocked();
		
		// reportName is the only accepted field name and any other name throws. A value of another
		// type fails the QName cast with ClassCastException.
		if(name.equals("reportName")) {
			this.reportName = (QName) value;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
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
	    if (!(obj instanceof IFormReportRtMetadata)) {
	      return false;
	    }
		IFormReportRtMetadata o = (IFormReportRtMetadata) obj;
		// Equality rests on reportName alone, so any IFormReportRtMetadata implementation with an
		// equal name matches.
		if(reportName() == null)
		{
			if(o.reportName() != null) { return false; }
		}
		else
		{
			if(!reportName.equals(o.reportName())) { return false; }
		}		
		
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Same check as equals, including the build call that may throw or lock.
		build();
	    if (obj == this) {
	      return true;
	    }
	    if (obj == null) {
	      return false;
	    }
	    if (!(obj instanceof IFormReportRtMetadata)) {
	      return false;
	    }
		IFormReportRtMetadata o = (IFormReportRtMetadata) obj;
		if(reportName() == null)
		{
			if(o.reportName() != null) { return false; }
		}
		else
		{
			if(!reportName.equals(o.reportName())) { return false; }
		}		
		
		return true;
	}

	@Override
	public int hashCode()
	{	
		build();
		// Starts from 58 and folds in the name with 31. For example, a name hashing to 5 gives
		// 31*58+5 = 1803.
		int result = 58;
		
		if(reportName != null) result = 31 * result + reportName.hashCode();

    	return result;		
	}
 
	@Override
	public int hashCodeNoContainer()
	{	
		build();
		int result = 58;
		
		if(reportName != null) result = 31 * result + reportName.hashCode();

    	return result;		
	}
}
