package com.e1c.g5rt.appengine.virtualtable.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.virtualtable.common.VirtualTableConstants;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Descriptor Base</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableDescriptorBaseImpl#getKeyFields <em>Key Fields</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableDescriptorBaseImpl#getParameters <em>Parameters</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VirtualTableDescriptorBaseImpl extends VirtualTableContainerDescriptorImpl implements VirtualTableDescriptorBase
{
	protected VirtualTableDescriptorBaseImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return VirtualTablePackage.Literals.VIRTUAL_TABLE_DESCRIPTOR_BASE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<String> getKeyFields()
	{
		return (EList<String>)eGet(VirtualTablePackage.Literals.VIRTUAL_TABLE_DESCRIPTOR_BASE__KEY_FIELDS, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<VirtualTableParameterDescriptor> getParameters()
	{
		return (EList<VirtualTableParameterDescriptor>)eGet(VirtualTablePackage.Literals.VIRTUAL_TABLE_DESCRIPTOR_BASE__PARAMETERS, true);
	}

	@Override
	public Term getProjectElementKind()
	{
		return VirtualTableConstants.PROJECT_ELEMENT_KIND_TERM;
	}

	@Override
	public EList<String> getKeyFieldList()
	{
		return getKeyFields();
	}

	@Override
	public EList<? extends VirtualTableParameterDescriptorBase> getParameterList()
	{
		return getParameters();
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		// maps inherited operation IDs to this class: 9 = getProjectElementKind, 10 = getKeyFieldList, 11 = getParameterList
		if (baseClass == ProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 1: return 9;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == NativeProjectElementDescriptor.class) {
			switch (baseOperationID) {
				case 3: return 9;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == VirtualTableContainerDescriptor.class) {
			switch (baseOperationID) {
				case 6: return 10;
				case 7: return 11;
				default: return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 9:
				return getProjectElementKind();
			case 10:
				return getKeyFieldList();
			case 11:
				return getParameterList();
		}
		return super.eInvoke(operationID, arguments);
	}

} //VirtualTableDescriptorBaseImpl
