package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.ItemName;
import com.e1c.g5rt.appengine.esb.designtime.model.Point;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EsbSchemaRouteImpl extends BmObject implements EsbSchemaRoute {

    protected EsbSchemaRouteImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE;
    }

    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getId() <em>Id</em>}'
     * feature.
     * 
     * @return The value of '{@em Id} feature.
     * @generated
     */
    @Override
    public UUID getId() {
        return (UUID)this.eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getId() <em>Id</em>}'
     * feature.
     * 
     * @param newId The new value to set. 
     * @generated
     */
    @Override
    public void setId(UUID newId) {
        this.eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getPoints() <em>Points</em>}'
     * feature.
     * 
     * @return The value of '{@em Points} feature.
     * @generated
     */
    @Override
    public EList<Point> getPoints() {
        return (EList<Point>)this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_CONNECTION__POINTS, true);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getUpdatingMetrics() <em>Updating Metrics</em>}'
     * feature.
     * 
     * @return The value of '{@em Updating Metrics} feature.
     * @generated
     */
    @Override
    public EList<EsbUpdatingMetric> getUpdatingMetrics() {
        EList<EsbUpdatingMetric> list =  (EList<EsbUpdatingMetric>)this.eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, true);
        return list;
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getMetricsUpdate() <em>Metrics Update</em>}'
     * feature.
     * 
     * @return The value of '{@em Metrics Update} feature.
     * @generated
     */
    @Override
    public BslHandler getMetricsUpdate() {
        return (BslHandler)this.eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getMetricsUpdate() <em>Metrics Update</em>}'
     * feature.
     * 
     * @param newMetricsUpdate The new value to set. 
     * @generated
     */
    @Override
    public void setMetricsUpdate(BslHandler newMetricsUpdate) {
        this.eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
    }

    /**
     * Get '{@link #getName_() <em>Name</em>}'
     * feature.
     * 
     * @return The value of '{@em Name} feature.
     * @generated
     */
    public String getName_() {
        return (String)this.eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
    }

    /**
     * Set the new value for '{@link #getName_() <em>Name</em>}'
     * feature.
     * 
     * @param newName The new value to set. 
     * @generated
     */
    @Override
    public void setName(String newName) {
        this.eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getFrom() <em>From</em>}'
     * feature.
     * 
     * @return The value of '{@em From} feature.
     * @generated
     */
    @Override
    public ItemName getFrom() {
        return (ItemName)this.eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__FROM, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getFrom() <em>From</em>}'
     * feature.
     * 
     * @param newFrom The new value to set. 
     * @generated
     */
    @Override
    public void setFrom(ItemName newFrom) {
        this.eSet(IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__FROM, newFrom);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getTo() <em>To</em>}'
     * feature.
     * 
     * @return The value of '{@em To} feature.
     * @generated
     */
    @Override
    public ItemName getTo() {
        return (ItemName)this.eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__TO, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getTo() <em>To</em>}'
     * feature.
     * 
     * @param newTo The new value to set. 
     * @generated
     */
    @Override
    public void setTo(ItemName newTo) {
        this.eSet(IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__TO, newTo);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getChannelName() <em>Channel Name</em>}'
     * feature.
     * 
     * @return The value of '{@em Channel Name} feature.
     * @generated
     */
    @Override
    public String getChannelName() {
        return (String)this.eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__CHANNEL_NAME, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#getChannelName() <em>Channel Name</em>}'
     * feature.
     * 
     * @param newChannelName The new value to set. 
     * @generated
     */
    @Override
    public void setChannelName(String newChannelName) {
        this.eSet(IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__CHANNEL_NAME, newChannelName);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#isIsChannel() <em>Is Channel</em>}'
     * feature.
     * 
     * @return The value of '{@em Is Channel} feature.
     * @generated
     */
    @Override
    public boolean isIsChannel() {
        return (Boolean)this.eGet(IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__IS_CHANNEL, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#isIsChannel() <em>Is Channel</em>}'
     * feature.
     * 
     * @param newIsChannel The new value to set. 
     * @generated
     */
    @Override
    public void setIsChannel(boolean newIsChannel) {
        this.eSet(IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__IS_CHANNEL, newIsChannel);
    }

    /**
     * Unset the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#isIsChannel() <em>Is Channel</em>}'
     * feature.
     *
     * @generated
     */
    @Override
    public void unsetIsChannel() {
        this.eUnset(IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__IS_CHANNEL);
    }

    /**
     * Return true if the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute#isIsChannel() <em>Is Channel</em>}'
     * feature has been set.
     *
     * @generated
     */
    @Override
    public boolean isSetIsChannel() {
        return this.eIsSet(IntegrationProcessPackage.Literals.ESB_SCHEMA_ROUTE__IS_CHANNEL);
    }

    @Override
    public String getName() {
        return this.getChannelName();
    }

    @Override
    public Term getNameTerm() {
    	String name = getName();
    	return name == null ? Term.EMPTY : Term.term(getName());
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == IEsbMeasurable.class) {
            switch (derivedFeatureID) {
                case 2: return 0;
                case 3: return 1;
                default: return -1;
            }
        }
        if (baseClass == INamedElement.class) {
            switch (derivedFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class) {
            switch (derivedFeatureID) {
                case 4: return 0;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == IEsbMeasurable.class) {
            switch (baseFeatureID) {
                case 0: return 2;
                case 1: return 3;
                default: return -1;
            }
        }
        if (baseClass == INamedElement.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class) {
            switch (baseFeatureID) {
                case 0: return 4;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
        if (baseClass == IEsbMeasurable.class) {
            switch (baseOperationID) {
                default: return -1;
            }
        }
        if (baseClass == INamedElement.class) {
            switch (baseOperationID) {
                default: return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class) {
            switch (baseOperationID) {
                case 0: return 0;
                default: return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        switch (operationID) {
            case 0:
                return getNameTerm();
            case 1:
                return getName();
        }
        return super.eInvoke(operationID, arguments);
    }
}
