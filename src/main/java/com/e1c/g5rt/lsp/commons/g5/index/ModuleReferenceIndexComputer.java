/*
 * Builds the index entry of one bound Module by walking all of its contents once. Declarations
 * become exports keyed by the PlatformUri the BSL support gives for their definition, with a
 * descriptor marking them as contract, implementation tied to its contract, or regular. References
 * other than type literals become entries from their fragment URI to the definition PlatformUri
 * and, when different, the declaration PlatformUri. Every lookup goes through IIdeSupportManager
 * with the module's relative path and turns an exception into a logged null, so a failing element
 * is skipped instead of aborting the whole module.
 */
package com.e1c.g5rt.lsp.commons.g5.index;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.xbsl.language.model.Declaration;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.Reference;
import com.e1c.g5rt.xbsl.language.model.TypeLiteral;

import java.text.MessageFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.EcoreUtil2;

/**
 * Вычислитель сведений об импортируемых и экспортируемых из единицы трансляции символов.
 */
@Singleton
public class ModuleReferenceIndexComputer implements IReferenceIndexComputer {

	private final static Logger LOGGER = Logger.getLogger(ModuleReferenceIndexComputer.class);

	private final IIdeSupportManager ideSupportManager;

	@Inject
	public ModuleReferenceIndexComputer(IIdeSupportManager ideSupportManager) {
		this.ideSupportManager = ideSupportManager;
	}

	@Override
	public ResourceReferencesDescriptor computeIndexForObject(EObject object) {
		// Anything other than a Module, or a Module that fails the gate, yields null, which
		// ReferenceIndex.buildIndex treats as nothing to store.
		if (object instanceof Module && canComputeIndexForModule((Module) object)) {
			return processBindedModule((Module) object);
		} else {
			return null;
		}
	}

	/**
	 * Overridable gate; by default only modules whose isBinded is true are indexed.
	 */
	protected boolean canComputeIndexForModule(Module module) {
		return module.isBinded();
	}

	protected ResourceReferencesDescriptor processBindedModule(Module module) {

		ResourceReferencesDescriptor resourceReferencesDescriptor =
				new ResourceReferencesDescriptor(module.eResource().getURI());
		// Computed once and passed to every BSL-support lookup for this module.
		String relativePath = ideSupportManager.getRelativePath(module);

		module.eAllContents().forEachRemaining((eObject)-> {
			if (eObject instanceof Declaration) {
				Declaration declaration = (Declaration)eObject;
				String declarationUri = getDefinitionUriSafely(relativePath, declaration);

				// A declaration whose definition URI is null, or whose lookup threw, is not
				// exported at all.
				if (declarationUri != null) {
					PlatformUri platformUri = new PlatformUri(declarationUri);
					DefinitionDescriptor descriptor = createDeclarationDescriptor(declaration, relativePath);
					// An abstract method has the platform URI of its implementation, which it must
					// not replace: the implementation names the contract it fulfils.
					if (descriptor.getType() != DefinitionType.CONTRACT
							|| !resourceReferencesDescriptor.getExports().containsKey(platformUri)) {
						resourceReferencesDescriptor.addExport(platformUri, descriptor);
					}
				}
			} else if (eObject instanceof Reference && !(eObject instanceof TypeLiteral)) {
				Reference reference = (Reference)eObject;
				String definitionUri = getReferenceDefinitionUriSafely(relativePath, reference);
				if (definitionUri != null) {
					resourceReferencesDescriptor.addReference(
							EcoreUtil2.getFragmentPathURI(reference),
							new PlatformUri(definitionUri));
				}
				
				String declarationUri = getReferenceDeclarationUriSafely(relativePath, reference);
				// The declaration target is recorded only when it differs from the definition
				// target, so identical targets are not added twice.
				if (declarationUri != null && !declarationUri.equals(definitionUri)) {
					resourceReferencesDescriptor.addReference(
							EcoreUtil2.getFragmentPathURI(reference),
							new PlatformUri(declarationUri));
				}
			}
		});

		return resourceReferencesDescriptor;
	}

	private String getDeclarationUriSafely(String relativePath, Declaration declaration) {
		try {
			return ideSupportManager.getIdeBslSupport().getDeclarationUri(relativePath, declaration);
		} catch (Exception e) {
			LOGGER.error(MessageFormat.format("Cannot get declaration uri. Module: {0}. Declaration: {1}.",
					relativePath, declaration), e);
			return null;
		}
	}
	private String getDefinitionUriSafely(String relativePath, Declaration declaration) {
		try {
			return ideSupportManager.getIdeBslSupport().getDefinitionUri(relativePath, declaration);
		} catch (Exception e) {
			LOGGER.error(MessageFormat.format("Cannot get definition uri. Module: {0}. Declaration: {1}.",
					relativePath, declaration), e);
			return null;
		}
	}
	private String getReferenceDeclarationUriSafely(String relativePath, Reference reference) {
		try {
			return ideSupportManager.getIdeBslSupport().getDeclarationUriByRef(relativePath, reference);
		} catch (Exception e) {
			LOGGER.error(MessageFormat.format("Cannot get reference declaration uri. Module: {0}. Declaration: {1}.",
					relativePath, reference), e);
			return null;
		}
	}
	private String getReferenceDefinitionUriSafely(String relativePath, Reference reference) {
		try {
			return ideSupportManager.getIdeBslSupport().getDefinitionUriByRef(relativePath, reference);
		} catch (Exception e) {
			// An IllegalStateException without a message is dropped silently; any other exception,
			// or one carrying a message, is logged. Either way null is returned and no definition
			// entry is added for the reference.
			if (!(e instanceof IllegalStateException) || e.getMessage() != null) {
				LOGGER.error(MessageFormat.format("Cannot get reference definition uri. Module: {0}. Reference: {1}.",
						relativePath, reference), e);
			}
			return null;
		}
	}

	/**
	 * Abstract method gives a contract; a method with an implementation whose declaration URI
	 * resolves gives an implementation pointing at that URI; everything else, including an
	 * implementation whose lookup returned null, gives a regular definition.
	 */
	private DefinitionDescriptor createDeclarationDescriptor(Declaration declaration, String relativePath) {
		// The descriptor stores the EMF fragment path of the declaration, while the export key is
		// the platform URI.
		URI declarationUri = EcoreUtil2.getFragmentPathURI(declaration);
		if (declaration instanceof Method) {
			Method method = (Method) declaration;
			if (method.isAbstract()) {
				return DefinitionDescriptor.createContractDefinition(declarationUri);
			} else if (method.hasImplementation()) {
				String abstractMethodUri = getDeclarationUriSafely(relativePath, (Method) declaration);
				if (abstractMethodUri != null) {
					return DefinitionDescriptor.createImplementationDefinition(
							declarationUri, new PlatformUri(abstractMethodUri));
				}
			}
		}
		return DefinitionDescriptor.createRegularDefinition(declarationUri);
	}

}
