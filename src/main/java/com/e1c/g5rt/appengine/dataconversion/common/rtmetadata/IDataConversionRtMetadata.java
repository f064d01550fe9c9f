/*
 * Describes the runtime metadata of a data conversion: an embedded schema, a list of map
 * conversions, and paths to the left and right data schemas. Element paths hang off a root named
 * DataConversion, which differs from the class key. The schema paths are instead built through the
 * data schema set's own path helper.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataSchemaSetRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadata("DataConversionRtMetadata")
public interface IDataConversionRtMetadata extends IRtMetadata, IReferenceableRtMetadata {

	String MD_CLASS_KEY = "DataConversionRtMetadata";
	
	static final RtMetadataPath ROOT = new RtMetadataPath("DataConversion");
	
	public static RtMetadataPath createPath(QName elementName) {
		return ROOT.createChildPath(elementName.getFullName());
	}
	
	/**
	 * Uses the English form of the name and the fixed child LeftSchema; createRightSchemaPath
	 * differs only in using the child RightSchema.
	 */
	public static RtMetadataPath createLeftSchemaPath(QNames elementName) {
		return IDataSchemaSetRtMetadata.createPath(elementName.en(), "LeftSchema");
	}
	
	public static RtMetadataPath createRightSchemaPath(QNames elementName) {
		return IDataSchemaSetRtMetadata.createPath(elementName.en(), "RightSchema");
	}
	
	@RtMetadataField
	IEmbeddedDataSchemaRtMetadata embeddedDataSchema();
	
	@RtMetadataField
	MdList<? extends IMapConversionRtMetadata> maps();
	
	@RtMetadataField
	RtMetadataPath leftDataSchema();
	
	@RtMetadataField
	RtMetadataPath rightDataSchema();
	
}
