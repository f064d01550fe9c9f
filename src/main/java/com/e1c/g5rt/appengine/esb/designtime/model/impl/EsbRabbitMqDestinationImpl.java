/*
 * Implements a model element for a RabbitMQ destination in an integration process: an identified,
 * named, measurable schema node with configurable broker connection, exchange, routing key and
 * broker-side message saving. The class declares no fields; each accessor passes a feature literal
 * from IntegrationProcessPackage or ProjectPackage to the inherited eGet, eSet, eUnset or eIsSet,
 * so the values themselves are held by the reflective machinery behind BmObject. Connection and
 * routing settings are DataBinding wrappers, not plain values, and some settings sit beside
 * BslHandler hooks. The ID-mapping methods at the end and eInvoke let reflective callers reach the
 * name feature, the measurable features and the name-term operation by the IDs of the implemented
 * interfaces.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.SaveMessageOnBrokerSide;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.threeten.bp.Duration;

public class EsbRabbitMqDestinationImpl
    extends BmObject
    implements EsbRabbitMqDestination
{

    /**
     * Protected, so only subclasses and code in this package can call it directly.
     */
    protected EsbRabbitMqDestinationImpl()
    {
    }

    @Override
    protected EClass eStaticClass()
    {
        // Gives the EClass that the reflective calls below use to look up the feature literals
        // passed to eGet, eSet, eUnset and eIsSet.
        return IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION;
    }

    @Override
    protected int eStaticFeatureCount()
    {
        // Returning zero declares no statically laid-out features for this class, so every feature
        // is reached through the generic reflective path rather than through generated fields.
        return 0;
    }

    @Override
    public UUID getId()
    {
        // The true argument asks eGet to resolve proxies before returning; every getter in this
        // class passes it the same way.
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
        return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
    }

    @Override
    public void setName(String newName)
    {
        eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
    }

    @Override
    public int getX()
    {
        // The cast unboxes to int, so this getter needs eGet to return a non-null Integer for X; a
        // null would throw NullPointerException here. Y, width and height follow the same rule.
        return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
    }

    @Override
    public void setX(int newX)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, newX);
    }

    @Override
    public void unsetX()
    {
        // After this call isSetX reports false, which is how an absent coordinate is told apart
        // from one explicitly set.
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
    }

    @Override
    public boolean isSetX()
    {
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
    }

    @Override
    public int getY()
    {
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
        eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
    }

    @Override
    public boolean isSetDescription()
    {
        return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
    }

    @Override
    public EList<EsbUpdatingMetric> getUpdatingMetrics()
    {
        // The raw EList cast is unchecked, so the element type is not verified at runtime. No
        // setter exists for this list in this class.
        return (EList)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, true);
    }

    @Override
    public BslHandler getMetricsUpdate()
    {
        return (BslHandler)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
    }

    @Override
    public void setMetricsUpdate(BslHandler newMetricsUpdate)
    {
        eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
    }

    @Override
    public DataBinding<String> getHost()
    {
        // The raw DataBinding cast is unchecked because generic type arguments are erased, so a
        // binding of another value type would only fail later, where its value is used as a
        // String. The other DataBinding getters cast the same way.
        return (DataBinding)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__HOST, true);
    }

    @Override
    public void setHost(DataBinding<String> newHost)
    {
        // Unlike port and the other connection settings, host has no unset or isSet accessors in
        // this class, so it can only be replaced through this setter.
        eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__HOST, newHost);
    }

    @Override
    public DataBinding<BigDecimal> getPort()
    {
        // The port binding carries a BigDecimal, not an int, so range checks, if any, happen
        // wherever the bound value is read.
        return (DataBinding)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT, true);
    }

    @Override
    public void setPort(DataBinding<BigDecimal> newPort)
    {
        eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT, newPort);
    }

    @Override
    public void unsetPort()
    {
        eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT);
    }

    @Override
    public boolean isSetPort()
    {
        return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT);
    }

    @Override
    public DataBinding<String> getUsername()
    {
        return (DataBinding)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME, true);
    }

    @Override
    public void setUsername(DataBinding<String> newUsername)
    {
        eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME, newUsername);
    }

    @Override
    public void unsetUsername()
    {
        eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME);
    }

    @Override
    public boolean isSetUsername()
    {
        return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME);
    }

    @Override
    public DataBinding<String> getPassword()
    {
        return (DataBinding)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PASSWORD, true);
    }

    @Override
    public void setPassword(DataBinding<String> newPassword)
    {
        eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PASSWORD, newPassword);
    }

    @Override
    public void unsetPassword()
    {
        eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PASSWORD);
    }

    @Override
    public boolean isSetPassword()
    {
        return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PASSWORD);
    }

    @Override
    public DataBinding<Duration> getRecoveryInterval()
    {
        // The interval is a threetenbp Duration, the backport type imported above, not
        // java.time.Duration.
        return (DataBinding)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL, true);
    }

    @Override
    public void setRecoveryInterval(DataBinding<Duration> newRecoveryInterval)
    {
        eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL, newRecoveryInterval);
    }

    @Override
    public void unsetRecoveryInterval()
    {
        eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL);
    }

    @Override
    public boolean isSetRecoveryInterval()
    {
        return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL);
    }

    @Override
    public DataBinding<String> getVirtualHost()
    {
        return (DataBinding)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST, true);
    }

    @Override
    public void setVirtualHost(DataBinding<String> newVirtualHost)
    {
        eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST, newVirtualHost);
    }

    @Override
    public void unsetVirtualHost()
    {
        eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST);
    }

    @Override
    public boolean isSetVirtualHost()
    {
        return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST);
    }

    @Override
    public DataBinding<String> getExchangeName()
    {
        // Exchange name, routing key and the settings after them use ESB_RABBIT_MQ_DESTINATION
        // literals, while host through virtual host use the shared ABSTRACT_ESB_RABBIT_MQ
        // literals.
        return (DataBinding)eGet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__EXCHANGE_NAME, true);
    }

    @Override
    public void setExchangeName(DataBinding<String> newExchangeName)
    {
        eSet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__EXCHANGE_NAME, newExchangeName);
    }

    @Override
    public void unsetExchangeName()
    {
        eUnset(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__EXCHANGE_NAME);
    }

    @Override
    public boolean isSetExchangeName()
    {
        return eIsSet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__EXCHANGE_NAME);
    }

    @Override
    public DataBinding<String> getRoutingKey()
    {
        // Routing key, like host, has no unset or isSet pair here.
        return (DataBinding)eGet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__ROUTING_KEY, true);
    }

    @Override
    public void setRoutingKey(DataBinding<String> newRoutingKey)
    {
        eSet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__ROUTING_KEY, newRoutingKey);
    }

    @Override
    public SaveMessageOnBrokerSide getSaveMessageOnBrokerSide()
    {
        // The cast returns whatever SaveMessageOnBrokerSide value is stored.
        // isSetSaveMessageOnBrokerSide shows whether one was set explicitly.
        return (SaveMessageOnBrokerSide)eGet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__SAVE_MESSAGE_ON_BROKER_SIDE, true);
    }

    @Override
    public void setSaveMessageOnBrokerSide(SaveMessageOnBrokerSide newSaveMessageOnBrokerSide)
    {
        eSet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__SAVE_MESSAGE_ON_BROKER_SIDE, newSaveMessageOnBrokerSide);
    }

    @Override
    public void unsetSaveMessageOnBrokerSide()
    {
        eUnset(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__SAVE_MESSAGE_ON_BROKER_SIDE);
    }

    @Override
    public boolean isSetSaveMessageOnBrokerSide()
    {
        return eIsSet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__SAVE_MESSAGE_ON_BROKER_SIDE);
    }

    @Override
    public BslHandler getSaveMessageOnBrokerSideSelection()
    {
        // This BslHandler sits beside the SaveMessageOnBrokerSide value and is stored as a
        // separate feature, so setting one leaves the other unchanged.
        return (BslHandler)eGet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__SAVE_MESSAGE_ON_BROKER_SIDE_SELECTION, true);
    }

    @Override
    public void setSaveMessageOnBrokerSideSelection(BslHandler newSaveMessageOnBrokerSideSelection)
    {
        eSet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__SAVE_MESSAGE_ON_BROKER_SIDE_SELECTION, newSaveMessageOnBrokerSideSelection);
    }

    @Override
    public BslHandler getOnRoutingKeySelection()
    {
        return (BslHandler)eGet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__ON_ROUTING_KEY_SELECTION, true);
    }

    @Override
    public void setOnRoutingKeySelection(BslHandler newOnRoutingKeySelection)
    {
        eSet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_DESTINATION__ON_ROUTING_KEY_SELECTION, newOnRoutingKeySelection);
    }
    /**
     * Builds the name term from the name feature. Example: name "Orders" gives
     * Term.term("Orders"), and a null name gives Term.EMPTY.
     */
    @Override
    public Term getNameTerm()
    {
        String name = getName();
        // The null check keeps null from reaching Term.term. In the else branch getName is read a
        // second time, not taken from the local.
        if (name == null) {
            return Term.EMPTY;
        } else {
            return Term.term(getName());
        }
    }
    /**
     * Converts a feature ID of this class into the ID the same feature has inside one of the
     * implemented interfaces, returning -1 when that interface does not declare it. Example:
     * derived ID 8 with IEsbMeasurable gives 1; derived ID 2 with the same interface gives -1.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        if (baseClass == INamedElement.class)
        {
            switch (derivedFeatureID)
            {
                // INamedElement contributes no structural features here, so every ID maps to -1.
                default:
                    return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class)
        {
            switch (derivedFeatureID)
            {
                // Only this class's feature 1 belongs to ISingleNamedElement, where it is feature
                // 0.
                case 1: return 0;
                default:
                    return -1;
            }
        }
        if (baseClass == IEsbMeasurable.class)
        {
            switch (derivedFeatureID)
            {
                // Features 7 and 8 of this class are features 0 and 1 of IEsbMeasurable.
                case 7: return 0;
                case 8: return 1;
                default:
                    return -1;
            }
        }
        // Any other interface or superclass is resolved by the inherited mapping.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }
    /**
     * Inverse of eBaseStructuralFeatureID: turns an interface-local feature ID back into this
     * class's ID. Both tables must stay mirror images, or reflective access through an interface
     * would reach the wrong feature. Example: IEsbMeasurable feature 0 maps to 7, and
     * eBaseStructuralFeatureID maps 7 back to 0.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == INamedElement.class)
        {
            switch (baseFeatureID)
            {
                default:
                    return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class)
        {
            switch (baseFeatureID)
            {
                // ISingleNamedElement feature 0 maps back to this class's feature 1.
                case 0: return 1;
                default:
                    return -1;
            }
        }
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
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }
    /**
     * Maps an operation ID declared by an implemented interface to this class's operation ID, the
     * number eInvoke switches on.
     */
    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        if (baseClass == INamedElement.class)
        {
            switch (baseOperationID)
            {
                // No INamedElement operation maps here, so every ID gives -1.
                default:
                    return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class)
        {
            switch (baseOperationID)
            {
                // ISingleNamedElement operation 0 is this class's operation 0, which eInvoke
                // answers with getNameTerm.
                case 0: return 0;
                default:
                    return -1;
            }
        }
        if (baseClass == IEsbMeasurable.class)
        {
            switch (baseOperationID)
            {
                // IEsbMeasurable contributes no operations in this mapping.
                default:
                    return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }
    /**
     * Dispatches a reflective operation call by this class's operation ID. Trace: a call for
     * ISingleNamedElement operation 0 is mapped to 0 by eDerivedOperationID, then case 0 below
     * returns getNameTerm.
     */
    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        switch (operationID) {
            // getNameTerm takes no arguments, so the arguments list is not read for this case.
            case 0: return getNameTerm();
        }
        // Any other operation ID, including -1 from an unmapped interface operation, is passed to
        // the inherited eInvoke.
        return super.eInvoke(operationID, arguments);
    }

}
