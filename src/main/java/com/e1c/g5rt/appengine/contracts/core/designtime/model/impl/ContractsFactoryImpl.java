/*
 * Creates contract descriptor objects and converts the package's custom data types to and from
 * strings for EMF. Callers get the factory through init, which prefers the instance already
 * registered for the package's namespace URI in the global EPackage registry. It builds a new
 * factory only when the lookup finds none or fails. The reflective create method and the two
 * string conversion methods dispatch on the classifier ID that the package assigns to each EClass
 * or EDataType. These IDs must stay in step with the package, or a class gets the wrong object or
 * an IllegalArgumentException.
 */
package com.e1c.g5rt.appengine.contracts.core.designtime.model.impl;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsFactory;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractPropertyDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTabularSectionDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.EntityContractTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractPropertyDescriptor;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.QNames;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ContractsFactoryImpl extends EFactoryImpl implements ContractsFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ContractsFactory init() {
		// Any exception from the registry lookup is logged through EcorePlugin and swallowed, so
		// init still returns a factory rather than throwing.
		try {
			// The cast assumes that whatever is registered under this namespace implements
			// ContractsFactory. A null result means nothing is registered, and control falls
			// through to the fallback.
			ContractsFactory theContractsFactory = (ContractsFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/contracts");
			if (theContractsFactory != null) {
				return theContractsFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// On this fallback path each call builds a separate instance that is not taken from the
		// registry.
		return new ContractsFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ContractsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// classifier IDs of the contracts package
		switch (eClass.getClassifierID()) {
			// Only classifier IDs 1 to 7 can be instantiated here. For example, an EClass with ID
			// 5 yields a new EntityContractDescriptorImpl, while 0 or any ID above 7 reaches the
			// default branch.
			case 1: return createEntityContractTypesOptionsDescriptor();
			case 2: return createTypeContractDescriptor();
			case 3: return createTypeContractPropertyDescriptor();
			case 4: return createServiceContractDescriptor();
			case 5: return createEntityContractDescriptor();
			case 6: return createEntityContractPropertyDescriptor();
			case 7: return createEntityContractTabularSectionDescriptor();
			default:
				// Unknown or non-instantiable classes fail loudly instead of returning null.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Data type IDs 8 to 13 continue the numbering after the classes. Each maps to a typed
		// helper below that casts the result of the inherited conversion.
		switch (eDataType.getClassifierID()) {
			case 8:
				return createQNamesFromString(eDataType, initialValue);
			case 9:
				return createImplementationScopeFromString(eDataType, initialValue);
			case 10:
				return createTypeContractG5ProjectTypeFromString(eDataType, initialValue);
			case 11:
				return createServiceContractG5ProjectTypeFromString(eDataType, initialValue);
			case 12:
				return createEntityContractObjectG5ProjectTypeFromString(eDataType, initialValue);
			case 13:
				return createProjectItemTabularSectionRowG5ProjectTypeFromString(eDataType, initialValue);
			default:
				// Any data type outside 8 to 13 is rejected with the same kind of error as an
				// unknown class.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString with the same ID mapping, so a value written by one case is
		// read back by the matching case there.
		switch (eDataType.getClassifierID()) {
			case 8:
				return convertQNamesToString(eDataType, instanceValue);
			case 9:
				return convertImplementationScopeToString(eDataType, instanceValue);
			case 10:
				return convertTypeContractG5ProjectTypeToString(eDataType, instanceValue);
			case 11:
				return convertServiceContractG5ProjectTypeToString(eDataType, instanceValue);
			case 12:
				return convertEntityContractObjectG5ProjectTypeToString(eDataType, instanceValue);
			case 13:
				return convertProjectItemTabularSectionRowG5ProjectTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public EntityContractTypesOptionsDescriptor createEntityContractTypesOptionsDescriptor() {
		// Each create method builds a new instance on every call; nothing is cached or shared
		// between callers.
		EntityContractTypesOptionsDescriptorImpl entityContractTypesOptionsDescriptor = new EntityContractTypesOptionsDescriptorImpl();
		return entityContractTypesOptionsDescriptor;
	}

	@Override
	public TypeContractDescriptor createTypeContractDescriptor() {
		TypeContractDescriptorImpl typeContractDescriptor = new TypeContractDescriptorImpl();
		return typeContractDescriptor;
	}

	@Override
	public TypeContractPropertyDescriptor createTypeContractPropertyDescriptor() {
		TypeContractPropertyDescriptorImpl typeContractPropertyDescriptor = new TypeContractPropertyDescriptorImpl();
		return typeContractPropertyDescriptor;
	}

	@Override
	public ServiceContractDescriptor createServiceContractDescriptor() {
		ServiceContractDescriptorImpl serviceContractDescriptor = new ServiceContractDescriptorImpl();
		return serviceContractDescriptor;
	}

	@Override
	public EntityContractDescriptor createEntityContractDescriptor() {
		// EntityContractDescriptorImpl's constructor is protected, so code outside this package
		// and its subclasses must obtain instances here.
		EntityContractDescriptorImpl entityContractDescriptor = new EntityContractDescriptorImpl();
		return entityContractDescriptor;
	}

	@Override
	public EntityContractPropertyDescriptor createEntityContractPropertyDescriptor() {
		EntityContractPropertyDescriptorImpl entityContractPropertyDescriptor = new EntityContractPropertyDescriptorImpl();
		return entityContractPropertyDescriptor;
	}

	@Override
	public EntityContractTabularSectionDescriptor createEntityContractTabularSectionDescriptor() {
		EntityContractTabularSectionDescriptorImpl entityContractTabularSectionDescriptor = new EntityContractTabularSectionDescriptorImpl();
		return entityContractTabularSectionDescriptor;
	}

	public QNames createQNamesFromString(EDataType eDataType, String initialValue) {
		// Delegates to EFactoryImpl's default string conversion for the data type. The cast throws
		// ClassCastException if that conversion produces an object of another type.
		return (QNames)super.createFromString(eDataType, initialValue);
	}

	public String convertQNamesToString(EDataType eDataType, Object instanceValue) {
		// Uses the inherited default conversion unchanged. The other convert helpers below follow
		// the same pattern for their own types.
		return super.convertToString(eDataType, instanceValue);
	}

	public ImplementationScope createImplementationScopeFromString(EDataType eDataType, String initialValue) {
		return (ImplementationScope)super.createFromString(eDataType, initialValue);
	}

	public String convertImplementationScopeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public TypeContractG5ProjectType createTypeContractG5ProjectTypeFromString(EDataType eDataType, String initialValue) {
		return (TypeContractG5ProjectType)super.createFromString(eDataType, initialValue);
	}

	public String convertTypeContractG5ProjectTypeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public ServiceContractG5ProjectType createServiceContractG5ProjectTypeFromString(EDataType eDataType, String initialValue) {
		return (ServiceContractG5ProjectType)super.createFromString(eDataType, initialValue);
	}

	public String convertServiceContractG5ProjectTypeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public EntityContractObjectG5ProjectType createEntityContractObjectG5ProjectTypeFromString(EDataType eDataType, String initialValue) {
		return (EntityContractObjectG5ProjectType)super.createFromString(eDataType, initialValue);
	}

	public String convertEntityContractObjectG5ProjectTypeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public ProjectItemTabularSectionRowG5ProjectType createProjectItemTabularSectionRowG5ProjectTypeFromString(EDataType eDataType, String initialValue) {
		return (ProjectItemTabularSectionRowG5ProjectType)super.createFromString(eDataType, initialValue);
	}

	public String convertProjectItemTabularSectionRowG5ProjectTypeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public ContractsPackage getContractsPackage() {
		// Returns the package this factory instance is bound to, cast to ContractsPackage. Callers
		// should prefer it over the deprecated static getPackage.
		return (ContractsPackage)getEPackage();
	}

	@Deprecated
	public static ContractsPackage getPackage() {
		// Reads the static package singleton directly, whichever factory instance is in use.
		return ContractsPackage.eINSTANCE;
	}

} //ContractsFactoryImpl
