/*
 * Groups two type-option descriptors, one for the register manager and one for records, in a
 * single object. Both are stored and read through the reflective eGet, eSet, eUnset and eIsSet
 * calls, keyed by this package's feature literals. Each slot follows the same get, set, unset and
 * isSet pattern, and the two slots are independent of each other.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypesOptionsDescriptor;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Information Register Types Options Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link InformationRegisterTypesOptionsDescriptorImpl#getManagerOptions <em>Manager Options</em>}</li>
 *   <li>{@link InformationRegisterTypesOptionsDescriptorImpl#getRecordOptions <em>Record Options</em>}</li>
 * </ul>
 */
public class InformationRegisterTypesOptionsDescriptorImpl extends BmObject implements InformationRegisterTypesOptionsDescriptor
{
	protected InformationRegisterTypesOptionsDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return InformationRegisterPackage.Literals.INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR;
	}

	/**
	 * Reports zero statically implemented features, so both option slots are handled by the
	 * dynamic reflective storage.
	 */
	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	/**
	 * The true flag resolves a proxy before the value is cast to the descriptor type.
	 */
	@Override
	public InformationRegisterTypeOptionsDescriptor getManagerOptions()
	{
		return (InformationRegisterTypeOptionsDescriptor) eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, true);
	}

	@Override
	public void setManagerOptions(InformationRegisterTypeOptionsDescriptor newManagerOptions)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, newManagerOptions);
	}

	/**
	 * Unsetting clears the slot's set state; isSetManagerOptions then returns false, which is
	 * different from having stored null.
	 */
	@Override
	public void unsetManagerOptions()
	{
		eUnset(InformationRegisterPackage.Literals.INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS);
	}

	/**
	 * Tells whether the manager options slot has been set, based on the reflective state rather
	 * than on whether the value is null.
	 */
	@Override
	public boolean isSetManagerOptions()
	{
		return eIsSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS);
	}

	/**
	 * The record options are read the same way as the manager options, with proxy resolution, and
	 * kept in a separate slot.
	 */
	@Override
	public InformationRegisterTypeOptionsDescriptor getRecordOptions()
	{
		return (InformationRegisterTypeOptionsDescriptor) eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__RECORD_OPTIONS, true);
	}

	@Override
	public void setRecordOptions(InformationRegisterTypeOptionsDescriptor newRecordOptions)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__RECORD_OPTIONS, newRecordOptions);
	}

	@Override
	public void unsetRecordOptions()
	{
		eUnset(InformationRegisterPackage.Literals.INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__RECORD_OPTIONS);
	}

	@Override
	public boolean isSetRecordOptions()
	{
		return eIsSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__RECORD_OPTIONS);
	}

} //InformationRegisterTypesOptionsDescriptorImpl
