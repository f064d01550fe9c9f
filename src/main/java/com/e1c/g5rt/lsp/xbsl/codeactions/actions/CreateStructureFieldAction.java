/*
 * Offers one quick fix per structure declaration when an unknown-property diagnostic points at a
 * field name read from an expression typed as one or more structures declared in the current
 * module. createCodeActions finds the diagnostic and collects those structures from the source's
 * type info. It infers a type text for the new field from how the access is used. For each
 * structure it then builds an edit that adds a "var name: type" line after its last field, or
 * after its name when it has none. The keyword and type names are rendered in the language alias
 * configured for the resource.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionHelper;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.lsp.xbsl.util.MethodHelper;
import com.e1c.g5rt.lsp.xbsl.util.TypeConverter;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureG5Type;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.BslStructure;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.ForStatement;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

@Singleton
public final class CreateStructureFieldAction extends AbstractBslCodeActionCreator {

	/**
	 * Joins the alternatives of a compound type, so two proposals A and B render as "A | B".
	 */
	private static final String COMPOUND_TYPES_SEPORATOR = " | "; //$NON-NLS-1$

	private final BslCodeActionHelper helper;
	private final RangeExtractor rangeExtractor;
	private final BslGrammarAccess grammarAccess;
	private final IConfigurationManager configurationManager;

	/**
	 * Конструктор создания действия быстрого исправления.
	 */
	@Inject
	public CreateStructureFieldAction(IIdeSupportManager ideSupportManager,
			BslCodeActionHelper helper,
			RangeExtractor rangeExtractor,
			BslGrammarAccess grammarAccess,
			IConfigurationManager configurationManager) {
		super(ideSupportManager);
		this.helper = helper;
		this.rangeExtractor = rangeExtractor;
		this.grammarAccess = grammarAccess;
		this.configurationManager = configurationManager;
	}

	@Override
	public String getProducedActionKind() {
		return CodeActionKind.QuickFix;
	}

	@Override
	public List<CodeAction> createCodeActions(CodeActionContext context) {
		var actions = new ArrayList<CodeAction>();

		// Without a current UNKNOWN_PROPERTY diagnostic no action is offered and the empty list is
		// returned.
		Diagnostic currentDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.UNKNOWN_PROPERTY);

		if (currentDiagnostic == null) {
			return actions;
		}

		EObject model = context.getCurrentModel();
		ModuleItem currentModule = EcoreUtil2.getContainerOfType(model, ModuleItem.class);

		// Only a field name inside a module item is handled; any other node leaves the list empty.
		if (model instanceof FeatureName && currentModule != null) {

			FeatureName featureName = (FeatureName) model;
			// The module context renders type names as they must be written inside this module.
			BslModuleContext bslModuleContext = new BslModuleContext(currentModule,
					EcoreUtil2.getContainerOfType(featureName, com.e1c.g5rt.xbsl.language.model.Module.class),
					ideSupportManager, false);

			List<BslStructure> structures = getStructures(featureName, currentModule.getModule());

			if (!structures.isEmpty()) {

				LangAlias langAlias = configurationManager.getLangAlias(context.getResource().getURI());

				String fieldName = featureName.getName();
				// The type text is computed once and shared by the actions for every matched
				// structure.
				String fieldTypeDescription = getFieldTypeDescription(model, bslModuleContext, langAlias);

				// One action per structure, in the order getStructures found them.
				structures.stream()
						.map((BslStructure bslStructure) -> this.createStructureFieldCodeAction(bslStructure,
								fieldName, fieldTypeDescription, currentDiagnostic, context, langAlias))
						.forEach(actions::add);
			}
		}

		return actions;
	}

	/**
	 * Checks the usage in a fixed order. A named call argument takes the parameter types at its
	 * position. A non-void expression container gives its own type, and an assignment gives the
	 * other side's type. A declaration uses its declared type, and a return uses the enclosing
	 * method's type. A conditional yields Boolean, a for loop yields Number, and anything else
	 * yields the grammar's unknown keyword.
	 */
	private String getFieldTypeDescription(EObject model, BslModuleContext bslModuleContext, LangAlias langAlias) {

		// Доменная структура
		// .размер
		DynamicVariableAccess variableAccess = (DynamicVariableAccess) model.eContainer();
		EObject container = helper.getNotParameterContainer(variableAccess);

		if (variableAccess.eContainingFeature() == ModelPackage.Literals.NAMED_PARAM__VALUE
				&& container instanceof MethodInvocation) {

			MethodInvocation<?> methodInvocation = (MethodInvocation<?>) container;
			// The argument's position among the call's parameters selects which parameter types
			// the called method reports.
			int parameterIndex = MethodHelper.getExpressionParameterIndex(
					methodInvocation.getParams().getParams(), variableAccess);

			Collection<? extends IG5TypeRef> parameterTypeRefs = methodInvocation.getMethod()
					.getParameterTypes(parameterIndex);
			Collection<? extends IG5Type> parameterTypes = IDEBslSupportUtils.resolveTypes(methodInvocation,
					parameterTypeRefs);

			return this.getTypeInfoPresentation(parameterTypes, bslModuleContext, langAlias);
		}

		// Tried before the assignment, declaration and return cases, so a typed expression
		// container always wins over them.
		if (BslBinderUtils.isNotVoidExpression(container)) {
			return getTypeInfoPresentation(((Expression) container).getTypeInfo(), bslModuleContext, langAlias);
		}

		if (container instanceof AssignExpression) {
			AssignExpression simpleStatement = (AssignExpression) container;
			// The field takes the opposite side's type: in s.size = count it gets count's type,
			// and in count = s.size it gets count's type too.
			Expression oppositeStatement = variableAccess.eContainmentFeature() == ModelPackage.Literals.ASSIGN_EXPRESSION__LEFT
					? simpleStatement.getRight()
					: simpleStatement.getLeft();

			// A missing opposite side falls through to the later checks.
			if (oppositeStatement != null) {
				return this.getTypeInfoPresentation(oppositeStatement.getTypeInfo(), bslModuleContext, langAlias);
			}
		}

		if (container instanceof DeclareVariableStatement) {
			return this.getTypeInfoPresentation(((DeclareVariableStatement) container).getTypeInfo(),
					bslModuleContext, langAlias);
		}

		if (container instanceof ReturnStatement) {

			Method function = EcoreUtil2.getContainerOfType(container, Method.class);
			// A return outside any method falls through to the remaining checks.
			if (function != null) {
				return this.getTypeInfoPresentation(function.getTypeInfo(), bslModuleContext, langAlias);
			}
		}

		if (container instanceof Conditional) {
			return BooleanG5Type.TYPE_NAME.getName(langAlias);
		}

		if (container instanceof ForStatement) {
			return NumberG5Type.TYPE_NAME.getName(langAlias);
		}

		return KeywordReaderUtil.getAlias(grammarAccess.getUNKNOWNRule(), langAlias);
	}

	private String getTypeInfoPresentation(TypeInfo typeInfo, BslModuleContext context, LangAlias langAlias) {

		// Null, error and unknown type info all collapse into the empty-collection case, which
		// renders as the nullable object type.
		if (typeInfo == null || TypeInfo.T_ERROR.equals(typeInfo) || TypeInfo.T_UNKNOWN.equals(typeInfo)) {
			return this.getTypeInfoPresentation(Collections.emptyList(), context, langAlias);
		}

		return getTypeInfoPresentation(typeInfo.getTypes(), context, langAlias);
	}

	private String getTypeInfoPresentation(Collection<? extends IG5Type> types, BslModuleContext context,
			LangAlias langAlias) {

		if (types.isEmpty()) {
			// The object type name plus "?" marks a field whose type could not be inferred.
			return ObjectG5Type.TYPE_NAME.getName(langAlias) + "?";
		}

		// Types are converted to a spec, turned into proposals, mapped to names valid in this
		// module and joined with the separator.
		return IDEBslSupportUtils.getProposals(
				TypeConverter.toSpec(types),
				context.getModuleInfo(),
				context.getNamespaceContext(), langAlias)
				.entrySet().stream()
				.map(entry -> {
					return context.getTypeNameInModuleContext(entry.getKey(), entry.getValue(), false);
				})
				.collect(Collectors.joining(CreateStructureFieldAction.COMPOUND_TYPES_SEPORATOR));
	}

	/**
	 * Matches the structure types in the accessed source's type info against the structures
	 * declared in the module. Each type is matched at most once, by its first declaration.
	 */
	private List<BslStructure> getStructures(FeatureName model,
			com.e1c.g5rt.xbsl.language.model.Module currentModule) {

		List<BslStructure> structures = new ArrayList<>();

		EObject fieldContainer = model.eContainer();
		if (fieldContainer instanceof DynamicVariableAccess) {

			Expression source = ((DynamicVariableAccess) fieldContainer).getSource();

			// Any null along the source's type info path yields an empty list and thus no actions.
			if (source != null && source.getTypeInfo() != null && source.getTypeInfo().getTypes() != null) {
				Set<IG5Type> structureTypes = source.getTypeInfo().getTypes().stream()
						.filter(BslStructureG5Type.class::isInstance)
						.collect(Collectors.toSet());

				var allStructures = currentModule.getObjects().stream()
						.filter(BslStructure.class::isInstance)
						.map(BslStructure.class::cast)
						.iterator();

				// Iteration stops early once every structure type has found its declaration.
				while (allStructures.hasNext() && !structureTypes.isEmpty()) {
					BslStructure structure = allStructures.next();
					if (structureTypes.contains(structure.getType())) {
						structures.add(structure);
						// Removing a matched type keeps a second declaration of the same type from
						// adding a duplicate action.
						structureTypes.remove(structure.getType());
					}
				}
			}
		}

		return structures;
	}

	private CodeAction createStructureFieldCodeAction(BslStructure bslStructure, String fieldName, String fieldType,
			Diagnostic currentDiagnostic, CodeActionContext context, LangAlias langAlias) {

		// The action label names both the new field and the structure it will be added to.
		String message = IMessages.INSTANCE.create_structure_field(fieldName, bslStructure.getName());
		TextEdit textEdit = createTextEdit(bslStructure, context, fieldType, fieldName, langAlias);

		return helper.createQuickFix(message, textEdit, currentDiagnostic, helper.getContextUri(context), false);
	}

	private TextEdit createTextEdit(BslStructure bslStructure, CodeActionContext context, String fieldType,
			String fieldName, LangAlias langAlias) {

		String variableKeyword = KeywordReaderUtil.getAlias(grammarAccess.getVARRule(), langAlias);
		// The leading line separator puts the field on a new line after the anchor, followed by
		// the indent, the VAR keyword in the alias, then " size: T" for field size and type text
		// T.
		String text = System.lineSeparator() + helper.getTab(context) + variableKeyword + " "
				+ fieldName
				+ ":" + " " + fieldType;

		// An empty structure has no field to follow, so the text goes right after the structure's
		// name; otherwise it goes after the last field.
		Range range = bslStructure.getFields().isEmpty() ? structureBodyPosition(bslStructure)
				: lastStructureFieldPosition(bslStructure);

		return new TextEdit(range, text);
	}

	private Range structureBodyPosition(BslStructure bslStructure) {

		// The first node of the name feature marks where the name ends in the source.
		INode node = NodeModelUtils
				.findNodesForFeature(bslStructure, ModelPackage.Literals.BSL_TYPE__NAME)
				.get(0);
		LineAndColumn lineAndColumn = NodeModelUtils.getLineAndColumn(node, node.getOffset() + node.getLength());

		Position position = new Position(lineAndColumn.getLine() - 1, lineAndColumn.getColumn() - 1);
		return new Range(position, position);
	}

	private Range lastStructureFieldPosition(BslStructure bslStructure) {
		var fields = bslStructure.getFields();
		// The end of the last field's range is the zero-width insertion point for the appended
		// line.
		return rangeExtractor.getEObjectEndRange(fields.get(fields.size() - 1));
	}

}
