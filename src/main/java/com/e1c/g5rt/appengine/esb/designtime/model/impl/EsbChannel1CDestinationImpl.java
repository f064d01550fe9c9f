/*
 * Implements the application channel destination node as a BmObject that keeps no feature in Java
 * fields: each getter, setter, unset and isSet call passes a package feature literal to eGet,
 * eSet, eUnset or eIsSet. It joins four sets of features: the UUID id, the name from
 * ISingleNamedElement, the diagram bounds and description from IEsbSchemaElement, and the metrics
 * list and handler from IEsbMeasurable. The eBaseStructuralFeatureID, eDerivedStructuralFeatureID
 * and eDerivedOperationID tables translate IDs between this class and the mixed-in interfaces, and
 * eInvoke uses the translated operation ID to reach getNameTerm. Those tables hold fixed numbers,
 * so they must change whenever the package reorders features.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbChannel1CDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Destination Channel</b></em>'.
 */
public class EsbChannel1CDestinationImpl extends BmObject implements EsbChannel1CDestination
{
    /**
     * Protected constructor: outside this package and its subclasses, instances are not made with
     * new.
     */
    protected EsbChannel1CDestinationImpl()
    {
        super();
    }

    /**
     * Ties this object to its EClass literal; the reflective eGet and eSet calls below resolve
     * every feature against it.
     */
    @Override
    protected EClass eStaticClass()
    {
        return IntegrationProcessPackage.Literals.ESB_CHANNEL1_CDESTINATION;
    }

    /**
     * Zero means no feature is kept in a Java field here, so each accessor reads and writes only
     * through eGet or eSet with the feature literal.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    @Override
    public UUID getId()
    {
        // Passing true to eGet asks for proxy resolution, as every getter here does; the id has no
        // unset method, so once set it can be replaced but not cleared to the unset state.
        return (UUID)eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
    }

    @Override
    public void setId(UUID newId)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
    }

    @Override
    public String getName()
    {
        // Reads through ProjectPackage's ISingleNamedElement literal rather than this package,
        // since the name feature belongs to the inherited interface.
        return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
    }

    @Override
    public void setName(String newName)
    {
        // getNameTerm reads this value, so setting null makes it return Term.EMPTY.
        eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
    }

    /**
     * The int returned here cannot show whether a coordinate was set explicitly; use isSetX for
     * that.
     */
    @Override
    public int getX()
    {
        return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
    }

