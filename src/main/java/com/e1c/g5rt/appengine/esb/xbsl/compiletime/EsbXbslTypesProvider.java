/*
 * Supplies the integration bus types that scripts can see at compile time, grouped by the
 * environment each type is registered under. The dependency-injection container builds one
 * instance per process scope through the no-argument constructor, and callers then ask it for
 * types through getTypes. Each call builds and returns a new container holding two groups of
 * shared singleton type descriptors: one under the server environment interface and one under the
 * general environment type interface. The provider keeps no fields, so repeated calls yield
 * containers with the same contents.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.esb.common.types.Channel1CStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessagesG5Type;
import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessagesStorageSettingsG5Type;
import com.e1c.g5rt.appengine.esb.common.types.EsbDemoInfoG5Type;
import com.e1c.g5rt.appengine.esb.common.types.EsbDemoInfoProviderG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationBusQueueStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationCallContextG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationChannelStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageDeliveryErrorReasonG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageMovementG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessagesSelectionDirectionG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessagesSizeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMetricMeasurementG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessSchemaG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessesG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeKindG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodesG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaRouteG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationValueDynamicsG5Type;
import com.e1c.g5rt.appengine.esb.common.types.UndeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * One instance is kept per process scope, matching the scope recorded on its factory.
 */
@ProcessScope
public final class EsbXbslTypesProvider implements IStdTypesProviderPart {

	/**
	 * Package-private injectable constructor; with no fields there is nothing to set up.
	 */
	@Inject
	EsbXbslTypesProvider() {
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(final G5CompatibilityMode cmptMode) {
		// Each addTypes call registers the listed descriptors under the given environment
		// interface, so moving a type from one list to the other changes which environment it
		// belongs to. The first list also carries IntegrationBusExceptionG5Type, which is declared
		// in this package rather than with the other common types.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
//@formatter:off
			.addTypes(IServerEnvironmentType.class,
				IntegrationCallContextG5Type.INSTANCE,
				IntegrationProcessesG5Type.INSTANCE,
				IntegrationProcessG5Type.INSTANCE,
				IntegrationMessageG5Type.INSTANCE,
				IntegrationMetricMeasurementG5Type.INSTANCE,
				IntegrationBusExceptionG5Type.INSTANCE,
				IntegrationSchemaRouteG5Type.INSTANCE,
				IntegrationChannelStateG5Type.INSTANCE,
				Channel1CStateG5Type.INSTANCE,
				IntegrationBusQueueStateG5Type.INSTANCE,
				DeliveredIntegrationMessagesG5Type.INSTANCE,
				EsbDemoInfoG5Type.INSTANCE,
				EsbDemoInfoProviderG5Type.INSTANCE
			)
			.addTypes(IEnvironmentType.class,
				IntegrationProcessStateG5Type.INSTANCE,
				IntegrationSchemaNodeKindG5Type.INSTANCE,
				IntegrationValueDynamicsG5Type.INSTANCE,
				IntegrationMessagesSelectionDirectionG5Type.INSTANCE,
				IntegrationSchemaNodeG5Type.INSTANCE,
				IntegrationProcessSchemaG5Type.INSTANCE,
				IntegrationSchemaNodesG5Type.INSTANCE,
				IntegrationMessageDeliveryErrorReasonG5Type.INSTANCE,
				UndeliveredIntegrationMessageG5Type.INSTANCE,
				IntegrationMessageMovementG5Type.INSTANCE,
				DeliveredIntegrationMessageG5Type.INSTANCE,
				DeliveredIntegrationMessagesStorageSettingsG5Type.INSTANCE,
				IntegrationMessagesSizeG5Type.INSTANCE
			);
//@formatter:on
	}
}
