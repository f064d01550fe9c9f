/*
 * Offers a quick fix that rewrites a compound type into the text that
 * IDEBslSupportUtils.formatTypeRefs produces for the project's language alias. From the model at
 * the cursor it finds the enclosing CompoundTypeName and ignores one that holds a single type
 * name. The resolved types are formatted using the module info and the type provider of the
 * enclosing module item. An edit replacing the whole compound type is offered only when the result
 * differs from the current text.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

import javax.inject.Inject;

import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Предназначен для форматирования составного типа
 */
public class FormatCompoundTypeAction
	extends
		AbstractBslCodeActionCreator
	implements
		ISingleCodeActionCreator
{
	private final CodeActionHelper helper;
	private final RangeExtractor rangeExtractor;
	private final IConfigurationManager configurationManager;

	@Inject
	public FormatCompoundTypeAction(
			IIdeSupportManager ideSupportManager,
			CodeActionHelper helper,
			RangeExtractor rangeExtractor,
			IConfigurationManager configurationManager)
	{
		super(ideSupportManager);
		this.helper = helper;
		this.rangeExtractor = rangeExtractor;
		this.configurationManager = configurationManager;
	}

	@Override
	public String getProducedActionKind() {
		return CodeActionKind.QuickFix;
	}

	@Override
	public CodeAction createCodeAction(CodeActionContext context) {
		var compoundTypeName = EcoreUtil2.getContainerOfType(context.getCurrentModel(), CompoundTypeName.class);
		if (compoundTypeName == null) {
			return null;
		}

		// A single type name is not compound, so there is nothing to format.
		if (compoundTypeName.getTypeNames().size() == 1) {
			return null;
		}

		var module = EcoreUtil2.getContainerOfType(compoundTypeName, com.e1c.g5rt.xbsl.language.model.Module.class);

		String relativePath = ideSupportManager.getRelativePath(module);
		// Formatting works on the resolved types, not on the source text, and the language alias
		// decides which form of each name is written.
		var formattedTypeText = IDEBslSupportUtils.formatTypeRefs(compoundTypeName.getTypeInfo().getTypes(),
				configurationManager.getLangAlias(context.getResource().getURI()),
				ideSupportManager.getIdeBslSupport().getModuleInfo(relativePath, module),
				ideSupportManager.getIdeBslSupport().getTypeProvider(relativePath, EcoreUtil2.getContainerOfType(compoundTypeName, ModuleItem.class)));

		// The comparison ignores whitespace only around the whole text; any inner difference
		// produces the action, so a no-op edit is never offered.
		if (formattedTypeText.equals(NodeModelUtils.getNode(compoundTypeName).getText().strip())) {
			return null;
		}

		// The edit spans the whole compound type, not just one member.
		TextEdit textEdit = new TextEdit(rangeExtractor.getEObjectRange(compoundTypeName), formattedTypeText);
		String message = IMessages.INSTANCE.format_compound_type();
		return helper.createQuickFix(message, textEdit, helper.getContextUri(context), true);
	}
}
