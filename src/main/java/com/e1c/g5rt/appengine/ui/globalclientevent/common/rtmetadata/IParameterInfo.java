/*
 * Declares the runtime metadata of one event parameter: its name, its G5TypeSet and a flag telling
 * whether a default value exists.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;

@RtMetadata("IParameterInfo")
public interface IParameterInfo
		extends
		IRtMetadata
{

	@RtMetadataField
	public String name();

	@RtMetadataField
	public G5TypeSet getTypeSet();

	@RtMetadataField
	public boolean hasDefaultValue();

}
