package com.e1c.g5rt.lsp.commons.g5.codeactions;

import static com.e1c.g5rt.utils.common.G5Preconditions.checkArgumentNotNull;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.commons.g5.util.DiagnosticUtils;
import com.e1c.g5rt.xbsl.compiler.IDiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.WorkspaceEdit;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.ide.server.codeActions.ICodeActionService2;
import org.eclipse.xtext.nodemodel.INode;

/**
 * Утилитарные функции для {@code ICodeActionProvider}-ов.
 */
@Singleton
public class CodeActionHelper {
	/**
	 * Protected, so subclasses can reuse the same range computations.
	 */
	protected final RangeExtractor rangeExtractor;

	@Inject
	public CodeActionHelper(RangeExtractor rangeExtractor) {
		this.rangeExtractor = rangeExtractor;
	}

	/**
	 * Получение URI текущего обрабатываемого узла {@link Document}.
	 *
	 * @param context контекст для быстрых действий
	 * @return URI текущего обрабатываемого узла {@link Document}
	 */
	public String getContextUri(CodeActionContext context) {
		checkArgumentNotNull(context);
		// Throws when context is null. The returned URI is the key that createCodeAction expects
		// for its edits.
		return context.getParams().getTextDocument().getUri();
	}

	/**
	 * Возвращает строку, представляющую отступ блока кода, включающего заданный {@link INode node}
	 *
	 * @param node     заданный node
	 * @param document контекстный {@link Document}
	 * @return строка, представляющая отступ блока кода, включающего заданный node
	 */
	public String getIndentString(INode node, Document document) {
		checkArgumentNotNull(node);
		checkArgumentNotNull(document);
		// INode start lines are 1-based, while getLineContent takes a 0-based line index.
		String lineStart = document.getLineContent(node.getStartLine() - 1);
		return getIndentString(lineStart);
	}

	/**
	 * Возвращает строку, представляющую отступ блока кода, включающего заданный {@link INode node}
	 *
	 * @param lineStart текст, который будет проанализирован.
	 * @return строка, представляющая отступ блока кода, включающего заданный node
	 */
	public String getIndentString(String lineStart) {
		// Keeps only the leading run of tabs and spaces, in their original order. For example, "\t
		// x = 1" gives "\t  ". A line made only of tabs and spaces is returned whole, and an empty
		// line gives "".
		StringBuilder indent = new StringBuilder();
		for (int i = 0; i < lineStart.length(); i++) {
			char c = lineStart.charAt(i);
			if (c == '\t' || c == ' ') {
				indent.append(c);
			} else {
				break;
			}
		}
		return indent.toString();
	}

	/**
	 * Создает быстрое действие с типом {@code quickfix}
	 *
	 * @param title       текст в UI
	 * @param textEdits   список редактируемых текстовых диапазонов
	 * @param diagnostics диагностики
	 * @param uri         URI текущего {@link Document}
	 * @return {@link CodeAction}.
	 * @see ICodeActionService2
	 */
	public CodeAction createQuickFix(String title, List<TextEdit> textEdits, List<Diagnostic> diagnostics, String uri, Boolean isPreferred) {
		return createCodeAction(title, textEdits, diagnostics, uri, CodeActionKind.QuickFix, isPreferred);
	}

	/**
	 * Создает быстрое действие с типом {@code quickfix}
	 *
	 * @param title       текст в UI
	 * @param textEdit    редактируемый текстовый диапазон
	 * @param diagnostics диагностики
	 * @param uri         URI текущего {@link Document}
	 * @return {@link CodeAction}.
	 * @see ICodeActionService2
	 */
	public CodeAction createQuickFix(String title, TextEdit textEdit, List<Diagnostic> diagnostics, String uri, Boolean isPreferred) {
		// The single edit is wrapped in a mutable ArrayList, which the action then stores as its
		// edit list.
		return createQuickFix(title, new ArrayList<>(List.of(textEdit)), diagnostics, uri, isPreferred);
	}

	/**
	 * Создает быстрое действие с типом {@code quickfix}
	 *
	 * @param title       текст в UI
	 * @param textEdits   список редактируемых текстовых диапазонов
	 * @param diagnostic  диагностика
	 * @param uri         URI текущего {@link Document}
	 * @return {@link CodeAction}.
	 * @see ICodeActionService2
	 */
	public CodeAction createQuickFix(String title, List<TextEdit> textEdits, Diagnostic diagnostic, String uri, Boolean isPreferred) {
		// List.of rejects null, so a null diagnostic throws NullPointerException before any
		// argument check runs.
		return createQuickFix(title, textEdits, List.of(diagnostic), uri, isPreferred);
	}

