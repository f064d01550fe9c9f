/*
 * Extends the type generation info of a project element for integration processes with a metrics
 * map, keyed by UUID with Term values and exposed as a runtime metadata field.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

@RtMetadata("ITypeGenInfoForIntegrationProcess")
public interface ITypeGenInfoForIntegrationProcess extends ITypeGenInfoForProjectElement {

	@RtMetadataField
	MdMap<UUID, Term> getMetrics();

}
