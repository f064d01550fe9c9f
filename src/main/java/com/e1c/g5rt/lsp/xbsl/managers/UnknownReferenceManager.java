/*
 * Suggests declarations in a module that an unresolved reference might point to, judged from the
 * diagnostic codes reported on it. Two static maps, filled once in insertion order, drive the
 * search. The tester map picks the model class the reference should resolve to from the first
 * predicate matching the diagnostics, and the finder map supplies the search for that class.
 * Finders read a shared context holding the reference, the target module, the stripped identifier
 * text and flags saying whether the name and the call arguments must match.
 */
package com.e1c.g5rt.lsp.xbsl.managers;

import static com.e1c.g5rt.utils.common.LangAlias.DEFAULT;
import static com.e1c.g5rt.xbsl.compiler.DiagnosticCode.INVISIBLE_METHOD;
import static com.e1c.g5rt.xbsl.compiler.DiagnosticCode.INVISIBLE_TYPE;
import static com.e1c.g5rt.xbsl.compiler.DiagnosticCode.UNKNOWN_ENUM_ITEM;
import static com.e1c.g5rt.xbsl.compiler.DiagnosticCode.UNKNOWN_METHOD;
import static com.e1c.g5rt.xbsl.compiler.DiagnosticCode.UNKNOWN_PARAM;
import static com.e1c.g5rt.xbsl.compiler.DiagnosticCode.UNKNOWN_PROPERTY;
import static com.e1c.g5rt.xbsl.compiler.DiagnosticCode.UNKNOWN_TYPE;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.g5.util.DiagnosticUtils;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.MethodHelper;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureG5Type;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.Declaration;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.ModelPackage.Literals;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ObjectField;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.Reference;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.VariableAccess;
import com.e1c.g5rt.xbsl.language.model.impl.DynamicVariableAccessImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.INode;

/**
 * Manages the processing of links to unknown objects.
 */
@Singleton
public class UnknownReferenceManager {

	protected static final String XBSL_EXTENSION = "xbsl"; //$NON-NLS-1$

	/**
	 * Insertion order is the precedence: calculateTypeOfReference takes the first predicate that
	 * matches, so a reference passing several tests gets the earlier class.
	 */
	private static final Map<BiPredicate<Reference, List<String>>, EClass> DECLARATION_TESTER_MAP = new LinkedHashMap<>();
	/**
	 * Looked up by the first key that is the requested class or one of its supertypes, in
	 * insertion order.
	 */
	private static final Map<EClass, Function<FindDeclarationContext, List<? extends Declaration>>> DECLARATION_FINDER_MAP = new LinkedHashMap<>();

	protected final IIdeSupportManager ideSupportManager;
	protected final IReferenceIndex referenceIndex;

	static {
		// Both maps must be filled before any lookup; this runs once when the class loads.
		initDeclarationTesterMap();
		initDeclarationFinderMap();
	}

	@Inject
	public UnknownReferenceManager(IIdeSupportManager ideSupportManager, IReferenceIndex referenceIndex) {
		this.ideSupportManager = ideSupportManager;
		this.referenceIndex = referenceIndex;
	}

	/**
	 * @param module          The target module of declaration finding.
	 * @param reference       Element reference.
	 * @param diagnostics     Current diagnostic.
	 * @param isNameApply     Whether to apply the name to the filter.
	 * @param areArgumentsApply Whether to apply the argument list to the filter.
	 * @return List of possible declarations for the element.
	 */
	public List<Declaration> getDeclarationsInModule(Module module, Reference reference, List<Diagnostic> diagnostics,
			boolean isNameApply, boolean areArgumentsApply) {
		// Diagnostics are turned into strings that the testers compare with DiagnosticCode names;
		// if no tester matches, no declarations are offered.
		EClass clazz = calculateTypeOfReference(reference, DiagnosticUtils.getDiagnosticStrings(diagnostics));
		if (clazz != null) {
			return getDeclarationsWithTypeInModule(clazz, module, reference, isNameApply, areArgumentsApply);
		}
		return List.of();
	}

