/*
 * Offers an extract refactoring that replaces the selected expression with a new local variable
 * and declares that variable just before the statement that holds it. createCodeAction turns the
 * selection into document offsets and runs ExtractProcessor over the leaf nodes in that range.
 * ExtractProcessor passes each leaf's semantic element to the nested
 * LocalVariableSemanticProcessor, which decides whether that element may be extracted. The
 * processor keeps the first element it was given, and that element's statement is where the
 * declaration goes. Flags set while judging earlier elements change how later ones are judged, so
 * each request needs a new processor instance.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.CollectionInitializer;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.server.Document;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * Создаёт действие для извлечения локальной переменной.
 */
@Singleton
public final class ExtractLocalVariableAction
		extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

	/** Наименование для новой переменной */
	private static final Term NEW_VARIABLE_TERM = Term.term("NewVariable", "НоваяПеременная"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Supplies the statement's indentation, builds the insert-before edit and wraps the edits into
	 * the final action.
	 */
	private final CodeActionHelper helper;
	private final BslGrammarAccess grammarAccess;
	/**
	 * Gives the resource's language alias, which selects both the localized variable name and the
	 * localized VAR keyword.
	 */
	private final IConfigurationManager configurationManager;

	/**
	 * Конструктор
	 *
	 * @param ideSupportManager Менеджер поддержки типов контента.
	 * @param grammarAccess Доступ к грамматике xBSL.
	 * @param helper         {@link CodeActionHelper}.
	 * @param configurationManager Менеджер конфигурации.
	 */
	@Inject
	public ExtractLocalVariableAction(//
			IIdeSupportManager ideSupportManager,
			CodeActionHelper helper,
			BslGrammarAccess grammarAccess,
			IConfigurationManager configurationManager) {
		super(ideSupportManager);
		this.helper = helper;
		this.grammarAccess = grammarAccess;
		this.configurationManager = configurationManager;
	}

	@Override
	public String getProducedActionKind() {
		return CodeActionKind.RefactorExtract;
	}

	@Override
	public CodeAction createCodeAction(CodeActionContext context) {
		final Range range = context.getParams().getRange();
		// A missing start or an empty selection (start equal to end) gives no action, because
		// there is nothing to extract.
		if (range.getStart() == null || range.getStart().equals(range.getEnd())) {
			return null;
		}

		final INode rootNode = context.getResource().getParseResult().getRootNode();
		final Document document = context.getDocument();

		// Offsets are taken from the document so they can be compared directly with the node-model
		// offsets used by ExtractProcessor and inSelection.
		final int startOffset = document.getOffSet(range.getStart());
		final int endOffset = document.getOffSet(range.getEnd());

		// A new semantic processor is created for each request because it keeps state (the start
		// element and the ignore flags) across all validate calls for one selection.
		LocalVariableSemanticProcessor semanticProcessor = //
				new LocalVariableSemanticProcessor(startOffset, endOffset);
		final ExtractProcessor processor = //
				new ExtractProcessor(startOffset, endOffset, rootNode, semanticProcessor, grammarAccess);
		// Validation fails on syntax errors inside the range, partly covered edge tokens, a
		// leading or trailing operator or keyword, unbalanced brackets, or any element the
		// semantic processor rejects.
		if (!processor.validate()) {
			return null;
		}

		final List<TextEdit> edits = new ArrayList<>();
		final LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());
		final String varName = NEW_VARIABLE_TERM.inLang(langAlias);
		// The first edit replaces the selected text itself with the new name, for example
		// "NewVariable" or "НоваяПеременная" depending on the language alias.
		edits.add(new TextEdit(range, varName));

		// The declaration is anchored on the statement that contains the first semantic element
		// seen during validation; if there is no such statement, no action is offered.
		Statement statement = AstUtil.getContainerStatement(semanticProcessor.getStartSemanticElement());
		if (statement == null) {
			return null;
		}
		INode statementNode = NodeModelUtils.findActualNodeFor(statement);
		// The statement's indent is appended after the line break, so the original statement keeps
		// its indentation on the following line. For example, with a tab indent the inserted text
		// ends in a line separator followed by a tab.
		String indentStr = helper.getIndentString(statementNode, document);

		final String varKw = KeywordReaderUtil.getAlias(grammarAccess.getVARRule(), langAlias);
		// The right-hand side is the original selected text, read from the document before any
		// edit is applied, so the variable gets exactly the extracted expression.
		edits.add(helper.createTextInsertBeforeObject(statement, varKw //
				+ " " + varName + " = " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ document.getSubstring(range) //
				+ System.lineSeparator() + indentStr));

		return helper.createExtractAction(IMessages.INSTANCE.extract_local_variable(), edits,
				context.getParams().getTextDocument().getUri());
	}

	/**
	 * Обработчик для семантических элементов для извлечения локальной переменной.
	 */
	static class LocalVariableSemanticProcessor implements ISemanticElementExtractProcessor {

		/**
		 * Selection bounds in document offsets, checked against node offsets in inSelection and in
		 * the rich-string check.
		 */
		private final int selectionStartOffset;
		private final int selectionEndOffset;

		/**
		 * Set only by the first validate call and never replaced afterwards; it stays null until
		 * validate has run.
		 */
		private EObject startSemanticElement;

		/**
		 * Becomes true once a DynamicFeature has been accepted. After that, FeatureName parts of a
		 * member access such as variable.next() are accepted instead of being rejected as untyped.
		 */
		private boolean ignoreFeatureName = false;
		/**
		 * Becomes true after a CreatorInvocation or CastExpression passes, so the TypeName
		 * elements inside it are then accepted.
		 */
		private boolean ignoreTypeName = false;

		/**
		 * Конструктор.
		 *
		 * @param selectionStartOffset Смещение начала выделеного фрагмента от начала
		 *                             модуля.
		 * @param selectionEndOffset   Смещение конца выделеного фрагмента от начала
		 *                             модуля.
		 */
		LocalVariableSemanticProcessor(int selectionStartOffset, int selectionEndOffset) {
			this.selectionStartOffset = selectionStartOffset;
			this.selectionEndOffset = selectionEndOffset;
		}

		/**
		 * Если является семантическим элементом, то можно извлечь переменную. В ином
		 * случае можно попробовать рассмотреть вложенные элементы. Если вложенные
		 * элементы не подходят, то извлекать фрагмент нельзя.
		 *
		 * @param semanticObject Анализируемый семантический элемент.
		 * @return Возможноть создания переменной.
		 */
		@Override
		public boolean validate(EObject semanticObject) {
			EObject currentElement = semanticObject;
			if (startSemanticElement == null) {
				startSemanticElement = currentElement;
			}
			// An untyped element passes only in the cases handled below. Any other untyped element
			// returns false, which rejects the whole selection.
			if (BslBinderUtils.isNotTypedExpression(currentElement)) { // нетипизированное выражение
				if (ignoreFeatureName && currentElement instanceof FeatureName) {
					// нельзя извлекать статический вызов в виде variable.name
					if (currentElement.eContainer() instanceof DynamicMethodInvocation
							&& !inSelection(currentElement.eContainer())) {
						return false;
					}
					return true;
				}

				if (ignoreTypeName && currentElement instanceof TypeName) {
					return true;
				}
				// A type name inside a cast is accepted even when no creator or cast has set
				// ignoreTypeName yet.
				if (currentElement instanceof TypeName && EcoreUtil2.getContainerOfType(currentElement,
						CastExpression.class) != null) {
					return true;
				}
				// A parameter list with several arguments whose call is not fully selected, such
				// as part of f(1, 2, 3), falls through to false.
				if (currentElement instanceof ParamsContainer) {
					// если указан единственный параметр для вызова, либо извлекается весь вызов
					if (((ParamsContainer) currentElement).getParams().size() == 1
							|| inSelection(currentElement.eContainer())) {
						// нельзя преобразовывать вызовы методов, являющиеся отдельными
						// инструкциями программного блока
						EObject staticCall = currentElement.eContainer();
						if ((staticCall instanceof StaticMethodInvocation
								|| staticCall instanceof DynamicMethodInvocation)
								&& staticCall.eContainingFeature() == ModelPackage.Literals.BLOCK__STATEMENTS) {
							return false;
						}
						return true;
					}
				}
				return false;
			} else {
				// Each typed expression of these kinds must match a whole node, checked below,
				// before it is accepted.
				if (currentElement instanceof CreatorInvocation // новый X(1, 2, 3)
						|| currentElement instanceof IndexAccess // variable[1]
						|| currentElement instanceof StaticMethodInvocation // GlobalModule.global()
						|| currentElement instanceof StaticVariableAccess // variable
						|| currentElement instanceof DynamicFeature // variable.next()
						|| currentElement instanceof CollectionInitializer) { // new Int[1, 2, 3]
					if (currentElement instanceof DynamicFeature) {
						ignoreFeatureName = true;
					}
					// нельзя преобразовывать вызовы методов, являющиеся отдельными
					// инструкциями программного блока
					if ((currentElement instanceof StaticMethodInvocation
							|| currentElement instanceof DynamicMethodInvocation) //
							&& currentElement.eContainingFeature() == ModelPackage.Literals.BLOCK__STATEMENTS) {
						return false;
					}

					// Обработка для выделения фрагмента вида variable.next()
					if (currentElement.eContainingFeature() == ModelPackage.Literals.IFULL_NAMED_ELEMENT__NAME
							|| currentElement
									.eContainingFeature() == ModelPackage.Literals.METHOD_INVOCATION__PREFIX) {
						// текущий объект указывает на часть DynamicVariableAccess, целиком
						currentElement = currentElement.eContainer();
					}
					// A dynamic variable access is replaced by its name element, so the selection
					// check below measures that element's node.
					if (currentElement instanceof DynamicVariableAccess) {
						currentElement = ((DynamicVariableAccess) currentElement).getName();
					}

					// проверяется что выделенный фрагмент соответствует целому
					if (!inSelection(currentElement)) {
						return false;
					}
					// The cast case can only arise here after currentElement has been replaced by
					// its container above.
					if (currentElement instanceof CreatorInvocation
							|| currentElement instanceof CastExpression) {
						ignoreTypeName = true;
					}
					return true;
				} else if (currentElement instanceof RichString) {
					// A rich string must lie entirely inside the selection, so a selection that
					// cuts into a string is refused.
					final ICompositeNode node = NodeModelUtils.getNode(currentElement);
					return node.getOffset() >= selectionStartOffset && node.getEndOffset() <= selectionEndOffset;
				} else {
					// Any other typed element is accepted as it is; the leaf-level checks in
					// ExtractProcessor still apply to it.
					return true;
				}
			}
		}

		/**
		 * Возврат найденного верхнего семантического элемента, которое нужно
		 * выделить.
		 *
		 * @return Объект для извлечения.
		 */
		public EObject getStartSemanticElement() {
			return startSemanticElement;
		}

		/**
		 * Узёл входит в диапазон?
		 *
		 * @param semanticObject Семантический объект.
		 * @return Находится ли объект в диапазоне извлечения.
		 */
		protected boolean inSelection(EObject semanticObject) {
			// A null element, for example a missing container, counts as outside the selection.
			if (semanticObject == null) {
				return false;
			}
			INode node = NodeModelUtils.getNode(semanticObject);
			// для попадания variable.meth(1, 2, 3) учитывается extract-метода
			if (semanticObject instanceof DynamicMethodInvocation
					&& semanticObject.eContainer() instanceof DynamicFeature) {
				// A method invocation inside a DynamicFeature must start inside the selection; how
				// its end is checked depends on its trailing token.
				if (node.getOffset() < selectionStartOffset) {
					return false;
				}
				INode dotNode = null;
				// Walks the node backwards to find its last visible token and stops there; that
				// token is remembered only if it is a dot.
				for (INode n : node.getAsTreeIterable().reverse()) {
					if (n instanceof ILeafNode && !((ILeafNode) n).isHidden()) {
						if (".".equals(n.getText())) { //$NON-NLS-1$
							dotNode = n;
						}
						break;
					}
				}
				// Without a trailing dot, the node must end inside the selection. With one, the
				// selection must end within the dot's total span, hidden text included, so the
				// following member is left out.
				return (dotNode == null && node.getEndOffset() <= selectionEndOffset)
						|| (dotNode != null && dotNode.getTotalOffset() <= selectionEndOffset
								&& dotNode.getTotalEndOffset() > selectionEndOffset);
			} else {
				// For every other element, the whole node (start and end, without hidden text)
				// must lie within the selection bounds.
				return node.getOffset() >= selectionStartOffset
						&& node.getEndOffset() <= selectionEndOffset;
			}
		}
	}
}
