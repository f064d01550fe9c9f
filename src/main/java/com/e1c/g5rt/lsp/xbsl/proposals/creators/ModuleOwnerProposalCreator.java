/*
 * Builds content-assist proposals listing what the owner object of the current module exposes.
 * createProposals acts only at certain expression and statement positions, and returns an empty
 * list elsewhere. getOwnerElements asks the IDE support for the module's owner type, found by the
 * module's relative path. If there is an owner, its members are read through the meta-object
 * reader; if not, the module's own constants and then its methods are offered. The priority
 * provider marks every returned proposal as a local entity.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.contentassist.IPriorityProvider;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.ICompileTimeMetaObjectReader;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.InsistentOperator;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.ThisAccess;
import com.e1c.g5rt.xbsl.language.model.UnaryExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Модуль: предлагаемые объекты-владельцы модуля
 */
@Singleton
public final class ModuleOwnerProposalCreator implements IProposalCreator {
	private static final Logger LOGGER = Logger.getLogger(MethodStatementProposalCreator.class);

	/**
	 * Injected collaborators; these final references are the only state held by this singleton, so
	 * proposal building keeps no data between calls.
	 */
	private final ICompileTimeMetaObjectReader metaObjectReader;
	private final IIdeSupportManager ideSupportManager;
	private final IPriorityProvider priorityProvider;

	@Inject
	public ModuleOwnerProposalCreator(final ICompileTimeMetaObjectReader metaObjectReader,
			final IIdeSupportManager ideSupportManager, final IPriorityProvider priorityProvider) {
		this.metaObjectReader = metaObjectReader;
		this.ideSupportManager = ideSupportManager;
		this.priorityProvider = priorityProvider;
	}

	@Override
	public Collection<BslProposalDescriptor> createProposals(final EStructuralFeature feature, final EObject object,
			final ContentAssistContext context, final LangAlias alias) {

		// Any listed position short-circuits the chain and lets proposals through. Invocation
		// arguments accepted by InvocationParametersUtils also pass. A when-part expression passes
		// only when getWhenPartStatementEnumType returns null, so a when-part with an enum type
		// gets no owner proposals. A dynamic access source passes only when isThisExpression holds
		// for the object.
		if (feature != ModelPackage.Literals.BLOCK__STATEMENTS
				&& feature != ModelPackage.Literals.DECLARE_VARIABLE_STATEMENT__INITIALIZER
				&& feature != ModelPackage.Literals.WHILE_STATEMENT__PREDICATE
				&& feature != ModelPackage.Literals.TRY_STATEMENT__TRY_SECTION
				&& feature != ModelPackage.Literals.TRY_STATEMENT__FINALLY_SECTION
				&& feature != ModelPackage.Literals.IF_PART_STATEMENT__CONDITIONAL
				&& feature != ModelPackage.Literals.IF_STATEMENT__IF_PART
				&& feature != ModelPackage.Literals.IF_STATEMENT__ELSE_PART
				&& feature != ModelPackage.Literals.ELS_IF_PART_STATEMENT__CONDITIONAL
				&& feature != ModelPackage.Literals.IF_STATEMENT__ELS_IF_PARTS
				&& feature != ModelPackage.Literals.FOR_TO_STATEMENT__BOUND
				&& feature != ModelPackage.Literals.FOR_TO_STATEMENT__STEP
				&& feature != ModelPackage.Literals.FOR_TO_STATEMENT__INITIALIZER
				&& feature != ModelPackage.Literals.FOR_EACH_STATEMENT__COLLECTION
				&& feature != ModelPackage.Literals.PARAMS_CONTAINER__PARAMS
				&& feature != ModelPackage.Literals.RETURN_STATEMENT__EXPRESSION
				&& feature != ModelPackage.Literals.INDEX_ACCESS__INDEX
				&& feature != ModelPackage.Literals.FOR_STATEMENT__VARIABLE_DECLARATION
				&& feature != ModelPackage.Literals.CONDITIONAL__PREDICATE
				&& feature != ModelPackage.Literals.CASE_STATEMENT__SOURCE
				&& feature != ModelPackage.Literals.COLLECTION_INITIALIZER__PARAMS
				&& feature != ModelPackage.Literals.TERNARY_OPERATOR__CONDITION
				&& feature != ModelPackage.Literals.TERNARY_OPERATOR__FALSE_EXPRESSION
				&& feature != ModelPackage.Literals.TERNARY_OPERATOR__TRUE_EXPRESSION
				&& feature != ModelPackage.Literals.DEFAULT_OPERATOR__DEFAULT
				&& feature != ModelPackage.Literals.LAMBDA_SIMPLE_BODY__EXPRESSION
				&& feature != ModelPackage.Literals.NAMED_PARAM__VALUE
				&& !InvocationParametersUtils.acceptsRegularArguments(feature, object)
				&& (feature != ModelPackage.Literals.WHEN_PART_STATEMENT__EXPRESSIONS
						|| TypeProposalUtils.getWhenPartStatementEnumType(feature, object) != null)
				&& (feature != ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE || !isThisExpression(object))) {
			return List.of();
		}
		return getOwnerElements(object, alias);
	}

