package com.e1c.g5rt.appengine.dataconversion.designtime.model.util;

import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataSchemaDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementOneWayDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartName;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.FieldDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.TabularPartDataConversionDescriptor;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 */
public class DataConversionAdapterFactory
		extends AdapterFactoryImpl
{
	/**
	 * The cached model package.
	 */
	protected static DataConversionPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public DataConversionAdapterFactory()
	{
		// The package singleton is cached once in a static field shared by every factory instance,
		// so the identity checks below always compare against the same object.
		if (modelPackage == null)
		{
			modelPackage = DataConversionPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 *
	 * This implementation returns <code>true</code> if the object is either the model's package
	 * or is an instance object of the model.
	 */
	@Override
	public boolean isFactoryForType(Object object)
	{
		// Identity, not equality, is compared, so only this exact package instance counts.
		if (object == modelPackage)
		{
			return true;
		}
		// Only the object's own class is checked. An instance of a class declared in another
		// package is rejected even if it extends a class of this one.
		if (object instanceof EObject)
		{
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected DataConversionSwitch<Adapter> modelSwitch = new DataConversionSwitch<Adapter>()
	{
		// Each case delegates to its create method. Those return null by default, so the switch
		// keeps walking up the hierarchy. Overriding
		// createElementPartDataConversionDescriptorAdapter therefore also covers field and tabular
		// part descriptors.
		@Override
		public Adapter caseDataConversionDescriptor(DataConversionDescriptor object)
		{
			return createDataConversionDescriptorAdapter();
		}
		@Override
		public Adapter caseDataSchemaDataConversionDescriptor(DataSchemaDataConversionDescriptor object)
		{
			return createDataSchemaDataConversionDescriptorAdapter();
		}
		@Override
		public Adapter caseElementDataConversionDescriptor(ElementDataConversionDescriptor object)
		{
			return createElementDataConversionDescriptorAdapter();
		}
		@Override
		public Adapter caseElementPartName(ElementPartName object)
		{
			return createElementPartNameAdapter();
		}
		@Override
		public Adapter caseElementPartDataConversionDescriptor(ElementPartDataConversionDescriptor object)
		{
			return createElementPartDataConversionDescriptorAdapter();
		}
		@Override
		public Adapter caseFieldDataConversionDescriptor(FieldDataConversionDescriptor object)
		{
			return createFieldDataConversionDescriptorAdapter();
		}
		@Override
		public Adapter caseTabularPartDataConversionDescriptor(TabularPartDataConversionDescriptor object)
		{
			return createTabularPartDataConversionDescriptorAdapter();
		}
		@Override
		public Adapter caseElementOneWayDataConversionDescriptor(ElementOneWayDataConversionDescriptor object)
		{
			return createElementOneWayDataConversionDescriptorAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object)
		{
			// Reached when no case produced an adapter, and also for any object the switch does
			// not recognise.
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target)
	{
		// The target must be an EObject, because any other Notifier fails this cast. A null result
		// means no adapter is attached.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link DataConversionDescriptor <em>Data Conversion Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 */
	public Adapter createDataConversionDescriptorAdapter()
	{
		// A null result here passes control straight to the default case, since the switch tries
		// no other case for this class.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link DataSchemaDataConversionDescriptor <em>Data Schema Data Conversion Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 */
	public Adapter createDataSchemaDataConversionDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ElementDataConversionDescriptor <em>Element Data Conversion Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 */
	public Adapter createElementDataConversionDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ElementPartName <em>Element Part Name</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 */
	public Adapter createElementPartNameAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ElementPartDataConversionDescriptor <em>Element Part Data Conversion Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 */
	public Adapter createElementPartDataConversionDescriptorAdapter()
	{
		// Overriding this one also adapts field and tabular part descriptors, unless their own
		// create methods already return an adapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link FieldDataConversionDescriptor <em>Field Data Conversion Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 */
	public Adapter createFieldDataConversionDescriptorAdapter()
	{
		// A non-null result here stops the switch before the element part case is tried.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link TabularPartDataConversionDescriptor <em>Tabular Part Data Conversion Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 */
	public Adapter createTabularPartDataConversionDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ElementOneWayDataConversionDescriptor <em>Element One Way Data Conversion Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 */
	public Adapter createElementOneWayDataConversionDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 */
	public Adapter createEObjectAdapter()
	{
		// With every create method left at null, createAdapter yields null for all objects, so
		// this factory adapts nothing unless it is subclassed.
		return null;
	}

} //DataConversionAdapterFactory
