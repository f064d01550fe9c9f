package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventPackage;
import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * @see com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventPackage
 * @generated
 */
public class GlobalClientEventAdapterFactory extends AdapterFactoryImpl
{
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static GlobalClientEventPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public GlobalClientEventAdapterFactory()
    {
        if (modelPackage == null)
        {
            modelPackage = GlobalClientEventPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. <!--
     * begin-user-doc --> This implementation returns <code>true</code> if the
     * object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        if (object instanceof EObject)
        {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected GlobalClientEventSwitch<Adapter> modelSwitch =
        new GlobalClientEventSwitch<Adapter>()
        {
            public Adapter caseGlobalClientEventDescriptor(GlobalClientEventDescriptor object)
            {
                return createGlobalClientEventDescriptorAdapter();
            }
            public Adapter caseGlobalClientEventParameterDescriptor(GlobalClientEventParameterDescriptor object)
            {
                return createGlobalClientEventParameterDescriptorAdapter();
            }
            public Adapter caseIIdentifiedElement(IIdentifiedElement object)
            {
                return createIIdentifiedElementAdapter();
            }
            public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object)
            {
                return createEHaveVisibilityScopeAdapter();
            }
            public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
            {
                return createIHaveVisibilityPropertyAdapter();
            }
            public Adapter caseProjectItem(ProjectItem object)
            {
                return createProjectItemAdapter();
            }
            public Adapter caseENamedElement(INamedElement object)
            {
                return createENamedElementAdapter();
            }
            public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
            {
                return createINamedElementAdapter();
            }
            public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
            {
                return createIHaveIdeProjectItemAdapter();
            }
            public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object)
            {
                return createProjectElementDescriptorAdapter();
            }
            public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
            {
                return createNativeProjectElementDescriptorAdapter();
            }
            public Adapter caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object)
            {
                return createProjectElementWithAppointedHandlersAdapter();
            }
            public Adapter caseIAttributeDescriptor(IAttributeDescriptor object)
            {
                return createIAttributeDescriptorAdapter();
            }
            public Adapter caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object)
            {
                return createIRegularAttributeDescriptorAdapter();
            }
            public Adapter caseISingleNamedElement(ISingleNamedElement object)
            {
                return createISingleNamedElementAdapter();
            }
            public Adapter defaultCase(EObject object)
            {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target)
    {
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor
     * Global Client Event Descriptor}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventDescriptor
     * @generated
     */
    public Adapter createGlobalClientEventDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor
     * Global Client Event Parameter Descriptor}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.GlobalClientEventParameterDescriptor
     * @generated
     */
    public Adapter createGlobalClientEventParameterDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement Identified
     * Element}'. <!-- begin-user-doc --> This default implementation returns null
     * so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
     * @generated
     */
    public Adapter createIIdentifiedElementAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.types.utils.IHaveVisibilityScope Have Visibility Scope}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch
     * all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
     * @generated
     */
    public Adapter createEHaveVisibilityScopeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty Have
     * Visibility Property}'. <!-- begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a case
     * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
     * @generated
     */
    public Adapter createIHaveVisibilityPropertyAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem Item}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch
     * all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
     * @generated
     */
    public Adapter createProjectItemAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.utils.common.INamedElement Named Element}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch
     * all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.utils.common.INamedElement
     * @generated
     */
    public Adapter createENamedElementAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement Named
     * Element}'. <!-- begin-user-doc --> This default implementation returns null
     * so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
     * @generated
     */
    public Adapter createINamedElementAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem Have
     * Ide Project Item}'. <!-- begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a case
     * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
     * @generated
     */
    public Adapter createIHaveIdeProjectItemAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
     * Project Element Descriptor}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
     * @generated
     */
    public Adapter createProjectElementDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
     * Native Project Element Descriptor}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
     * @generated
     */
    public Adapter createNativeProjectElementDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers
     * G5 RT Project Element With Appointed Handlers}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers
     * @generated
     */
    public Adapter createProjectElementWithAppointedHandlersAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
     * Attribute Descriptor}'. <!-- begin-user-doc --> This default implementation
     * returns null so that we can easily ignore cases; it's useful to ignore a case
     * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
     * @generated
     */
    public Adapter createIAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor
     * Regular Attribute Descriptor}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor
     * @generated
     */
    public Adapter createIRegularAttributeDescriptorAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '
     * {@link com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement Single
     * Named Element}'. <!-- begin-user-doc --> This default implementation returns
     * null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement
     * @generated
     */
    public Adapter createISingleNamedElementAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This
     * default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

}
