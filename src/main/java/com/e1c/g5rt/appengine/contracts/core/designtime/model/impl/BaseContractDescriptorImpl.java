/*
 * Provides the shared implementation-scope behaviour for contract descriptors. The visibility
 * scope property is stored and read through EMF's reflective eGet, eSet, eUnset and eIsSet calls,
 * each keyed by the package's feature literal. getImplementationScope turns that stored value into
 * an ImplementationScope. eInvoke routes reflective calls for that derived operation to the Java
 * method, so direct and reflective callers get the same result.
 */
package com.e1c.g5rt.appengine.contracts.core.designtime.model.impl;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.BaseContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '
 * <em><b>Base Contract Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link BaseContractDescriptorImpl#getImplScopeProp <em>Impl Scope Prop</em>}</li>
 * </ul>
 *
 */
public abstract class BaseContractDescriptorImpl extends NativeProjectElementDescriptorImpl
		implements BaseContractDescriptor {
	protected BaseContractDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContractsPackage.Literals.BASE_CONTRACT_DESCRIPTOR;
	}

	@Override
	public VisibilityScopeEnum getImplScopeProp() {
		// Passing true asks EMF to resolve a proxy before returning. The cast assumes the feature
		// holds a VisibilityScopeEnum or null.
		return (VisibilityScopeEnum)eGet(ContractsPackage.Literals.BASE_CONTRACT_DESCRIPTOR__IMPL_SCOPE_PROP, true);
	}

	@Override
	public void setImplScopeProp(VisibilityScopeEnum newImplScopeProp) {
		eSet(ContractsPackage.Literals.BASE_CONTRACT_DESCRIPTOR__IMPL_SCOPE_PROP, newImplScopeProp);
	}

	@Override
	public void unsetImplScopeProp() {
		eUnset(ContractsPackage.Literals.BASE_CONTRACT_DESCRIPTOR__IMPL_SCOPE_PROP);
	}

	@Override
	public boolean isSetImplScopeProp() {
		return eIsSet(ContractsPackage.Literals.BASE_CONTRACT_DESCRIPTOR__IMPL_SCOPE_PROP);
	}

	@Override
	public ImplementationScope getImplementationScope() {
		// Guava's Objects.equal is null-safe, so an unset property counts as GLOBAL. For example,
		// null or GLOBAL gives GLOBAL, IN_SUBSYSTEM gives SUBSYSTEM, and any other literal falls
		// through to PROJECT.
		if (Objects.equal(getImplScopeProp(), null) || Objects.equal(getImplScopeProp(), VisibilityScopeEnum.GLOBAL)) {
			return ImplementationScope.GLOBAL;
		} else if (Objects.equal(getImplScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM)) {
			return ImplementationScope.SUBSYSTEM;
		}
		return ImplementationScope.PROJECT;
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			// getImplementationScope operation
			case 6:
				return getImplementationScope();
		}
		// Every other ID goes to the superclass, so inherited operations still dispatch.
		return super.eInvoke(operationID, arguments);
	}

} //BaseContractDescriptorImpl
