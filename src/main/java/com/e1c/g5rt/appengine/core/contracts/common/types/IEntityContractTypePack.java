/*
 * Gives typed access to the types of one entity contract, with each accessor finding its member in
 * the pack by its TypeClass. The generic entity accessors, getEntityType and getDataType, are
 * answered with the contract's object and data types.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeTypePack;
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.google.common.collect.Iterables;

import java.util.List;

public interface IEntityContractTypePack extends IEntityTypePackBase, IPermissionsComputeTypePack {
	
	default EntityContractObjectG5ProjectType getItemType() {
		return getType(EntityContractObjectG5ProjectType.TYPE_CLASS);
	}
	
	default EntityContractDataG5ProjectType getItemDataType() {
		return getType(EntityContractDataG5ProjectType.TYPE_CLASS);
	}

	@Override
	default EntityContractReferenceG5ProjectType getReferenceType() {
		return getType(EntityContractReferenceG5ProjectType.TYPE_CLASS);
	}
	
	@Override
	default IEntityType getEntityType() {
		return getItemType();
	}
	
	@Override
	default IG5EntityDataProjectType getDataType() {
		return getItemDataType();
	}
	
	@Override
	@Nullable
	default EntityContractPermissionsComputeDataG5ProjectType getPermissionsComputeDataType() {
		// The permissions type is optional here: none gives null, and more than one makes
		// Iterables.getOnlyElement throw IllegalArgumentException.
		List<EntityContractPermissionsComputeDataG5ProjectType> types =
				this.findTypes(EntityContractPermissionsComputeDataG5ProjectType.TYPE_CLASS);
		if (types.size() == 0) {
			return null;
		}
		return Iterables.getOnlyElement(types);
	}
	
	/**
	 * Typed as the generic WriteParametersType, although the lookup uses the contract-specific
	 * type class.
	 */
	default WriteParametersType getWriteParametersType() {
		return getType(EntityContractWriteParametersG5ProjectType.TYPE_CLASS);
	}
	
	default G5EntityDeleteParametersProjectType getDeleteParametersType() {
		return getType(EntityContractDeleteParametersG5ProjectType.TYPE_CLASS);
	}
	
}
