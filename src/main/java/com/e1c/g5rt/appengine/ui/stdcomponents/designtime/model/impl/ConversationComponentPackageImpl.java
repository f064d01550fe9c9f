/*
 * Builds the Ecore metadata for the conversation component: one EClass with no features of its
 * own, made a subtype of ComponentPackage's ComponentInstance and tagged with TypeNs and
 * TypePresentation annotations. init() runs the whole sequence once: create the class, fill it in,
 * freeze it, then publish it in the global registry. Later calls just fetch the registered
 * package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ConversationComponentFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ConversationComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ConversationComponentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the ConversationComponent model: the classes and features that ConversationComponentPackage declares, with their
 * names, types, supertypes and the property annotations taken from ConversationComponentConstants. The feature ids
 * are those of ConversationComponentPackage.
 */
public class ConversationComponentPackageImpl extends EPackageImpl implements ConversationComponentPackage {

	private EClass conversationComponentInstanceEClass = null;

	/**
	 * Static, so it guards init() across the whole class; the two instance flags below make
	 * createPackageContents and initializePackageContents idempotent on one package.
	 */
	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ConversationComponentPackageImpl() {
		super(eNS_URI, ConversationComponentFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static ConversationComponentPackage init() {
		if (isInited) {
			return (ConversationComponentPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// The registry may already hold this package, or a descriptor or some other object under
		// the same URI; only a real ConversationComponentPackageImpl is reused, and anything else
		// is replaced by the put at the end.
		ConversationComponentPackageImpl thePackage = registered instanceof ConversationComponentPackageImpl ? (ConversationComponentPackageImpl) registered : new ConversationComponentPackageImpl();
		// Set before the dependent package is touched, so a re-entrant init() during that work
		// takes the early return instead of building a second package.
		isInited = true;

		// Forces ComponentPackage to initialize and register itself, because
		// initializePackageContents fetches it from the registry to add ComponentInstance as the
		// supertype.
		ComponentPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getConversationComponentInstance() {
		return conversationComponentInstanceEClass;
	}

	@Override
	public ConversationComponentFactory getConversationComponentFactory() {
		return (ConversationComponentFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier id 0; initializePackageContents uses this class, so it must run after this
		// method.
		conversationComponentInstanceEClass = createEClass(0);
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

		conversationComponentInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());

		initEClass(conversationComponentInstanceEClass, ConversationComponentInstance.class, "ConversationComponentInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		addAnnotation(conversationComponentInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::ОбщиеКомпоненты", "en", "Std::Interface::CommonComponents" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(conversationComponentInstanceEClass, source, new String[] { "en", "ConversationComponent", "ru", "КомпонентОбсуждения" });
	}
}
