/*
 * Runtime metadata describing a report type: name, id, presentation, description, kind and
 * parameter list. Entries are kept in a reports folder under a subsystem's type-info path. The
 * static helpers build those paths, one for the whole folder of a subsystem and one for a single
 * report. The single-report path takes the subsystem from the name's namespace and appends the
 * report's simple name. Each parameter carries a name term, its allowed types, an optional default
 * value and an optional data-source flag.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("ReportTypeInfoRtMetadata")
public interface IReportTypeInfoRtMetadata extends IReferenceableRtMetadata
{
	String REPORTS_SUB_FOLDER = "reports";
	
	public static RtMetadataPath getReportMetadataFolderPath(String subsystemName)
	{
		return TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName).createChildPath(REPORTS_SUB_FOLDER);
	}
	
	/**
	 * The subsystem segment comes from the namespace's string form, and the final segment from the
	 * simple name, not the full name.
	 */
	public static RtMetadataPath getReportMetadataPath(QName name)
	{
		return TypeInfoPaths
				.getTypesInfoForSubsystemPath(name.getNamespace().asString())
				.createChildPath(REPORTS_SUB_FOLDER, name.getName());
	}
	
	@RtMetadataField
	QNames name();
	
	@RtMetadataField
	String id();
	
	@RtMetadataField
	String presentation();
	
	@RtMetadataField
	String description();
	
	@RtMetadataField
	ReportKindG5Enum kind();
	
	@RtMetadataField
	MdList<IReportParameterRtMetadata> parameters();
	
	@RtMetadata("ReportTypeInfoParameterRtMetadata")
	public interface IReportParameterRtMetadata extends IRtMetadata
	{
		@RtMetadataField
		Term getName();
		
		@RtMetadataField
		MdSet<IG5Type> getTypes();
		
		@RtMetadataField
		@Nullable
		IValueRtMetadata getDefaultValue();
		
		/**
		 * A boxed Boolean, so null means the flag was not recorded, and unboxing without a null
		 * check throws NullPointerException.
		 */
		@RtMetadataField
		@Nullable
		Boolean isDataSourceParameter();
		
		/**
		 * Converts the stored MdSet into a G5TypeSet through G5TypeSet.typeSet.
		 */
		default G5TypeSet getTypeSet()
		{
			return G5TypeSet.typeSet(getTypes());
		}
	}
}