	/**
	 * @param clazz           The class of the object being searched for.
	 * @param module          The target module of declaration finding.
	 * @param reference       Element reference.
	 * @param isNameApply     Whether to apply the name to the filter.
	 * @param areArgumentsApply Whether to apply the argument list to the filter.
	 * @return List of possible declarations for the element.
	 */
	public List<Declaration> getDeclarationsWithTypeInModule(EClass clazz, Module module, Reference reference,
			boolean isNameApply, boolean areArgumentsApply) {
		// findModuleItems yields null when no finder covers the class, and any null elements in a
		// finder's result are dropped.
		List<? extends Declaration> items = findModuleItems(reference, module, clazz, isNameApply, areArgumentsApply);
		if (items != null) {
			return items.stream().filter(Objects::nonNull).collect(Collectors.toList());
		}
		return List.of();
	}

	/**
	 * @param reference          Element reference.
	 * @param diagnosticMessages List of current diagnostic messages.
	 * @return Type of object to be linked.
	 */
	@Nullable
	protected static EClass calculateTypeOfReference(final Reference reference, final List<String> diagnosticMessages) {
		// Example: diagnostics holding both UNKNOWN_METHOD and UNKNOWN_PROPERTY give METHOD,
		// because isMethod is registered first.
		return DECLARATION_TESTER_MAP.entrySet().stream()
				.filter(entry -> entry.getKey().test(reference, diagnosticMessages))
				.map(Entry::getValue)
				.findFirst()
				.orElse(null);
	}

	private static List<? extends Declaration> findModuleItems(Reference reference, Module module, EClass clazz,
			boolean isNameApply, boolean areArgumentsApply) {
		// Identifier text is stripped of surrounding whitespace and is null when the reference has
		// no identifier node.
		String referenceIdentifierNodeName = Optional.ofNullable(BslModuleHelper.getReferenceIdentifierNode(reference))
				.map(INode::getText)
				.map(String::strip)
				.orElse(null);
		// When names are not applied the context name is null, so name filters in the finders are
		// skipped.
		var name = isNameApply ? referenceIdentifierNodeName : null;
		var context = new FindDeclarationContext(reference, module, name, isNameApply, areArgumentsApply);
		// isSuperTypeOf also accepts the class itself, so an exact key matches; when nothing
		// matches the result is null.
		return DECLARATION_FINDER_MAP.entrySet().stream()
				.filter(entry -> entry.getKey().isSuperTypeOf(clazz))
				.map(Entry::getValue)
				.findFirst()
				.map(finder -> finder.apply(context))
				.orElse(null);
	}

	/**
	 * Method unknown or not visible, wherever the reference sits.
	 */
	private static boolean isMethod(final Reference reference, final List<String> diagnosticMessages) {
		return diagnosticMessages.contains(UNKNOWN_METHOD.name())
				|| diagnosticMessages.contains(INVISIBLE_METHOD.name());
	}

	/**
	 * A property access such as X.Y that is not nested in another variable access, whose source X
	 * is a static access without a local declaration. It differs from isObjectField only in that
	 * last condition.
	 */
	private static boolean isModuleConst(final Reference reference, final List<String> diagnosticMessages) {
		return diagnosticMessages.contains(UNKNOWN_PROPERTY.name())
				&& (reference instanceof DynamicVariableAccess)
				&& !(reference.eContainer() instanceof VariableAccess)
				&& ((DynamicVariableAccessImpl) reference).getSource() instanceof StaticVariableAccess
				&& ((StaticVariableAccess) ((DynamicVariableAccessImpl) reference).getSource()).getLocalDeclaration() == null;
	}

	/**
	 * Any unknown property whose reference is nested in another variable access. isModuleConst and
	 * isObjectField require the opposite container, so they never match together with this test.
	 */
	private static boolean isEnum(final Reference reference, final List<String> diagnosticMessages) {
		return diagnosticMessages.contains(UNKNOWN_PROPERTY.name())
				&& reference.eContainer() instanceof VariableAccess;
	}

	private static boolean isEnumItem(final Reference reference, final List<String> diagnosticMessages) {
		return diagnosticMessages.contains(UNKNOWN_ENUM_ITEM.name());
	}

	/**
	 * Unknown or invisible type, except when the reference is itself a static variable access.
	 */
	private static boolean isObject(final Reference reference, final List<String> diagnosticMessages) {
		return (diagnosticMessages.contains(UNKNOWN_TYPE.name())
				|| diagnosticMessages.contains(INVISIBLE_TYPE.name()))
				&& !(reference instanceof StaticVariableAccess);
	}

