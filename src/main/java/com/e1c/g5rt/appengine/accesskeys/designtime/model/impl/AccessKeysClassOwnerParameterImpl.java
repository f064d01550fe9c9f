/*
 * EMF model object for the owner parameter of an access key class. Only its type names are stored,
 * through eGet and eSet. Id, name term, visibility and flags are fixed values, so every owner
 * parameter has the same id and name from ProjectConstants. eInvoke sends operation ids 11 and 12
 * to the fixed read-only and full-text-search answers and leaves every other id to
 * ENamedElementImpl.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.model.impl;

import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Access Keys Class Owner Parameter</b></em>': the
 * owner parameter of an access key class, with the shared owner id and name.
 */
public class AccessKeysClassOwnerParameterImpl extends ENamedElementImpl implements AccessKeysClassOwnerParameter {
	protected AccessKeysClassOwnerParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_OWNER_PARAMETER;
	}

	@Override
	public G5TypeSet getTypeNames() {
		// The cast requires the stored value to be a G5TypeSet; setTypeNames below is the matching
		// writer.
		return (G5TypeSet)this.eGet(AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_OWNER_PARAMETER__TYPE_NAMES, true);
	}

	@Override
	public void setTypeNames(G5TypeSet newTypeNames) {
		this.eSet(AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_OWNER_PARAMETER__TYPE_NAMES, newTypeNames);
	}

	@Override
	public boolean isReadOnly() {
		// Like the regular parameters, the owner of a key is never edited.
		return true;
	}

	@Override
	public Boolean getUseInFullTextSearch() {
		return Boolean.FALSE;
	}

	@Override
	public UUID getId() {
		return ProjectConstants.OWNER_PROPERTY_UUID;
	}

	@Override
	public Term getNameTerm() {
		return ProjectConstants.OWNER_PROPERTY_NAME;
	}

	@Override
	public boolean isStandard() {
		// False exactly when the runtime object also implements IRegularAttributeDescriptor,
		// directly or through an interface it extends.
		return !(this instanceof IRegularAttributeDescriptor);
	}

	@Override
	public VisibilityScope getVisibilityScope() {
		return VisibilityScope.GLOBAL;
	}

	@Override
	public String toString() {
		// Gives the English form of the owner name term, a colon, then the type set's own
		// toString().
		return getNameTerm().en() + ":" + getTypeNames();
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 11:
				return isReadOnly();
			case 12:
				return getUseInFullTextSearch();
		}
		return super.eInvoke(operationID, arguments);
	}
} //AccessKeysClassOwnerParameterImpl