	/**
	 * Создает быстрое действие с типом {@code quickfix}
	 *
	 * @param title       текст в UI
	 * @param textEdit    редактируемый текстовый диапазон
	 * @param diagnostic  диагностика
	 * @param uri         URI текущего {@link Document}
	 * @return {@link CodeAction}.
	 * @see ICodeActionService2
	 */
	public CodeAction createQuickFix(String title, TextEdit textEdit, Diagnostic diagnostic, String uri, Boolean isPreferred) {
		return createQuickFix(title, textEdit, List.of(diagnostic), uri, isPreferred);
	}

	/**
	 * Создает быстрое действие с типом {@code quickfix}
	 *
	 * @param title       текст в UI
	 * @param textEdits   список редактируемых текстовых диапазонов
	 * @param uri         URI текущего {@link Document}
	 * @return {@link CodeAction}.
	 * @see ICodeActionService2
	 */
	public CodeAction createQuickFix(String title, List<TextEdit> textEdits, String uri, Boolean isPreferred) {
		// With no diagnostics, the action is linked to no problem.
		return createQuickFix(title, textEdits, List.of(), uri, isPreferred);
	}

	/**
	 * Создает быстрое действие с типом {@code quickfix}
	 *
	 * @param title       текст в UI
	 * @param textEdit    редактируемый текстовый диапазон
	 * @param uri         URI текущего {@link Document}
	 * @return {@link CodeAction}.
	 * @see ICodeActionService2
	 */
	public CodeAction createQuickFix(String title, TextEdit textEdit, String uri, Boolean isPreferred) {
		return createQuickFix(title, List.of(textEdit), uri, isPreferred);
	}

	/**
	 * Создает быстрое действие с типом {@code refactor}
	 *
	 * @param title     текст в UI
	 * @param textEdits список редактируемых текстовых диапазонов
	 * @param uri       URI текущего {@link Document}
	 * @return {@link CodeAction}.
	 * @see ICodeActionService2
	 */
	public CodeAction createRefactor(String title, List<TextEdit> textEdits, String uri) {
		// Refactor actions here never carry diagnostics and are never marked preferred.
		return createCodeAction(title, textEdits, List.of(), uri, "refactor", false);
	}

	/**
	 * Создает быстрое действие с типом {@code refactor}
	 *
	 * @param title    текст в UI
	 * @param textEdit редактируемый текстовый диапазон
	 * @param uri      URI текущего {@link Document}
	 * @return {@link CodeAction}.
	 * @see ICodeActionService2
	 */
	public CodeAction createRefactor(String title, TextEdit textEdit, String uri) {
		return createRefactor(title, new ArrayList<>(List.of(textEdit)), uri);
	}

	/**
	 * Создает быстрое действие с типом {@code refactor.extract}
	 *
	 * @param title     текст в UI
	 * @param textEdits список редактируемых текстовых диапазонов
	 * @param uri       URI текущего {@link Document}
	 * @return {@link CodeAction}.
	 * @see ICodeActionService2
	 */
	public CodeAction createExtractAction(String title, List<TextEdit> textEdits, String uri) {
		return createCodeAction(title, textEdits, List.of(), uri, "refactor.extract", false);
	}

	/**
	 * Создает быстрое действие с типом {@code refactor.extract}
	 *
	 * @param title    текст в UI
	 * @param textEdit редактируемый текстовый диапазон
	 * @param uri      URI текущего {@link Document}
	 * @return {@link CodeAction}.
	 * @see ICodeActionService2
	 */
	public CodeAction createExtractAction(String title, TextEdit textEdit, String uri) {
		return createExtractAction(title, new ArrayList<>(List.of(textEdit)), uri);
	}

	/**
	 * Central builder. Every argument must be non-null. All edits go under the single uri key, so
	 * one action changes only one document.
	 */
	public CodeAction createCodeAction(String title, List<TextEdit> textEdits, List<Diagnostic> diagnostics, String uri, String kind,
			Boolean isPreferred) {
		checkArgumentNotNull(title);
		checkArgumentNotNull(textEdits);
		checkArgumentNotNull(diagnostics);
		checkArgumentNotNull(uri);
		checkArgumentNotNull(kind);
		checkArgumentNotNull(isPreferred);
		CodeAction action = new CodeAction(title);

		action.setKind(kind);
		action.setDiagnostics(diagnostics);
		action.setIsPreferred(isPreferred);

		WorkspaceEdit workspaceEdit = new WorkspaceEdit();
		// A new WorkspaceEdit starts with an empty changes map. The given list is stored as is.
		workspaceEdit.getChanges().put(uri, textEdits);

		action.setEdit(workspaceEdit);

		return action;
	}