	/**
	 * The source resolves to a local declaration, whose bound type findObjectFieldWithName then
	 * inspects.
	 */
	private static boolean isObjectField(final Reference reference, final List<String> diagnosticMessages) {
		return diagnosticMessages.contains(UNKNOWN_PROPERTY.name())
				&& (reference instanceof DynamicVariableAccess)
				&& !(reference.eContainer() instanceof VariableAccess)
				&& ((DynamicVariableAccessImpl) reference).getSource() instanceof StaticVariableAccess
				&& ((StaticVariableAccess) ((DynamicVariableAccessImpl) reference).getSource()).getLocalDeclaration() != null;
	}

	private static boolean isParameter(final Reference reference, final List<String> diagnosticMessages) {
		return diagnosticMessages.contains(UNKNOWN_PARAM.name())
				&& (reference instanceof NamedParam);
	}

	/**
	 * Searches both the concrete and the abstract methods of the module. Without an enclosing
	 * method invocation nothing is returned, even when only the name would be filtered.
	 */
	private static List<Method> findModuleMethodWithSignature(FindDeclarationContext context) {
		MethodInvocation<?> methodInvocation = EcoreUtil2.getContainerOfType(context.getReference(), MethodInvocation.class);
		if (methodInvocation == null) {
			return List.of();
		}
		// Argument types are computed only when arguments are applied; the second element of each
		// Pair holds the argument's type set.
		List<IG5TypeSetSource> methodArguments = context.areArgumentsApply()
				? MethodHelper.computeMethodArgumentsPart(DEFAULT, methodInvocation).stream().map(Pair::getSecond).collect(Collectors.toList())
						: null;
		return Stream.concat(context.getModule().getMethods().stream(), context.getModule().getAbstractMethods().stream())
				.filter(context.isNameApply() ? method -> method.getName().equals(context.getName()) : m -> true)
				.filter(context.areArgumentsApply() ? method -> {
					List<IG5TypeSetSource> methodParams = method.getParameters().stream().map(p -> p.getTypeInfo().getTypes()).collect(Collectors.toList());
					return MethodHelper.canArgumentsBeAssignedToParams(methodParams, methodArguments);
				} : m -> true).collect(Collectors.toList());
	}

	private static List<ModuleConst> findModuleConstWithName(FindDeclarationContext context) {
		return context.getModule().getConsts().stream()
				.filter(context.isNameApply() ? moduleConst -> moduleConst.getName().equals(context.getName()) : c -> true)
				.collect(Collectors.toList());
	}

	private static List<BslEnum> findModuleEnumWithName(FindDeclarationContext context) {
		return context.getModule().getEnums().stream()
				.filter(context.isNameApply() ? moduleEnum -> moduleEnum.getName().equals(context.getName()) : c -> true)
				.collect(Collectors.toList());
	}

	/**
	 * The enum name is the unstripped text of the access's source; for E.Item it is the text of E.
	 * Only items of enums with exactly that name are returned. This finder filters on the context
	 * name being non-null rather than on isNameApply.
	 */
	private static List<EnumItem> findEnumItemWithName(FindDeclarationContext context) {
		var enumName = Optional
				.ofNullable(BslModuleHelper.getReferenceIdentifierNode((Reference) ((DynamicVariableAccessImpl) context.getReference()).getSource()))
				.map(INode::getText)
				.orElse(null);
		return context.getModule().getEnums().stream()
				.filter(moduleEnum -> moduleEnum.getName().equals(enumName))
				.flatMap(moduleEnum -> moduleEnum.getItems().stream())
				.filter(context.getName() != null ? enumItem -> enumItem.getName().equals(context.getName()) : e -> true)
				.collect(Collectors.toList());
	}

	private static List<BslObject> findModuleObjectWithName(FindDeclarationContext context) {
		return context.getModule().getObjects().stream()
				.filter(context.isNameApply() ? moduleObject -> moduleObject.getName().equals(context.getName()) : o -> true)
				.collect(Collectors.toList());
	}

	private static List<ObjectField> findObjectFieldWithName(FindDeclarationContext context) {
		// Safe to read a local declaration here, because isObjectField selected this class only
		// when the source has one.
		StaticVariableAccess source = (StaticVariableAccess) ((DynamicVariableAccessImpl) context.getReference()).getSource();
		var singleType = source.getLocalDeclaration().getBindedType().getSingleType();
		// Only structure types qualify. The default-language own name of the type picks the module
		// objects whose fields are searched.
		if (!(singleType instanceof BslStructureG5Type)) {
			return List.of();
		}
		BslStructureG5Type type = (BslStructureG5Type) singleType;
		var objectName = type.getOwnName().inLang(DEFAULT);
		return context.getModule().getObjects().stream()
				.filter(moduleObject -> moduleObject.getName().equals(objectName))
				.flatMap(moduleObject -> moduleObject.getFields().stream())
				.filter(context.isNameApply() ? objectField -> objectField.getName().equals(context.getName()) : o -> true)
				.collect(Collectors.toList());
	}

