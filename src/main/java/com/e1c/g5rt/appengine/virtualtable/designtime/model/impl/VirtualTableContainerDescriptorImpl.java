package com.e1c.g5rt.appengine.virtualtable.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Virtual Table Container Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableContainerDescriptorImpl#getQuery <em>Query</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class VirtualTableContainerDescriptorImpl extends NativeProjectElementDescriptorImpl implements VirtualTableContainerDescriptor
{
	protected VirtualTableContainerDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return VirtualTablePackage.Literals.VIRTUAL_TABLE_CONTAINER_DESCRIPTOR;
	}

	@Override
	public FileProperty getQuery()
	{
		return (FileProperty)eGet(VirtualTablePackage.Literals.VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__QUERY, true);
	}

	@Override
	public void setQuery(FileProperty newQuery)
	{
		eSet(VirtualTablePackage.Literals.VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__QUERY, newQuery);
	}

	@Override
	public EList<String> getKeyFieldList()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<? extends VirtualTableParameterDescriptorBase> getParameterList()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// operation IDs: 6 = getKeyFieldList, 7 = getParameterList
		switch (operationID) {
			case 6:
				return getKeyFieldList();
			case 7:
				return getParameterList();
		}
		return super.eInvoke(operationID, arguments);
	}

} //VirtualTableContainerDescriptorImpl
