/*
 * Plugs integration-process support into the compile-time environment. It declares the built-in
 * types this part handles and, for desktop-server and web-client environments only, creates an
 * EsbCTEnvironment bound to the metadata provider from the supplied services. Other environment
 * types get no part at all.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.WebClientEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.esb.common.types.Channel1CStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.DeliveredIntegrationMessagesStorageSettingsG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationBusQueueStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationCallContextG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationChannelStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageMovementG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessagesSizeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationMetricMeasurementG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessSchemaG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessesG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodesG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaRouteG5Type;
import com.e1c.g5rt.appengine.esb.common.types.UndeliveredIntegrationMessageG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

/**
 * One instance per process scope, created through the injectable no-argument constructor.
 */
@ProcessScope
public final class EsbCTEnvironmentFactory implements ICtEnvironmentPartFactory {

	@Inject
	EsbCTEnvironmentFactory() {}

	/**
	 * The compatibility mode is ignored, so the same sixteen types are reported for every mode.
	 * Each listed type has a matching identity branch in
	 * EsbCTEnvironment.getMetaObjectWithoutModuleMethods.
	 */
	@Override
	public Collection<G5TypeSpec> builtinTypesSupported(G5CompatibilityMode cmptMode) {
		return ImmutableList.of(
			IntegrationProcessesG5Type.INSTANCE, 
			IntegrationCallContextG5Type.INSTANCE,
			IntegrationMessageG5Type.INSTANCE,
			IntegrationSchemaNodeG5Type.INSTANCE,
			IntegrationSchemaRouteG5Type.INSTANCE,
			IntegrationSchemaNodesG5Type.INSTANCE,
			IntegrationMetricMeasurementG5Type.INSTANCE,
			IntegrationChannelStateG5Type.INSTANCE,
			Channel1CStateG5Type.INSTANCE,
			IntegrationBusQueueStateG5Type.INSTANCE,
			IntegrationProcessSchemaG5Type.INSTANCE,
			UndeliveredIntegrationMessageG5Type.INSTANCE,
			IntegrationMessageMovementG5Type.INSTANCE,
			DeliveredIntegrationMessageG5Type.INSTANCE,
			DeliveredIntegrationMessagesStorageSettingsG5Type.INSTANCE,
			IntegrationMessagesSizeG5Type.INSTANCE
		);
	}
	/**
	 * For DesktopServerEnvironmentType or WebClientEnvironmentType this returns a new environment
	 * that carries that type, so its server or client choices follow it. Any other environment
	 * type returns null.
	 */
	@Nullable
	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services) {
		// The allowed set is rebuilt on each call. Membership uses the environment objects' own
		// equality.
		Set<IEnvironmentType> possibleEnv = ImmutableSet.of(
			DesktopServerEnvironmentType.INSTANCE, 
			WebClientEnvironmentType.INSTANCE
		);
		if(!possibleEnv.contains(environmentType)) {
			return null;
		}
		return new EsbCTEnvironment(services.mdProvider(), environmentType);
	}

}
