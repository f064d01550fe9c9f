/*
 * Describes a user-defined UI component as a native project element. Its base type, optional type
 * options, property and event descriptor lists and inherits object are stored through reflective
 * EMF access keyed by package literals. Its kind term, handler owner and supported option types
 * are fixed answers tied to the interface component project type. eDerivedOperationID maps
 * operation IDs of four inherited interfaces onto IDs 8 to 10, and eInvoke routes those IDs to the
 * Java methods, so reflective calls reach these overrides.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>User Ui Component Descriptor</b></em>'.
 * <!-- end-user-doc -->
 */
public class UserUiComponentDescriptorImpl extends NativeProjectElementDescriptorImpl
        implements UserUiComponentDescriptor {
    /**
     * Protected, so instances come from the package factory's createUserUiComponentDescriptor.
     */
    protected UserUiComponentDescriptorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR;
    }

    @Override
    public IG5Type getBaseType() {
        return (IG5Type)eGet(UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__BASE_TYPE, true);
    }

    @Override
    public void setBaseType(IG5Type newBaseType) {
        eSet(UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__BASE_TYPE, newBaseType);
    }

    @Override
    public ComponentTypeOptionsDescriptor getTypeOptions() {
        // Type options are unsettable: isSetTypeOptions tells an explicitly set value apart from
        // an unset one, and unsetTypeOptions restores the unset state.
        return (ComponentTypeOptionsDescriptor)eGet(UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__TYPE_OPTIONS, true);
    }

    @Override
    public void setTypeOptions(ComponentTypeOptionsDescriptor newTypeOptions) {
        eSet(UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
    }

    @Override
    public void unsetTypeOptions() {
        eUnset(UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__TYPE_OPTIONS);
    }

    @Override
    public boolean isSetTypeOptions() {
        return eIsSet(UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__TYPE_OPTIONS);
    }

    @Override
    public EList<PropertyDescriptor> getProperties() {
        // The list features have no setters; callers edit the returned EList in place to add or
        // remove descriptors. The unchecked cast relies on the feature's element type.
        return (EList<PropertyDescriptor>)eGet(UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__PROPERTIES, true);
    }

    @Override
    public EList<EventDescriptor> getEvents() {
        return (EList<EventDescriptor>)eGet(UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__EVENTS, true);
    }

    @Override
    public EObject getInherits() {
        // Resolving with true returns the loaded object when the inherits value is a proxy.
        return (EObject)eGet(UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__INHERITS, true);
    }

    @Override
    public void setInherits(EObject newInherits) {
        eSet(UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR__INHERITS, newInherits);
    }

    @Override
    public Term getProjectElementKind() {
        // A constant shared by every instance; reflective callers reach it through operation ID 8.
        return UiComponentConstants.PROJECT_ELEMENT_KIND_TERM;
    }

    @Override
    public Class<? extends IG5ProjectType> getHandlersOwner() {
        // Returns a class token naming the interface component project type as the owner of this
        // element's handlers.
        return InterfaceComponentG5ProjectType.class;
    }

    @Override
    public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions() {
        // Builds a one-element list on each call, holding the same class that getHandlersOwner
        // returns.
        return Lists.of(InterfaceComponentG5ProjectType.class);
    }

    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
        // ProjectElementDescriptor operation 1 and NativeProjectElementDescriptor operation 3 both
        // become 8, so one getProjectElementKind override serves either interface; their other IDs
        // go to the superclass mapping.
        if (baseClass == ProjectElementDescriptor.class) {
            switch (baseOperationID) {
                case 1: return 8;
                default: return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class) {
            switch (baseOperationID) {
                case 3: return 8;
                default: return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        // ProjectElementWithAppointedHandlers operation 4 becomes 9 (getHandlersOwner), and
        // ITypeOptionsHolder operation 0 becomes 10 (getTypesSupportedOptions); other IDs of these
        // two interfaces give -1 without asking the superclass.
        if (baseClass == ProjectElementWithAppointedHandlers.class) {
            switch (baseOperationID) {
                case 4: return 9;
                default: return -1;
            }
        }
        if (baseClass == ITypeOptionsHolder.class) {
            switch (baseOperationID) {
                case 0: return 10;
                default: return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        // IDs 8 to 10 must stay in step with eDerivedOperationID above, or a reflective call lands
        // on a different method or falls to the superclass.
        switch (operationID) {
            case 8:
                return getProjectElementKind();
            case 9:
                return getHandlersOwner();
            case 10:
                return getTypesSupportedOptions();
        }
        return super.eInvoke(operationID, arguments);
    }

} // UserUiComponentDescriptorImpl