	/**
	 * The named parameter's position selects one entry from the parameter lists of every module
	 * method with the called method's name. Example: with names not applied and a single method
	 * f(a, b), position 1 yields [b], and an out-of-range position yields an empty list. When
	 * names are applied, the position indexes the list already filtered by name.
	 */
	private static List<Parameter> findParameterWithName(FindDeclarationContext context) {
		int paramPosition = MethodHelper.getNamedParamPosition((NamedParam) context.getReference());
		MethodInvocation<?> methodInvocation = EcoreUtil2.getContainerOfType(context.getReference(), MethodInvocation.class);
		var methodName = methodInvocation.getMethod().getNameTerm().en();
		List<Parameter> resultParam = Stream.concat(context.getModule().getMethods().stream(), context.getModule().getAbstractMethods().stream())
				.filter(method -> method.getName().equals(methodName))
				.flatMap(method -> method.getParameters().stream())
				.filter(context.isNameApply() ? param -> param.getName().equals(context.getName()) : p -> true)
				.collect(Collectors.toList());
		return (0 <= paramPosition && paramPosition < resultParam.size())
				? List.of(resultParam.get(paramPosition))
						: List.of();
	}

	/**
	 * The order of these puts sets the precedence used by calculateTypeOfReference.
	 */
	private static void initDeclarationTesterMap() {
		DECLARATION_TESTER_MAP.put(UnknownReferenceManager::isMethod, Literals.METHOD);
		DECLARATION_TESTER_MAP.put(UnknownReferenceManager::isModuleConst, Literals.MODULE_CONST);
		DECLARATION_TESTER_MAP.put(UnknownReferenceManager::isEnum, Literals.BSL_ENUM);
		DECLARATION_TESTER_MAP.put(UnknownReferenceManager::isEnumItem, Literals.ENUM_ITEM);
		DECLARATION_TESTER_MAP.put(UnknownReferenceManager::isObject, Literals.BSL_OBJECT);
		DECLARATION_TESTER_MAP.put(UnknownReferenceManager::isObjectField, Literals.OBJECT_FIELD);
		DECLARATION_TESTER_MAP.put(UnknownReferenceManager::isParameter, Literals.PARAMETER);
	}

	/**
	 * Every class the tester map can produce has its own finder here.
	 */
	private static void initDeclarationFinderMap() {
		DECLARATION_FINDER_MAP.put(Literals.METHOD, UnknownReferenceManager::findModuleMethodWithSignature);
		DECLARATION_FINDER_MAP.put(Literals.MODULE_CONST, UnknownReferenceManager::findModuleConstWithName);
		DECLARATION_FINDER_MAP.put(Literals.BSL_ENUM, UnknownReferenceManager::findModuleEnumWithName);
		DECLARATION_FINDER_MAP.put(Literals.ENUM_ITEM, UnknownReferenceManager::findEnumItemWithName);
		DECLARATION_FINDER_MAP.put(Literals.BSL_OBJECT, UnknownReferenceManager::findModuleObjectWithName);
		DECLARATION_FINDER_MAP.put(Literals.OBJECT_FIELD, UnknownReferenceManager::findObjectFieldWithName);
		DECLARATION_FINDER_MAP.put(Literals.PARAMETER, UnknownReferenceManager::findParameterWithName);
	}

	/**
	 * Immutable inputs shared by all finders; name is null when names are not applied or the
	 * reference has no identifier.
	 */
	private static class FindDeclarationContext {

		private final Reference reference;
		private final Module module;
		private final String name;
		private final boolean isNameApply;
		private final boolean areArgumentsApply;

		public FindDeclarationContext(Reference reference, Module module, String name, boolean isNameApply, boolean areArgumentsApply) {
			this.reference = reference;
			this.module = module;
			this.name = name;
			this.isNameApply = isNameApply;
			this.areArgumentsApply = areArgumentsApply;
		}

		public Reference getReference() {
			return reference;
		}

		public Module getModule() {
			return module;
		}

		public String getName() {
			return name;
		}

		public boolean isNameApply() {
			return isNameApply;
		}

		public boolean areArgumentsApply() {
			return areArgumentsApply;
		}
	}

}
