/*
 * Declares the runtime metadata that describes access control for an entity: a list of handler
 * entries, a map from view operation to Rls settings, and an optional lock-space postfix term.
 * Lookup paths for this metadata are built as children of one shared root key, either from an
 * entity type or from an access object type.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("EntityAccessControlMd")
public interface EntityAccessControlMetadata extends IReferenceableRtMetadata {

	/**
	 * For one view operation, names the key field and the view that the Rls settings use.
	 */
	@RtMetadata("RlsMd")
	public interface RlsMetadata extends IRtMetadata {
		@RtMetadataField
		String rlsKeyField();

		@RtMetadataField
		QName rlsViewName();
	}

	/**
	 * Each handler entry may carry a privilege and an access object type, both nullable, plus the
	 * two terms for the compute handler and its parameter.
	 */
	@RtMetadata("EntityMd")
	public interface HandlerMetadata extends IRtMetadata {
		@RtMetadataField
		@Nullable
		IPrivilege privilege();

		@RtMetadataField
		boolean isKeyCompute();

		@RtMetadataField
		@Nullable
		IG5ProjectType accessObjectType();

		@RtMetadataField
		Term computeHandlerTerm();

		@RtMetadataField
		Term computeHandlerParamTerm();
	}

	@RtMetadataField
	MdList<HandlerMetadata> handlersMetadata();

	/**
	 * Because the view operation is the map key, each operation has at most one Rls entry.
	 */
	@RtMetadataField
	MdMap<ViewOperation, RlsMetadata> rlsMetadata();

	@RtMetadataField
	@Nullable
	Term permissionsComputeDataFieldsLockSpacePostfix();

	static String MD_CLASS_KEY = "EntityAccessControlMd";
	/**
	 * Root path shared by both getPath overloads, typed with this interface's class and
	 * MD_CLASS_KEY.
	 */
	static RtMetadataPathWithType<EntityAccessControlMetadata> MD_KEY = new RtMetadataPathWithType<EntityAccessControlMetadata>(
			EntityAccessControlMetadata.class, MD_CLASS_KEY);

	/**
	 * Child path under MD_KEY for the given entity type.
	 */
	public static RtMetadataPathWithType<EntityAccessControlMetadata> getPath(IEntityType entityType) {
		return MD_KEY.createChild(entityType);
	}

	/**
	 * Child path under MD_KEY for the given access object type.
	 */
	public static RtMetadataPathWithType<EntityAccessControlMetadata> getPath(IG5ProjectType accessObjectType) {
		return MD_KEY.createChild(accessObjectType);
	}

}
