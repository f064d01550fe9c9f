package com.e1c.g5rt.appengine.accesskeys.designtime.model.util;

import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessPrivilegeClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 */
public class AccessKeysClassAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package {@link AccessKeysClassPackage}
     */
    protected static AccessKeysClassPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public AccessKeysClassAdapterFactory() {
        // The package is cached in a static field shared by every instance and set on first
        // construction only. Reading eINSTANCE here makes sure the package is initialized before
        // isFactoryForType compares against it. The check-then-set is not synchronized, but every
        // thread would store the same eINSTANCE value.
        if (modelPackage == null) {
            modelPackage = AccessKeysClassPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <p/>
     * This implementation returns <code>true</code> if the object is either the model's package or is an
     * instance object of the model
     *
     * @param object the object to check.
     * @return whether this factory is applicable for the type of the object.
     */
    @Override
    public boolean isFactoryForType(Object object) {
        // This is an identity comparison, so only the registered package instance itself counts,
        // not another package with the same URI.
        if (object == modelPackage) {
            return true;
        }
        // Only objects whose own EClass belongs to this package qualify. Objects from the core
        // model return false here even though modelSwitch has cases for their types. Null and
        // non-EObject values fall through to false.
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected AccessKeysClassSwitch<Adapter> modelSwitch = new AccessKeysClassSwitch<Adapter>() {
        // Each case just forwards to the matching createXXX method. To supply an adapter for a
        // type, a subclass overrides that method and leaves this switch unchanged. The most
        // specific case that returns non-null wins. For example, if only createProjectItemAdapter
        // is overridden, an AccessKeysClassDescriptor still gets that adapter, as long as
        // ProjectItem is among its supertypes.
        @Override
        public Adapter caseAccessKeysClassDescriptor(AccessKeysClassDescriptor object) {
            return createAccessKeysClassDescriptorAdapter();
        }

        @Override
        public Adapter casePredefinedAccessKeysClassDescriptor(PredefinedAccessKeysClassDescriptor object) {
            return createPredefinedAccessKeysClassDescriptorAdapter();
        }

        @Override
        public Adapter caseAccessPrivilegeClassDescriptor(AccessPrivilegeClassDescriptor object) {
            return createAccessPrivilegeClassDescriptorAdapter();
        }

        @Override
        public Adapter caseIAccessKeysClassParameter(IAccessKeysClassParameter object) {
            return createIAccessKeysClassParameterAdapter();
        }

        @Override
        public Adapter caseAccessKeysClassRegularParameter(AccessKeysClassRegularParameter object) {
            return createAccessKeysClassRegularParameterAdapter();
        }

        @Override
        public Adapter caseAccessKeysClassOwnerParameter(AccessKeysClassOwnerParameter object) {
            return createAccessKeysClassOwnerParameterAdapter();
        }

        @Override
        public Adapter caseIIdentifiedElement(IIdentifiedElement object) {
            return createIIdentifiedElementAdapter();
        }

        // The case and factory method names use EHaveVisibilityScope while the parameter type is
        // IHaveVisibilityScope. The case name comes from AccessKeysClassSwitch, so both names must
        // stay as they are for the override to bind.
        @Override
        public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object) {
            return createEHaveVisibilityScopeAdapter();
        }

        @Override
        public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
            return createIHaveVisibilityPropertyAdapter();
        }

        @Override
        public Adapter caseProjectItem(ProjectItem object) {
            return createProjectItemAdapter();
        }

        // This case takes the imported com.e1c.g5rt.utils.common.INamedElement, not the core model
        // interface of the same simple name.
        @Override
        public Adapter caseENamedElement(INamedElement object) {
            return createENamedElementAdapter();
        }

        // The core INamedElement is fully qualified because the simple name INamedElement already
        // refers to the imported utils.common type in this file.
        @Override
        public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
            return createINamedElementAdapter();
        }

        @Override
        public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
            return createIHaveIdeProjectItemAdapter();
        }

        @Override
        public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object) {
            return createProjectElementDescriptorAdapter();
        }

        @Override
        public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
            return createNativeProjectElementDescriptorAdapter();
        }

        @Override
        public Adapter caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object) {
            return createProjectElementWithRedefinableHandlersAdapter();
        }

        @Override
        public Adapter casePredefinedProjectElementDescriptor(PredefinedProjectElementDescriptor object) {
            return createPredefinedProjectElementDescriptorAdapter();
        }

        @Override
        public Adapter caseIPresentableElement(IPresentableElement object) {
            return createIPresentableElementAdapter();
        }

        @Override
        public Adapter caseIAttributeDescriptor(IAttributeDescriptor object) {
            return createIAttributeDescriptorAdapter();
        }

        @Override
        public Adapter caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object) {
            return createIStorableAttributeDescriptorAdapter();
        }

        @Override
        public Adapter caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object) {
            return createIRegularAttributeDescriptorAdapter();
        }

        @Override
        public Adapter caseITypeFacetsHolder(ITypeFacetsHolder object) {
            return createITypeFacetsHolderAdapter();
        }

        @Override
        public Adapter caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object) {
            return createIRegularStorableAttributeDescriptorAdapter();
        }

        @Override
        public Adapter caseISingleNamedElement(ISingleNamedElement object) {
            return createISingleNamedElementAdapter();
        }

        @Override
        public Adapter caseIOwnerAttributeDescriptor(IOwnerAttributeDescriptor object) {
            return createIOwnerAttributeDescriptorAdapter();
        }

        // This runs only when no type-specific case returned an adapter, including for objects
        // whose types this switch has no case for.
        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     *
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // A Notifier that is not an EObject makes this cast throw ClassCastException. The switch
        // tries the cases for the target's class and then its supertypes. A case that returns null
        // passes control to the next, more general case. If every case returns null, defaultCase
        // runs.
        return modelSwitch.doSwitch((EObject) target);
    }


    /**
     * Creates a new adapter for an object of class '{@link AccessKeysClassDescriptor <em>Descriptor</em>}'.
     * <p/>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     *
     * @return the new adapter.
     * @see AccessKeysClassDescriptor
     */
    public Adapter createAccessKeysClassDescriptorAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link PredefinedAccessKeysClassDescriptor
     * <em>Predefined Access Keys Class Descriptor</em>}'.
     * <p/>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     *
     * @return the new adapter.
     * @see PredefinedAccessKeysClassDescriptor
     */
    public Adapter createPredefinedAccessKeysClassDescriptorAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link AccessPrivilegeClassDescriptor
     * <em>Access Privilege Class Descriptor</em>}'.
     * <p/>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     *
     * @return the new adapter.
     * @see AccessPrivilegeClassDescriptor
     */
    public Adapter createAccessPrivilegeClassDescriptorAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link IAccessKeysClassParameter <em>
     * IAccess Keys Class Parameter</em>}'.
     * <p/>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     *
     * @return the new adapter.
     * @see IAccessKeysClassParameter
     */
    public Adapter createIAccessKeysClassParameterAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link AccessKeysClassRegularParameter <em>
     * AccessKeysClass Regular Parameter</em>}'.
     * <p/>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     *
     * @return the new adapter.
     * @see AccessKeysClassRegularParameter
     */
    public Adapter createAccessKeysClassRegularParameterAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link AccessKeysClassOwnerParameter <em>
     * AccessKeysClass Owner Parameter</em>}'.
     * <p/>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     *
     * @return the new adapter.
     * @see AccessKeysClassOwnerParameter
     */
    public Adapter createAccessKeysClassOwnerParameterAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link IIdentifiedElement <em>Identified Element</em>}'.
     * <p/>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     *
     * @return the new adapter.
     * @see IIdentifiedElement
     */
    public Adapter createIIdentifiedElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link IHaveVisibilityScope <em>Eobject Have Visibility
     * Scope</em>}'.
     * <p/>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     *
     * @return the new adapter.
     * @see IHaveVisibilityScope
     */
    public Adapter createEHaveVisibilityScopeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link IHaveVisibilityProperty <em>Ihave Visibility
     * Property</em>}'.
     * <p/>
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway.
     *
     * @return the new adapter.
     * @see IHaveVisibilityProperty
     */
    public Adapter createIHaveVisibilityPropertyAdapter() {
        return null;
    }

    /**
     * These factory methods for supertypes from the core and utils packages follow the same rule
     * as the documented ones above. Each returns null so that the switch keeps falling through to
     * more general types. A subclass overrides one of them to return an adapter for every object
     * with that supertype.
     */
    public Adapter createProjectItemAdapter() {
        return null;
    }

    public Adapter createENamedElementAdapter() {
        return null;
    }

    public Adapter createINamedElementAdapter() {
        return null;
    }

    public Adapter createIHaveIdeProjectItemAdapter() {
        return null;
    }

    public Adapter createProjectElementDescriptorAdapter() {
        return null;
    }

    public Adapter createNativeProjectElementDescriptorAdapter() {
        return null;
    }

    public Adapter createProjectElementWithRedefinableHandlersAdapter() {
        return null;
    }

    public Adapter createPredefinedProjectElementDescriptorAdapter() {
        return null;
    }

    public Adapter createIPresentableElementAdapter() {
        return null;
    }

    public Adapter createIAttributeDescriptorAdapter() {
        return null;
    }

    public Adapter createIStorableAttributeDescriptorAdapter() {
        return null;
    }

    public Adapter createIRegularAttributeDescriptorAdapter() {
        return null;
    }

    public Adapter createITypeFacetsHolderAdapter() {
        return null;
    }

    public Adapter createIRegularStorableAttributeDescriptorAdapter() {
        return null;
    }

    public Adapter createISingleNamedElementAdapter() {
        return null;
    }

    public Adapter createIOwnerAttributeDescriptorAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <p/>
     * This default implementation returns null.
     *
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // While this stays null, createAdapter returns null for any target that no overridden
        // createXXX method covers.
        return null;
    }
}
