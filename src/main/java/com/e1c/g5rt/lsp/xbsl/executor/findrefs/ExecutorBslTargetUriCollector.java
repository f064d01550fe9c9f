/*
 * Extends the base reference-target collection for preprocessor directives that require another
 * module. The directive's content is taken as a path relative to the current resource. If that
 * path resolves to a type, the reference index definitions of the type's declaration are added.
 * Otherwise only the required module's URI is added, pointing at its root object.
 */
package com.e1c.g5rt.lsp.xbsl.executor.findrefs;

import com.e1c.g5rt.executor.ide.ExecutorIDEBslSupport;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.DefinitionDescriptor;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.g5.index.PlatformUri;
import com.e1c.g5rt.lsp.commons.util.CommonUriExtension;
import com.e1c.g5rt.lsp.xbsl.findrefs.BslTargetUriCollector;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.language.model.PreprocessorDirective;

import java.net.URI;
import java.util.Collection;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.findReferences.TargetURIs;

/**
 * Collects the target URIs for a given <code>EObject</code>.
 */
public final class ExecutorBslTargetUriCollector extends BslTargetUriCollector
{
	private final IReferenceIndex referenceIndex;
	private final ExecutorIDEBslSupport bslSupport;

	@Inject
	public ExecutorBslTargetUriCollector(IReferenceIndex referenceIndex, IIdeSupportManager ideSupportManager)
	{
		super(referenceIndex, ideSupportManager);
		this.referenceIndex = referenceIndex;
		// The manager must return an ExecutorIDEBslSupport, or this cast throws
		// ClassCastException.
		this.bslSupport = (ExecutorIDEBslSupport) ideSupportManager.getIdeBslSupport();
	}

	@Override
	protected void addTargetUris(EObject eObject, TargetURIs targetUris, boolean includeDefinition,
			boolean includeDeclaration)
	{
		// Base targets are collected first, and directive targets only add to them.
		super.addTargetUris(eObject, targetUris, includeDefinition, includeDeclaration);
		if (eObject instanceof PreprocessorDirective) {
			processPreprocessorDirective((PreprocessorDirective) eObject, targetUris);
		}
	}

	private void processPreprocessorDirective(PreprocessorDirective preprocessorDirective, TargetURIs targetUris)
	{
		// Directives that the support does not treat as required-module directives add nothing.
		if (!bslSupport.isRequiredDirective(preprocessorDirective.getName())) {
			return;
		}

		String relativePath = preprocessorDirective.getContent();
		if (relativePath == null) {
			return;
		}

		// The current resource's URI string is the base against which the relative path is
		// resolved.
		String modulePath = preprocessorDirective.eResource().getURI().toString();
		IG5Type type = bslSupport.getRequiredModuleType(modulePath, relativePath);
		if (type == null) {
			URI moduleUri = bslSupport.getRequiredModuleUri(modulePath, relativePath);
			if (moduleUri != null) {
				// The fragment "/" addresses the root object of the target resource, since no type
				// is known to point at.
				org.eclipse.emf.common.util.URI uri = new CommonUriExtension().toEmfUri(moduleUri).appendFragment("/"); //$NON-NLS-1$
				targetUris.addURI(uri);
			}
		} else {
			String declarationUri = bslSupport.getTypeDeclarationUri(type);
			processDeclarationUri(declarationUri, targetUris);
		}
	}

	private void processDeclarationUri(String declarationUri, TargetURIs targetUris)
	{
		if (declarationUri == null) {
			return;
		}

		// Declaration URIs not found in the index add nothing.
		Collection<DefinitionDescriptor> externalDefinitionDescriptors =
			referenceIndex.findDefinitionsByPlatformUri(new PlatformUri(declarationUri));
		if (!externalDefinitionDescriptors.isEmpty()) {
			targetUris
				.addAllURIs(externalDefinitionDescriptors.stream().map(DefinitionDescriptor::getUri).collect(Collectors.toList()));
		}
	}
}
