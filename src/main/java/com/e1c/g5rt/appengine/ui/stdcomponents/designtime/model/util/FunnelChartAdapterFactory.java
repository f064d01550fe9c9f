/*
 * Builds EMF adapters for funnel-chart package objects by sending each target through a type
 * switch whose cases each forward to a create method. For a FunnelChartInstance the switch tries
 * its own type, SerialChartInstance, ChartInstance, ComponentInstance, UiComponentInstance,
 * EG5TypedValue, INamedElement, ENamedElement, then the default, returning the first non-null
 * adapter. Every create method here returns null, so subclasses choose which types get adapters by
 * overriding them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartInstance;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class FunnelChartAdapterFactory
        extends AdapterFactoryImpl
{

    /**
     * Package singleton, set by the first constructor call and shared by all instances; type
     * checks compare against it by identity.
     */
    protected static FunnelChartPackage modelPackage;

    public FunnelChartAdapterFactory()
    {
        if (modelPackage == null)
        {
            modelPackage = FunnelChartPackage.eINSTANCE;
        }
    }

    /**
     * True for the package object itself, or for an EObject whose class belongs to this same
     * package instance; everything else gives false.
     */
    @Override
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        if (object instanceof EObject)
        {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The cases hold no logic beyond forwarding to create methods. Example: if a subclass
     * overrides only createChartInstanceAdapter, a FunnelChartInstance target gets that adapter,
     * because the funnel and serial chart cases return null first.
     */
    protected FunnelChartSwitch<Adapter> modelSwitch = new FunnelChartSwitch<Adapter>()
    {
        @Override
        public Adapter caseFunnelChartInstance(FunnelChartInstance object)
        {
            return createFunnelChartInstanceAdapter();
        }
        @Override
        public Adapter caseEG5TypedValue(EG5TypedValue object)
        {
            return createEG5TypedValueAdapter();
        }
        @Override
        public Adapter caseENamedElement(INamedElement object)
        {
            return createENamedElementAdapter();
        }
        @Override
        public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
        {
            return createINamedElementAdapter();
        }
        @Override
        public Adapter caseUiComponentInstance(UiComponentInstance object)
        {
            return createUiComponentInstanceAdapter();
        }
        @Override
        public Adapter caseComponentInstance(ComponentInstance object)
        {
            return createComponentInstanceAdapter();
        }
        @Override
        public Adapter caseChartInstance(ChartInstance object)
        {
            return createChartInstanceAdapter();
        }
        @Override
        public Adapter caseSerialChartInstance(SerialChartInstance object)
        {
            return createSerialChartInstanceAdapter();
        }
        @Override
        public Adapter defaultCase(EObject object)
        {
            return createEObjectAdapter();
        }
    };

    /**
     * Casts the notifier to EObject, so other notifiers throw ClassCastException; with the create
     * methods as written, every target gets null.
     */
    @Override
    public Adapter createAdapter(Notifier target)
    {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Most specific hook; returning non-null here skips all supertype cases.
     */
    public Adapter createFunnelChartInstanceAdapter()
    {
        return null;
    }

    public Adapter createEG5TypedValueAdapter()
    {
        return null;
    }

    public Adapter createENamedElementAdapter()
    {
        return null;
    }

    public Adapter createINamedElementAdapter()
    {
        return null;
    }

    public Adapter createUiComponentInstanceAdapter()
    {
        return null;
    }

    public Adapter createComponentInstanceAdapter()
    {
        return null;
    }

    public Adapter createChartInstanceAdapter()
    {
        return null;
    }

    /**
     * Asked second, right after the funnel chart hook returns null.
     */
    public Adapter createSerialChartInstanceAdapter()
    {
        return null;
    }

    /**
     * Final fallback, used when all earlier cases return null.
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

}
