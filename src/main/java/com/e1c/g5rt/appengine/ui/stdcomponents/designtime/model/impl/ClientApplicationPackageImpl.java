/*
 * Builds and registers the EMF metamodel for ClientApplicationInstance, a subclass of
 * ComponentInstance with five optional single-valued features. Four are containment references and
 * one, Path, is a string attribute. Two references use generic DataBinding types built from
 * XCoreYamlPackage, and DesignTheme points at DesignThemePackage, so init loads those packages
 * first. init then runs createPackageContents before initializePackageContents, freezes the
 * package and registers it. The feature getters look up features by position in the list that
 * creation fills, so creation order and getter indices must stay in step.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.designtime.model.CoreUiPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ClientApplication model: the classes and features that ClientApplicationPackage declares, with their
 * names, types, supertypes and the property annotations taken from ClientApplicationConstants. The feature ids
 * are those of ClientApplicationPackage.
 */
public class ClientApplicationPackageImpl extends EPackageImpl implements ClientApplicationPackage {

	/**
	 * Null until createPackageContents runs; every feature getter dereferences it.
	 */
	private EClass clientApplicationInstanceEClass = null;

	/**
	 * Shared by the whole class: once true, init only reads the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Keeps createPackageContents from adding a second class and set of features if called again.
	 */
	private boolean isCreated = false;

	/**
	 * Keeps initializePackageContents from adding supertypes and annotations twice, which would
	 * duplicate entries.
	 */
	private boolean isInitialized = false;

