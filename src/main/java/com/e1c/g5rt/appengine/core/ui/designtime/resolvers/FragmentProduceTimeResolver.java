/*
 * Resolves references to command interface fragments. Direct and by-name lookups work as in the
 * other resolvers. The resolution check is extended in two steps. doCheckResolvedMetadata first
 * lets a name with no resolve results stand for a subsystem's own fragment. A subsystem's fragment
 * is accepted only if that subsystem is among the used namespaces, and the general rules apply
 * otherwise. A resolved fragment that is not included in the command interface gets a diagnostic
 * but is still returned. checkResolvedMetadata then records, through the metadata collector, that
 * the enclosing project element depends on the resolved fragment's type.
 */
package com.e1c.g5rt.appengine.core.ui.designtime.resolvers;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.resolvers.ProduceTimeResolver;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.AdditionalTypeModelDependencyBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IAdditionalTypeModelDependency;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IFragmentIndexRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.ISubsystemFragmentIndexRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Класс для формирования XTEXT ссылок на фрагменты командного интерфейса.
 * 
 */
public final class FragmentProduceTimeResolver extends ProduceTimeResolver<IFragmentIndexRtMetadata> {

	/**
	 * The constructor.
	 * 
	 * @param nsContext
	 *            пространство имен, не может быть {@code null}
	 * @param services
	 *            сервисы для генерации
	 */
	FragmentProduceTimeResolver(INamespaceContext nsContext, IProduceTimeServices services) {
		super(nsContext, services);
	}

	@Override
	protected RtMetadataObject<IFragmentIndexRtMetadata> loadMetadataByQName(QName qName) {
		// The path is derived from the qualified name, and a missing entry gives null rather than
		// an empty wrapper.
		final RtMetadataPath mdPath = NameIndexMetadataPaths.fragmentName(qName);
		final IFragmentIndexRtMetadata md = services.dataProvider().findRtMetadata(mdPath, IFragmentIndexRtMetadata.class);
		if (md != null) {
			return new RtMetadataObject<>(mdPath, md);
		}
		return null;
	}

	@Override
	protected Collection<RtMetadataObject<IFragmentIndexRtMetadata>> findMetadataByName(Name name) {
		// The by-name search can return several fragments, which leads to the ambiguity message.
		return services.dataProvider()
				.getObjectsTree(NameIndexMetadataPaths.searchFragmentByName(name), IFragmentIndexRtMetadata.class);
	}

	@Override
	protected QNames resolveQNames(RtMetadataObject<IFragmentIndexRtMetadata> md) {
		return md.getMetadata().fragmentQName();
	}

	@Override
	protected VisibilityScope getVisibilityScope(RtMetadataObject<IFragmentIndexRtMetadata> md) {
		return md.getMetadata().visibilityScope();
	}

	@Override
	protected String getUnknownObjectMessage(String name) {
		return IMessageList.Messages.unknown_command_interface_fragment_name(name);
	}

	@Override
	protected String getInvisibleObjectMessage(String name, String scope) {
		return IMessageList.Messages.invisible_command_interface_fragment__0__by_scope__1(name, scope);
	}

	@Override
	protected String getAmbiguousObjectNameMessage(String name, String subsystems) {
		return IMessageList.Messages.ambiguous_command_interface_fragment_name(name, subsystems);
	}

	/**
	 * Resolution is kept apart from dependency recording, so every successful result, including
	 * one flagged as not included in the command interface, leaves a dependency entry.
	 */
	@Override
	protected ResolveResult<IFragmentIndexRtMetadata> checkResolvedMetadata(
			Set<ResolveResult<IFragmentIndexRtMetadata>> resolveResult,
			Collection<RtMetadataObject<IFragmentIndexRtMetadata>> candidates, IName name,
			EObject container, EStructuralFeature feature) {
		ResolveResult<IFragmentIndexRtMetadata> result = doCheckResolvedMetadata(resolveResult, candidates, name, container,
				feature);

		// A null result already carries its diagnostic, and no dependency is written for it.
		if (result != null) {
			// The dependency key uses the default-language full name, so references written in
			// different languages record the same dependency.
			String fragmentTypeName = result.md.fragmentQName().getFullNameInDefault();

			// The container must belong to a project element, because its default QNames form the
			// property path under which the dependency is stored.
			ProjectElementDescriptor projectElement = ProjectModelUtils.getProjectElement(container);

			// register dependency of the project element on the fragment type
			RtMetadataPath mdPath = IAdditionalTypeModelDependency
					.pathForProjectElementProperty(projectElement.getQNames().inDefault(), fragmentTypeName);
			// Each call writes a singleton dependency set for one path, so for the same element
			// and fragment type the last resolution overwrites the earlier one.
			IAdditionalTypeModelDependency md = AdditionalTypeModelDependencyBuilder.create()
					.setDependencies(MdSet.singleton(fragmentTypeName)).build();
			services.metadataCollector().setMetadata(mdPath, md);
		}

		return result;
	}

