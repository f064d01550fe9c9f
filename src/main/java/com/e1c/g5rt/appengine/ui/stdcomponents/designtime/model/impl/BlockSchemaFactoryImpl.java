/*
 * Creates model objects for the block schema package; the only classifier it can build is
 * BlockSchemaInstance, and it refuses any other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class BlockSchemaFactoryImpl extends EFactoryImpl implements BlockSchemaFactory {
	/**
	 * Prefers a factory that is already registered for the package URI; if the lookup returns
	 * null, or throws, which is logged, it falls back to a new, unregistered instance.
	 */
	public static BlockSchemaFactory init() {
		try {
			BlockSchemaFactory theFactory = (BlockSchemaFactory) EPackage.Registry.INSTANCE.getEFactory(BlockSchemaPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BlockSchemaFactoryImpl();
	}

	public BlockSchemaFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Chooses the builder by classifier id; an EClass with any other id raises
		// IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
		case BlockSchemaPackage.BLOCK_SCHEMA_INSTANCE:
			return createBlockSchemaInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public BlockSchemaInstance createBlockSchemaInstance() {
		BlockSchemaInstanceImpl blockSchemaInstance = new BlockSchemaInstanceImpl();
		return blockSchemaInstance;
	}

	@Override
	public BlockSchemaPackage getBlockSchemaPackage() {
		// Valid only when the owning package is a BlockSchemaPackage, because of the cast.
		return (BlockSchemaPackage) getEPackage();
	}
}
