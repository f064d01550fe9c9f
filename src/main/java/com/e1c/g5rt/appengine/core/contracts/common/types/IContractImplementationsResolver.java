/*
 * Finds the entity types that implement a contract, either from the contract type or from its
 * qualified id, resolved against a given metadata snapshot.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.Set;

@ApplicationScope
public interface IContractImplementationsResolver {
	
	/**
	 * This method returns entity types that implement specified contract type
	 */
	Set<IG5Type> getImpls(IG5Type type, RtMetadataSnapshot snapshot);
	/**
	 * Works from a CmptSnapshot, not the RtMetadataSnapshot the other overload takes.
	 */
	Set<IG5Type> getImpls(QName contractTypeId, CmptSnapshot snapshot);
	
}
