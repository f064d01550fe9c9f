package com.e1c.g5rt.appengine.localization.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizationPackage;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.e1c.g5rt.appengine.localization.designtime.model.LocalizationPackage
 */
public class LocalizationAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     */
    protected static LocalizationPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public LocalizationAdapterFactory() {
        // The field is static and shared by all instances. The first construction also forces the
        // package to initialize through eINSTANCE.
        if (modelPackage == null) {
            modelPackage = LocalizationPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * @return whether this factory is applicable for the type of the object.
     */
    public boolean isFactoryForType(Object object) {
        // Identity check: only this exact package instance counts.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            // Only objects whose own class belongs to this package qualify. A subclass defined in
            // another package returns false here.
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        // Anything that is neither the package nor an EObject is rejected.
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected LocalizationSwitch<Adapter> modelSwitch =
        new LocalizationSwitch<Adapter>() {
            // Each case forwards to its createXXX method. A null result lets the switch try the
            // next supertype, so with the defaults every case falls through and no adapter is
            // made.
            @Override
            public Adapter caseLocalizedStringsDescriptor(LocalizedStringsDescriptor object) {
                return createLocalizedStringsDescriptorAdapter();
            }
            @Override
            public Adapter caseIIdentifiedElement(IIdentifiedElement object) {
                return createIIdentifiedElementAdapter();
            }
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
            // Two different INamedElement types are involved: caseENamedElement takes the one from
            // utils.common, and caseINamedElement takes the one from the core designtime model.
            @Override
            public Adapter caseENamedElement(INamedElement object) {
                return createENamedElementAdapter();
            }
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
            public Adapter caseILocalizedStringsDescriptor(ILocalizedStringsDescriptor object) {
                return createILocalizedStringsDescriptorAdapter();
            }
            @Override
            public Adapter defaultCase(EObject object) {
                // Reached only after every typed case above has returned null.
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // The target must be an EObject; any other Notifier makes this cast throw
        // ClassCastException.
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor <em>Strings Descriptor</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.localization.designtime.model.LocalizedStringsDescriptor
     */
    public Adapter createLocalizedStringsDescriptorAdapter() {
        // This case is tried first for a LocalizedStringsDescriptor, so a non-null adapter
        // returned here takes precedence over every supertype's adapter.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement <em>Identified Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
     */
    public Adapter createIIdentifiedElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>EHave Visibility Scope</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
     */
    public Adapter createEHaveVisibilityScopeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty <em>IHave Visibility Property</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
     */
    public Adapter createIHaveVisibilityPropertyAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Item</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
     */
    public Adapter createProjectItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.e1c.g5rt.utils.common.INamedElement
     */
    public Adapter createENamedElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
     */
    public Adapter createINamedElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem <em>IHave Ide Project Item</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
     */
    public Adapter createIHaveIdeProjectItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor <em>Element Descriptor</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
     */
    public Adapter createProjectElementDescriptorAdapter() {
        // Tried after the more specific descriptor cases, so it serves only when those return
        // null.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor <em>Native Element Descriptor</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
     */
    public Adapter createNativeProjectElementDescriptorAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor <em>ILocalized Strings Descriptor</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor
     */
    public Adapter createILocalizedStringsDescriptorAdapter() {
        // Tried right after the NativeProjectElementDescriptor case, ahead of the other
        // interfaces.
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * This default implementation returns null.
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // A null here makes createAdapter return null, and the target gets no adapter from this
        // factory.
        return null;
    }

} //LocalizationAdapterFactory
