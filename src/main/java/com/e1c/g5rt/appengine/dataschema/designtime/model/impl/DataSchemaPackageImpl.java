package com.e1c.g5rt.appengine.dataschema.designtime.model.impl;

import com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaFactory;
import com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaPackage;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DataSchemaPackageImpl extends EPackageImpl implements DataSchemaPackage {

	/**
	 * Stays null until createPackageContents runs, so getDataSchemaKind returns null on a package
	 * that has not been built.
	 */
	private EEnum dataSchemaKindEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package namespace URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private DataSchemaPackageImpl() {
		// This namespace URI must match the one used for registry lookups in init and for
		// setNsURI, or init will not find this package again.
		super("http://g5.1c.ru/g5rt/appengine/dataschema", DataSchemaFactory.eINSTANCE);
	}

	/**
	 * Set once {@link #init()} has started creating the package.
	 * @see #init()
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, or returns the registered one if it
	 * has already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static DataSchemaPackage init() {
		// After the first call this only reads the registry; the package is put there only at the
		// end of the first call.
		if (isInited) {
			return (DataSchemaPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://g5.1c.ru/g5rt/appengine/dataschema");
		}

		// Obtain or create and register package
		Object registeredDataSchemaPackage = EPackage.Registry.INSTANCE
				.get("http://g5.1c.ru/g5rt/appengine/dataschema");
		// Reuses an instance already registered under the URI rather than building a second one.
		DataSchemaPackageImpl theDataSchemaPackage = registeredDataSchemaPackage instanceof DataSchemaPackageImpl
				? (DataSchemaPackageImpl) registeredDataSchemaPackage
				: new DataSchemaPackageImpl();

		// Set before the contents are built, so a nested init call made during building reads the
		// registry instead of starting a second build.
		isInited = true;

		// Create package meta-data objects
		theDataSchemaPackage.createPackageContents();

		// Initialize created meta-data
		theDataSchemaPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDataSchemaPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/dataschema", theDataSchemaPackage);
		return theDataSchemaPackage;
	}

	@Override
	public EEnum getDataSchemaKind()
	{
		return dataSchemaKindEEnum;
	}

	@Override
	public DataSchemaFactory getDataSchemaFactory()
	{
		return (DataSchemaFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		// The guard makes repeated calls harmless, because init may reach this method on an
		// instance that was already registered.
		if (this.isCreated) return;
		this.isCreated = true;

		// Create enums
		this.dataSchemaKindEEnum = createEEnum(0);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		if (this.isInitialized) return;
		this.isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("dataschema");
		// Same URI as the constructor and the registry key.
		setNsURI("http://g5.1c.ru/g5rt/appengine/dataschema");

		// Initialize enums and add enum literals
		initEEnum(dataSchemaKindEEnum, DataSchemaKind.class, "DataSchemaKind"); //$NON-NLS-1$
		// Literals are added in call order, so reordering these calls changes their positions in
		// the enum.
		addEEnumLiteral(dataSchemaKindEEnum, DataSchemaKind.PROJECT1_CENTERPRISE_ELEMENT);
		addEEnumLiteral(dataSchemaKindEEnum, DataSchemaKind.CONFIGURATION1_CENTERPRISE8);

		// Create resource
		createResource("http://g5.1c.ru/g5rt/appengine/dataschema");
	}

} //DataSchemaPackageImpl
