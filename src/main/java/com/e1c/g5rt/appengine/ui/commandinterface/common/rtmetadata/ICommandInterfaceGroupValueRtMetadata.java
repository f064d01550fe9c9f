/*
 * Describes the runtime metadata of a command interface group value, with each annotated accessor
 * exposing one field, mostly nested value metadata. The value type is not stored but derived from
 * the command type set.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

@RtMetadata("GroupCommand")
public interface ICommandInterfaceGroupValueRtMetadata extends IValueRtMetadata.WithIdentity, IRtMetadata {

	@RtMetadataField
	IValueRtMetadata presentation();

	@RtMetadataField
	IValueRtMetadata image();

	@RtMetadataField
	IValueRtMetadata items();

	@RtMetadataField
	G5TypeSet commandType();

	@RtMetadataField
	IValueRtMetadata enabled();

	@RtMetadataField
	IValueRtMetadata importance();

	@RtMetadataField
	IValueRtMetadata displayKind();

	@RtMetadataField
	IValueRtMetadata visible();

	@Override
	default Set<IG5Type> getValueType() {
		// The value type is the shared group type instance specialized by whatever type set
		// commandType() returns, then turned into a set, so groups with different command types
		// report different value types.
		return CommandInterfaceGroupG5Type.INSTANCE.specialize(commandType()).asTypeSet();
	}

}
