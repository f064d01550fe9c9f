package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandWithComponent;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '
 * <em><b>Command With Component</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link CommandWithComponentImpl#getG5Type <em>G5 Type</em>}</li>
 * <li>{@link CommandWithComponentImpl#getComponent <em>Component</em>}</li>
 * <li>{@link CommandWithComponentImpl#getHandler <em>Handler</em>}</li>
 * </ul>
 */
public class CommandWithComponentImpl extends UsualCommandBaseImpl implements CommandWithComponent {
	/**
	 * Constructor
	 */
	protected CommandWithComponentImpl() {
		super();
	}

	/**
	 * Returns the meta object for class '{@link CommandWithComponent
	 * <em>Command With Component</em>}'.
	 *
	 * @return the meta object for class '
	 *         <em>Command With Component</em>'.
	 * @see CommandWithComponent
	 */
	@Override
	protected EClass eStaticClass() {
		// getG5Type and setG5Type reach their feature through the EG5TypedValue literal. The
		// mapping methods at the end of this class connect that literal to feature 6.
		return CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT;
	}

	/**
	 * Returns the value of the '<em><b>G5 Type</b></em>' feature.
	 *
	 * @return the value of the '<em>G5 Type</em>' feature.
	 * @see #setG5Type(IG5Type)
	 */
	@Override
	public IG5Type getG5Type() {
		// The G5 type is declared on EG5TypedValue, which is not a superclass here, so
		// eBaseStructuralFeatureID and eDerivedStructuralFeatureID must translate its ID.
		return (IG5Type) eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithComponentImpl#getG5Type <em>G5 Type</em>}' feature.
	 *
	 * @param newG5Type
	 *            the new value of the '
	 *            {@link CommandWithComponentImpl#getG5Type <em>G5 Type</em>}'
	 *            feature.
	 * @see #getG5Type()
	 */
	@Override
	public void setG5Type(IG5Type newG5Type) {
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newG5Type);
	}

	/**
	 * Returns the value of the '<em><b>Component</b></em>' feature.
	 *
	 * @return the value of the '<em>Component</em>' feature.
	 * @see #setComponent(DataBinding)
	 */
	@Override
	public DataBinding<UiComponentInstance> getComponent() {
		// The raw cast is unchecked. The type argument is not verified at runtime, so a binding of
		// another element type only fails where an element is used.
		return (DataBinding) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT__COMPONENT, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithComponentImpl#getComponent
	 * <em>Component</em>}' feature.
	 *
	 * @param newComponent
	 *            the new value of the '
	 *            {@link CommandWithComponentImpl#getComponent
	 *            <em>Component</em>}' feature.
	 */
	@Override
	public void setComponent(DataBinding<UiComponentInstance> newComponent) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT__COMPONENT, newComponent);
	}

	/**
	 * Returns the value of the '<em><b>Handler</b></em>' feature.
	 *
	 * @return the value of the '<em>Handler</em>' feature.
	 * @see #setHandler(BslHandler)
	 */
	@Override
	public BslHandler getHandler() {
		return (BslHandler) eGet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT__HANDLER, true);
	}

	/**
	 * Sets the value of the '
	 * {@link CommandWithComponentImpl#getHandler
	 * <em>Handler</em>}' feature.
	 *
	 * @param newHandler
	 *            the new value of the '
	 *            {@link CommandWithComponentImpl#getHandler
	 *            <em>Handler</em>}' feature.
	 */
	@Override
	public void setHandler(BslHandler newHandler) {
		eSet(CommandInterfacePackage.Literals.COMMAND_WITH_COMPONENT__HANDLER, newHandler);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == EG5TypedValue.class) {
			switch (derivedFeatureID) {
			// Feature 6 of this class is feature 0 of EG5TypedValue. eDerivedStructuralFeatureID
			// holds the reverse pair and must change with this one.
			case 6:
				return 0;
			default:
				// Every other feature of this class is outside EG5TypedValue, so it yields -1.
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == EG5TypedValue.class) {
			switch (baseFeatureID) {
			case 0:
				// This is the mirror of the case in eBaseStructuralFeatureID.
				return 6;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // CommandWithComponentImpl
