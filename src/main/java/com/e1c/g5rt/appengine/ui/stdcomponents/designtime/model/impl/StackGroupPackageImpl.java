/*
 * Builds the metadata of the StackGroup model: a single class extending the group instance class,
 * with no features of its own. init creates it, initializes it, freezes it and registers it under
 * the package namespace URI. The static flag turns later init calls into registry lookups. The two
 * instance flags stop the build steps from running twice.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StackGroupFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StackGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StackGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the StackGroup model: the classes and features that StackGroupPackage declares, with their
 * names, types, supertypes and the property annotations taken from StackGroupConstants. The feature ids
 * are those of StackGroupPackage.
 */
public class StackGroupPackageImpl extends EPackageImpl implements StackGroupPackage {

	/**
	 * Null until createPackageContents assigns it. The getter and both annotation methods depend
	 * on that having happened.
	 */
	private EClass stackGroupInstanceEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private StackGroupPackageImpl() {
		super(eNS_URI, StackGroupFactory.eINSTANCE);
	}

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered one.
	 */
	public static StackGroupPackage init() {
		if (isInited) {
			return (StackGroupPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses a package of this class found in the registry. Otherwise, including when a
		// non-package entry sits under the URI, it constructs a new one.
		StackGroupPackageImpl thePackage = registered instanceof StackGroupPackageImpl ? (StackGroupPackageImpl) registered : new StackGroupPackageImpl();
		// Set before GroupPackage is touched, so a nested call to init during that load returns
		// early.
		isInited = true;

		// Forces the group package to initialize and register, because initializePackageContents
		// reads it from the registry to set the supertype.
		GroupPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getStackGroupInstance() {
		return stackGroupInstanceEClass;
	}

	@Override
	public StackGroupFactory getStackGroupFactory() {
		return (StackGroupFactory) getEFactoryInstance();
	}

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		stackGroupInstanceEClass = createEClass(0);
	}

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		GroupPackage theGroupPackage = (GroupPackage) EPackage.Registry.INSTANCE.getEPackage(GroupPackage.eNS_URI);

		// Adding the group instance class as supertype is what gives the stack group every group
		// feature, since it declares none itself.
		stackGroupInstanceEClass.getESuperTypes().add(theGroupPackage.getGroupInstance());

		initEClass(stackGroupInstanceEClass, StackGroupInstance.class, "StackGroupInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		createResource(eNS_URI);

		createTypeNsAnnotations();
		createTypePresentationAnnotations();
	}

	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";
		// The strings form key-value pairs, giving two details, ru and en.
		addAnnotation(stackGroupInstanceEClass, source, new String[] { "ru", "Стд::Интерфейс::Группы", "en", "Std::Interface::Groups" });
	}

	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
		addAnnotation(stackGroupInstanceEClass, source, new String[] { "en", "StackGroup", "ru", "СтековаяГруппа" });
	}
}
