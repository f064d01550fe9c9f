/*
 * Creates the structure model's objects. init returns the factory registered for the package's
 * namespace URI, or a new one if none is found. create picks one of five concrete classes by the
 * classifier ID of the requested EClass. Each typed create method only constructs its Impl class,
 * whose constructor is protected, so model objects are meant to come from here.
 */
package com.e1c.g5rt.appengine.structure.designtime.model.impl;

import com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureFactory;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class StructureFactoryImpl extends EFactoryImpl implements StructureFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static StructureFactory init() {
		try {
			// Looks the factory up in the global EPackage registry by namespace URI, so a factory
			// already registered there is reused rather than duplicated.
			StructureFactory theStructureFactory = (StructureFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/structure");
			if (theStructureFactory != null) {
				return theStructureFactory;
			}
		}
		catch (Exception exception) {
			// A failing lookup, for example a registered factory that fails the cast, is only
			// logged; control then falls through to creating a fresh factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Also reached when the registry holds no factory for the URI and returns null.
		return new StructureFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public StructureFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs 0 to 4 must follow the package's classifier order; any other ID gets an
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case 0: return createStructureTypeOptionsDescriptor();
			case 1: return createStructureDescriptor();
			case 2: return createFieldDescriptor();
			case 3: return createStorableStructureDescriptor();
			case 4: return createStorableStructureFieldDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public StructureTypeOptionsDescriptor createStructureTypeOptionsDescriptor() {
		StructureTypeOptionsDescriptorImpl structureTypeOptionsDescriptor = new StructureTypeOptionsDescriptorImpl();
		return structureTypeOptionsDescriptor;
	}

	@Override
	public StructureDescriptor createStructureDescriptor() {
		StructureDescriptorImpl structureDescriptor = new StructureDescriptorImpl();
		return structureDescriptor;
	}

	@Override
	public FieldDescriptor createFieldDescriptor() {
		FieldDescriptorImpl fieldDescriptor = new FieldDescriptorImpl();
		return fieldDescriptor;
	}

	@Override
	public StorableStructureDescriptor createStorableStructureDescriptor() {
		StorableStructureDescriptorImpl storableStructureDescriptor = new StorableStructureDescriptorImpl();
		return storableStructureDescriptor;
	}

	@Override
	public StorableStructureFieldDescriptor createStorableStructureFieldDescriptor() {
		StorableStructureFieldDescriptorImpl storableStructureFieldDescriptor = new StorableStructureFieldDescriptorImpl();
		return storableStructureFieldDescriptor;
	}

	@Override
	public StructurePackage getStructurePackage() {
		// The cast holds only when the factory is attached to a StructurePackage.
		return (StructurePackage)getEPackage();
	}

	@Deprecated
	public static StructurePackage getPackage() {
		// Returns the package singleton directly, without going through this factory's own package
		// link.
		return StructurePackage.eINSTANCE;
	}

} //StructureFactoryImpl
