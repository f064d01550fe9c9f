/*
 * Declares the runtime metadata shape of a switchable command. It has two presentation and image
 * pairs, marked active and inactive, and value metadata for enabled, importance, visibility,
 * action severity and the active state. It also has a plain handler method name, and every
 * accessor is marked as a runtime metadata field.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.SwitchableCommandG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

@RtMetadata("SwitchableCommand")
public interface ISwitchableCommandValueRtMetadata
		extends IValueRtMetadata.WithIdentity, IRtMetadata
{
	@RtMetadataField
	IValueRtMetadata activePresentation();

	@RtMetadataField
	IValueRtMetadata activeImage();

	@RtMetadataField
	IValueRtMetadata inactivePresentation();

	@RtMetadataField
	IValueRtMetadata inactiveImage();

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

	@RtMetadataField
	IValueRtMetadata active();

	@Override
	default Set<IG5Type> getValueType()
	{
		// The value type does not depend on any field value: every instance reports the switchable
		// command type's set.
		return SwitchableCommandG5Type.INSTANCE.asTypeSet();
	}
}
