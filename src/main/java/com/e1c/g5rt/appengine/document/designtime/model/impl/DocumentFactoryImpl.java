/*
 * Creates the objects and data values of the document design-time model. The reflective entry
 * points `create`, `createFromString` and `convertToString` switch on the classifier ID and call
 * one typed method per concrete class or data type. Each typed `create` method returns a new
 * `Impl` instance. The three data types are converted by the inherited `EFactoryImpl` logic and
 * then cast. Callers normally get the factory through `init()`, which prefers the instance already
 * in the global `EPackage` registry and builds a new one only when none is found or the lookup
 * fails.
 */
package com.e1c.g5rt.appengine.document.designtime.model.impl;

import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.appengine.document.designtime.model.DateAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControl;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControlDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentFactory;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptorBase;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.NumberAttributeDescriptor;
import com.e1c.g5rt.appengine.document.designtime.model.NumberAutoNumbering;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DocumentFactoryImpl extends EFactoryImpl implements DocumentFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DocumentFactory init() {
		// The lookup and the cast share one `try`, so a registered factory of another type fails
		// with `ClassCastException`, is caught below, and leads to the fallback instead of leaving
		// the caller.
		try {
			// The registry is keyed by the package namespace URI and returns null when no factory
			// is registered under it, which the null check below turns into the fallback path.
			DocumentFactory theDocumentFactory = (DocumentFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/document"); 
			if (theDocumentFactory != null) {
				return theDocumentFactory;
			}
		}
		catch (Exception exception) {
			// The failure is logged rather than rethrown, so `init()` still returns a usable
			// factory even if the registry lookup throws.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback is created but not put into the registry by this method, so each failed
		// lookup yields a separate instance.
		return new DocumentFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DocumentFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The classifier ID is the index the package gives the `EClass`, and only concrete classes
		// get a case. For example, ID 4 builds a `DocumentNativeDescriptorImpl`, while IDs with no
		// case here, such as 0, 2 or 10, end in the `IllegalArgumentException`.
		switch (eClass.getClassifierID()) {
			case 1: return createDocumentTypesOptionsDescriptor();
			case 3: return createDocumentNativeDescriptorBase();
			case 4: return createDocumentNativeDescriptor();
			case 5: return createDocumentAccessControl();
			case 6: return createDocumentAccessControlDescriptor();
			case 7: return createNumberAutoNumbering();
			case 8: return createDateAttributeDescriptor();
			case 9: return createNumberAttributeDescriptor();
			case 11: return createDocumentRegularAttributeDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only data-type IDs 12, 13 and 14 are convertible from text. Any other `EDataType`,
		// including those of the classes handled by `create`, is rejected with
		// `IllegalArgumentException`.
		switch (eDataType.getClassifierID()) {
			case 12:
				return createDocumentReferenceG5ProjectTypeFromString(eDataType, initialValue);
			case 13:
				return createDocumentObjectG5ProjectTypeFromString(eDataType, initialValue);
			case 14:
				return createProjectItemTabularSectionRowG5ProjectTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// This mirrors `createFromString` on the same three IDs, so a value converted out for 12,
		// 13 or 14 can be read back through the matching case there.
		switch (eDataType.getClassifierID()) {
			case 12:
				return convertDocumentReferenceG5ProjectTypeToString(eDataType, instanceValue);
			case 13:
				return convertDocumentObjectG5ProjectTypeToString(eDataType, instanceValue);
			case 14:
				return convertProjectItemTabularSectionRowG5ProjectTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DocumentTypesOptionsDescriptor createDocumentTypesOptionsDescriptor() {
		// The new object is not contained in any resource or parent yet, and all its features hold
		// their defaults until set.
		DocumentTypesOptionsDescriptorImpl documentTypesOptionsDescriptor = new DocumentTypesOptionsDescriptorImpl();
		return documentTypesOptionsDescriptor;
	}

	@Override
	public DocumentNativeDescriptorBase createDocumentNativeDescriptorBase() {
		DocumentNativeDescriptorBaseImpl documentNativeDescriptorBase = new DocumentNativeDescriptorBaseImpl();
		return documentNativeDescriptorBase;
	}

	@Override
	public DocumentNativeDescriptor createDocumentNativeDescriptor() {
		DocumentNativeDescriptorImpl documentNativeDescriptor = new DocumentNativeDescriptorImpl();
		return documentNativeDescriptor;
	}

	@Override
	public DocumentAccessControl createDocumentAccessControl() {
		DocumentAccessControlImpl documentAccessControl = new DocumentAccessControlImpl();
		return documentAccessControl;
	}

	@Override
	public DocumentAccessControlDescriptor createDocumentAccessControlDescriptor() {
		DocumentAccessControlDescriptorImpl documentAccessControlDescriptor = new DocumentAccessControlDescriptorImpl();
		return documentAccessControlDescriptor;
	}

	@Override
	public NumberAutoNumbering createNumberAutoNumbering() {
		NumberAutoNumberingImpl numberAutoNumbering = new NumberAutoNumberingImpl();
		return numberAutoNumbering;
	}

	@Override
	public DateAttributeDescriptor createDateAttributeDescriptor() {
		DateAttributeDescriptorImpl dateAttributeDescriptor = new DateAttributeDescriptorImpl();
		return dateAttributeDescriptor;
	}

	@Override
	public NumberAttributeDescriptor createNumberAttributeDescriptor() {
		NumberAttributeDescriptorImpl numberAttributeDescriptor = new NumberAttributeDescriptorImpl();
		return numberAttributeDescriptor;
	}

	@Override
	public DocumentRegularAttributeDescriptor createDocumentRegularAttributeDescriptor() {
		DocumentRegularAttributeDescriptorImpl documentRegularAttributeDescriptor = new DocumentRegularAttributeDescriptorImpl();
		return documentRegularAttributeDescriptor;
	}

	public DocumentReferenceG5ProjectType createDocumentReferenceG5ProjectTypeFromString(EDataType eDataType, String initialValue) {
		// The inherited conversion builds the value from the data type's instance class, and the
		// cast then narrows it. A result of any other type would fail here with
		// `ClassCastException`.
		return (DocumentReferenceG5ProjectType)super.createFromString(eDataType, initialValue);
	}

	public String convertDocumentReferenceG5ProjectTypeToString(EDataType eDataType, Object instanceValue) {
		// No type-specific logic is added, so the text form is whatever the inherited
		// `EFactoryImpl` conversion produces for this data type.
		return super.convertToString(eDataType, instanceValue);
	}

	public DocumentObjectG5ProjectType createDocumentObjectG5ProjectTypeFromString(EDataType eDataType, String initialValue) {
		return (DocumentObjectG5ProjectType)super.createFromString(eDataType, initialValue);
	}

	public String convertDocumentObjectG5ProjectTypeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public ProjectItemTabularSectionRowG5ProjectType createProjectItemTabularSectionRowG5ProjectTypeFromString(EDataType eDataType, String initialValue) {
		return (ProjectItemTabularSectionRowG5ProjectType)super.createFromString(eDataType, initialValue);
	}

	public String convertProjectItemTabularSectionRowG5ProjectTypeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public DocumentPackage getDocumentPackage() {
		// The package comes from the one attached to this factory instance and is cast to the
		// document package type that this factory serves.
		return (DocumentPackage)getEPackage();
	}

	@Deprecated
	public static DocumentPackage getPackage() {
		// Reads the package singleton directly and does not depend on any factory instance or on
		// which package was attached to one.
		return DocumentPackage.eINSTANCE;
	}

} //DocumentFactoryImpl
