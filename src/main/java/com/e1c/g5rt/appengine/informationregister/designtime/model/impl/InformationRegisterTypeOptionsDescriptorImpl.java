/*
 * Holds a list of type name holders called contracts, and reads it only through the reflective
 * eGet with a package feature literal.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypeOptionsDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Information Register Type Options Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link InformationRegisterTypeOptionsDescriptorImpl#getContracts <em>Contracts</em>}</li>
 * </ul>
 */
public class InformationRegisterTypeOptionsDescriptorImpl extends BmObject implements InformationRegisterTypeOptionsDescriptor
{
	protected InformationRegisterTypeOptionsDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return InformationRegisterPackage.Literals.INFORMATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR;
	}

	/**
	 * Reports zero statically implemented features, so the reflective machinery treats every
	 * feature, including contracts, as dynamically stored.
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	/**
	 * The list comes straight from the feature storage, and the cast is unchecked at runtime.
	 */
	@Override
	public EList<TypeNameHolder> getContracts()
	{
		return (EList<TypeNameHolder>) eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS, true);
	}

} //InformationRegisterTypeOptionsDescriptorImpl
