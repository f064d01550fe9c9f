package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.Set;

@ApplicationScope
public interface IContractImplementationsProvider {
	
	/**
	 * This method returns entity types that implement specified contract type
	 */
	Set<IG5Type> getImpls(IG5Type type);
	/**
	 * Same lookup as above, keyed by the contract type's qualified name.
	 */
	Set<IG5Type> getImpls(QName contractTypeId);
	
}
