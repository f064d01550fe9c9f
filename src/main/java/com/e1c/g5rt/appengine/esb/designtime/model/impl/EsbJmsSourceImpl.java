/*
 * Implements a model element holding connection settings (channel, host, port, credentials,
 * recovery interval) plus subscription settings, built on EMF reflection. Each accessor passes a
 * feature literal from the package metadata to eGet, eSet, eUnset or eIsSet instead of reading a
 * Java field. Features come from several groups: identity, a single name, schema layout and
 * description, metrics, the shared JMS settings, and two settings of this class's own. The
 * ID-mapping overrides translate feature and operation numbers between this class and its mixin
 * interfaces, and eInvoke routes the reflective name operation to getNameTerm, so reflective and
 * direct callers reach the same logic.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.ChannelType;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.threeten.bp.Duration;

public class EsbJmsSourceImpl extends BmObject implements EsbJmsSource {

	protected EsbJmsSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Every feature literal used below must belong to this metaclass or one of its supertypes
		// for the reflective calls to find it.
		return IntegrationProcessPackage.Literals.ESB_JMS_SOURCE;
	}

		
	@Override
	protected int eStaticFeatureCount()
	{
		// Zero statically implemented features means EMF treats all of them as dynamic, so their
		// values are kept in the base object's generic settings rather than in fields of this
		// class.
		return 0;
	}

	@Override
	public UUID getId() {
		// The true flag asks EMF to resolve proxies, which matters only for references; the cast
		// depends on the feature being typed UUID.
		return (UUID)eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
	}

	@Override
	public void setId(UUID newId) {
		eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
	}
		
	@Override
	public String getName() {
		return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(String newName) {
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}
		
	@Override
	public int getX() {
		// The Integer from eGet is unboxed to int, so eGet must return a non-null value here; a
		// null would throw on unboxing.
		return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
	}

	@Override
	public void setX(int newX) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, newX);
	}

	@Override
	public void unsetX() {
		// Unsetting clears the explicit value so isSetX reports false and getX falls back to the
		// feature default, which is not the same as storing that default with setX. Y, width and
		// height follow the same pattern.
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}

	@Override
	public boolean isSetX() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}
		
	@Override
	public int getY() {
		return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, true);
	}

	@Override
	public void setY(int newY) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, newY);
	}

	@Override
	public void unsetY() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
	}

	@Override
	public boolean isSetY() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
	}
		
	@Override
	public int getWidth() {
		return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, true);
	}

	@Override
	public void setWidth(int newWidth) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, newWidth);
	}

	@Override
	public void unsetWidth() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
	}

	@Override
	public boolean isSetWidth() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
	}
		
	@Override
	public int getHeight() {
		return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, true);
	}

	@Override
	public void setHeight(int newHeight) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, newHeight);
	}

	@Override
	public void unsetHeight() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
	}

	@Override
	public boolean isSetHeight() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
	}
		
	@Override
	public String getDescription() {
		// Description is unsettable like the layout values, so an absent description can be told
		// apart from one explicitly stored.
		return (String)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, true);
	}

	@Override
	public void setDescription(String newDescription) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, newDescription);
	}

	@Override
	public void unsetDescription() {
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
	}

	@Override
	public boolean isSetDescription() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
	}
		
	@Override
	public EList<EsbUpdatingMetric> getUpdatingMetrics() {
		// Many-valued feature with no setter: callers add and remove metrics on the returned list
		// itself, and the unchecked cast depends on the feature holding EsbUpdatingMetric
		// elements.
		return (EList<EsbUpdatingMetric>)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, true);
	}
		
	@Override
	public BslHandler getMetricsUpdate() {
		return (BslHandler)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
	}

	@Override
	public void setMetricsUpdate(BslHandler newMetricsUpdate) {
		eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
	}
		
	@Override
	public ChannelType getChannelType() {
		// Channel type and the bindings below use ABSTRACT_ESB_JMS literals, so they belong to a
		// shared feature group rather than to this class's own features; channel type is also
		// unsettable.
		return (ChannelType)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_TYPE, true);
	}

	@Override
	public void setChannelType(ChannelType newChannelType) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_TYPE, newChannelType);
	}

	@Override
	public void unsetChannelType() {
		eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_TYPE);
	}

	@Override
	public boolean isSetChannelType() {
		return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_TYPE);
	}
		
	@Override
	public DataBinding<String> getChannelName() {
		// Connection settings are stored as typed DataBinding values; the cast fixes the value
		// type per feature, for example BigDecimal for the port and Duration for the recovery
		// interval.
		return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_NAME, true);
	}

	@Override
	public void setChannelName(DataBinding<String> newChannelName) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_NAME, newChannelName);
	}
		
	@Override
	public DataBinding<String> getHost() {
		return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__HOST, true);
	}

	@Override
	public void setHost(DataBinding<String> newHost) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__HOST, newHost);
	}
		
	@Override
	public DataBinding<BigDecimal> getPort() {
		return (DataBinding<BigDecimal>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PORT, true);
	}

	@Override
	public void setPort(DataBinding<BigDecimal> newPort) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PORT, newPort);
	}
		
	@Override
	public DataBinding<String> getUsername() {
		return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__USERNAME, true);
	}

	@Override
	public void setUsername(DataBinding<String> newUsername) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__USERNAME, newUsername);
	}
		
	@Override
	public DataBinding<String> getPassword() {
		return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PASSWORD, true);
	}

	@Override
	public void setPassword(DataBinding<String> newPassword) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PASSWORD, newPassword);
	}
		
	@Override
	public DataBinding<Duration> getRecoveryInterval() {
		// Duration here is the ThreeTen backport type imported above, not java.time.Duration.
		return (DataBinding<Duration>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__RECOVERY_INTERVAL, true);
	}

	@Override
	public void setRecoveryInterval(DataBinding<Duration> newRecoveryInterval) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__RECOVERY_INTERVAL, newRecoveryInterval);
	}

	@Override
	public void unsetRecoveryInterval() {
		// Among the binding features only the recovery interval is unsettable, so it alone can be
		// returned to its default with unset.
		eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__RECOVERY_INTERVAL);
	}

	@Override
	public boolean isSetRecoveryInterval() {
		return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__RECOVERY_INTERVAL);
	}
		
	@Override
	public DataBinding<String> getSubscriptionName() {
		// Subscription name and client ID use ESB_JMS_SOURCE literals, making them the only
		// features declared on this class itself.
		return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ESB_JMS_SOURCE__SUBSCRIPTION_NAME, true);
	}

	@Override
	public void setSubscriptionName(DataBinding<String> newSubscriptionName) {
		eSet(IntegrationProcessPackage.Literals.ESB_JMS_SOURCE__SUBSCRIPTION_NAME, newSubscriptionName);
	}
		
	@Override
	public DataBinding<String> getClientId() {
		return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ESB_JMS_SOURCE__CLIENT_ID, true);
	}

	@Override
	public void setClientId(DataBinding<String> newClientId) {
		eSet(IntegrationProcessPackage.Literals.ESB_JMS_SOURCE__CLIENT_ID, newClientId);
	}
	
	@Override
	public Term getNameTerm() {
		final String fName = getName();
		// A name that was never set or set to null yields Term.EMPTY instead of reaching
		// Term.term.
		if (fName == null) {
			return Term.EMPTY;
		}
		return Term.term(getName());
	}
	
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's feature numbers to their positions inside a mixin interface, with -1
		// meaning the feature is not part of it; INamedElement gets -1 for every ID, so none of
		// these features count as its own.
		if (baseClass == INamedElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (derivedFeatureID) {
				// The name is feature 1 of this class and feature 0 of ISingleNamedElement.
				case 1: return 0;
				default: return -1;
			}
		}
		if (baseClass == IEsbMeasurable.class) {
			switch (derivedFeatureID) {
				// Features 7 and 8 become 0 and 1 within IEsbMeasurable; for example derived 8
				// returns 1, and the inverse method below maps 1 back to 8, so both tables must
				// change together.
				case 7: return 0;
				case 8: return 1;
				default: return -1;
			}
		}
		// Any other base class falls through to the superclass's mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of the table above: a feature number within a base interface becomes this
		// class's number, or -1 when that interface contributes none here.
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
		// Translates interface operation numbers to this class's; the only mapping in this table
		// sends ISingleNamedElement operation 0 to operation 0, which eInvoke turns into a
		// getNameTerm call.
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
			// Operation 0 is the name-term operation reached through the mapping above; any other
			// ID is passed to the superclass.
			case 0:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}

	
}
