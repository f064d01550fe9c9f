package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSql;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class EsbSqlImpl extends BmObject implements EsbSql {

    protected EsbSqlImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return IntegrationProcessPackage.Literals.ESB_SQL;
    }

    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getId() <em>Id</em>}'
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
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getId() <em>Id</em>}'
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
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getName() <em>Name</em>}'
     * feature.
     * 
     * @return The value of '{@em Name} feature.
     * @generated
     */
    @Override
    public String getName() {
        return (String)this.eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getName() <em>Name</em>}'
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
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getX() <em>X</em>}'
     * feature.
     * 
     * @return The value of '{@em X} feature.
     * @generated
     */
    @Override
    public int getX() {
        return (Integer)this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getX() <em>X</em>}'
     * feature.
     * 
     * @param newX The new value to set. 
     * @generated
     */
    @Override
    public void setX(int newX) {
        this.eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, newX);
    }

    /**
     * Unset the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getX() <em>X</em>}'
     * feature.
     *
     * @generated
     */
    @Override
    public void unsetX() {
        this.eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
    }

    /**
     * Return true if the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getX() <em>X</em>}'
     * feature has been set.
     *
     * @generated
     */
    @Override
    public boolean isSetX() {
        return this.eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getY() <em>Y</em>}'
     * feature.
     * 
     * @return The value of '{@em Y} feature.
     * @generated
     */
    @Override
    public int getY() {
        return (Integer)this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getY() <em>Y</em>}'
     * feature.
     * 
     * @param newY The new value to set. 
     * @generated
     */
    @Override
    public void setY(int newY) {
        this.eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, newY);
    }

    /**
     * Unset the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getY() <em>Y</em>}'
     * feature.
     *
     * @generated
     */
    @Override
    public void unsetY() {
        this.eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
    }

    /**
     * Return true if the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getY() <em>Y</em>}'
     * feature has been set.
     *
     * @generated
     */
    @Override
    public boolean isSetY() {
        return this.eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getWidth() <em>Width</em>}'
     * feature.
     * 
     * @return The value of '{@em Width} feature.
     * @generated
     */
    @Override
    public int getWidth() {
        return (Integer)this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getWidth() <em>Width</em>}'
     * feature.
     * 
     * @param newWidth The new value to set. 
     * @generated
     */
    @Override
    public void setWidth(int newWidth) {
        this.eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, newWidth);
    }

    /**
     * Unset the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getWidth() <em>Width</em>}'
     * feature.
     *
     * @generated
     */
    @Override
    public void unsetWidth() {
        this.eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
    }

    /**
     * Return true if the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getWidth() <em>Width</em>}'
     * feature has been set.
     *
     * @generated
     */
    @Override
    public boolean isSetWidth() {
        return this.eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getHeight() <em>Height</em>}'
     * feature.
     * 
     * @return The value of '{@em Height} feature.
     * @generated
     */
    @Override
    public int getHeight() {
        return (Integer)this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getHeight() <em>Height</em>}'
     * feature.
     * 
     * @param newHeight The new value to set. 
     * @generated
     */
    @Override
    public void setHeight(int newHeight) {
        this.eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, newHeight);
    }

    /**
     * Unset the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getHeight() <em>Height</em>}'
     * feature.
     *
     * @generated
     */
    @Override
    public void unsetHeight() {
        this.eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
    }

    /**
     * Return true if the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getHeight() <em>Height</em>}'
     * feature has been set.
     *
     * @generated
     */
    @Override
    public boolean isSetHeight() {
        return this.eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getDescription() <em>Description</em>}'
     * feature.
     * 
     * @return The value of '{@em Description} feature.
     * @generated
     */
    @Override
    public String getDescription() {
        return (String)this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getDescription() <em>Description</em>}'
     * feature.
     * 
     * @param newDescription The new value to set. 
     * @generated
     */
    @Override
    public void setDescription(String newDescription) {
        this.eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, newDescription);
    }

    /**
     * Unset the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getDescription() <em>Description</em>}'
     * feature.
     *
     * @generated
     */
    @Override
    public void unsetDescription() {
        this.eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
    }

    /**
     * Return true if the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getDescription() <em>Description</em>}'
     * feature has been set.
     *
     * @generated
     */
    @Override
    public boolean isSetDescription() {
        return this.eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getUpdatingMetrics() <em>Updating Metrics</em>}'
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
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getMetricsUpdate() <em>Metrics Update</em>}'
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
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getMetricsUpdate() <em>Metrics Update</em>}'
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
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getConnectionString() <em>Connection String</em>}'
     * feature.
     * 
     * @return The value of '{@em Connection String} feature.
     * @generated
     */
    @Override
    public DataBinding<String> getConnectionString() {
        return (DataBinding<String>)this.eGet(IntegrationProcessPackage.Literals.ESB_SQL__CONNECTION_STRING, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getConnectionString() <em>Connection String</em>}'
     * feature.
     * 
     * @param newConnectionString The new value to set. 
     * @generated
     */
    @Override
    public void setConnectionString(DataBinding<String> newConnectionString) {
        this.eSet(IntegrationProcessPackage.Literals.ESB_SQL__CONNECTION_STRING, newConnectionString);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getIgnoreDbErrors() <em>Ignore Db Errors</em>}'
     * feature.
     * 
     * @return The value of '{@em Ignore Db Errors} feature.
     * @generated
     */
    @Override
    public DataBinding<Boolean> getIgnoreDbErrors() {
        return (DataBinding<Boolean>)this.eGet(IntegrationProcessPackage.Literals.ESB_SQL__IGNORE_DB_ERRORS, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getIgnoreDbErrors() <em>Ignore Db Errors</em>}'
     * feature.
     * 
     * @param newIgnoreDbErrors The new value to set. 
     * @generated
     */
    @Override
    public void setIgnoreDbErrors(DataBinding<Boolean> newIgnoreDbErrors) {
        this.eSet(IntegrationProcessPackage.Literals.ESB_SQL__IGNORE_DB_ERRORS, newIgnoreDbErrors);
    }

    /**
     * Unset the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getIgnoreDbErrors() <em>Ignore Db Errors</em>}'
     * feature.
     *
     * @generated
     */
    @Override
    public void unsetIgnoreDbErrors() {
        this.eUnset(IntegrationProcessPackage.Literals.ESB_SQL__IGNORE_DB_ERRORS);
    }

    /**
     * Return true if the value of '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getIgnoreDbErrors() <em>Ignore Db Errors</em>}'
     * feature has been set.
     *
     * @generated
     */
    @Override
    public boolean isSetIgnoreDbErrors() {
        return this.eIsSet(IntegrationProcessPackage.Literals.ESB_SQL__IGNORE_DB_ERRORS);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getOnBeforeConnect() <em>On Before Connect</em>}'
     * feature.
     * 
     * @return The value of '{@em On Before Connect} feature.
     * @generated
     */
    @Override
    public BslHandler getOnBeforeConnect() {
        return (BslHandler)this.eGet(IntegrationProcessPackage.Literals.ESB_SQL__ON_BEFORE_CONNECT, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getOnBeforeConnect() <em>On Before Connect</em>}'
     * feature.
     * 
     * @param newOnBeforeConnect The new value to set. 
     * @generated
     */
    @Override
    public void setOnBeforeConnect(BslHandler newOnBeforeConnect) {
        this.eSet(IntegrationProcessPackage.Literals.ESB_SQL__ON_BEFORE_CONNECT, newOnBeforeConnect);
    }

    /**
     * Get '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getOnMessageProcessing() <em>On Message Processing</em>}'
     * feature.
     * 
     * @return The value of '{@em On Message Processing} feature.
     * @generated
     */
    @Override
    public BslHandler getOnMessageProcessing() {
        return (BslHandler)this.eGet(IntegrationProcessPackage.Literals.ESB_SQL__ON_MESSAGE_PROCESSING, true);
    }

    /**
     * Set the new value for '{@link com.e1c.g5rt.appengine.esb.designtime.model.EsbSql#getOnMessageProcessing() <em>On Message Processing</em>}'
     * feature.
     * 
     * @param newOnMessageProcessing The new value to set. 
     * @generated
     */
    @Override
    public void setOnMessageProcessing(BslHandler newOnMessageProcessing) {
        this.eSet(IntegrationProcessPackage.Literals.ESB_SQL__ON_MESSAGE_PROCESSING, newOnMessageProcessing);
    }

    @Override
    public Term getNameTerm() {
        String name = getName();
        return name == null ? Term.EMPTY : Term.term(getName());
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == INamedElement.class) {
            switch (derivedFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class) {
            switch (derivedFeatureID) {
                case 1: return 0;
                default: return -1;
            }
        }
        if (baseClass == IEsbMeasurable.class) {
            switch (derivedFeatureID) {
                case 7: return 0;
                case 8: return 1;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == INamedElement.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class) {
            switch (baseFeatureID) {
                case 0: return 1;
                default: return -1;
            }
        }
        if (baseClass == IEsbMeasurable.class) {
            switch (baseFeatureID) {
                case 0: return 7;
                case 1: return 8;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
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
        if (baseClass == IEsbMeasurable.class) {
            switch (baseOperationID) {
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
        }
        return super.eInvoke(operationID, arguments);
    }
}
