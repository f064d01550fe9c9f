/*
 * Declares the runtime metadata of a project-level command interface fragment and the metadata
 * paths where fragments are placed. Every path is built as a chain of child paths under
 * CommandInterface then Fragments. The root fragment of the automatic command interface maps to
 * the single Root path, and every other fragment maps under Child, then the namespace string of
 * its name, then its local name. The six annotated accessors are the fields that the builder fills
 * and checks.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.AutoSubsystem;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadata("CfgFragment")
public interface IProjectCommandInterfaceFragmentRtMetadata
		extends IReferenceableRtMetadata {

	public static final RtMetadataPath FRAGMENTS =
			new RtMetadataPath("CommandInterface").createChildPath("Fragments");

	public static final RtMetadataPath ROOT_FRAGMENT =
			FRAGMENTS.createChildPath("Root"); //$NON-NLS-1$

	public static final RtMetadataPath CHILD_FRAGMENTS =
			FRAGMENTS.createChildPath("Child"); //$NON-NLS-1$

	/**
	 * Only the en() form of the names is used to build the path.
	 */
	public static RtMetadataPath pathForFragment(Namespace appProjectNs, QNames fragmentNames) {
		return pathForFragment(appProjectNs, fragmentNames.en());
	}

	public static RtMetadataPath pathForFragment(Namespace appProjectNs, QName fragmentName) {
		// The automatic root check comes first, so a name that passes it always gets
		// ROOT_FRAGMENT, whatever its namespace.
		if (AutoSubsystem.isAutoCommandInterfaceRootFragment(appProjectNs, fragmentName)) {
			return ROOT_FRAGMENT;
		}
		// The namespace of the fragment name, as a string, becomes the subsystem segment, and the
		// local name becomes the last segment below it.
		return pathForSubsystem(fragmentName.getNamespace().asString())
				.createChildPath(fragmentName.getName());
	}

	/**
	 * Gives the common parent path of all fragments whose names share this namespace string.
	 */
	public static RtMetadataPath pathForSubsystem(String subsystemName) {
		return CHILD_FRAGMENTS.createChildPath(subsystemName);
	}

	@RtMetadataField
	public QNames fragmentNames();

	@RtMetadataField
	public IG5Type fragmentType();

	@RtMetadataField
	public IValueRtMetadata items();

	@RtMetadataField
	public G5TypeSet commandType();

	@RtMetadataField
	public boolean hasModule();

	@RtMetadataField
	public boolean includeInAutoInterface();
}