	public CodeAction createCodeAction(String title, TextEdit textEdit, List<Diagnostic> diagnostics, String uri, String kind,
			Boolean isPreferred) {
		checkArgumentNotNull(textEdit);
		return createCodeAction(title, new ArrayList<>(List.of(textEdit)), diagnostics, uri, kind, isPreferred);
	}

	/**
	 * For callers that already built a WorkspaceEdit, for example one spanning several documents.
	 * The edit is attached without inspection.
	 */
	public CodeAction createWorkspaceAction(String title, WorkspaceEdit workspaceEdit, List<Diagnostic> diagnostics, String kind,
			Boolean isPreferred) {
		checkArgumentNotNull(title);
		checkArgumentNotNull(workspaceEdit);
		checkArgumentNotNull(diagnostics);
		checkArgumentNotNull(kind);
		checkArgumentNotNull(isPreferred);

		CodeAction action = new CodeAction(title);
		action.setEdit(workspaceEdit);
		action.setKind(kind);
		action.setDiagnostics(diagnostics);
		action.setIsPreferred(isPreferred);
		return action;
	}

	public CodeAction createWorkspaceQuickFix(String title, WorkspaceEdit workspaceEdit, Diagnostic diagnostic, Boolean isPreferred) {
		// List.of throws NullPointerException for a null diagnostic.
		return createWorkspaceAction(title, workspaceEdit, List.of(diagnostic), CodeActionKind.QuickFix, isPreferred);
	}

	/**
	 * Создает {@link TextEdit}-действие вставки перед указанным объектом.
	 *
	 * @param atObject     объект, перед которым будет производиться вставка
	 * @param textToInsert вставляемый текст
	 * @return созданное действие для вставки указанного текста
	 */
	public TextEdit createTextInsertBeforeObject(EObject atObject, String textToInsert) {
		checkArgumentNotNull(atObject);
		checkArgumentNotNull(textToInsert);
		// The text is inserted at the range the extractor reports for the start of atObject, and
		// it replaces whatever that range covers.
		Range targetRange = rangeExtractor.getEObjectStartRange(atObject);

		TextEdit textEdit = new TextEdit();
		textEdit.setRange(targetRange);
		textEdit.setNewText(textToInsert);
		return textEdit;
	}

	/**
	 * Создает {@link TextEdit}-действие вставки после указанного объекта.
	 *
	 * @param atObject     объект, после которого будет производиться вставка
	 * @param textToInsert вставляемый текст
	 * @return созданное действие для вставки указанного текста
	 */
	public TextEdit createTextInsertAfterObject(EObject atObject, String textToInsert) {
		checkArgumentNotNull(atObject);
		checkArgumentNotNull(textToInsert);
		// The text goes at the range the extractor reports for the end of atObject.
		Range targetRange = rangeExtractor.getEObjectEndRange(atObject);

		TextEdit textEdit = new TextEdit();
		textEdit.setRange(targetRange);
		textEdit.setNewText(textToInsert);
		return textEdit;
	}

	/**
	 * Возвращает контейнер, не являющийся параметром.
	 *
	 * @param eObject ссылка eObject из обрабатываемой функции
	 * @return переданный контейнер в случае, если он не является параметром
	 *         или первый непараметрический контейнер, в который он завернут
	 */
	public EObject getNotParameterContainer(EObject eObject) {
		checkArgumentNotNull(eObject);
		// Skips at most one NamedParam level and then at most one ParamsContainer level, in that
		// order. For example, an argument inside a named param inside a params container yields
		// the container's parent. Deeper nesting is not unwrapped.
		EObject generalContainer = eObject.eContainer();
		if (generalContainer instanceof NamedParam) {
			generalContainer = generalContainer.eContainer();
		}
		if (generalContainer instanceof ParamsContainer) {
			generalContainer = generalContainer.eContainer();
		}
		// Fails when eObject has no container, or when a skipped level has no container of its
		// own.
		Preconditions.checkNotNull(generalContainer, "eObject does not have appropriate container");
		return generalContainer;
	}