	private ClientApplicationPackageImpl() {
		super(eNS_URI, ClientApplicationFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ClientApplicationPackage init() {
		if (isInited) {
			return (ClientApplicationPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		// A descriptor or other non-Impl entry in the registry is replaced by a newly built
		// package.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		ClientApplicationPackageImpl thePackage = registered instanceof ClientApplicationPackageImpl ? (ClientApplicationPackageImpl) registered : new ClientApplicationPackageImpl();
		// Raised before the dependencies load, so a call to init that re-enters during their setup
		// returns early.
		isInited = true;

		// Each touch forces that package to register, so the registry lookups in
		// initializePackageContents find it. CoreUiPackage supplies AuthenticationModeG5Enum and
		// DesignThemePackage supplies DesignThemeInstance.
		ComponentPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		CoreUiPackage.eINSTANCE.eClass();
		DesignThemePackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getClientApplicationInstance() {
		return clientApplicationInstanceEClass;
	}

	@Override
	public EReference getClientApplicationInstance_Title() {
		// Title is index 0, the first feature created. Path, AuthenticationMode, DesignTheme and
		// UseWebChat follow at 1 to 4. Reordering the create calls shifts every getter.
		return (EReference) clientApplicationInstanceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getClientApplicationInstance_Path() {
		// Path is the only attribute, so this cast fails with ClassCastException if a reference
		// ever lands at index 1.
		return (EAttribute) clientApplicationInstanceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getClientApplicationInstance_AuthenticationMode() {
		return (EReference) clientApplicationInstanceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getClientApplicationInstance_DesignTheme() {
		return (EReference) clientApplicationInstanceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getClientApplicationInstance_UseWebChat() {
		return (EReference) clientApplicationInstanceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public ClientApplicationFactory getClientApplicationFactory() {
		return (ClientApplicationFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		clientApplicationInstanceEClass = createEClass(0);
		// Feature ids 21 to 25 rise in the same order as list indices 0 to 4; the
		// reference/attribute mix here must match the casts in the getters.
		createEReference(clientApplicationInstanceEClass, 21);
		createEAttribute(clientApplicationInstanceEClass, 22);
		createEReference(clientApplicationInstanceEClass, 23);
		createEReference(clientApplicationInstanceEClass, 24);
		createEReference(clientApplicationInstanceEClass, 25);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		ComponentPackage theComponentPackage = (ComponentPackage) EPackage.Registry.INSTANCE.getEPackage(ComponentPackage.eNS_URI);
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage(XCoreYamlPackage.eNS_URI);
		CoreUiPackage theCoreUiPackage = (CoreUiPackage) EPackage.Registry.INSTANCE.getEPackage(CoreUiPackage.eNS_URI);
		DesignThemePackage theDesignThemePackage = (DesignThemePackage) EPackage.Registry.INSTANCE.getEPackage(DesignThemePackage.eNS_URI);

		// One supertype: the class inherits the features of ComponentInstance.
		clientApplicationInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		EGenericType g1;
		EGenericType g2;
		initEClass(clientApplicationInstanceEClass, ClientApplicationInstance.class, "ClientApplicationInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Title is typed as plain EObject yet is a containment, so any model object can be stored
		// there and becomes owned by this instance.
		initEReference(getClientApplicationInstance_Title(), theEcorePackage.getEObject(), null, "Title", null, 0, 1, ClientApplicationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional string attribute; !IS_ID keeps it from serving as the object's identifier.
		initEAttribute(getClientApplicationInstance_Path(), theEcorePackage.getEString(), "Path", null, 0, 1, ClientApplicationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// DataBinding<AuthenticationModeG5Enum>. g1 and g2 are reused for UseWebChat only after
		// this type has been handed to initEReference.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theCoreUiPackage.getAuthenticationModeG5Enum());
		g1.getETypeArguments().add(g2);
		initEReference(getClientApplicationInstance_AuthenticationMode(), g1, null, "AuthenticationMode", null, 0, 1, ClientApplicationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the DesignThemeInstance class rather than a DataBinding, unlike
		// AuthenticationMode and UseWebChat.
		initEReference(getClientApplicationInstance_DesignTheme(), theDesignThemePackage.getDesignThemeInstance(), null, "DesignTheme", null, 0, 1, ClientApplicationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Builds DataBinding<EObject> for UseWebChat, the same shape as CircleChart's InnerRadius.
		g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
		g2 = createEGenericType(theEcorePackage.getEObject());
		g1.getETypeArguments().add(g2);
		initEReference(getClientApplicationInstance_UseWebChat(), g1, null, "UseWebChat", null, 0, 1, ClientApplicationInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createResource(eNS_URI);

		// Annotations come after initEReference and initEAttribute because each call attaches to a
		// feature object obtained through the getters.
		createTypeNsAnnotations();
		createTypePresentationAnnotations();
		createPropertyInfoAnnotations();
		createTypeDispatchedByAnnotations();
		createPossibleTypesAnnotations();
		createAllowDataBindingAnnotations();
		createAllowLocalizationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(clientApplicationInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::КлиентскоеПриложение", "en", "Std::Interface::ClientApplication" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(clientApplicationInstanceEClass, source, new String[] { "en", "ClientApplication", "ru", "КлиентскоеПриложение" });
	}

	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation(getClientApplicationInstance_Title(), source, new String[] { "en", "Title", "ru", "Заголовок" });
		addAnnotation(getClientApplicationInstance_Path(), source, new String[] { "en", "Path", "ru", "Путь" });
		addAnnotation(getClientApplicationInstance_AuthenticationMode(), source, new String[] { "en", "AuthenticationMode", "ru", "РежимАутентификации" });
		addAnnotation(getClientApplicationInstance_DesignTheme(), source, new String[] { "en", "DesignTheme", "ru", "ТемаОформления" });
		addAnnotation(getClientApplicationInstance_UseWebChat(), source, new String[] { "en", "UseWebChat", "ru", "ИспользоватьВебЧат" });
	}

	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
		// TypeDispatchedBy goes on the four references but not on the Path attribute.
		addAnnotation(getClientApplicationInstance_Title(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getClientApplicationInstance_AuthenticationMode(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getClientApplicationInstance_DesignTheme(), source, new String[] { "en", "Type", "ru", "Тип" });
		addAnnotation(getClientApplicationInstance_UseWebChat(), source, new String[] { "en", "Type", "ru", "Тип" });
	}

	protected void createAllowDataBindingAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
		// An empty array creates the annotation with no details, so its presence on Title is the
		// only thing recorded.
		addAnnotation(getClientApplicationInstance_Title(), source, new String[] {});
	}

	protected void createAllowLocalizationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
		addAnnotation(getClientApplicationInstance_Title(), source, new String[] {});
	}

	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		// One "value" detail per reference; Path gets no PossibleTypes annotation.
		addAnnotation(getClientApplicationInstance_Title(), source, new String[] { "value", "Std::String" });
		addAnnotation(getClientApplicationInstance_AuthenticationMode(), source, new String[] { "value", "Std::Interface::ClientApplication::AuthenticationMode" });
		addAnnotation(getClientApplicationInstance_DesignTheme(), source, new String[] { "value", "Std::Interface::ClientApplication::DesignTheme" });
		addAnnotation(getClientApplicationInstance_UseWebChat(), source, new String[] { "value", "Std::Boolean|Std::Auto" });
	}
}
