/*
 * Creates model objects for the bubble chart data fields package; BubbleChartDataFieldsInstance is
 * the only classifier it accepts.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BubbleChartDataFieldsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BubbleChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BubbleChartDataFieldsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class BubbleChartDataFieldsFactoryImpl extends EFactoryImpl implements BubbleChartDataFieldsFactory {
	/**
	 * Returns the factory registered for the package URI when there is one. If the lookup returns
	 * null, or throws, which is logged, it builds an unregistered factory instead.
	 */
	public static BubbleChartDataFieldsFactory init() {
		try {
			BubbleChartDataFieldsFactory theFactory = (BubbleChartDataFieldsFactory) EPackage.Registry.INSTANCE.getEFactory(BubbleChartDataFieldsPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BubbleChartDataFieldsFactoryImpl();
	}

	public BubbleChartDataFieldsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on classifier id; any EClass other than BubbleChartDataFieldsInstance causes
		// an IllegalArgumentException that carries the class name.
		switch (eClass.getClassifierID()) {
		case BubbleChartDataFieldsPackage.BUBBLE_CHART_DATA_FIELDS_INSTANCE:
			return createBubbleChartDataFieldsInstance();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public BubbleChartDataFieldsInstance createBubbleChartDataFieldsInstance() {
		BubbleChartDataFieldsInstanceImpl bubbleChartDataFieldsInstance = new BubbleChartDataFieldsInstanceImpl();
		return bubbleChartDataFieldsInstance;
	}

	@Override
	public BubbleChartDataFieldsPackage getBubbleChartDataFieldsPackage() {
		// The cast requires the owning package to be a BubbleChartDataFieldsPackage.
		return (BubbleChartDataFieldsPackage) getEPackage();
	}
}