    @Override
    public void setX(int newX)
    {
        // Marks X as set even for setX(0), so afterwards isSetX is true although the value may
        // equal the default.
        eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, newX);
    }

    /**
     * Returns X to the unset state, which is not the same as setX(0): afterwards isSetX reports
     * false.
     */
    @Override
    public void unsetX()
    {
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
    }

    @Override
    public boolean isSetX()
    {
        // Answers from eIsSet, which for this unsettable feature tracks explicit sets rather than
        // comparing the value with a default.
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
    }

    @Override
    public int getY()
    {
        // Y, width and height repeat the X pattern: the Integer from eGet is unboxed, the setters
        // mark the feature set, and unset clears that mark.
        return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, true);
    }

    @Override
    public void setY(int newY)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, newY);
    }

    @Override
    public void unsetY()
    {
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
    }

    @Override
    public boolean isSetY()
    {
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
    }

    @Override
    public int getWidth()
    {
        return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, true);
    }

    @Override
    public void setWidth(int newWidth)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, newWidth);
    }

    @Override
    public void unsetWidth()
    {
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
    }

    @Override
    public boolean isSetWidth()
    {
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
    }

    @Override
    public int getHeight()
    {
        return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, true);
    }

    @Override
    public void setHeight(int newHeight)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, newHeight);
    }

    @Override
    public void unsetHeight()
    {
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
    }

    @Override
    public boolean isSetHeight()
    {
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
    }

    @Override
    public String getDescription()
    {
        // The returned string alone does not show whether a description was set explicitly;
        // isSetDescription answers that.
        return (String)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, true);
    }

    @Override
    public void setDescription(String newDescription)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, newDescription);
    }

    @Override
    public void unsetDescription()
    {
        // Clears the explicit description so isSetDescription reports false again.
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
    }

    @Override
    public boolean isSetDescription()
    {
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
    }

    /**
     * The list is the live feature value, so adding or removing metrics changes the model
     * directly; this many-valued feature has no setter.
     */
    @Override
    @SuppressWarnings("unchecked")
    public EList<EsbUpdatingMetric> getUpdatingMetrics()
    {
        return (EList<EsbUpdatingMetric>)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, true);
    }

    @Override
    public BslHandler getMetricsUpdate()
    {
        // Unlike the metrics list beside it, this is a single BslHandler reference that
        // setMetricsUpdate replaces whole.
        return (BslHandler)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
    }

    @Override
    public void setMetricsUpdate(BslHandler newMetricsUpdate)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
    }

    /**
     * A null name yields Term.EMPTY, so Term.term only ever receives a non-null name.
     */
    @Override
    public Term getNameTerm()
    {
        if (getName() == null) {
            return Term.EMPTY;
        }
        return Term.term(getName());
    }

    // Maps this class's feature IDs to the IDs of the inherited interfaces.
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // INamedElement contributes no structural features, so every ID maps to -1, meaning it has
        // no counterpart.
        if (baseClass == INamedElement.class)
        {
            switch (derivedFeatureID)
            {
                default:
                    return -1;
            }
        }
        // Only this class's feature 1 has a counterpart, feature 0 of ISingleNamedElement. These
        // numbers follow the feature order in the package and must change with it.
        if (baseClass == ISingleNamedElement.class)
        {
            switch (derivedFeatureID)
            {
                // Example: eBaseStructuralFeatureID(1, ISingleNamedElement.class) gives 0, and
                // eDerivedStructuralFeatureID(0, ISingleNamedElement.class) gives 1 back; any
                // other ID, such as 7, gives -1.
                case 1: return 0;
                default:
                    return -1;
            }
        }
        // Features 7 and 8 map to IEsbMeasurable's 0 and 1. This table must stay the exact inverse
        // of eDerivedStructuralFeatureID: 7 goes to 0 here and 0 goes back to 7 there.
        if (baseClass == IEsbMeasurable.class)
        {
            switch (derivedFeatureID)
            {
                case 7: return 0;
                case 8: return 1;
                default:
                    return -1;
            }
        }
        // Any other interface is left to the BmObject mapping.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    // Maps feature IDs of the inherited interfaces to this class's IDs.
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        // INamedElement gives -1 in this direction too, matching eBaseStructuralFeatureID.
        if (baseClass == INamedElement.class)
        {
            switch (baseFeatureID)
            {
                default:
                    return -1;
            }
        }
        // The name feature 0 of ISingleNamedElement comes back as this class's 1, the inverse of
        // the case 1 entry in eBaseStructuralFeatureID; a reorder of features must update both
        // tables.
        if (baseClass == ISingleNamedElement.class)
        {
            switch (baseFeatureID)
            {
                case 0: return 1;
                default:
                    return -1;
            }
        }
        // This is the inverse of the base mapping: IEsbMeasurable features 0 and 1 become 7 and 8
        // in this class.
        if (baseClass == IEsbMeasurable.class)
        {
            switch (baseFeatureID)
            {
                case 0: return 7;
                case 1: return 8;
                default:
                    return -1;
            }
        }
        // Interfaces not matched above, such as IEsbIdentifiable and IEsbSchemaElement, fall to
        // the BmObject mapping.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        // Every INamedElement operation ID gives -1 in this class.
        if (baseClass == INamedElement.class)
        {
            switch (baseOperationID)
            {
                default:
                    return -1;
            }
        }
        // Operation 0 of ISingleNamedElement keeps ID 0 here, and eInvoke dispatches that ID to
        // getNameTerm.
        if (baseClass == ISingleNamedElement.class)
        {
            switch (baseOperationID)
            {
                case 0:
                    return 0;
                default:
                    return -1;
            }
        }
        // This class maps no IEsbMeasurable operation, so every ID for it gives -1.
        if (baseClass == IEsbMeasurable.class)
        {
            switch (baseOperationID)
            {
                default:
                    return -1;
            }
        }
        // IDs that the superclass maps here reach eInvoke's fall-through, which hands them back to
        // the superclass.
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    /**
     * Operation 0 is the only one handled here, and it ignores the argument list. Every other ID
     * goes to the superclass.
     */
    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        switch (operationID)
        {
            case 0:
                // Example: eInvoke(0, anyList) returns getNameTerm(), so a destination whose name
                // is null yields Term.EMPTY.
                return getNameTerm();
        }
        return super.eInvoke(operationID, arguments);
    }

} // EsbChannel1CDestinationImpl