	/**
	 * Вытаскивает из Data диагностики массив данных.
	 *
	 * @param diagnostic объект диагностики, из которого извлекаются данные
	 * @return массив данных с доп-информацией, если она есть
	 */
	public String[] extractDiagnosticData(Diagnostic diagnostic) {
		Object data = diagnostic.getData();
		// Only a JsonArray payload is decoded. Any other data, including null, yields an empty
		// array.
		if (data instanceof JsonArray) {
			try {
				// If Gson cannot read the array as strings, the result is an empty array, never a
				// partial one.
				return new Gson().fromJson((JsonArray) data, String[].class);
			} catch (JsonSyntaxException e) {
				return new String[0];
			}
		}
		return new String[0];
	}

	/**
	 * Получение диагностики, рассчитывавшей на обработку, на основании переданных кодов.
	 *
	 * @param context контекст для быстрых действий
	 * @param codes   коды диагностик
	 * @return указатель на {@link Diagnostic}, которую стоит обработать.
	 */
	@Nullable
	public Diagnostic getCurrentDiagnosticWithStringCodes(CodeActionContext context, List<String> codes) {
		// Keeps the innermost candidate across all codes. A later diagnostic replaces the current
		// one only when its range lies within the current range. Equal ranges let the later one
		// win, and merely overlapping ranges never replace, so the result depends on order. Empty
		// codes give null.
		Diagnostic currentDiagnostic = null;
		for (String code : codes) {
			for (Diagnostic acceptableDiagnostic : DiagnosticUtils.findAcceptableDiagnostic(context, code)) {
				if (currentDiagnostic == null) {
					currentDiagnostic = acceptableDiagnostic;
				} else if (isNestedRange(acceptableDiagnostic.getRange(), currentDiagnostic.getRange())) {
					currentDiagnostic = acceptableDiagnostic;
				}
			}
		}
		return currentDiagnostic;
	}

	/**
	 * Получение диагностики, рассчитывавшей на обработку, на основании переданных кодов.
	 *
	 * @param context            контекст для быстрых действий
	 * @param diagnosticsToCheck коды диагностик
	 * @return указатель на {@link Diagnostic}, которую стоит обработать.
	 */
	@Nullable
	public Diagnostic getCurrentDiagnostic(CodeActionContext context, List<IDiagnosticCode> diagnosticsToCheck) {
		// Codes are matched by their name() strings.
		return getCurrentDiagnosticWithStringCodes(context, diagnosticsToCheck.stream().map(IDiagnosticCode::name).collect(Collectors.toList()));
	}

	/**
	 * Получение диагностики, рассчитывавшей на обработку, на основании переданного кода.
	 *
	 * @param context             контекст для быстрых действий
	 * @param diagnosticToCheckId код диагностики
	 * @return указатель на {@link Diagnostic}, которую стоит обработать.
	 */
	@Nullable
	public Diagnostic getCurrentDiagnostic(CodeActionContext context, String diagnosticToCheckId) {
		return getCurrentDiagnosticWithStringCodes(context, List.of(diagnosticToCheckId));
	}

	/**
	 * Получение диагностики, рассчитывавшей на обработку, на основании переданного кода.
	 *
	 * @param context             контекст для быстрых действий
	 * @param diagnosticToCheckId код диагностики
	 * @return указатель на {@link Diagnostic}, которую стоит обработать.
	 */
	@Nullable
	public Diagnostic getCurrentDiagnostic(CodeActionContext context, IDiagnosticCode diagnosticToCheckId) {
		return getCurrentDiagnostic(context, diagnosticToCheckId.name());
	}

	/**
	 * Inclusive containment check on both ends. For example, 2:4–2:9 is nested in 2:0–3:0, and any
	 * range is nested in itself.
	 */
	private boolean isNestedRange(Range nestedRange, Range topRange) {
		return (topRange.getStart().getLine() < nestedRange.getStart().getLine()
				|| (topRange.getStart().getLine() == nestedRange.getStart().getLine()
						&& topRange.getStart().getCharacter() <= nestedRange.getStart().getCharacter()))
						&& (nestedRange.getEnd().getLine() < topRange.getEnd().getLine()
								|| (nestedRange.getEnd().getLine() == topRange.getEnd().getLine()
										&& nestedRange.getEnd().getCharacter() <= topRange.getEnd().getCharacter()));
	}
}
