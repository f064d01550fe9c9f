/*
 * EMF factory for the mobile application model: it builds model objects by classifier ID and
 * converts the model's data types to and from strings. init prefers a factory already registered
 * under the package namespace and constructs a fresh one only when none is found. create,
 * createFromString and convertToString are switch dispatchers that call the typed create and
 * convert methods below, and unknown classifier IDs end in IllegalArgumentException.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.model.impl;

import com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppFactory;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileClientDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class MobileAppFactoryImpl extends EFactoryImpl implements
		MobileAppFactory {
	/**
	 * Creates the default factory implementation.
	 *
	 */
	public static MobileAppFactory init() {
		// If the registry lookup throws, the exception is logged through EcorePlugin; if it throws
		// or returns null, a new factory instance is returned, so init never returns null.
		try {
			MobileAppFactory theMobileAppFactory = (MobileAppFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://g5.1c.ru/g5rt/appengine/mobileapp"); //$NON-NLS-1$
			if (theMobileAppFactory != null) {
				return theMobileAppFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MobileAppFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 *
	 */
	public MobileAppFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the IDs listed here produce objects; ID 4, which has no case, and any other
		// unlisted ID throw IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case 0:
			return createAppTitles();
		case 1:
			return createPermissionRequestMessages();
		case 2:
			return createLinkDescription();
		case 3:
			return createExternalLinks();
		case 5:
			return createMobileAppDescriptor();
		case 6:
			return createMobileClientDescriptor();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 7 and 8 are enumerations parsed by literal, while 9 to 11 are Term, Namespace and
		// NamespaceTerm values handed to the default EFactoryImpl conversion; convertToString uses
		// the same numbering, so the two switches must stay in step.
		switch (eDataType.getClassifierID()) {
		case 7:
			return createMobileCapabilityEnumFromString(eDataType, initialValue);
		case 8:
			return createPublicationLinkEnumFromString(eDataType, initialValue);
		case 9:
			return createTermFromString(eDataType, initialValue);
		case 10:
			return createNamespaceFromString(eDataType, initialValue);
		case 11:
			return createNamespaceTermFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 7:
			return convertMobileCapabilityEnumToString(eDataType, instanceValue);
		case 8:
			return convertPublicationLinkEnumToString(eDataType, instanceValue);
		case 9:
			return convertTermToString(eDataType, instanceValue);
		case 10:
			return convertNamespaceToString(eDataType, instanceValue);
		case 11:
			return convertNamespaceTermToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Each create method calls the protected constructor of its Impl class, which is reachable
	 * because the factory and the Impl classes share a package.
	 */
	@Override
	public AppTitles createAppTitles() {
		AppTitlesImpl appTitles = new AppTitlesImpl();
		return appTitles;
	}

	@Override
	public PermissionRequestMessages createPermissionRequestMessages() {
		PermissionRequestMessagesImpl permissionRequestMessages = new PermissionRequestMessagesImpl();
		return permissionRequestMessages;
	}

	@Override
	public LinkDescription createLinkDescription() {
		LinkDescriptionImpl linkDescription = new LinkDescriptionImpl();
		return linkDescription;
	}

	@Override
	public ExternalLinks createExternalLinks() {
		ExternalLinksImpl externalLinks = new ExternalLinksImpl();
		return externalLinks;
	}

	@Override
	public MobileAppDescriptor createMobileAppDescriptor() {
		MobileAppDescriptorImpl mobileAppDescriptor = new MobileAppDescriptorImpl();
		return mobileAppDescriptor;
	}

	@Override
	public MobileClientDescriptor createMobileClientDescriptor() {
		MobileClientDescriptorImpl mobileClientDescriptor = new MobileClientDescriptorImpl();
		return mobileClientDescriptor;
	}

	public MobileCapabilityEnum createMobileCapabilityEnumFromString(EDataType eDataType, String initialValue) {
		// A null result becomes an IllegalArgumentException naming both the value and the data
		// type, so this method never returns null.
		MobileCapabilityEnum result = MobileCapabilityEnum.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	public String convertMobileCapabilityEnumToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null; anything else is written with toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PublicationLinkEnum createPublicationLinkEnumFromString(EDataType eDataType, String initialValue) {
		// PublicationLinkEnum.get compares the text with each enumerator's toString, which returns
		// the literal. Passing the name AllClientApplications therefore finds no match and throws;
		// only the third constructor argument is accepted.
		PublicationLinkEnum result = PublicationLinkEnum.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	public String convertPublicationLinkEnumToString(EDataType eDataType, Object instanceValue) {
		// For PublicationLinkEnum, toString returns the literal, so the string produced here
		// parses back to the same enumerator in createPublicationLinkEnumFromString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Term createTermFromString(EDataType eDataType, String initialValue) {
		// Term, Namespace and NamespaceTerm have no custom parsing here; the EFactoryImpl default
		// builds the value from the string, and the cast expects it to produce the declared type.
		return (Term) super.createFromString(eDataType, initialValue);
	}

	public String convertTermToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public Namespace createNamespaceFromString(EDataType eDataType, String initialValue) {
		return (Namespace) super.createFromString(eDataType, initialValue);
	}

	public String convertNamespaceToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public NamespaceTerm createNamespaceTermFromString(EDataType eDataType, String initialValue) {
		return (NamespaceTerm) super.createFromString(eDataType, initialValue);
	}

	public String convertNamespaceTermToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public MobileAppPackage getMobileAppPackage() {
		// The cast relies on this factory's EPackage being a MobileAppPackage.
		return (MobileAppPackage) getEPackage();
	}

	/**
	 * Static accessor that does not use the factory's own package link and returns the package
	 * singleton instead.
	 */
	@Deprecated
	public static MobileAppPackage getPackage() {
		return MobileAppPackage.eINSTANCE;
	}

}
