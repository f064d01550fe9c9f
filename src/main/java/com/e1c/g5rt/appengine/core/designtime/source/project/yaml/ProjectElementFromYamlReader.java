/*
 * Turns one project element's YAML mapping into model objects in two stages. readHeader splits the
 * mapping into header keys and everything else, then fills and checks an ElementDescriptorHeader.
 * It returns a HeaderReadResult holding the path, the header, the leftover descriptor map and the
 * element model, or null on a fatal error. That result then feeds either readPartialDescriptor,
 * which builds a partial object from the leftover keys, or readDescriptor, which builds a full
 * native or external descriptor and copies header values onto it through fillFromHeader. All
 * problems go to the caller's collector, and many are reported but patched so that reading can
 * continue.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import static com.e1c.g5rt.appengine.core.designtime.ProjectElementCommonTerms.PROJECT_ELEMENT_EXTERNAL_TERM;
import static com.e1c.g5rt.appengine.core.designtime.ProjectElementCommonTerms.PROJECT_ELEMENT_ID_TERM;
import static com.e1c.g5rt.appengine.core.designtime.ProjectElementCommonTerms.PROJECT_ELEMENT_IMPORT_TERM;
import static com.e1c.g5rt.appengine.core.designtime.ProjectElementCommonTerms.PROJECT_ELEMENT_NAME_TERM;
import static com.e1c.g5rt.appengine.core.designtime.ProjectElementCommonTerms.PROJECT_ELEMENT_NATIVE_PACKAGE_TERM;
import static com.e1c.g5rt.appengine.core.designtime.ProjectElementCommonTerms.PROJECT_ELEMENT_TYPE_TERM;
import static com.e1c.g5rt.appengine.core.designtime.ProjectElementCommonTerms.PROJECT_ELEMENT_VISIBILITY_SCOPE_TERM;
import static com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum.IN_SUBSYSTEM;
import static com.e1c.g5rt.utils.common.Version5UuidGenerator.nameUUIDFromString;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider.ProjectElementModel;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DescriptorHeaderDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectStructureDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.model.ElementDescriptorHeader;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import static com.e1c.g5rt.appengine.core.designtime.source.project.yaml.IMessageList.Messages;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.INamespaceSet;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceResolver;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.MutableBoolean;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.io.FileUtils;
import com.e1c.g5rt.yaml.yaml.Mapping;

import java.util.Collection;
import java.util.Set;
import java.util.function.Function;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

@ProcessScope
public final class ProjectElementFromYamlReader {
	
	/**
	 * Keys read into the header; every other top-level key stays in the descriptor map that
	 * readHeader hands on.
	 */
	private static final Set<String> HEADER_YAML_KEYS = YamlMap.termsToSet(
			PROJECT_ELEMENT_ID_TERM,
			PROJECT_ELEMENT_NAME_TERM,
			PROJECT_ELEMENT_TYPE_TERM,
			PROJECT_ELEMENT_EXTERNAL_TERM,
			PROJECT_ELEMENT_NATIVE_PACKAGE_TERM,
			PROJECT_ELEMENT_IMPORT_TERM,
			PROJECT_ELEMENT_VISIBILITY_SCOPE_TERM
	);
	
	/**
	 * Used only to reject predefined element types whose file lies outside a predefined subsystem
	 * namespace.
	 */
	private final IPredefinedSubsystemsProvider predefinedSubsystemsProvider;
	private final IProjectElementModelProvider projectElementModelProvider;
	/**
	 * Supplies the static YAML model for a compatibility mode when partial descriptors are read.
	 */
	private final XYamlModelFactory xyamlModelFactory;
	
	@Inject
	ProjectElementFromYamlReader(
			IPredefinedSubsystemsProvider predefinedSubsystemsProvider,
			IProjectElementModelProvider projectElementModelProvider,
			XYamlModelFactory xyamlModelFactory) {
		this.predefinedSubsystemsProvider = predefinedSubsystemsProvider;
		this.projectElementModelProvider = projectElementModelProvider;
		this.xyamlModelFactory = xyamlModelFactory;
	}
	
	/**
	 * Returns null, after adding an error, when the type is missing or unknown, when an external
	 * element's type has no extension class or lacks a native package, when a predefined type sits
	 * outside a predefined subsystem, or when name validation is on and fails. A missing id, a
	 * missing or mismatched name and a forbidden visibility scope are reported but repaired
	 * instead.
	 */
	@Nullable
	public HeaderReadResult readHeader(SourcePath path, Mapping yaml, INamespaceRegistry namespaceRegistry,
			IDiagnosticCollector collector, boolean validateName, G5CompatibilityMode cmptMode, LangAlias alias, boolean dualLangNames) {
		final YamlMap ymap = new YamlMap(yaml);
		
		// The first view holds only HEADER_YAML_KEYS and the second holds the rest, so header keys
		// never reach the descriptor fill.
		final Pair<YamlMap, YamlMap> separatedYamlView = ymap.getSeparateViews(HEADER_YAML_KEYS);
		final YamlMap headerMap = separatedYamlView.getFirst();
		final YamlMap descriptorMap = separatedYamlView.getSecond();
		
		final ElementDescriptorHeader header = ProjectFactory.eINSTANCE.createElementDescriptorHeader();
		ProjectDescriptorFromYamlReaderHelper.fillStaticMapping(path, headerMap, header, collector, cmptMode, alias, dualLangNames);
		
		if (header.getElementKind() == null) {
			collector.addError(new DescriptorHeaderDiagnostic(path, PROJECT_ELEMENT_TYPE_TERM,
					Messages.no_project_object_type(PROJECT_ELEMENT_TYPE_TERM.inLang(alias))));
			return null;
		}
		
		final ProjectElementModel model = projectElementModelProvider.getProjectElementModel(header.getElementKind());
		if (model == null) {
			collector.addError(new DescriptorHeaderDiagnostic(path, PROJECT_ELEMENT_TYPE_TERM,
					Messages.unknown_project_object_type(header.getElementKind())));
			return null;
		}
		
		// The namespace comes from the file's location. It anchors native package resolution and
		// the predefined-subsystem check.
		Namespace namespace = SourceFileInfo.namespaceFromSrcFilePath(path);
		
		if (header.isExternal()) {
			if (model.getExtensionClass() == null) {
				collector.addError(new DescriptorHeaderDiagnostic(path, PROJECT_ELEMENT_EXTERNAL_TERM,
						Messages.project_object_type__0__can_not_be_external(header.getElementKind())));
				return null;
			}
			if (header.getNativePackage() == null) {
				collector.addError(new DescriptorHeaderDiagnostic(path, PROJECT_ELEMENT_NATIVE_PACKAGE_TERM,
						Messages.no_native_package()));
				return null;
			}
			
			// The native package may be relative, so it is resolved against the file's own
			// namespace through the registry.
			final Namespace nativePackageResolved = NamespaceResolver.resolve(namespaceRegistry, namespace, header.getNativePackage());
			header.setNativePackageResolved(nativePackageResolved);

			// A visibility scope is not allowed on external elements. It is reported, then reset
			// to IN_SUBSYSTEM, and reading goes on.
			if (header.isSetVisibilityScopeProp()) {
				collector.addError(new DescriptorHeaderDiagnostic(path, PROJECT_ELEMENT_VISIBILITY_SCOPE_TERM,
						Messages.ext_project_object_visibility_scope_forbidden())
				);
				header.setVisibilityScopeProp(IN_SUBSYSTEM);
			}
			
		} else {
			// Only external elements keep a native package, so any value read for a native element
			// is dropped.
			header.setNativePackage(null);
			if (model.isPredefined() && !predefinedSubsystemsProvider.isPredefinedSubsystem(namespace)) {
				collector.addError(new DescriptorHeaderDiagnostic(path, PROJECT_ELEMENT_TYPE_TERM,
						Messages.unknown_project_object_type(header.getElementKind())));
				return null;
			}
			if (header.getId() == null) {
				collector.addError(new DescriptorHeaderDiagnostic(path, PROJECT_ELEMENT_ID_TERM,
						Messages.no_project_object_id()));
				// A missing id is an error but not fatal. A name-based UUID of the normalized path
				// is used instead, so the same path always yields the same id.
				header.setId(nameUUIDFromString(path.normalizedPath()));
			}
			if (!header.isSetVisibilityScopeProp()) {
				header.setVisibilityScopeProp(IN_SUBSYSTEM);
			}
		}
		final String fileName = FileUtils.getNameWithoutExtension(path.getName());
		
		// Set once the name has been replaced by the file name. An error for that has already been
		// raised, so later validator errors are muted, yet a failed validation still returns null.
		final MutableBoolean validateNameQuite = new MutableBoolean(false);
		
		// When the name is absent or both its en and ru values are empty, the file name without
		// extension becomes the name, e.g. "Orders.yaml" gives "Orders".
		if (header.getName() == null
				|| G5Strings.isNullOrEmpty(header.getName().en()) && G5Strings.isNullOrEmpty(header.getName().ru())) {
			collector.addError(new DescriptorHeaderDiagnostic(path, PROJECT_ELEMENT_NAME_TERM,
					Messages.no_project_object_name()));			
			header.setName(Term.term(fileName));
			validateNameQuite.setTrue();
		} else if (!header.getName().hasValue(fileName)) {
			collector.addError(new ProjectStructureDiagnostic(path, 
					Messages.file_name_not_equals_project_object_name(header.getName().inLang(alias))));						
			header.setName(Term.term(fileName));
			validateNameQuite.setTrue();
		} 
		
		// Both language variants are checked. Because of the short-circuit ||, the ru variant is
		// not validated once en fails.
		if (validateName) {
			if (!NameValidator.validateNameWithDiagnostic(header.getName().en(),
					(error) -> {
						if (!validateNameQuite.getValue()) {
							collector.addError(new DescriptorHeaderDiagnostic(path, PROJECT_ELEMENT_NAME_TERM, error));
						}
					})
				||
				!NameValidator.validateNameWithDiagnostic(header.getName().ru(),
						(error) -> {
							if (!validateNameQuite.getValue()) {
								collector.addError(new DescriptorHeaderDiagnostic(path, PROJECT_ELEMENT_NAME_TERM, error));
							}
						})) {
				return null;
			}
		}				
		
		return new HeaderReadResult(path, header, descriptorMap, model);
	}

	/**
	 * Throws IllegalArgumentException when the element model has no partial class. The leftover
	 * keys are filled with a no-op watcher, with no registry or context, and with the static model
	 * for cmptMode. Name, id and namespace are then taken from the header for objects that
	 * implement the matching interfaces.
	 */
	public PartialDescriptor<?> readPartialDescriptor(INamespaceRegistry namespaceRegistry,
			INamespaceContext nsContext, Namespace namespace,
			HeaderReadResult readResult,
			IDiagnosticCollector collector, LangAlias alias, G5CompatibilityMode cmptMode, Collection<SourceFile> packageSourceFiles) {
		final EClass partialDescriptorClass = readResult.model.getPartialClass();
		if (partialDescriptorClass == null) {
			throw new IllegalArgumentException();
		}
		final EObject partialDescriptor = EMFUtils.createEObject(partialDescriptorClass);

		ProjectDescriptorFromYamlReaderHelper.fillFromMapping(
				readResult.path,
				readResult.descriptor,
				partialDescriptor,
				collector,
				IDiagnosticsWatcher.NO_OP, null, null,
				xyamlModelFactory.getStaticModel(cmptMode), true, alias, packageSourceFiles, true
				);
		
		if (partialDescriptor instanceof INamedElement) {
			INamedElement named = (INamedElement) partialDescriptor;
			named.setName(readResult.header.getName());
		}

		if (partialDescriptor instanceof IIdentifiedElement) {
			IIdentifiedElement identified = (IIdentifiedElement) partialDescriptor;
			identified.setId(readResult.header.getId());
		}

		if (partialDescriptor instanceof ProjectElementDescriptor) {
			ProjectElementDescriptor projectElementDescriptor = (ProjectElementDescriptor) partialDescriptor;
			projectElementDescriptor.setNamespace(namespaceRegistry.getTerm(namespace));
		}

		// The header's imports, resolved relative to this namespace, form the namespace set stored
		// with the partial descriptor.
		INamespaceSet elementContext = ProjectModelUtils.createNamespaceSet(
				readResult.getHeader().getImports(), 
				namespaceRegistry, namespace);
		
		return new PartialDescriptor<>(
				partialDescriptor,
				namespaceRegistry.getTerm(namespace),
				readResult.getHeader().getName(),
				readResult.getHeader().getId(),
				readResult.model.getProjectElementType(),
				readResult.getHeader().getVisibilityScope(),
				elementContext, readResult.descriptor.getMap());
	}

	/**
	 * Expects a non-null result from readHeader. The current namespace term is resolved from the
	 * file path. The header's imports are layered over subsystemContext to form the reading
	 * context, the descriptor is filled, and header values are then copied onto it.
	 */
	public ProjectElementDescriptor readDescriptor(
			ProjectElementFromYamlReader.HeaderReadResult header,
			IDiagnosticCollector collector, IDiagnosticsWatcher diagnosticsWatcher,
			INamespaceRegistry namespaceRegistry, 
			INamespaceContext subsystemContext,
			Function<Namespace, NamespaceTerm> nsTermResolver, final IXYamlModel model, LangAlias alias,
			Collection<SourceFile> packageSourceFiles, boolean dualLangNames) {
		final NamespaceTerm currentNamespace = nsTermResolver.apply(SourceFileInfo.namespaceFromSrcFilePath(header.path));
		final INamespaceContext context = ProjectModelUtils.createNamespaceContextWithImports(
				header.getHeader().getImports(), namespaceRegistry, currentNamespace.en(),
				subsystemContext, nsTermResolver);
		
		final ProjectElementDescriptor descr = readProjectElementDescriptor(
				header.path, header.descriptor,
				header.header, header.model, namespaceRegistry, context, model, collector, diagnosticsWatcher, alias, packageSourceFiles, dualLangNames);

		fillFromHeader(descr, header, nsTermResolver);
		
		return descr;
	}
	
	/**
	 * Any descriptor that is not native must be external, or the cast below throws
	 * ClassCastException. Id and visibility are copied only to native descriptors, and native
	 * package data only to external ones.
	 */
	public void fillFromHeader(ProjectElementDescriptor descr,
			ProjectElementFromYamlReader.HeaderReadResult header,
			Function<Namespace, NamespaceTerm> nsTermResolver) {
		final NamespaceTerm currentNamespace = nsTermResolver.apply(SourceFileInfo.namespaceFromSrcFilePath(header.path));
		
		if (descr instanceof NativeProjectElementDescriptor){
			final NativeProjectElementDescriptor nativeDescr = (NativeProjectElementDescriptor) descr;
			nativeDescr.setId(header.header.getId());
			nativeDescr.setVisibilityScope(header.header.getVisibilityScope());
			nativeDescr.setVisibilityScopeProp(header.header.getVisibilityScopeProp());
		} else {
			final ExternalProjectElementDescriptor extDescr = (ExternalProjectElementDescriptor) descr;
			extDescr.setNativePackage(header.header.getNativePackage());
			extDescr.setNativePackageResolved(header.header.getNativePackageResolved());
		}
		SourceFilePathInfo.addSourcePathInfoToObject(descr, header.path);
		descr.setName(header.header.getName());
		descr.setNamespace(currentNamespace);
		// Imports are appended to whatever list the descriptor already holds, not swapped in.
		descr.getImports().addAll(header.header.getImports());
	}

	/**
	 * An external header selects the model's extension class and a native header its native class.
	 * The new object is then filled from the leftover YAML keys.
	 */
	private static ProjectElementDescriptor readProjectElementDescriptor(
			SourcePath path,
			YamlMap yaml,
			ElementDescriptorHeader header,
			final ProjectElementModel projectElementModel,
			INamespaceRegistry namespaceRegistry,
			INamespaceContext subsystemContext,
			IXYamlModel provider,IDiagnosticCollector collector, IDiagnosticsWatcher diagnosticsWatcher, LangAlias alias,
			Collection<SourceFile> packageSourceFiles, boolean dualLangNames) {

		final ProjectElementDescriptor descriptor = (ProjectElementDescriptor) EMFUtils.createEObject(
				header.isExternal() ? projectElementModel.getExtensionClass() : projectElementModel.getNativeClass());
		return ProjectDescriptorFromYamlReaderHelper.fillFromMapping(path, yaml, descriptor,
				collector, diagnosticsWatcher, namespaceRegistry, subsystemContext, provider, false, alias, packageSourceFiles, dualLangNames);
	}

	/**
	 * Carrier passed from readHeader to the later read methods. The outer class reads its fields
	 * directly, and getters exist for other callers.
	 */
	public static final class HeaderReadResult {

		private final SourcePath path;
		private final ElementDescriptorHeader header;
		private final YamlMap descriptor;
		private final ProjectElementModel model;
		
		HeaderReadResult(SourcePath path, ElementDescriptorHeader header, YamlMap descriptor,
				ProjectElementModel model) {
			super();
			this.path = path;
			this.header = header;
			this.descriptor = descriptor;
			this.model = model;
		}

		public ElementDescriptorHeader getHeader() {
			return header;
		}
		
		public ProjectElementModel getModel() {
			return model;
		}
		
		public SourcePath getPath() {
			return path;
		}
	}

}
