/*
 * Validates a client application descriptor in two steps. First it reads every enabled UI facade
 * under the user-defined root, groups them by path, and reports a diagnostic on the descriptor's
 * path property when two or more share the descriptor's path. Then it resolves the title through
 * resolveTitle and stores it in resolvedValues only when the result is non-null. resolveTitle
 * falls back to the project's inherited title when no title is set or when localized resolution
 * yields nothing.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IMdUiFacadeInfo;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ClientApplicationResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.UIGeneratorHelper;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationPackage;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

/**
 * A validator for the {@link ClientApplicationInstance} component descriptor.
 */
public final class ClientApplicationValidator extends ComponentValidatorBase {

	/**
	 * Performs validation of the {@link ClientApplicationInstance} descriptor.
	 * @param it the client application component descriptor to validate.
	 * @param environments a collection of environments {@code it} should be resolved in.
	 * @param dataBindingsPolicy a data bindings policy in which context the {@code it} should resolved.
	 * @param services a set of services for performing the resolution operation.
	 * @param resolvedValues an object that stores the resolved data during validation.
	 * @param isPartial is partial if partial compilation is performed
	 */
	@SuppressWarnings("null")
	public static void validate(ClientApplicationInstance it, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			ClientApplicationResolvedValues resolvedValues, boolean isPartial) {
		// Records a dependency on the user-defined facade hierarchy before that same hierarchy is
		// read through getObjectsTree below.
		services.dataProvider().setRtMetadataHierarchyDependency(IMdUiFacadeInfo.ROOT_FOR_USER_DEFINED);
		// Disabled facades are filtered out before grouping, so they never count toward a
		// duplicate. The map key is each facade's own path.
		Map<String, List<RtMetadataObject<IMdUiFacadeInfo>>> generatedFacades = StreamSupport.stream(
				services.dataProvider().<IMdUiFacadeInfo>getObjectsTree(IMdUiFacadeInfo.ROOT_FOR_USER_DEFINED, IMdUiFacadeInfo.class))
				.filter(facade -> facade.getMetadata().isEnabled()).collect(Collectors.groupingBy(facade -> facade.getMetadata().getPath()));
		// A null descriptor path is looked up as the empty string, and a path with no facades
		// gives an empty list. For example, if facades A and B both have path "/x" and the
		// descriptor path is "/x", the list holds two entries.
		List<RtMetadataObject<IMdUiFacadeInfo>> componentsWithTheSamePath = generatedFacades.getOrDefault(
				Optional.ofNullable(it.getPath()).orElse(""), Collections.emptyList());
		// A single facade with this path passes. Only two or more cause a report.
		if (componentsWithTheSamePath.size() > 1) {
			// The message lists the clashing full component names sorted and joined with ", ", so
			// its text does not depend on the order of the tree.
			services.diagnosticsReporter().addDiagnostics(it,
					ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__PATH,
					IMessageList.Messages.there_are_facades_with_the_same_paths(StreamSupport.stream(componentsWithTheSamePath)
							.map(componentMetadata -> componentMetadata.getMetadata().componentName().getFullName())
							.sorted().collect(Collectors.joining(", "))));
		}
		// The title is null only when a title is set but is not an EObject; in that case
		// resolvedValues is left unchanged.
		IValueRtMetadata title = resolveTitle(it, environments, dataBindingsPolicy, services);
		if (title != null) {
			resolvedValues.setResolvedTitle(title);
		}
	}

	private static IValueRtMetadata resolveTitle(ClientApplicationInstance it, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// With no title, the project's inherited title is wrapped as scalar metadata.
		if (it.getTitle() == null) {
			return ScalarValueRtMetadata.of(UIGeneratorHelper.inheritProjectTitle(services));
		}
		// A title that is not an EObject is not resolved here, and the null result makes validate
		// store nothing.
		if (!(it.getTitle() instanceof EObject)) {
			return null;
		}
		// resolveLocalizedString receives the title, the English name or null, and a supplier that
		// produces string-typed value metadata for the title feature under the given environments
		// and policy.
		IValueRtMetadata md = resolveLocalizedString(it.getTitle(), it.getName() != null ? it.getName().en() : null,
				() -> services.produceValueMetadataOrImplicitDefault(it.getTitle(), it,
				it.eClass().getEStructuralFeature(ClientApplicationConstants.TITLE_PROPERTY_TERM.en()),
				StringG5Type.typeSet(), environments, dataBindingsPolicy), services);
		if (md != null) {
			return md;
		}
		// When localized resolution yields nothing, the result falls back to the same inherited
		// project title used for the no-title case.
		String localizedStringId = UIGeneratorHelper.inheritProjectTitle(services);
		return ScalarValueRtMetadata.of(localizedStringId);
	}
}
