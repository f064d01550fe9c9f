/*
 * Offers a quick fix for the duplicated-import diagnostic that deletes the whole line holding the
 * repeated namespace name. It acts only when the diagnostic is present and the current model is a
 * NamespaceName. The name's range is then widened to the start of its line and to the start of the
 * next line.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.NamespaceName;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;

/**
 * Действие: Удалить дублированный импорт.
 */
@Singleton
public final class RemoveDuplicatedImportAction extends AbstractBslCodeActionCreator
		implements ISingleCodeActionCreator {

	private final CodeActionHelper helper;
	private final RangeExtractor rangeExtractor;

	@Inject
	public RemoveDuplicatedImportAction(IIdeSupportManager ideSupportManager, CodeActionHelper helper,
			RangeExtractor rangeExtractor) {
		super(ideSupportManager);
		this.helper = helper;
		this.rangeExtractor = rangeExtractor;
	}

	@Override
	public String getProducedActionKind() {
		return CodeActionKind.QuickFix;
	}

	@Override
	public CodeAction createCodeAction(CodeActionContext context) {
		// Проверка, что интересующая диагностика находится в списке диагностик в текущем контексте
		Diagnostic currentDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.DUPLICATED_IMPORT);
		if (currentDiagnostic == null) {
			return null;
		}
		// The diagnostic can be found while the cursor model is some other element. In that case
		// no action is offered, since there is no name to measure.
		if (!(context.getCurrentModel() instanceof NamespaceName)) {
			return null;
		}
		NamespaceName namespace = (NamespaceName)context.getCurrentModel();
		Range range = rangeExtractor.getEObjectRange(namespace);
		// Расширить диапазон на всю строку - в наивном (но в общем-то рабочем с учётом стилистики) ключе.
		range.getStart().setCharacter(0);
		range.getEnd().setLine(range.getEnd().getLine() + 1);
		range.getEnd().setCharacter(0);
		// The message names the removed namespace using its asString text.
		return helper.createQuickFix(
				IMessages.INSTANCE.remove_duplicated_import(namespace.asNamespace().asString()),
				new TextEdit(range, ""), currentDiagnostic, helper.getContextUri(context), true); //$NON-NLS-1$
	}

}
