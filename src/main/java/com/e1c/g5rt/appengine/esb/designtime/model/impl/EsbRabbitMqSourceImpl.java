/*
 * Gives an EMF model object for a RabbitMQ source element of an integration schema its typed
 * accessors: identity, name, diagram position and size, description, metrics, connection settings
 * and channel name. Every getter and setter goes through the reflective eGet, eSet, eUnset and
 * eIsSet calls of BmObject, keyed by feature literals of the package, so the class declares no
 * fields of its own. Features inherited from the ISingleNamedElement and IEsbMeasurable interfaces
 * carry different numbers there than in this class. The ID-mapping overrides translate between the
 * two numberings, so reflective access and operation calls reach the right feature. getNameTerm
 * can be called directly or reached by operation ID through eInvoke.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbRabbitMqSource;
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

public class EsbRabbitMqSourceImpl extends BmObject implements EsbRabbitMqSource {
	/**
	 * Protected, so code outside the package and subclasses cannot construct it with new.
	 */
	protected EsbRabbitMqSourceImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_SOURCE;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Returning 0 means none of the features are held in Java fields of this class; every
		// feature is reached through the reflective storage of the base class.
		return 0;
	}

	@Override
	public UUID getId() {
		// The true argument asks eGet to resolve proxies before returning, and the cast relies on
		// the feature being declared with the UUID type.
		return (UUID) eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
	}

	@Override
	public void setId(UUID newId) {
		eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
	}

	@Override
	public String getName() {
		return (String) eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
	}

	@Override
	public void setName(String newName) {
		eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
	}

	@Override
	public int getX() {
		// The stored Integer is unboxed to int; for an attribute that was never set, EMF reports
		// the attribute's default value.
		return (Integer) eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
	}

	@Override
	public void setX(int newX) {
		eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, newX);
	}

	@Override
	public void unsetX() {
		// Unsetting is not the same as setting 0: afterwards isSetX returns false, so a default
		// read back can be told apart from an explicit value; Y, width, height and description
		// follow the same pattern.
		eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}

	@Override
	public boolean isSetX() {
		return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
	}

	@Override
	public int getY() {
		return (Integer) eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, true);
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
		return (Integer) eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, true);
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
		return (Integer) eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, true);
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
		return (String) eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, true);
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

	@SuppressWarnings("unchecked")
	@Override
	public EList<EsbUpdatingMetric> getUpdatingMetrics() {
		// Many-valued feature with no setter: the returned EList is the live list, so callers add
		// or remove metrics by editing it.
		return (EList<EsbUpdatingMetric>) eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, true);
	}

	@Override
	public BslHandler getMetricsUpdate() {
		// Single-valued handler feature; unlike the position and size attributes, it has no unset
		// or isSet pair.
		return (BslHandler) eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
	}

	@Override
	public void setMetricsUpdate(BslHandler newMetricsUpdate) {
		eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getHost() {
		// Host has only a getter and a setter, so unlike port, username, password, recovery
		// interval and virtual host it cannot be unset or checked with isSet.
		return (DataBinding<String>) eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__HOST, true);
	}

	@Override
	public void setHost(DataBinding<String> newHost) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__HOST, newHost);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<BigDecimal> getPort() {
		// The port binding carries a BigDecimal rather than an int; unsetPort clears it so
		// isSetPort then reports false.
		return (DataBinding<BigDecimal>) eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT, true);
	}

	@Override
	public void setPort(DataBinding<BigDecimal> newPort) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT, newPort);
	}

	@Override
	public void unsetPort() {
		eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT);
	}

	@Override
	public boolean isSetPort() {
		return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PORT);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getUsername() {
		return (DataBinding<String>) eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME, true);
	}

	@Override
	public void setUsername(DataBinding<String> newUsername) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME, newUsername);
	}

	@Override
	public void unsetUsername() {
		eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME);
	}

	@Override
	public boolean isSetUsername() {
		return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__USERNAME);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getPassword() {
		return (DataBinding<String>) eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PASSWORD, true);
	}

	@Override
	public void setPassword(DataBinding<String> newPassword) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PASSWORD, newPassword);
	}

	@Override
	public void unsetPassword() {
		eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PASSWORD);
	}

	@Override
	public boolean isSetPassword() {
		return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__PASSWORD);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<Duration> getRecoveryInterval() {
		// Duration here is the threetenbp backport type, not java.time.Duration.
		return (DataBinding<Duration>) eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL, true);
	}

	@Override
	public void setRecoveryInterval(DataBinding<Duration> newRecoveryInterval) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL, newRecoveryInterval);
	}

	@Override
	public void unsetRecoveryInterval() {
		eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL);
	}

	@Override
	public boolean isSetRecoveryInterval() {
		return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__RECOVERY_INTERVAL);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getVirtualHost() {
		return (DataBinding<String>) eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST, true);
	}

	@Override
	public void setVirtualHost(DataBinding<String> newVirtualHost) {
		eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST, newVirtualHost);
	}

	@Override
	public void unsetVirtualHost() {
		eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST);
	}

	@Override
	public boolean isSetVirtualHost() {
		return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_RABBIT_MQ__VIRTUAL_HOST);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getChannelName() {
		// Its feature literal belongs to the source class itself, while host, port and the other
		// connection settings use the ABSTRACT_ESB_RABBIT_MQ literals; like host, it has no unset
		// pair.
		return (DataBinding<String>) eGet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_SOURCE__CHANNEL_NAME, true);
	}

	@Override
	public void setChannelName(DataBinding<String> newChannelName) {
		eSet(IntegrationProcessPackage.Literals.ESB_RABBIT_MQ_SOURCE__CHANNEL_NAME, newChannelName);
	}

	@Override
	public Term getNameTerm() {
		final String name = getName();
		// A missing name yields Term.EMPTY, so Term.term is never given null.
		if (name == null) {
			return Term.EMPTY;
		}
		Term t = Term.term(getName());
		return t;
	}

	// Maps this class's feature IDs to those of the mixed-in interfaces
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// INamedElement has no feature mapped to this class, so every ID returns -1, meaning no
		// counterpart.
		if (baseClass == INamedElement.class) {
			switch (derivedFeatureID) {
				default:
					return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (derivedFeatureID) {
				// Feature 1 of this class corresponds to feature 0 of ISingleNamedElement.
				case 1:
					return 0;
				default:
					return -1;
			}
		}
		if (baseClass == IEsbMeasurable.class) {
			switch (derivedFeatureID) {
				// Example: derived ID 8 asked for IEsbMeasurable returns 1, ID 7 returns 0, and
				// any other ID returns -1.
				case 7:
					return 0;
				case 8:
					return 1;
				default:
					return -1;
			}
		}
		// Base classes not listed here fall back to the inherited mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	// Maps the mixed-in interfaces' feature IDs to this class's
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == INamedElement.class) {
			switch (baseFeatureID) {
				default:
					return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (baseFeatureID) {
				// Inverse of eBaseStructuralFeatureID: base feature 0 becomes 1 here, and
				// IEsbMeasurable features 0 and 1 become 7 and 8. Both methods must be changed
				// together, or reflective lookups through an interface would hit the wrong
				// feature.
				case 0:
					return 1;
				default:
					return -1;
			}
		}
		if (baseClass == IEsbMeasurable.class) {
			switch (baseFeatureID) {
				case 0:
					return 7;
				case 1:
					return 8;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == INamedElement.class) {
			switch (baseOperationID) {
				default:
					return -1;
			}
		}
		if (baseClass == ISingleNamedElement.class) {
			switch (baseOperationID) {
				// ISingleNamedElement operation 0 keeps ID 0 in this class, and eInvoke dispatches
				// that ID to getNameTerm.
				case 0:
					return 0;
				default:
					return -1;
			}
		}
		if (baseClass == IEsbMeasurable.class) {
			switch (baseOperationID) {
				default:
					return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Only operation 0 is handled here; the arguments list is not used for it, and every other
		// ID is passed to the base class.
		switch (operationID) {
			// getNameTerm
			case 0:
				return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}

}
