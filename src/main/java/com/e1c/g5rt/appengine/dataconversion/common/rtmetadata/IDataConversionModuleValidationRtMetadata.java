/*
 * Declares the runtime metadata type for data conversion module validation, registered under the
 * key DataConversionModuleValidation, and builds paths for its elements as children of one root
 * path named by that same key.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("DataConversionModuleValidation")
public interface IDataConversionModuleValidationRtMetadata extends IRtMetadata, IReferenceableRtMetadata {

	String MD_CLASS_KEY = "DataConversionModuleValidation";
	
	static final RtMetadataPath ROOT = new RtMetadataPath(MD_CLASS_KEY);
	
	public static RtMetadataPath createPath(QName elementName) {
		return ROOT.createChildPath(elementName.getFullName());
	}
}
