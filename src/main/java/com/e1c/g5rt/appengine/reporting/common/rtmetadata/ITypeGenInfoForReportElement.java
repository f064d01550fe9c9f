/*
 * Type-generation metadata for a report element, adding a list of enum descriptions for report
 * parameter values. Each enum has a type name term, an ordered list of items, and an optional
 * default index. Each item has a name term and a presentation string.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("ITypeGenInfoForReportElement")
public interface ITypeGenInfoForReportElement extends ITypeGenInfoForProjectElement
{
	@RtMetadataField
	MdList<IReportParameterValueEnumTypeGetInfo> getEnums();
	
	@RtMetadata("IReportParameterValueEnumTypeGetInfo")
	public interface IReportParameterValueEnumTypeGetInfo extends IRtMetadata
	{
		@RtMetadataField
		Term typeName();
		
		@RtMetadataField
		MdList<IReportParameterValueEnumItemTypeGetInfo> items();
		
		/**
		 * Boxed Integer, so a missing default is stored as null.
		 */
		@RtMetadataField
		@Nullable
		Integer defaultValueIndex();
		
		@RtMetadata("IReportParameterValueEnumItemTypeGetInfo")
		public interface IReportParameterValueEnumItemTypeGetInfo extends IRtMetadata
		{
			@RtMetadataField
			Term name();
			
			@RtMetadataField
			String presentation();
		}
	}
}
