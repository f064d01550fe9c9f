/*
 * Run-time metadata markup for common module type generation info. It extends the project element
 * info with the module's environment kind and the list of its contract type names.
 */
package com.e1c.g5rt.appengine.commonmodule.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;

@RtMetadata("ITypeGenInfoForCommonModule")
public interface ITypeGenInfoForCommonModule extends ITypeGenInfoForProjectElement {
	
	@RtMetadataField
	EnvironmentKind environmentKind();
	
	@RtMetadataField
	MdList<String> contractTypeNames();
}
