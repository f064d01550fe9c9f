/*
 * Runtime metadata record, tagged "RtMdCfgObjDep", describing the dependencies of one owner. It
 * holds the paths the owner created during the collect phase and the produce phase, type paths,
 * dependant paths and modules. Records are stored under a fixed branch below
 * DependencyConstants.DEPENDENCIES_BRANCH, keyed by the owner's serialized string.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.google.common.collect.Sets;

import java.util.Set;

@RtMetadata("RtMdCfgObjDep")
public interface RtMetadataProjectElementDependency extends IRtMetadata {
	public static final RtMetadataPath PROJECT_ELEMENTS_DEPENDENCIES_BRANCH = DependencyConstants.DEPENDENCIES_BRANCH
			.createChildPath("CfgObjects");

	/**
	 * The owner's record path is the child of the CfgObjects branch named by
	 * owner.serializeToString(), so each distinct serialization gets its own path.
	 */
	public static RtMetadataPath pathForDependencyOwner(RtMetadataOwner owner) {
		return PROJECT_ELEMENTS_DEPENDENCIES_BRANCH.createChildPath(owner.serializeToString());
	}

    @RtMetadataField
    MdSet<RtMetadataPath> collectPhaseOwnPaths();

    @RtMetadataField
    MdSet<RtMetadataPath> producePhaseOwnPaths();

    default Set<RtMetadataPath> ownPaths() {
    	// Guava's Sets.union returns a view over both phase sets, so a path present in both phases
    	// appears once.
    	return Sets.union(collectPhaseOwnPaths(), producePhaseOwnPaths());
    }

	@RtMetadataField
	MdSet<RtMetadataPath> typesPaths();

    @RtMetadataField
	MdSet<RtMetadataPath> dependants();

    @RtMetadataField
    MdSet<RtMetadataOwner.Module> modules();

    /**
     * The record is empty only when all four collections are empty, with own paths checked through
     * the union of both phases.
     */
    default boolean isEmpty() {
        return ownPaths().isEmpty() &&
    		typesPaths().isEmpty() &&
    		dependants().isEmpty() &&
    		modules().isEmpty();
    }
}
