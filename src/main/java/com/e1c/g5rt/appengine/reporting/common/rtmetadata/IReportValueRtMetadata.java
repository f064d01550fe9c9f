/*
 * Runtime metadata for a value that denotes a report, identified only by its report type. The
 * default methods expose that type as the value's type set and make value equality and hashing
 * depend solely on reportType.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

@RtMetadata("Value.Report")
public interface IReportValueRtMetadata
	extends IValueRtMetadata, IRtMetadata
{
	@RtMetadataField
	IG5Type reportType();
	
	@Override
	public default Set<IG5Type> getValueType()
	{
		return reportType().asTypeSet();
	}
	
	@Override
	public default boolean isValueEquals(IValueRtMetadata other)
	{
		// Identity shortcut. Otherwise only another report value with an equal reportType matches,
		// and every other value kind compares unequal.
		if(this == other)
		{
			return true;
		}
		
		if(other instanceof IReportValueRtMetadata)
		{
			IReportValueRtMetadata otherValue = (IReportValueRtMetadata) other;
			return this.reportType().equals(otherValue.reportType());
		}
		
		return false;
	}
	
	@Override
	public default int valueHashCode()
	{
		// Agrees with isValueEquals because both rely on reportType alone.
		return reportType().hashCode();
	}
}
