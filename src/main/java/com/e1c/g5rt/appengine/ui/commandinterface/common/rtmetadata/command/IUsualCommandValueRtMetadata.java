/*
 * Declares the runtime metadata shape of a usual command: value metadata for presentation, image,
 * enabled, importance, visibility and action severity, plus a plain handler method name, each
 * marked as a runtime metadata field.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.UsualCommandG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

@RtMetadata("UsualCommand")
public interface IUsualCommandValueRtMetadata
		extends IValueRtMetadata.WithIdentity, IRtMetadata
{
	@RtMetadataField
	IValueRtMetadata presentation();

	@RtMetadataField
	IValueRtMetadata image();

	@RtMetadataField
	IValueRtMetadata enabled();

	@RtMetadataField
	IValueRtMetadata importance();

	@RtMetadataField
	IValueRtMetadata visible();

	@RtMetadataField
	IValueRtMetadata actionSeverity();

	@RtMetadataField
	String handlerMethodName();

	@Override
	default Set<IG5Type> getValueType()
	{
		// The value type does not depend on any field value: every instance reports the usual
		// command type's set.
		return UsualCommandG5Type.INSTANCE.asTypeSet();
	}
}
