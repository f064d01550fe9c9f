package com.e1c.g5rt.appengine.informationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage;
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterResourceDescriptor;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Descriptor Base</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * </p>
 * <ul>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDescriptorBaseImpl#getUsePeriodInMainFilter <em>Use
 * Period In Main Filter</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDescriptorBaseImpl#getResources <em>Resources</em>}
 * </li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDescriptorBaseImpl#getAttributes <em>Attributes</em>}
 * </li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.impl.InformationRegisterDescriptorBaseImpl#getIndexes <em>Indexes</em>}</li>
 * </ul>
 * 
 * @generated
 */
public abstract class InformationRegisterDescriptorBaseImpl extends ProjectElementDescriptorImpl implements InformationRegisterDescriptorBase
{

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected InformationRegisterDescriptorBaseImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return InformationRegisterPackage.Literals.INFORMATION_REGISTER_DESCRIPTOR_BASE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Boolean getUsePeriodInMainFilter()
	{
		return (Boolean)eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DESCRIPTOR_BASE__USE_PERIOD_IN_MAIN_FILTER, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setUsePeriodInMainFilter(Boolean newUsePeriodInMainFilter)
	{
		eSet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DESCRIPTOR_BASE__USE_PERIOD_IN_MAIN_FILTER, newUsePeriodInMainFilter);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public EList<InformationRegisterResourceDescriptor> getResources()
	{
		return (EList<InformationRegisterResourceDescriptor>)eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DESCRIPTOR_BASE__RESOURCES,
				true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public EList<InformationRegisterAttributeDescriptor> getAttributes()
	{
		return (EList<InformationRegisterAttributeDescriptor>)eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DESCRIPTOR_BASE__ATTRIBUTES,
				true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public EList<IndexDescriptor> getIndexes()
	{
		return (EList<IndexDescriptor>)eGet(InformationRegisterPackage.Literals.INFORMATION_REGISTER_DESCRIPTOR_BASE__INDEXES, true);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated modifiable
	 */
	@Override
	public Term getProjectElementKind()
	{
		return InformationRegisterConstants.PROJECT_ELEMENT_KIND_TERM;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
	{
		if (baseClass == ProjectElementDescriptor.class)
		{
			switch (baseOperationID)
			{
				case 1:
					return 4;
				default:
					return super.eDerivedOperationID(baseOperationID, baseClass);
			}
		}
		if (baseClass == ProjectElementWithRedefinableHandlers.class)
		{
			switch (baseOperationID)
			{
				default:
					return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		switch (operationID)
		{
			case 4:
				return getProjectElementKind();
		}
		return super.eInvoke(operationID, arguments);
	}

} //InformationRegisterDescriptorBaseImpl
