/*
 * Runtime metadata record, tagged "RtMdPrjElemNameDep", holding the project elements that depend
 * on a name. It lives under the PrjElemNames branch of DependencyConstants.DEPENDENCIES_BRANCH and
 * counts as empty when it has no dependants.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("RtMdPrjElemNameDep")
public interface RtMetadataProjectElementNameDependency extends IRtMetadata {
	public static final RtMetadataPath PROJECT_ELEMENT_NAMES_DEPENDENCIES_BRANCH = DependencyConstants.DEPENDENCIES_BRANCH
			.createChildPath("PrjElemNames");

	@RtMetadataField
	MdSet<RtMetadataOwner.ProjectElement> dependants();

    /**
     * Emptiness depends only on the dependants set, because that is the record's single field.
     */
    default boolean isEmpty() {
        return dependants().isEmpty();
    }
}
