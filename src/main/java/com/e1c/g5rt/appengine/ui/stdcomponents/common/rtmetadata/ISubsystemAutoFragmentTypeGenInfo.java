package com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForSubsystem;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;

/**
 * Special mutation of {@link ITypeGenInfoForSubsystem} metadata that should be placed in the same module
 * as the original subsystem.
 */
@RtMetadata("ITypeGenInfoForSubsystemAutoFragment")
public interface ISubsystemAutoFragmentTypeGenInfo extends ITypeGenInfoForSubsystem
{
	/**
	 * This type is placed as sibling of the original subsystem.
	 */
	@Override
	default RtMetadataPath getPath()
	{
		// For a base path ending in segment X, the result is a sibling path named
		// X_SubsystemAutoFragment under the same parent.
		RtMetadataPath path = ITypeGenInfoForSubsystem.super.getPath();
		String namePart = path.getLastSegment();
		return path.getParent().createChildPath(namePart + "_SubsystemAutoFragment"); //$NON-NLS-1$
	}
}
