/*
 * Decides which native project elements must be regenerated after a change and pairs each one with
 * its external (extension) descriptors, reporting extension errors along the way. A first pass
 * indexes native elements by ID and by their English and Russian qualified names. A second pass
 * groups external descriptors under the resolved native ID and marks a native element changed when
 * one of its extensions changed. A final loop keeps natives that changed or sit in a changed
 * subsystem, checks each extension's subsystem usings and the native's visibility, and emits the
 * pairs. External descriptors whose native could not be resolved get unknown-name diagnostics.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.SubsystemData;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.SourceFilePathInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDescriptorsWithExt;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.Maps;
import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class IncomingProjectChangesProvider {

	/**
	 * Holds only a static method, so it is never instantiated.
	 */
	private IncomingProjectChangesProvider() {
	}

	static Collection<ProjectElementDescriptorsWithExt> getChanged(IPredefinedSubsystemsProvider predefinedSubsystemsProvider,
			Set<ProjectElementDescriptor> elemDescriptors,
			Map<Namespace, SubsystemData> subsystemData,
			Set<Namespace> changedSubsystemDescriptorsId,
			Collection<RtMetadataOwner.ProjectElement> changedElemNames,
			ProjectElementDiagnosticsReporter diagnosticsReporter,
			IDiagnosticsWatcher diagnosticsWatcher) {

		// Working copy: native names added when an extension changed go here, not into the
		// caller's collection.
		Set<RtMetadataOwner.ProjectElement> changedAndExtendedElemNames = new HashSet<>(changedElemNames);

		Map<RtMetadataOwner.ProjectElement, UUID> elementNames = new HashMap<>(elemDescriptors.size());
		Map<UUID, NativeProjectElementDescriptor> nativeDescrs = new HashMap<>(elemDescriptors.size());
		Map<UUID, List<ExternalProjectElementDescriptor>> externalDescrs = new HashMap<>(elemDescriptors.size());

		StreamSupport.stream(elemDescriptors)
			.filter(it -> it instanceof NativeProjectElementDescriptor)
			.map(NativeProjectElementDescriptor.class::cast)
			.forEach(nativeElement -> {
				nativeDescrs.put(nativeElement.getId(), nativeElement);
				// When the two language names differ, both map to the same ID, so a change
				// reported under either name selects the element.
				if(!nativeElement.getQNames().isNameSameInTwoLangs()) {
					elementNames.put(new RtMetadataOwner.ProjectElement(nativeElement.getQNames().en()),
						nativeElement.getId());
					elementNames.put(new RtMetadataOwner.ProjectElement(nativeElement.getQNames().ru()),
						nativeElement.getId());
				} else {
					elementNames.put(new RtMetadataOwner.ProjectElement(nativeElement.getQNames().en()),
						nativeElement.getId());
				}
			});

		StreamSupport.stream(elemDescriptors)
			.filter(it -> it instanceof ExternalProjectElementDescriptor)
			.map(ExternalProjectElementDescriptor.class::cast)
			.forEach(externalElement -> {
				RtMetadataOwner.ProjectElement nativeFullName =
						new RtMetadataOwner.ProjectElement(QName.create(externalElement.getNativePackageResolved(), externalElement.getName().en()));
				// Null when no native element has this name; the HashMap then groups such
				// externals under a null key that matches no native ID, so they survive the main
				// loop and are reported as unknown.
				UUID nativeId = elementNames.get(nativeFullName);
				RtMetadataOwner.ProjectElement extObjFullName =
						new RtMetadataOwner.ProjectElement(externalElement.getQNames().en());
				Maps.computeIfAbsent(externalDescrs, nativeId, n -> new ArrayList<>())
					.add(externalElement);

				// Если изменено расширение объекта, обрабатываем и сам объект.
				if ( changedAndExtendedElemNames.contains(extObjFullName) ) {
					changedAndExtendedElemNames.add(nativeFullName);
				}
			});

		List<ProjectElementDescriptorsWithExt> result = new ArrayList<>(nativeDescrs.size());

		// Names with no indexed native element map to null here and select no native element.
		Set<UUID> changedId = StreamSupport.stream(changedAndExtendedElemNames)
			.map(elementNames::get)
			.collect(Collectors.toSet());

		for(Map.Entry<UUID, NativeProjectElementDescriptor> entry: nativeDescrs.entrySet()) {
			UUID id = entry.getKey();
			NativeProjectElementDescriptor nativeDescriptor = entry.getValue();
			// Removed before the change check, so externals of unchanged natives are consumed too
			// and are not later reported as unknown.
			List<ExternalProjectElementDescriptor> exts = externalDescrs.remove(id);

			// A native element is kept if its ID changed or if its English namespace is in the set
			// of changed subsystems.
			if (!changedId.contains(id)
				&& !changedSubsystemDescriptorsId.contains(nativeDescriptor.getNamespace().en())
			) {
				continue;
			}

			if (exts == null) {
				exts = Collections.emptyList();
			}

			for (ExternalProjectElementDescriptor ext : exts) {
				Namespace parentNamespace = ext.getNamespace().en().getSubsystemNamespace();
				Namespace parentNativeNamespace = nativeDescriptor.getNamespace().en().getSubsystemNamespace();

				// Natives in predefined subsystems skip the usings check; otherwise the
				// extension's subsystem must list the native's subsystem among its usings.
				if(!predefinedSubsystemsProvider.isPredefinedSubsystem(parentNativeNamespace)) {
					Optional<Namespace> ns = StreamSupport.stream(subsystemData.get(parentNamespace).getUsings())
							.filter(n -> n.equals(parentNativeNamespace))
							.findFirst();
					if(ns.isEmpty()) {
						IDiagnostic diagn = diagnosticsReporter.addDiagnostics(ext,
								ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE,
								IMessageList.Messages.native_object_subsystem__0__is_not_using(parentNativeNamespace.toString()));
						// The watcher is fed only when the reporter is enabled, and the source
						// path comes from the native descriptor, not the extension.
						if (!diagnosticsReporter.isDisabled()) {
							SourcePath path = SourceFilePathInfo.getSourcePathInfoFromObject(nativeDescriptor);
							diagnosticsWatcher.addDiagn(path, diagn);
						}
					}
				}

				// SUBSYSTEM-scoped natives are reported for every extension; PROJECT-scoped ones
				// only when the project namespaces differ, e.g. a native in project A extended
				// from project B. Other scopes are not checked here.
				if(nativeDescriptor.getVisibilityScope() == VisibilityScope.SUBSYSTEM
						|| (nativeDescriptor.getVisibilityScope() == VisibilityScope.PROJECT
						&& !ext.getNamespace().en().getProjectNamespace().equals(nativeDescriptor.getNamespace().en().getProjectNamespace())
						)
				) {
					IDiagnostic diagn = diagnosticsReporter.addDiagnostics(ext,
							ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE,
							IMessageList.Messages.native_object_not_visible(nativeDescriptor.getQNames().getFullNameInDefault()));
					if (!diagnosticsReporter.isDisabled()) {
						SourcePath path = SourceFilePathInfo.getSourcePathInfoFromObject(nativeDescriptor);
						diagnosticsWatcher.addDiagn(path, diagn);
					}
				}
			}

			// Natives with no extensions are still emitted, with an empty list.
			result.add(new ProjectElementDescriptorsWithExt(nativeDescriptor, exts));
		}

		// Only externals whose native name did not resolve remain at this point.
		for (List<ExternalProjectElementDescriptor> ext : externalDescrs.values()) {
			for (ExternalProjectElementDescriptor descr : ext) {
				IDiagnostic diagn = diagnosticsReporter.addNameDiagnostics(descr,
						IMessageList.Messages.unknown_project_object_name(NamespaceUtils.makeFullName(
								descr.getNativePackageResolved().toString(), descr.getName().en())));
				if(!diagnosticsReporter.isDisabled()) {
					// Unlike the checks above, the source path here comes from the external
					// descriptor itself.
					SourcePath path = SourceFilePathInfo.getSourcePathInfoFromObject(descr);
					diagnosticsWatcher.addDiagn(path, diagn);
				}
			}
		}

		return result;
	}
}
