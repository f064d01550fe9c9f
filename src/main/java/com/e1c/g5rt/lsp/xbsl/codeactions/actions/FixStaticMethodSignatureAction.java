/*
 * Adapts the shared method-signature fix to static method calls. Only a StaticMethodInvocation
 * counts as relevant. The target module is the one that contains the invocation, and its URI is
 * that of the document the action was requested for, so the fix edits the same file. The method
 * name comes from NamespaceUtils.getName applied to the invocation's name.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.xtext.EcoreUtil2;

@Singleton
public final class FixStaticMethodSignatureAction extends FixMethodSignatureActionBase {

	@Inject
	public FixStaticMethodSignatureAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
			RangeExtractor rangeExtractor, BslGrammarAccess grammarAccess, ITypeSerializer typeSerializer,
			IConfigurationManager configurationManager)
	{
		super(ideSupportManager, helper, rangeExtractor, grammarAccess, typeSerializer, configurationManager);
	}

	@Override
	protected boolean isRelevantInvocationType(MethodInvocation<?> methodInvocation) {
		return methodInvocation instanceof StaticMethodInvocation;
	}

	@Override
	protected com.e1c.g5rt.xbsl.language.model.Module findTargetModule(ContextParams params) {
		return EcoreUtil2.getContainerOfType(params.getMethodInvocation(),
				com.e1c.g5rt.xbsl.language.model.Module.class);
	}

	@Override
	protected String findTargetModuleUri(ContextParams params) {
		// This URI matches the module found by findTargetModule, since both come from the
		// requesting document.
		return params.getContext().getParams().getTextDocument().getUri();
	}

	@Override
	protected String getMethodName(MethodInvocation<?> methodInvocation) {
		return NamespaceUtils.getName(((StaticMethodInvocation)methodInvocation).getName());
	}
}