	/**
	 * Unwraps insistent operators, assignments, declarations, conditionals, returns and unary
	 * expressions down to the expression they hold, and for FeatureName climbs to its container.
	 * It answers true only for a dynamic variable access or method invocation whose source is a
	 * ThisAccess, and false for null or any other node.
	 */
	private boolean isThisExpression(final EObject object) {
		if (object instanceof InsistentOperator) {
			return isThisExpression(((InsistentOperator) object).getSource());
		}
		if (object instanceof FeatureName) {
			final var feature = (FeatureName) object;
			return isThisExpression(feature.eContainer());
		}
		// An assignment with no left side is not followed here; it reaches the final check, which
		// returns false because it is not a dynamic access.
		if (object instanceof AssignExpression) {
			final var simpleStatement = (AssignExpression) object;
			final var left = simpleStatement.getLeft();
			if (left != null) {
				return isThisExpression(left);
			}
		}
		// A declaration is followed into its initializer only when it has both type info and an
		// initializer; otherwise it falls through and yields false.
		if (object instanceof DeclareVariableStatement) {
			final var dva = (DeclareVariableStatement) object;
			final var typeInfo = dva.getTypeInfo();
			if (typeInfo != null) {
				final var initializer = dva.getInitializer();
				if (initializer != null) {
					return isThisExpression(dva.getInitializer());
				}
			}
		}
		if (object instanceof Conditional) {
			final var conditional = (Conditional) object;
			return isThisExpression(conditional.getPredicate());
		}
		if (object instanceof ReturnStatement) {
			final var statement = (ReturnStatement) object;
			return isThisExpression(statement.getExpression());
		}
		if (object instanceof UnaryExpression) {
			final var expression = (UnaryExpression) object;
			return isThisExpression(expression.getOperand());
		}
		// Only these two node kinds carry a source; for every other kind source stays null, and
		// null instanceof ThisAccess is false.
		EObject source = null;
		if (object instanceof DynamicVariableAccess) {
			source = ((DynamicVariableAccess) object).getSource();
		} else if (object instanceof DynamicMethodInvocation) {
			source = ((DynamicMethodInvocation) object).getSource();
		}
		return source instanceof ThisAccess;
	}

	private Collection<BslProposalDescriptor> getOwnerElements(final EObject object, final LangAlias alias) {
		// The relative path is the key for looking up the module's owner type, and the enclosing
		// ModuleItem is the context passed on to the readers.
		final var modulePath = ideSupportManager.getRelativePath(object);
		final var moduleItem = EcoreUtil2.getContainerOfType(object, ModuleItem.class);
		final IIDEBslSupport ideBslSupport = ideSupportManager.getIdeBslSupport();

		IG5Type moduleOwner = ideBslSupport.getModuleOwner(modulePath);
		// With no owner type, the proposals come from the module's own declarations instead of an
		// owner's members.
		if (moduleOwner == null) {
			return getLocalProposals(moduleItem, alias);
		} else {
			// The owner's members are read through the same reader used for local methods, then
			// promoted with the same local-entity priority as local proposals.
			final var proposals = metaObjectReader.readType(moduleItem, moduleOwner, true, alias);
			proposals.forEach(priorityProvider::adjustPriorityForLocalEntity);
			return proposals;
		}
	}

	/**
	 * Constants are placed first and methods appended after them, so this order is the order the
	 * list is returned in.
	 */
	private Collection<BslProposalDescriptor> getLocalProposals(final ModuleItem moduleItem, final LangAlias alias) {
		final List<BslProposalDescriptor> proposals = new ArrayList<>(
				createModuleConstantsProposals(moduleItem.getModule()));

		// The module context is built from the item and its module and the IDE support manager,
		// and it supplies the module info and namespace context that method resolution needs.
		proposals.addAll(createLocalMethodsProposals(//
				new BslModuleContext(moduleItem, moduleItem.getModule(), ideSupportManager, true),
				alias));

		return proposals;
	}

	/**
	 * Создаёт предложения с локальными (в модуле) методами
	 * 
	 * @param moduleContext
	 *            контекст исследуемого модуля
	 * @return экземпляры BSL-предложений для методов модуля
	 */
	private List<BslProposalDescriptor> createLocalMethodsProposals(final BslModuleContext moduleContext,
			final LangAlias alias) {
		final boolean useInternational = !Locale.getDefault().getLanguage().equals(new Locale("ru").getLanguage());

		// Methods whose getMethod() is null are dropped, because both the meta lookup and
		// readMetaMethod are keyed by that value.
		return moduleContext.getModule().getMethods().stream() //
				.filter(method -> method.getMethod() != null) //
				.flatMap(method -> {
					// Resolves meta for this one method only; the returned map is indexed by the
					// same method object on the next call.
					final var resolvedMetaMethods = IDEBslSupportUtils.getProposalsMeta(List.of(method.getMethod()),
							moduleContext.getModuleInfo(), moduleContext.getNamespaceContext(), alias);

					// The null argument and the user types resolver are passed as given. One
					// module method may expand to several proposals, which flatMap flattens into a
					// single list.
					final var metaMethodProposals = metaObjectReader.readMetaMethod(method.getMethod(),
							resolvedMetaMethods.get(method.getMethod()), null, moduleContext,
							ITypesResolver.getUserTypesResolver(), alias);

					metaMethodProposals.forEach(priorityProvider::adjustPriorityForLocalEntity);

					return metaMethodProposals.stream();
				})//
				.collect(Collectors.toList());
	}

	private List<BslProposalDescriptor> createModuleConstantsProposals(
			final com.e1c.g5rt.xbsl.language.model.Module module) {

		// Each module constant becomes one simple "FIELD" descriptor. It carries the constant's
		// name and the types from its declared type info, and its priority is raised like the
		// other local entities.
		return module.getConsts().stream()//
				.map(moduleConstant -> {
					final BslProposalDescriptor moduleConstantDescriptor = BslProposalDescriptor.createSimple(
							moduleConstant.getName(), "FIELD", moduleConstant.getTypeInfo().getTypes());
					priorityProvider.adjustPriorityForLocalEntity(moduleConstantDescriptor);

					return moduleConstantDescriptor;
				}).collect(Collectors.toList());
	}
}