	ResolveResult<IFragmentIndexRtMetadata> doCheckResolvedMetadata(
			Set<ResolveResult<IFragmentIndexRtMetadata>> resolveResult,
			Collection<RtMetadataObject<IFragmentIndexRtMetadata>> candidates, IName name,
			EObject container, EStructuralFeature feature) {
		// Only when the incoming results are empty is the whole name reread as a namespace and
		// checked for a subsystem fragment. With any result present, the subsystem branch is
		// skipped and the general rules below apply.
		if (resolveResult.isEmpty()) {
			// first, try to search subsystem fragment
			Namespace namespace = resolveNamespace(PNamespace.create(name.toString()));

			RtMetadataPath subsystemFragmentPath = NameIndexMetadataPaths.subsystemFragment(namespace);
			ISubsystemFragmentIndexRtMetadata subsystemFragment = services.dataProvider()
					.findRtMetadata(subsystemFragmentPath, ISubsystemFragmentIndexRtMetadata.class);

			// Example: the name matches a subsystem whose fragment is indexed, but the current
			// context does not use that subsystem. One diagnostic is issued and null is returned,
			// so no dependency is recorded.
			if (subsystemFragment != null) {
				//make sure subsystem is used:
				if (!nsContext.isNamespaceUsing(subsystemFragment.ns())) {
					// subsystem is not used - issue error
					if (nsContext.getCurrentNamespace() == null) {
						// this should never happen
						throw new IllegalStateException(
								"Subsystem " + subsystemFragment.ns()
										.asString()
										+ " should be considered as used in namespace context without current namespace");
					}
					// The message shows both subsystem namespaces, with the current one rendered
					// in the services' language alias. The preceding check guarantees that the
					// current namespace is present here.
					String message = IMessageList.Messages
							.subsystem__0__is_not_using(subsystemFragment.ns().getSubsystemNamespace().asString(),
									nsContext.getCurrentNamespace()
											.inLang(services.langAlias()).getSubsystemNamespace()
											.asString());
					services.diagnosticsReporter().addDiagnostics(container, feature, message);
					// Returning null here keeps the general resolution from retrying the same
					// name.
					return null;
				}

				// subsystem is used - return its fragment
				ResolveResult<IFragmentIndexRtMetadata> result = new ResolveResult<>();
				// The result is built by hand because no candidate from the search is involved,
				// and it uses the subsystem fragment's own path and qualified name.
				result.md = subsystemFragment;
				result.path = subsystemFragmentPath;
				result.qName = subsystemFragment.fragmentQName();
				// This check only reports an error, so the fragment is still returned and the
				// reference stays linked.
				if (!result.md.includedInCommandInterface()) {
					// subsystem fragment is not included in command interface - issue error
					services.diagnosticsReporter()
							.addDiagnostics(container, feature,
									IMessageList.Messages.subsystem_fragment_not_included_in_command_interface(
											subsystemFragment.ns().asString()));
				}
				return result;
			}
		}

		// otherwise use standard resolution rules
		ResolveResult<IFragmentIndexRtMetadata> result = super.checkResolvedMetadata(resolveResult, candidates, name,
				container, feature);
		// The general rules have already issued their diagnostic for an unknown, invisible or
		// ambiguous name.
		if (result == null) {
			return null;
		}

		// As in the subsystem branch, a fragment missing from the command interface is flagged but
		// not rejected.
		if (!result.md.includedInCommandInterface()) {
			// fragment is not included in command interface - issue error
			services.diagnosticsReporter().addDiagnostics(container, feature,
					IMessageList.Messages.fragment_not_included_in_command_interface(
							result.qName.getFullName(services.langAlias())));
		}
		return result;
	}

}
