/*
 * A Guice module for the executor variant of the BSL language server, extending the base IDE
 * module with executor-specific bindings. It swaps in the executor template provider and resource
 * class, and adds three code actions to the base set. It routes target, definition and declaration
 * URI lookups to one collector class, and binds the resource validator.
 */
package com.e1c.g5rt.lsp.xbsl.executor;

import com.e1c.g5rt.lsp.commons.findrefs.IDeclarationUriCollector;
import com.e1c.g5rt.lsp.commons.findrefs.IDefinitionUriCollector;
import com.e1c.g5rt.lsp.xbsl.G5BslIdeModule;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.FixReferenceTypoAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.IBslCodeActionCreator;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.OrderAnnotationsAction;
import com.e1c.g5rt.lsp.xbsl.codeactions.actions.RemoveUnusedMethodAction;
import com.e1c.g5rt.lsp.xbsl.contentassist.TemplateProvider;
import com.e1c.g5rt.lsp.xbsl.executor.contentassist.ExecutorTemplateProvider;
import com.e1c.g5rt.lsp.xbsl.executor.findrefs.ExecutorBslTargetUriCollector;
import com.e1c.g5rt.lsp.xbsl.executor.resource.ExecutorBslResource;
import com.e1c.g5rt.lsp.xbsl.validation.SyntacticXtextResourceValidator;
import com.google.inject.Binder;
import com.google.inject.multibindings.Multibinder;

import org.eclipse.xtext.findReferences.TargetURICollector;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.validation.IResourceValidator;

/**
 * Used to register components to be used within the IDE.
 */
public class ExecutorBslIdeModule extends G5BslIdeModule
{
	@Override
	public Class<? extends TemplateProvider> bindTemplateProvider()
	{
		return ExecutorTemplateProvider.class;
	}

	@Override
	public Class<? extends XtextResource> bindXtextResource()
	{
		return ExecutorBslResource.class;
	}

	@Override
	public void configureCodeActions(Binder binder)
	{
		// The base actions are registered first. The set binder below then adds to the same
		// IBslCodeActionCreator set rather than replacing it.
		super.configureCodeActions(binder);

		Multibinder<IBslCodeActionCreator> multibinder = Multibinder.newSetBinder(binder, IBslCodeActionCreator.class);
		multibinder.addBinding().to(FixReferenceTypoAction.class);
		multibinder.addBinding().to(RemoveUnusedMethodAction.class);
		multibinder.addBinding().to(OrderAnnotationsAction.class);
	}

	@Override
	public Class<? extends TargetURICollector> bindTargetUriCollector()
	{
		// The same collector class answers target, definition and declaration lookups, so require
		// directives resolve the same way for all three.
		return ExecutorBslTargetUriCollector.class;
	}

	@Override
	public Class<? extends IDefinitionUriCollector> bindDefinitionTargetUriCollector()
	{
		return ExecutorBslTargetUriCollector.class;
	}

	@Override
	public Class<? extends IDeclarationUriCollector> bindDeclarationTargetUriCollector()
	{
		return ExecutorBslTargetUriCollector.class;
	}

	public Class<? extends IResourceValidator> bindResourceValidator()
	{
		return SyntacticXtextResourceValidator.class;
	}
}
