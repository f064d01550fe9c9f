/*
 * Declares the two metadata fields of a fragment value, items and commandType, registered under
 * the runtime metadata name "Fragment", and derives the value type from commandType.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

@RtMetadata("Fragment")
public interface ICommandInterfaceFragmentValueRtMetadata
		extends IValueRtMetadata.WithIdentity, IRtMetadata {

	@RtMetadataField
	public IValueRtMetadata items();

	@RtMetadataField
	public G5TypeSet commandType();

	@Override
	default Set<IG5Type> getValueType() {
		// Specializes the single shared fragment type with this fragment's command type set and
		// returns the result as a set, so fragments with different commandType values report
		// different value types.
		return CommandInterfaceFragmentG5Type.INSTANCE.specialize(commandType()).asTypeSet();
	}
}
