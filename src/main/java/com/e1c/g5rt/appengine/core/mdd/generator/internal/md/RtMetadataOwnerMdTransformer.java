/*
 * Converts RtMetadataOwner values to strings and back for metadata serialization, under the type
 * name "MdOwner"; transform and restore hand the work to the owner's own serializeToString and
 * deserializeFromString.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.md;

import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;

import java.util.Collection;

import java8.util.Lists;

public final class RtMetadataOwnerMdTransformer implements IRtMetadataSerializationTransformer<RtMetadataOwner, String> {
	
	private static final String TYPENAME = "MdOwner"; //$NON-NLS-1$
	
	@Override
	public Class<RtMetadataOwner> getInClass() {
		return RtMetadataOwner.class;
	}
	
	@Override
	public Collection<Class<? extends RtMetadataOwner>> getInheritorInClasses() {
		// Names the six RtMetadataOwner subclasses reported as handled alongside the base class.
		return Lists.of(RtMetadataOwner.Project.class, RtMetadataOwner.ProjectElement.class, RtMetadataOwner.Localization.class, RtMetadataOwner.Resource.class, RtMetadataOwner.Module.class, RtMetadataOwner.Subsystem.class);
	}
	
	@Override
	public Class<String> getOutClass() {
		return String.class;
	}
	
	@Override
	public String getInClassSerializationName() {
		return TYPENAME;
	}
	
	@Override
	public String transform(RtMetadataOwner owner, ITransformServices services) {
		return owner.serializeToString();
	}
	
	@Override
	public RtMetadataOwner restore(String src, IRestoreServices services) {
		// Must accept whatever transform produced, so both directions rely on the one string form
		// kept by RtMetadataOwner.
		return RtMetadataOwner.deserializeFromString(src);
	}
}
