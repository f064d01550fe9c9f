/*
 * Builds table column model objects for the EMF package registered under the tablecolumn namespace
 * URI. init() prefers a factory already in the global package registry and falls back to a new
 * instance. create() maps classifier IDs to concrete objects, and ID 0 is the only one it
 * supports.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TableColumnFactoryImpl extends EFactoryImpl implements TableColumnFactory
{
	/**
	 * Creates the default factory implementation.
	 */
	public static TableColumnFactory init()
	{
		// Any exception from the registry lookup or the cast is logged, and a new factory is
		// created instead. This covers a factory of another type registered under the same URI.
		try
		{
			TableColumnFactory theTableColumnFactory = (TableColumnFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/tablecolumn"); 
			if (theTableColumnFactory != null)
			{
				return theTableColumnFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TableColumnFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public TableColumnFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			// Classifier 0 is the only ID handled here; any other ID, such as 1, reaches the
			// default branch and throws.
			case 0: return createTableColumnInstance();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public TableColumnInstance createTableColumnInstance()
	{
		TableColumnInstanceImpl tableColumnInstance = new TableColumnInstanceImpl();
		return tableColumnInstance;
	}

	public TableColumnPackage getTableColumnPackage()
	{
		return (TableColumnPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static TableColumnPackage getPackage()
	{
		return TableColumnPackage.eINSTANCE;
	}

} //TableColumnFactoryImpl
