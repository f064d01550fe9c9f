/*
 * Adds a main-procedure snippet to the global templates that the base provider builds, in the
 * requested keyword language.
 */
package com.e1c.g5rt.lsp.xbsl.executor.contentassist;

import com.e1c.g5rt.lsp.xbsl.contentassist.TemplateProvider;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.List;

import javax.inject.Inject;

/**
 * Builds templates for global module.
 */
public final class ExecutorTemplateProvider extends TemplateProvider
{
	@Inject
	public ExecutorTemplateProvider(BslGrammarAccess access)
	{
		super(access);
	}

	@Override
	public List<BslProposalDescriptor> getGlobalTemplates(LangAlias alias, String indent, String relativePath)
	{
		// The base list is extended in place and returned, keeping the base templates first.
		List<BslProposalDescriptor> globalTemplates = super.getGlobalTemplates(alias, indent, relativePath);
		globalTemplates.add(generateMainProcedure(alias, indent));
		return globalTemplates;
	}

	private BslProposalDescriptor generateMainProcedure(LangAlias alias, String indent)
	{
		// Both keywords are read from grammar rules in the requested alias, so the snippet matches
		// the chosen keyword language. The closing keyword comes from the SEMICOLON rule.
		String procedureKeyword = KeywordReaderUtil.getAlias(getGrammarAccess().get_METHOD_KWRule(), alias);
		String endProcedure = KeywordReaderUtil.getAlias(getGrammarAccess().getSEMICOLONRule(), alias);

		// The English alias gets the English name and label; any other alias gets the other name
		// and label.
		String procedureName = alias == LangAlias.English ? "Script" : "Скрипт"; //$NON-NLS-1$//$NON-NLS-2$
		String mainProcedureLabel = alias == LangAlias.English ? "Main Method" : "Главный метод"; //$NON-NLS-1$//$NON-NLS-2$

		StringBuilder mainBuilder = new StringBuilder(procedureKeyword);
		mainBuilder.append(" ").append(procedureName).append("()").append(System.lineSeparator()); //$NON-NLS-1$ //$NON-NLS-2$
		// "$0" is the snippet's final cursor position. For English with indent "\t", the text is
		// "<keyword> Script()", a new line, "\t$0", a new line, then the closing keyword.
		mainBuilder.append(indent).append("$0").append(System.lineSeparator()); //$NON-NLS-1$
		mainBuilder.append(endProcedure);

		return BslProposalDescriptor.createWithLabel(mainBuilder.toString(), "SNIPPET", null, mainProcedureLabel); //$NON-NLS-1$
	}
}
