/*
 * Offers a quick fix that rewrites an identifier written in one language into the form of the
 * project's language alias, English or Russian. createCodeAction first calls canApply, which needs
 * identifier text under the cursor, none of the four unknown-name diagnostics, and a script in
 * that text that differs from the project alias. Four resolvers then look for a term with forms in
 * both languages: types or annotations, dynamic method calls, global-context static calls, and
 * named parameters. The term's form in the project alias becomes the replacement, and the TextEdit
 * covers the range of the written identifier node.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionHelper;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.commons.g5.util.DiagnosticUtils;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.Reference;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.TypeName;

import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.ObjectUtils;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.INode;

/**
 * Проверяет наличие в Model ссылки на переменную/метод и создает быстрое исправление на английский или русский язык в
 * зависимости от сущности проекта
 */
@Singleton
public final class FixReferenceLangAliasAction
	extends
		AbstractBslCodeActionCreator
	implements
		ISingleCodeActionCreator
{

	private final CodeActionHelper helper;
	private final RangeExtractor rangeExtractor;
	/**
	 * Supplies the project's language alias for a document URI; both canApply and createCodeAction
	 * look it up.
	 */
	private final IConfigurationManager configurationManager;

	@Inject
	public FixReferenceLangAliasAction(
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
		if (!canApply(context)) {
			// Null means no action is offered for this cursor position.
			return null;
		}

		ReferenceIdentifierTermContext referenceIdentifierContext = calculateAcceptableReferenceIdentifier(context);
		// isContextCorrect rejects a null term, a null node or null node text, so getCodeAction
		// can call getText and inLang without further checks.
		if (referenceIdentifierContext == null || !referenceIdentifierContext.isContextCorrect()) {
			return null;
		}

		var langAlias = configurationManager.getLangAlias(context.getResource().getURI());
		return getCodeAction(context, referenceIdentifierContext, langAlias);
	}

	private CodeAction getCodeAction(CodeActionContext context,
			ReferenceIdentifierTermContext referenceIdentifierContext, LangAlias langAlias)
	{
		// The title shows the stripped text, but the edit below replaces the range of the whole
		// node.
		String oldReferenceIdentifier = referenceIdentifierContext.getNode().getText().strip();
		// inLang picks the term's form in the project alias, so a Russian project gets the Russian
		// form of a term whose English form was written.
		String newReferenceIdentifier = referenceIdentifierContext.getIdentifier().inLang(langAlias);
		String title = IMessages.INSTANCE.change_identifier(oldReferenceIdentifier, newReferenceIdentifier);

		var textEdit = new TextEdit(rangeExtractor.getNodeRange(referenceIdentifierContext.getNode()),
				newReferenceIdentifier);

		return helper.createQuickFix(title, textEdit, helper.getContextUri(context), true);
	}

	private ReferenceIdentifierTermContext calculateAcceptableReferenceIdentifier(CodeActionContext context) {
		var reference = EcoreUtil2.getContainerOfType(context.getCurrentModel(), Reference.class);

		// Java evaluates all four arguments before firstNonNull runs, so every resolver is called;
		// when more than one matches, the one earlier in this list wins.
		return ObjectUtils.firstNonNull(
				tryGetDefaultTypeIdentifier(reference),
				tryGetDefaultMethodIdentifier(reference),
				tryGetGlobalContextIdentifier(reference),
				tryGetNamedParamIdentifier(reference));
	}

	private ReferenceIdentifierTermContext tryGetDefaultTypeIdentifier(Reference reference) {
		// Only type names and annotations are checked against the types visible to the module.
		if (!(reference instanceof TypeName) && !(reference instanceof Annotation)) {
			return null;
		}

		INode node = BslModuleHelper.getReferenceIdentifierNode(reference);
		for (G5TypeSpec g5TypeSpec : getAllTypes(reference)) {
			Term identifier = g5TypeSpec.getQNames().getName();
			// A term whose isSingleLanguage is true has no other form to switch to, so it is
			// skipped. The loop returns the first type whose name term matches the written text.
			if (identifier.hasValue(node.getText().strip()) && !identifier.isSingleLanguage()) {
				return new ReferenceIdentifierTermContext(identifier, node);
			}
		}

		return null;
	}

	private ReferenceIdentifierTermContext tryGetDefaultMethodIdentifier(Reference reference) {
		// Accepts either the invocation itself or a reference held directly inside one.
		if (!(reference instanceof DynamicMethodInvocation) && !(reference.eContainer() instanceof DynamicMethodInvocation)) {
			return null;
		}

		// getContainerOfType also tests the object itself, so both accepted cases find the
		// invocation.
		var methodInvocation = EcoreUtil2.getContainerOfType(reference, DynamicMethodInvocation.class);
		// A null method means the call did not resolve, so there is no name term to translate.
		if (methodInvocation == null || methodInvocation.getMethod() == null) {
			return null;
		}

		Term identifier = methodInvocation.getMethod().getNameTerm();
		INode node = BslModuleHelper.getReferenceIdentifierNode(reference);
		// The method is already resolved; its name term is used only when it matches the written
		// text.
		if (identifier.hasValue(node.getText().strip()) && !identifier.isSingleLanguage()) {
			return new ReferenceIdentifierTermContext(identifier, node);
		}

		return null;
	}

	private ReferenceIdentifierTermContext tryGetGlobalContextIdentifier(Reference reference) {
		// Static invocations are matched by name against the methods of the module's global
		// context.
		if (!(reference instanceof StaticMethodInvocation)) {
			return null;
		}

		INode node = BslModuleHelper.getReferenceIdentifierNode(reference);
		for (IMeta meta : getDeclarationsInGlobalContext(reference)) {
			// Each global method's name term is compared with the written text; the first
			// two-language match wins.
			Term identifier = ((IQNamed)meta).getQNames().getName();
			if (identifier.hasValue(node.getText().strip()) && !identifier.isSingleLanguage()) {
				return new ReferenceIdentifierTermContext(identifier, node);
			}
		}

		return null;
	}

	private ReferenceIdentifierTermContext tryGetNamedParamIdentifier(Reference reference) {
		// A named parameter is resolved through the static invocation that contains it.
		if (!(reference instanceof NamedParam)) {
			return null;
		}

		var methodInvocation = EcoreUtil2.getContainerOfType(reference, StaticMethodInvocation.class);
		if (methodInvocation == null || methodInvocation.getMethod() == null) {
			return null;
		}

		INode node = BslModuleHelper.getReferenceIdentifierNode(reference);
		// The index is found from the written name; the parameter's names in both languages are
		// then read at that index.
		int paramIndex = methodInvocation.getMethod().getParamIndex(node.getText().strip());
		String enParamName = methodInvocation.getMethod().getParameterName(paramIndex, LangAlias.English);
		String ruParamName = methodInvocation.getMethod().getParameterName(paramIndex, LangAlias.Russian);

		Term paramName = Term.term(enParamName, ruParamName);
		// When both languages give the same name there is nothing to switch, so no action is
		// offered.
		if (!enParamName.equals(ruParamName)) {
			return new ReferenceIdentifierTermContext(paramName, node);
		}

		return null;
	}

	private Iterable<G5TypeSpec> getAllTypes(Reference reference) {
		// Types are requested for the reference's relative path and its enclosing module item.
		String relativePath = ideSupportManager.getRelativePath(reference);
		var moduleItem = EcoreUtil2.getContainerOfType(reference, ModuleItem.class);
		return ideSupportManager.getIdeBslSupport().getAllTypes(relativePath, moduleItem);
	}

	private List<? extends IMeta> getDeclarationsInGlobalContext(Reference reference) {
		// The global context is taken for the module that encloses the reference; its global
		// methods are copied into a list.
		var moduleItem = EcoreUtil2.getContainerOfType(reference, ModuleItem.class);
		IGcCtMetaObject metaObject = ideSupportManager.getIdeBslSupport()
				.getBslGlobalContext(ideSupportManager.getRelativePath(moduleItem.getModule()), moduleItem);
		return metaObject.getGlobalMetaMethods()
				.stream()
				.collect(Collectors.toList());
	}

	// 1. Контекст не должен содержать диагностик о неизвестном методе, типе, константе или параметре.
	// 2. Режим проекта не совпадает с языком алиаса, который указал пользователь
	private boolean canApply(CodeActionContext context) {
		var projectLangAlias = configurationManager.getLangAlias(context.getResource().getURI());
		var reference = EcoreUtil2.getContainerOfType(context.getCurrentModel(), Reference.class);

		// A missing identifier node gives null, and canApply then returns false.
		String referenceIdentifierString = Optional.ofNullable(BslModuleHelper.getReferenceIdentifierNode(reference))
				.map(INode::getText)
				.map(String::strip)
				.orElse(null);

		if (referenceIdentifierString == null) {
			return false;
		}

		// If any one of the four unknown-name diagnostics applies to the context, no action is
		// offered.
		boolean isNotContainsUnknownDiagnostic = DiagnosticUtils.findAcceptableDiagnostic(
				context, DiagnosticCode.UNKNOWN_METHOD).isEmpty() &&
					DiagnosticUtils.findAcceptableDiagnostic(
							context, DiagnosticCode.UNKNOWN_TYPE).isEmpty() &&
					DiagnosticUtils.findAcceptableDiagnostic(
							context, DiagnosticCode.UNKNOWN_CONST).isEmpty() &&
					DiagnosticUtils.findAcceptableDiagnostic(
							context, DiagnosticCode.UNKNOWN_PARAM).isEmpty();

		// Example: project alias Russian, written text "Foo" with no Cyrillic gives English, which
		// differs from Russian, so the action applies.
		return isNotContainsUnknownDiagnostic && projectLangAlias != getStringLangAlias(referenceIdentifierString);
	}

	private static LangAlias getStringLangAlias(String referenceString) {
		// One Cyrillic character anywhere makes the whole string count as Russian; any other
		// string, mixed or not, counts as English.
		return Pattern.matches(".*\\p{InCyrillic}.*", referenceString)
				? LangAlias.Russian
				: LangAlias.English;
	}

	/**
	 * Pairs the two-language term with the parse node whose text it replaces.
	 */
	private static class ReferenceIdentifierTermContext {
		private final Term identifier;
		private final INode node;

		public ReferenceIdentifierTermContext(Term identifier, INode node) {
			this.identifier = identifier;
			this.node = node;
		}

		public Term getIdentifier() {
			return this.identifier;
		}

		public INode getNode() {
			return this.node;
		}

		public boolean isContextCorrect() {
			return identifier != null && node != null && node.getText() != null;
		}

	}

}
