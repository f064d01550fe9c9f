/*
 * Extends the parameter description with the default value itself, given as IValueRtMetadata.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("IParameterInfoEx")
public interface IParameterInfoEx
		extends
		IParameterInfo
{

	/**
	 * Null is allowed here, so callers must check before use.
	 */
	@RtMetadataField
	@Nullable
	public IValueRtMetadata getDefaultValue();

}
