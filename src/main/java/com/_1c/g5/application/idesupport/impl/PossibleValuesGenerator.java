/*
 * Computes the candidate values an editor can offer for a property of a loaded YAML model object,
 * and the candidate data-binding expressions for a target type set. getPossibleValues tests the
 * object and feature against a fixed chain of cases (attribute names, form names, table and field
 * names, namespaces, imports, privileges, client applications), and the first case that matches
 * decides which generator runs. Anything unmatched falls through to the property's type info,
 * which yields either project resources or binding expressions. Binding expressions are built by
 * walking the properties, constants and no-argument methods of the owning component's type, of the
 * singleton types and of handler additional parameters, keeping those whose types fit the target.
 * All lookups go through the injected type, element and BSL support objects, and a snapshot is
 * held open only while the development language or a namespace context is read.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDEProjectElementSupport;
import com._1c.g5.application.idesupport.IIDETypesSupport;
import com._1c.g5.application.idesupport.IXCoreYamlPropertyInfo;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogG5Type;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnElementG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.generator.BslHandlerHelper;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTableInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTablePackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemPackage;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTableInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTablePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomClientApplicationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.SingletonG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceResolver;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.xtext.EcoreUtil2;

/**
 * Класс для генерации возможных значений
 */
public class PossibleValuesGenerator
{
	/**
	 * Properties with this name are never proposed as binding sources; needSkipProp compares it
	 * against each property's name term before any other check.
	 */
	private static final Term PRESENTATION_TERM = Term.term("Presentation", "Представление");

	//Вне зависимости от типа, поиск в зависимостях выполняется до глубины 3.
	private final int DATABINDING_MAX_DEPTH = 3;
	//Для следующих типов поиск в зависимостях начинается с нулевой глубины.
	private final Set<G5TypeSpec> DATABINDING_MAX_DEPTH_SEARCH =
			Set.of(CommandG5Type.INSTANCE, CommandInterfaceFragmentG5Type.INSTANCE,
					CommandInterfaceGroupG5Type.INSTANCE, StyleFontG5Type.INSTANCE, ColorG5Type.INSTANCE);

	/**
	 * Features whose attribute-name values may only name fields typed as a single String.
	 * isAttributeNameString checks the containing feature against this set, and the matching
	 * generator then filters the table fields with isStringField.
	 */
	private final Set<EStructuralFeature> STRING_FEATURES =  Set.of(
			CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
			CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__INPUT_BY_STRING,
			DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
			DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__INPUT_BY_STRING,
			ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
			ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__INPUT_BY_STRING,
			SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__PRESENTATION,
			SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR_BASE__INPUT_BY_STRING
	);

	/**
	 * Collaborators are kept for the generator's lifetime. snapshotProvider is used only inside
	 * try-with-resources blocks, so each snapshot is released before the method that opened it
	 * continues.
	 */
	private final SnapshotProvider snapshotProvider;
	private final IProjectInfoResolver projectInfoResolver;
	private final IDEBslSupport ideBslSupport;
	private final IIDETypesSupport ideTypesSupport;
	private final IDEProjectElementSupport projectElementSupport;
	private final INamespaceRegistryResolver nsRegistryResolver;

	/**
	 * @param snapshotProvider  snapshotProvider
	 * @param projectInfoResolver  projectInfoResolver
	 * @param ideBslSupport  ideBslSupport
	 * @param ideTypesSupport  ideTypesSupport
	 * @param projectElementSupport  projectElementSupport
	 * @param nsRegistryResolver  nsRegistryResolver
	 */
	public PossibleValuesGenerator(SnapshotProvider snapshotProvider, IProjectInfoResolver projectInfoResolver,
			IDEBslSupport ideBslSupport, IIDETypesSupport ideTypesSupport,
			IDEProjectElementSupport projectElementSupport, INamespaceRegistryResolver nsRegistryResolver)
	{
		this.snapshotProvider = snapshotProvider;
		this.projectInfoResolver = projectInfoResolver;
		this.ideBslSupport = ideBslSupport;
		this.ideTypesSupport = ideTypesSupport;
		this.projectElementSupport = projectElementSupport;
		this.nsRegistryResolver = nsRegistryResolver;
	}

	/**
	 * @param object  object
	 * @param feature  feature
	 *
	 * @return список возможных значений
	 */
	public List<?> getPossibleValues(EObject object, EStructuralFeature feature)
	{
		// The checks run in order and the first match returns, so a feature that satisfies two
		// conditions gets only the earlier generator. isAttributeName itself excludes the index
		// and string cases, so these first three branches never overlap.
		if (isAttributeName(object, feature))
			return generateAttributeNameOptions(object);

		if (isAttributeNameIndex(object))
			return generateAttributeNameIndexOptions(object);

		if (isAttributeNameString(object, feature))
			return generateAttributeNameStringOptions(object);

		// Several branches compare the feature's EType rather than the feature itself, so any
		// feature typed with that data type gets the same options whatever class declares it.
		if (ProjectPackage.Literals.OBJECT_FORM_NAME.equals(feature.getEType()))
			return generateObjectFormNameOptions(object);

		if (ProjectPackage.Literals.LIST_FORM_NAME.equals(feature.getEType()))
			return generateListFormNameOptions(object);

		if (ReportPackage.Literals.REPORT_FORM_NAME.equals(feature.getEType()))
			return generateReportFormNameOptions(object);

		//Пакет для нативных объектов
		if (ProjectPackage.Literals.IEXTERNAL_ELEMENT__NATIVE_PACKAGE.equals(feature))
			return generateNativePackageOptions(object);

		if (ProjectPackage.Literals.ELEMENT_NAME_HOLDER.equals(feature.getEType()))
			return generateElementNameOptions(object);

		if (IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__PARTICIPANTS_CATALOG.equals(feature))
			return generateEsbInformationSystemsCatalogOptions(object);

		if (ProjectPackage.Literals.TABLE_NAME.equals(feature.getEType()))
			return generateTableNameOptions(object);

		//Имена таблиц динамического списка
		if (DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__TABLE.equals(feature) ||
			JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__TABLE.equals(feature))
			return generateDynamicListTableOptions(object);

		if (DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__EXPRESSION.equals(feature))
			return generateDynamicListFieldExpressionOptions(object);

		// Checked before the sorting and filter branch; it needs the object to have a container,
		// because it reads the containment feature of the object's parent.
		if (isUserPrivilegesKeys(object, feature))
			return generatePrivilegeOnElementItems();

		//Поле сортировки и фильтра
		if (SortingItemPackage.Literals.SORTING_ITEM_INSTANCE__FIELD.equals(feature)
			|| FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__FIELD.equals(feature))
			return generateDynamicListFieldOptions(object);

		// Источник данных колонки
		if (TableColumnPackage.Literals.TABLE_COLUMN_INSTANCE__VALUE_FIELD.equals(feature))
			return generateTableColumnValueFieldOptions(object);

		if (ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR__IMPORTS.equals(feature)
			|| ProjectPackage.Literals.SUBSYSTEM_DESCRIPTOR__USINGS.equals(feature))
			return generateImportOptions(object);

		if (ProjectPackage.Literals.PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION.equals(feature))
			return generateDefAppSelfRegOptions();

		//Для привязки данных берём владеющий объект и его свойство
		if (object instanceof DataBinding
			&& feature == XCoreYamlPackage.Literals.DATA_BINDING__BINDING)
		{
			// The binding wrapper has no property info of its own, so the owning object and the
			// feature that holds the wrapper are used instead. The type expected by that owning
			// property then decides the suitable bindings.
			feature = object.eContainingFeature();
			object = object.eContainer();
		}
		else if (object instanceof DataBindingValue
				 && feature == XCoreYamlPackage.Literals.DATA_BINDING_VALUE__BINDING)
		{
			feature = object.eContainingFeature();
			object = object.eContainer();
		}

		// Reached only when no earlier branch matched. A null result means the property is
		// unknown, and the method falls through to an empty list.
		IXCoreYamlPropertyInfo propInfo = projectElementSupport.getPropertyInfo(object, feature);
		if (propInfo != null)
		{
			// Resource references are tested before binding support, so a property typed as a
			// binary object reference always gets the resource list even if it also allows
			// bindings.
			if (isBinaryObjectReference(propInfo.getG5Type()))
			{
				return generateResourceOptions();
			}
			if (propInfo.getDataBindingSupportKind() != IXCoreYamlPropertyInfo.DataBindingSupportKind.UNSUPPORTED)
			{
				return generateSuitableBindings(object, feature, propInfo.getG5Type());
			}
		}
		// The returned list is immutable; callers must not add to it.
		return List.of();
	}

	/**
	 * @param eObject связанный объект из yaml
	 * @param typeSet тип, для которых вычисляются привязки данных
	 * @return возможные исходные привязки данных
	 */
	public List<PossibleBindingDescriptor> getPossibleBindingValuesForType(EObject eObject, G5TypeSet typeSet)
	{
		// A null feature makes generateSuitableBindings skip the handler additional parameters,
		// since they are looked up by feature.
		return generateSuitableBindings(eObject, null, typeSet);
	}

	private boolean isUserPrivilegesKeys(EObject object, EStructuralFeature feature)
	{
		// True for both a map entry key and the map's item list, but only when the map sits
		// directly in the user-privileges property of an access-control descriptor.
		return (XCoreYamlPackage.Literals.LINEAR_MAP_ENTRY__KEY.equals(feature)
				|| XCoreYamlPackage.Literals.LINEAR_MAP__ITEMS.equals(feature))
				&& ProjectPackage.Literals.ACCESS_CONTROL_DESCRIPTOR__USER_PRIVILEGES.equals(
						object.eContainer().eContainmentFeature());
	}

	private List<PossibleBindingDescriptor> generateSuitableBindings(EObject loadedObject,
			EStructuralFeature feature, Set<IG5Type> exprType)
	{
		// An empty target, or one made only of the Object and Undefined types, would match nearly
		// every member, so no proposals are made for it.
		if (exprType.isEmpty() || G5Types.OBJ_UNDEF.containsAll(exprType))
			return Collections.emptyList();

		LangAlias langAlias;
		// The snapshot is needed only to read the development language; names of proposals are
		// rendered in that language. Without project info the default alias is used.
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
		{
			IProjectInfoRtMetadata projectInfo = projectInfoResolver.getAppInfo(snapshot.get());
			langAlias = projectInfo != null ? projectInfo.developmentLanguage() : LangAlias.DEFAULT;
		}
		NativeProjectElementDescriptor elementDescriptor =
				EcoreUtil2.getContainerOfType(loadedObject, NativeProjectElementDescriptor.class);

		// Only user UI components and command interface fragments get proposals; a null descriptor
		// also fails both instanceof tests and returns the empty list here.
		if (!(elementDescriptor instanceof UserUiComponentDescriptor)
			&& !(elementDescriptor instanceof CommandInterfaceFragmentDescriptor))
		{
			//Привязка данных разрешена только для объектов, явно указанных в условии выше.
			return Collections.emptyList();
		}

		//Разделяем исходные типы на обычные и требующие более глубокого разбора
		Set<IG5Type> maxDepthSearchTypes =
				exprType.stream().filter(t -> DATABINDING_MAX_DEPTH_SEARCH.stream()
						.anyMatch(t2 -> t.getSpec().hasBaseWithSpec(t2))).collect(Collectors.toSet());

		// Sets.difference returns a live view rather than a copy. Types outside
		// maxDepthSearchTypes keep the shallower search, those inside are searched one level
		// deeper.
		Set<IG5Type> lowDepthSearchTypes = exprType;
		if (!maxDepthSearchTypes.isEmpty())
		{
			lowDepthSearchTypes = Sets.difference(exprType, maxDepthSearchTypes);
		}

		// The component's own type is looked up by its English qualified name and serves both as
		// the start of the walk and as the source type recorded in each proposal.
		IG5Type containerType = (IG5Type)ideTypesSupport.getTypeProvider().getByQName(
				elementDescriptor.getQNames().en());

		//Проверка на то, что нужно заполнить readonly свойство
		boolean readonlyProperties = needsToProposeReadonly(exprType);

		// Proposals are appended in a fixed order: container members for ordinary types, container
		// members for deep-search types, then singletons and their members, then additional
		// parameters. Duplicates across these passes are not removed.
		List<PossibleBindingDescriptor> result = new ArrayList<>();

		//Добавляем свойства/методы поиск по исходным типам
		addPropsAndMeths("", containerType, containerType, lowDepthSearchTypes,
				langAlias, elementDescriptor, result, 1, true, false, readonlyProperties);
		//Добавляем свойства/методы поиск по типам где нужно глубже искать
		addPropsAndMeths("", containerType, containerType, maxDepthSearchTypes,
				langAlias, elementDescriptor, result, 0, false, true, readonlyProperties);

		//Добавляем глобалы
		List<IG5Type> singletons = (List<IG5Type>)(List)ideTypesSupport.getTypes(SingletonG5Type.INSTANCE);
		// Each singleton can be proposed by its own name when it is assignable to the target, and
		// its members are searched with the prefix "Name." starting at depth 1, but only for the
		// deep-search types. Ordinary target types are never searched inside singletons.
		for (IG5Type singleton : singletons)
		{

			// The name is taken in the development language, so the same singleton yields a
			// different prefix for another language alias.
			String typeName = singleton.getSpec().getQNames().getName(langAlias);
			if (singleton.canBeAssignedTo(exprType))
			{
				result.add(new PossibleBindingDescriptor(typeName, Set.of(singleton), singleton));
			}
			addPropsAndMeths(typeName + ".", singleton, singleton, maxDepthSearchTypes, langAlias,
					elementDescriptor, result, 1, false, true, readonlyProperties);
		}


		// Only getPossibleValues supplies a feature; getPossibleBindingValuesForType passes null
		// and gets no parameter proposals.
		if (feature != null)
		{
			// Добавляем свойства/методы дополнительных параметров
			addAdditionalBindingParams(loadedObject, feature, exprType, langAlias, elementDescriptor, result);
		}

		return result;
	}

	private void addAdditionalBindingParams(EObject loadedObject, EStructuralFeature feature,
			Collection<IG5Type> exprType, LangAlias langAlias, NativeProjectElementDescriptor elementDescriptor,
			List<PossibleBindingDescriptor> result)
	{
		// BslHandlerHelper is built per call from the current type provider and YAML model, so
		// proposals reflect the model state at the time of the request.
		BslHandlerHelper handlersHelper = new BslHandlerHelper(ideTypesSupport.getTypeProvider(),
				projectElementSupport.getXYamlModel());
		List<BslHandlerHelper.AdditionalParamInfo> params =
				handlersHelper.tryGetAdditionalParam(feature, loadedObject, true);

		for (BslHandlerHelper.AdditionalParamInfo param : params)
		{
			// The parameter's declared signature is resolved with all namespaces treated as
			// existing and all imports visible at equal priority, so resolution does not depend on
			// the element's own imports.
			G5TypeSet types = G5TypeSet.resolveBySignature(param.getType(), ideTypesSupport.getTypeProvider(),
					INamespaceRegistry.ALL_EXISTS, INamespaceContext.allImportedVisibleSamePriority());
			String prefix = param.getTerm().inLang(langAlias);
			// The parameter itself is always proposed, without checking its types against the
			// target, and with no source type.
			result.add(new PossibleBindingDescriptor(prefix, types, null));

			// Members are walked only through the types a dot expression could act on; for example
			// a parameter typed {X, Undefined} is searched as X. The walk starts at depth 1 with
			// methods and readonly filtering off.
			Collection<? extends IG5Type> dotExprTypes = getTypesForDotExpression(types);
			for (IG5Type dotExprType : dotExprTypes)
			{
				addPropsAndMeths(prefix + ".", dotExprType, null, exprType, langAlias, elementDescriptor,
						result, 1, false, true, false);
			}
		}
	}

	private void addPropsAndMeths(String prefix, IG5Type type, IG5Type expressionSourceType,
			Collection<IG5Type> exprType, LangAlias langAlias, NativeProjectElementDescriptor projElem,
			List<PossibleBindingDescriptor> result, int depth, boolean addMethods, boolean maxDepth,
			boolean readonlyProperties)
	{
		// Depth bounds the recursion: with a limit of 3, a walk started at 1 yields "A" at depth 1
		// and "A.B" at depth 2, then stops, while a walk started at 0 reaches one more segment. An
		// empty or Object/Undefined-only target stops the walk at once.
		if (depth >= DATABINDING_MAX_DEPTH || exprType.isEmpty() || G5Types.OBJ_UNDEF.containsAll(exprType))
			return;

		// The meta object is requested in the context of the project element, which is passed on
		// unchanged to every recursive call.
		ICompileTimeMetaObject mo = ideBslSupport.getMetaObjectInDataBinding(type.getSpec(), projElem);

		//Перебираем свойства
		for (ITypeCtMetaProperty prop : mo.getPermanentMetaProperties())
		{
			if (needSkipProp(prop, maxDepth))
				continue;

			// Each proposal's text is the accumulated prefix plus the member name in the chosen
			// language; nested calls add a trailing dot to the prefix.
			String propPrefix = prefix + prop.getNameTerm().inLang(langAlias);
			// Generic property types are resolved against the concrete type being walked, so a
			// property of a generic type reports its actual argument types.
			Collection<? extends IG5Type> propTypes = GenericUtils.resolve(type, null, prop, prop.getTypes());

			// A property is proposed when the target can hold its value, allowing for Undefined;
			// recursion into the property's types happens whether or not the property itself
			// matched.
			if (IG5Type.canHoldValueWithUndef(exprType, propTypes))
			{
				result.add(new PossibleBindingDescriptor(propPrefix, propTypes, expressionSourceType));
			}

			Collection<? extends IG5Type> dotExprTypes = getTypesForDotExpression(propTypes);
			for (IG5Type dotExprType : dotExprTypes)
			{
				// Recursive calls always pass addMethods false and maxDepth true, so methods are
				// proposed only at the top level and needSkipProp stops filtering by owner below
				// it.
				addPropsAndMeths(propPrefix + ".", dotExprType, expressionSourceType, exprType,
						langAlias, projElem, result, depth + 1, false, true, readonlyProperties);
			}
		}

		//Перебираем константы
		for (ITypeCtMetaProperty prop : mo.getMetaConstants())
		{
			// When readonlyProperties is set (target accepts a Command), writeable constants are
			// skipped and only read-only ones stay. Constants are proposed but never recursed
			// into.
			if (needSkipProp(prop, maxDepth)
				|| readonlyProperties && prop.isWriteable())
				continue;
			Collection<? extends IG5Type> propTypes = GenericUtils.resolve(type, null, prop, prop.getTypes());
			if (IG5Type.canHoldValueWithUndef(exprType, propTypes))
			{
				String bindingValue = prefix + prop.getNameTerm().inLang(langAlias);
				result.add(new PossibleBindingDescriptor(bindingValue, propTypes, expressionSourceType));
			}
		}

		// Only the first container pass in generateSuitableBindings asks for methods; every other
		// call returns here.
		if (!addMethods)
			return;

		//Перебираем методы
		for (ITypeCtMetaMethod meth : mo.getPermanentMetaMethods())
		{
			//Не добавлять методы без возвращаемого значения и методы требующие параметры
			if (!meth.hasReturnValue() || !canInvokeWithNoParams(meth) || needSkipMeth(meth) || meth.isGeneric())
			{
				continue;
			}

			Collection<? extends IG5Type> methTypes =
					GenericUtils.resolve(type, null, meth, meth.getReturnTypes());

			// Methods whose resolved return types carry no usable value, only Object/Undefined or
			// the Never type set, are dropped before the compatibility test.
			if (G5Types.OBJ_UNDEF.containsAll(methTypes) || methTypes.equals(NeverG5Type.typeSet()))
			{
				continue;
			}

			if (IG5Type.canHoldValueWithUndef(exprType, methTypes))
			{
				// Method proposals end with "()" because only methods callable with no arguments
				// reach this point.
				String bindingValue = prefix + meth.getNameTerm().inLang(langAlias) + "()";
				result.add(new PossibleBindingDescriptor(bindingValue, methTypes, expressionSourceType));
			}
		}
	}

	/**
	 * Reduces a type set to the types a member access could be resolved on, so the walk does not
	 * branch over every alternative of a union.
	 */
	private Collection<? extends IG5Type> getTypesForDotExpression(Collection<? extends IG5Type> types)
	{
		// Nothing to walk: either no types at all or only Object and Undefined.
		if (G5Types.OBJ_UNDEF.containsAll(types) || types.isEmpty())
		{
			return Collections.emptyList();
		}
		else if (types.size() == 1)
		{
			return types;
		}
		else if (types.contains(UndefinedG5Type.INSTANCE))
		{
			// The common nullable case, for example {String, Undefined}, returns just the
			// non-Undefined member as its own type set, whichever order the iterator gives.
			if (types.size() == 2)
			{
				Iterator<? extends IG5Type> iter = types.iterator();
				IG5Type type = iter.next();
				if (type != UndefinedG5Type.INSTANCE)
				{
					return type.asTypeSet();
				}
				else
				{
					return iter.next().asTypeSet();
				}
			}
			// Copied before removal so the caller's collection is left unchanged; larger sets then
			// drop Undefined and are narrowed to their most common types before the same checks
			// run again.
			types = new HashSet<>(types);
			types.remove(UndefinedG5Type.INSTANCE);
		}

		types = G5Types.getMostCommonTypes(types, false);
		return getTypesForDotExpression(types);
	}

	private boolean needSkipProp(ITypeCtMetaProperty prop, boolean maxDepth)
	{
		// A Presentation property is skipped at every depth, even in the deep search.
		if (prop.getNameTerm().equals(PRESENTATION_TERM))
		{
			return true;
		}

		if (maxDepth)
		{
			return false;
		}
		else if (prop.owner() != ObjectFormG5Type.INSTANCE
				 || !prop.getNameTerm().equals(ObjectFormConstants.OBJECT_PROPERTY_TERM))
		{
			return true;
		}
		return false;
	}

	private boolean needSkipMeth(ITypeCtMetaMethod meth)
	{
		// Returns false as soon as a parameter lacks a default value. Methods reaching it from
		// addPropsAndMeths have already passed canInvokeWithNoParams, so there the check falls
		// through to the owner and name tests.
		for (int i = 0; i < meth.getParametersCount(); i++)
		{
			if (!meth.parameterHasDefaultValue(i))
			{
				return false;
			}
		}
		// Methods owned by the Object or Undefined types, and the string-conversion and
		// presentation methods, are excluded from proposals.
		return meth.owner() == ObjectG5Type.INSTANCE
			   || meth.owner() == UndefinedG5Type.INSTANCE
			   //Исключаем методы преобразования в строку и получения представления
			   || meth.getNameTerm().equals(ObjectCtMetaObject.TOSTRING_METH)
			   || meth.getNameTerm().equals(ObjectCtMetaObject.PRESENTATION_METH);
	}

	private boolean canInvokeWithNoParams(ITypeCtMetaMethod meth)
	{
		// A method with zero parameters passes; one with any parameter lacking a default value
		// fails.
		for (int i = 0; i < meth.getParametersCount(); i++)
		{
			if (!meth.parameterHasDefaultValue(i))
			{
				return false;
			}
		}
		return true;
	}

	private List<?> generateResourceOptions()
	{
		return projectElementSupport.getAllResources();
	}

	private boolean isBinaryObjectReference(G5TypeSet possibleTypes)
	{
		// Undefined and Auto are ignored, and every remaining type must be assignable to a binary
		// object reference. Because allMatch on an empty stream is true, a set of only Undefined
		// and Auto also counts. A null set gives false.
		return possibleTypes != null && possibleTypes.stream()
				.filter(type -> !UndefinedG5Type.INSTANCE.equals(type) && !AutoG5Type.INSTANCE.equals(type))
				.allMatch(type -> type.canBeAssignedTo(BinaryObjectReferenceG5Type.INSTANCE));
	}

	private List<?> generateImportOptions(EObject loadedObject)
	{
		Set<NamespaceTerm> availableSubsystems = new HashSet<>();
		// A project element offers the namespaces available for import from its own file, found by
		// converting its default qualified name into a file name.
		if (loadedObject instanceof ProjectElementDescriptor)
		{
			ProjectElementDescriptor projectElementDescriptor = (ProjectElementDescriptor)loadedObject;
			String fileName =
					projectElementSupport.qNameToFileName(projectElementDescriptor.getQNames().inDefault());
			availableSubsystems = projectElementSupport.getNamespacesAvailableForImport(fileName);
		}

		// A subsystem offers every subsystem except itself. When the object is both kinds of
		// descriptor, this result replaces the one computed above.
		if (loadedObject instanceof SubsystemDescriptor)
		{
			SubsystemDescriptor subsystemDescriptor = (SubsystemDescriptor)loadedObject;
			Set<NamespaceTerm> subsystems = projectElementSupport.getAllSubsystems();
			try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
			{
				//Не учитываем текущую подсистему
				INamespaceContext subsystemContext = IDEProjectElementSupport.getNsContext(nsRegistryResolver,
						subsystemDescriptor.getNamespace(), snapshot.getCmptSnapshot());
				// The own namespace is removed only when the context is a NamespaceContext;
				// otherwise the full set of subsystems is proposed.
				if (subsystemContext instanceof NamespaceContext)
				{
					subsystems.remove(subsystemContext.getCurrentNamespace());
				}
				availableSubsystems = subsystems;
			}
		}
		// Copied into a new list, so the order follows set iteration and is not stable between
		// calls.
		return new ArrayList<>(availableSubsystems);
	}

	private boolean isStringField(ITableField tableField)
	{
		Set<IG5Type> typesSet = tableField.getTypeDomain().getTypesSet();
		// Exactly one type, and it must be String; a field typed {String, Undefined} does not
		// qualify.
		return typesSet.size() == 1 && StringG5Type.INSTANCE.equals(typesSet.iterator().next());
	}

	private boolean isAttributeName(EObject object, EStructuralFeature feature)
	{
		return object instanceof AttributeName
				&& !isAttributeNameIndex(object) && !isAttributeNameString(object, feature);
	}

	private List<?> generateAttributeNameOptions(EObject loadedObject)
	{
		return getAllTableFields(loadedObject);
	}

	private boolean isAttributeNameIndex(EObject object)
	{
		return object instanceof IndexDescriptor;
	}

	private boolean isAttributeNameString(EObject object, EStructuralFeature feature)
	{
		// A contained object is judged by the feature holding it, not by the feature passed in;
		// only a root object uses the given feature.
		if (object.eContainingFeature() != null)
		{
			feature = object.eContainingFeature();
		}
		return ProjectPackage.Literals.ATTRIBUTE_NAME.equals(feature.getEType())
			&& STRING_FEATURES.contains(feature);
	}

	private List<?> generateAttributeNameIndexOptions(EObject loadedObject)
	{
		return getAllTableFields(loadedObject);
	}

	private List<?> generateAttributeNameStringOptions(EObject loadedObject)
	{
		// Same table fields as the plain attribute-name case, keeping only single-String fields.
		return getAllTableFields(loadedObject).stream()
				.filter(this::isStringField).collect(Collectors.toList());
	}

	private List<?> generateTableNameOptions(EObject loadedObject)
	{
		return getTables(loadedObject);
	}

	private List<INamedView> getTables(EObject loadedObject)
	{
		// Views are filtered relative to the enclosing project element; without one there is no
		// namespace to judge visibility, so nothing is proposed.
		ProjectElementDescriptor projectElementDescriptor =
				EcoreUtil2.getContainerOfType(loadedObject, ProjectElementDescriptor.class);
		if (projectElementDescriptor == null)
		{
			return List.of();
		}

		// Views from the system namespace tree and from internal functionality are excluded even
		// when their visibility scope would allow them.
		return projectElementSupport.getViewProvider()
				.getAllViews().stream().filter(
						view -> canProposeTypeInElement(projectElementDescriptor.getNamespace(), view)
						&& !NamespaceUtils.SYS_NAMESPACE.isParentOrEquals(view.getQNames().enNamespace())
						&& !NamespaceUtils.isInternalFunctionality(view.getQNames().enNamespace()))
				.collect(Collectors.toList());
	}

	private List<?> generateTableColumnValueFieldOptions(EObject eObject)
	{
		List<Term> options = new ArrayList<>();
		TableInstance tableColumnContainer = EcoreUtil2.getContainerOfType(eObject, TableInstance.class);
		if (tableColumnContainer == null)
		{
			return options;
		}

		// Options come from whatever the table's source binding currently holds: field expressions
		// of a dynamic list, or writeable properties of an array source's item type. Any other
		// source, or none, gives an empty list.
		DataBinding<EObject> sourceDataBinding = tableColumnContainer.getSource();
		if (sourceDataBinding != null && sourceDataBinding.getValue() != null)
		{
			EObject source = sourceDataBinding.getValue();
			if (source instanceof DynamicListInstance)
			{
				DynamicListInstance dynamicListInstance = (DynamicListInstance)source;
				if (dynamicListInstance.getFields() != null && dynamicListInstance.getFields().getValue() != null)
				{
					((ArrayModel)dynamicListInstance.getFields().getValue()).getItems()
							.forEach(field -> {
								if (field instanceof DynamicListFieldInstance)
								{
									DynamicListFieldInstance dynamicListFieldInstance =
											(DynamicListFieldInstance)field;
									if (dynamicListFieldInstance.getExpression() != null
										&& dynamicListFieldInstance.getExpression().getValue() != null)
									{
										// Each non-null expression string is wrapped as a
										// single-language term; empty strings are not filtered out
										// here.
										options.add(Term.term(
												(String)dynamicListFieldInstance.getExpression().getValue()));
									}
								}
							});
				}
			}
			else if (source instanceof ArrayDataSourceInstance)
			{
				ICompileTimeMetaObject metaObject = getArrayItemMetaObject(
						(ArrayDataSourceInstance)source, eObject);
				if (metaObject != null)
				{
					// toCollection with a supplier returning the existing list appends into
					// options instead of creating a new list.
					metaObject.getPermanentMetaProperties().stream()
							.filter(ICompileTimeMetaProperty::isWriteable).map(INamedElement::getNameTerm)
							.collect(Collectors.toCollection(() -> options));
				}
			}
		}
		return options;
	}

	private ICompileTimeMetaObject getArrayItemMetaObject(ArrayDataSourceInstance arrayDataSource, EObject context)
	{
		UserUiComponentDescriptor uiComponent =
				EcoreUtil2.getContainerOfType(context, UserUiComponentDescriptor.class);
		if (uiComponent != null && arrayDataSource.getG5Type() instanceof G5GenType
			&& !((G5GenType)arrayDataSource.getG5Type()).getTypeArgs().isEmpty())
		{
			// The first type argument is the element type of the generic array source; an argument
			// holding several alternative types has no single meta object, so null is returned.
			Set<? extends IG5Type> objectTypeGeneric = ((G5GenType)arrayDataSource.getG5Type()).getTypeArgs().get(0);
			if (objectTypeGeneric.size() == 1)
			{
				return ideBslSupport.getMetaObjectInDataBinding(
						objectTypeGeneric.iterator().next().getSpec(),
						uiComponent);
			}
		}
		return null;
	}

	private List<?> generateObjectFormNameOptions(EObject loadedObject)
	{
		ProjectElementDescriptor projectElementDescriptor =
				EcoreUtil2.getContainerOfType(loadedObject, ProjectElementDescriptor.class);
		// Object form names depend on both the element's qualified names and its namespace.
		return ideTypesSupport.getObjectFormNames(projectElementDescriptor.getQNames(),
			projectElementDescriptor.getNamespace());
	}

	private List<?> generateListFormNameOptions(EObject loadedObject)
	{
		ProjectElementDescriptor projectElementDescriptor =
				EcoreUtil2.getContainerOfType(loadedObject, ProjectElementDescriptor.class);
		return ideTypesSupport.getAvailableListFormNames(projectElementDescriptor.getNamespace());
	}

	private List<?> generateReportFormNameOptions(EObject loadedObject)
	{
		// Uses the two-argument overload, so only non-standard report form types are offered.
		return generateOptionsFromTypes(loadedObject, Set.of(ReportFormG5Type.INSTANCE));
	}
	private List<?> generateElementNameOptions(EObject loadedObject)
	{
		// Standard types are allowed here, but abstract ones are excluded.
		return generateOptionsFromTypes(loadedObject,
			ideTypesSupport.getEntityManagersBaseTypes(), false, true);
	}

	private List<QNames> generateOptionsFromTypes(EObject elementObject, Set<G5TypeSpec> typeSpecs)
	{
		return generateOptionsFromTypes(elementObject, typeSpecs, true, false);
	}

	private List<QNames> generateOptionsFromTypes(EObject elementObject, Set<G5TypeSpec> typeSpecs,
			boolean customTypesOnly, boolean excludeAbstractTypes)
	{
		INamespaceContext namespaceContext = getNameSpaceContext(elementObject);
		// Each flag, when false, makes its predicate accept everything: customTypesOnly false
		// keeps standard types, excludeAbstractTypes false keeps abstract ones.
		Predicate<? super G5TypeSpec> customTypesFilter = g5TypeSpec -> !customTypesOnly || !g5TypeSpec.isStd();
		Predicate<? super G5TypeSpec> abstractTypesFilter =
				g5TypeSpec -> !excludeAbstractTypes || !g5TypeSpec.isAbstract();
		// Types come back by base spec, filtered by visibility from the element's current
		// namespace, deduplicated, and returned as their qualified names.
		return ideTypesSupport.getTypes(typeSpecs).stream()
				.filter(typeSpec -> canProposeTypeInElement(namespaceContext.getCurrentNamespace(), typeSpec))
				.filter(customTypesFilter)
				.filter(abstractTypesFilter)
				.distinct()
				.map(IQNamed::getQNames)
				.collect(Collectors.toList());
	}

	private List<?> generateNativePackageOptions(EObject object)
	{
		List<NamespaceTerm> options = new ArrayList<>();
		ExternalProjectElementDescriptor elementDescriptor =
			EcoreUtil2.getContainerOfType(object, ExternalProjectElementDescriptor.class);
		if (elementDescriptor != null)
		{
			// The options are the namespaces of types that share the external element's name but
			// live in a different namespace; the set removes duplicate namespaces.
			Term name = elementDescriptor.getName();
			NamespaceTerm namespace = elementDescriptor.getNamespace();
			Set<NamespaceTerm> ownNamespaces = StreamSupport
				.stream(ideTypesSupport.getAllTypesDoNotUse().spliterator(), false)
				.filter(getNativeCatalogFilter(name, namespace))
				.map(typeSpec -> typeSpec.getQNames().getNamespace())
				.collect(Collectors.toSet());
			options.addAll(ownNamespaces);
		}
		return options;
	}

	private List<?> generateEsbInformationSystemsCatalogOptions(EObject loadedObject)
	{
		INamespaceContext namespaceContext = getNameSpaceContext(loadedObject);
		// Only catalog types named "InformationSystems" that are visible from the element's
		// namespace are offered.
		return ideTypesSupport.getTypes(Set.of(CatalogG5Type.INSTANCE)).stream()
				.filter(getParticipantsCatalogFilter())
				.filter(typeSpec -> canProposeTypeInElement(namespaceContext.getCurrentNamespace(), typeSpec))
				.map(IQNamed::getQNames)
				.collect(Collectors.toList());
	}

	private List<?> generateDynamicListTableOptions(EObject loadedObject)
	{
		return getTables(loadedObject);
	}

	private List<?> generateDynamicListFieldExpressionOptions(EObject loadedObject)
	{
		// Only list instances whose source is a dynamic list have fields to offer, and a project
		// element is needed to resolve table names relative to its namespace.
		if (!(loadedObject instanceof ListInstance))
		{
			return List.of();
		}
		ProjectElementDescriptor projectElementDescriptor =
			EcoreUtil2.getContainerOfType(loadedObject, ProjectElementDescriptor.class);
		if (projectElementDescriptor == null)
		{
			return List.of();
		}
		DataBinding<EObject> source = ((ListInstance)loadedObject).getSource();
		if (source == null || !(source.getValue() instanceof DynamicListInstance))
		{
			return List.of();
		}
		DynamicListInstance dynamicList = (DynamicListInstance)source.getValue();
		List<IField> options = new ArrayList<>();
		// The main table contributes its fields only when its table name is set and non-empty.
		if (dynamicList.getMainTable() != null && dynamicList.getMainTable().getValue() != null
			&& ((DynamicListTableInstance)dynamicList.getMainTable().getValue()).getTable() != null
			&& ((DynamicListTableInstance)dynamicList.getMainTable().getValue()).getTable().getValue() != null
			&& !((String)((DynamicListTableInstance)dynamicList.getMainTable().getValue()).getTable().getValue())
			.isEmpty())
		{
			options.addAll(getFields(
				(String)((DynamicListTableInstance)dynamicList.getMainTable().getValue()).getTable().getValue(),
				projectElementDescriptor));
		}
		// Each joined table with a non-empty name adds its fields after the main table's; a field
		// reachable through several tables appears once per table.
		if (dynamicList.getJoinedTables() != null && dynamicList.getJoinedTables().getValue() != null
			&& !((ArrayModel)dynamicList.getJoinedTables().getValue()).getItems().isEmpty())
		{
			for (EObject joinedTableItem : ((ArrayModel)dynamicList.getJoinedTables().getValue()).getItems())
			{
				if (joinedTableItem instanceof JoinedTableInstance)
				{
					JoinedTableInstance joinedTable = (JoinedTableInstance)joinedTableItem;
					if (joinedTable.getTable() != null && joinedTable.getTable().getValue() != null
						&& !joinedTable.getTable().getValue().isEmpty())
					{
						options.addAll(getFields(joinedTable.getTable().getValue(),
							projectElementDescriptor));
					}
				}
			}
		}
		return options;
	}

	private List<?> generateDynamicListFieldOptions(EObject loadedObject)
	{
		if (!(loadedObject instanceof ListInstance))
		{
			return List.of();
		}
		DataBinding<EObject> source = ((ListInstance)loadedObject).getSource();
		if (source == null || !(source.getValue() instanceof DynamicListInstance))
		{
			return List.of();
		}
		DynamicListInstance dynamicList = (DynamicListInstance)source.getValue();
		if (dynamicList.getFields() == null || dynamicList.getFields().getValue() == null)
		{
			return List.of();
		}
		// Options are the dynamic list's own field instances that have a non-empty expression,
		// returned as the instances themselves rather than as names.
		return ((ArrayModel)dynamicList.getFields().getValue()).getItems().stream()
				.filter(field -> field instanceof DynamicListFieldInstance)
				.map(DynamicListFieldInstance.class::cast)
				.filter(
						field -> field.getExpression() != null && field.getExpression().getValue() != null
						&& !((String)field.getExpression().getValue()).isEmpty())
				.collect(Collectors.toList());
	}

	private Collection<IField> getFields(String mainTable, ProjectElementDescriptor prjElement)
	{
		// Table names are resolved relative to the English namespace of the element that owns the
		// list.
		NamespaceTerm currentNs = prjElement.getQNames().getNamespace();
		IName name = resolveName(mainTable, currentNs.en());
		if (name == null)
		{
			return Collections.emptyList();
		}
		List<INamedView> tables = projectElementSupport.getViewProvider().findView(null, name);
		// A name matching no view, or several, gives no fields; only one unambiguous view is used.
		if (tables.size() != 1)
		{
			return List.of();
		}
		return tables.get(0).getFields();
	}

	/**
	 * @return Возможное имя типа из имени или null, если имя не удалось разобрать.
	 */
	@Nullable
	private IName resolveName(String rawName, Namespace currentNs)
	{
		IPName pname;
		try
		{
			// A name that cannot be parsed gives null rather than an exception, and getFields
			// turns that into an empty list.
			pname = NamespaceUtils.parsePName(rawName);
		}
		catch (NameFormatException e)
		{
			return null;
		}
		if (!(pname instanceof PQName))
		{
			// A name without a namespace part is kept as a plain unqualified name built from the
			// raw string.
			return new Name(rawName);
		}

		PQName pqName = ((PQName)pname);

		// The namespace part is resolved against the registry relative to the current namespace,
		// so the same prefixed name can resolve differently in other elements.
		Namespace ns = NamespaceResolver.resolve(ideBslSupport.getNamespaceRegistry(), currentNs, pqName.getNamespace());

		return QName.create(ns, pqName.getName());
	}

	private List<?> generatePrivilegeOnElementItems()
	{
		// Every enum type under the privilege-on-element base contributes all of its items;
		// non-enum types are skipped.
		return ideTypesSupport.getTypes(PrivilegeOnElementG5Type.INSTANCE)
				.stream()
				.filter(G5EnumType.class::isInstance)
				.flatMap(typeSpec -> ((G5EnumType)typeSpec).getItems().stream())
				.collect(Collectors.toList());
	}

	private List<?> generateDefAppSelfRegOptions()
	{
		Collection<IIDEProjectElementSupport.ClientApplicationInfo> facades =
				projectElementSupport.getClientApplicationFacades();
		// An application is offered for self-registration only if its type derives from the custom
		// client application type, it requires no authentication, and its path is non-empty.
		return facades.stream()
				//Являются дочерними CustomClientApplicationG5Type
				.filter((cl) -> cl.getType().hasBaseWithSpec(CustomClientApplicationG5Type.INSTANCE.getSpec()))
				//Режим аутентификации NOT_AUTHENTICATED
				.filter((cl) -> cl.getMode() == AuthenticationModeG5Enum.NOT_AUTHENTICATED)
				//Задан непустой путь
				.filter((cl) -> !cl.getPath().isEmpty())
				.map((cl) -> cl.getType().getQNames()).collect(Collectors.toList());
	}

	private INamespaceContext getNameSpaceContext(EObject elementObject)
	{
		// The context belongs to the nearest enclosing project element descriptor of the object.
		return projectElementSupport.getProjectElementModelNamespaceContext(
				EcoreUtil2.getContainerOfType(elementObject, ProjectElementDescriptor.class));
	}

	private List<ITableField> getAllTableFields(EObject loadedObject)
	{
		EObject currentContainer = loadedObject;
		// Walks up to the nearest tabular section, or to the root when there is none; the stopping
		// object decides whether the view is the element's own or its section's.
		while (!(currentContainer instanceof TabularSectionDescriptor))
		{
			EObject parentContainer = currentContainer.eContainer();
			if (parentContainer == null)
			{
				break;
			}
			currentContainer = parentContainer;
		}
		QName viewName = getViewName(currentContainer);
		// The first view whose qualified names include the computed name is used; with none the
		// result is an empty list.
		Optional<INamedView> view = projectElementSupport.getViewProvider()
				.getAllViews().stream().filter(v -> v.getQNames().hasName(viewName)).findFirst();
		// System fields are dropped, and only fields that are table fields are kept.
		return view.map((iNamedView) -> iNamedView.getFields().stream()
				.filter((field) -> !field.getNameTerm().isSys())
				.filter(ITableField.class::isInstance)
				.map(ITableField.class::cast).collect(Collectors.toList())).orElseGet(List::of);
	}

	private QName getViewName(EObject loadedObject)
	{
		QName viewName =
				EcoreUtil2.getContainerOfType(loadedObject, ProjectElementDescriptor.class).getQNames().en();
		// For a tabular section the view name is the element name, a dot and the section's name,
		// for example element "Products" with section "Prices" gives "Products.Prices" in the
		// element's namespace.
		if (ProjectPackage.Literals.TABULAR_SECTION_DESCRIPTOR.isInstance(loadedObject))
		{
			//Имя представления табличной части: <имя элемента>.<имя табличной части>
			EAttribute attributeName = loadedObject.eClass().getEAllAttributes()
					.stream().filter(attribute ->
							"name".equals(attribute.getName()) && attribute.getEType() == EcorePackage.Literals.ESTRING)
					.findFirst().orElse(null);
			return QName.create(viewName.getNamespace(), viewName.getName()
					+ "." + loadedObject.eGet(attributeName));
		}
		return viewName;
	}

	private <T extends IHaveVisibilityScope & IQNamed> boolean canProposeTypeInElement(NamespaceTerm namespaceTerm,
			T item)
	{
		// GLOBAL items are visible everywhere; PROJECT and SUBSYSTEM items only when their
		// namespace is nested in, or equal to, the project or subsystem namespace of the given
		// term. Any other scope is never proposed.
		switch (item.getVisibilityScope())
		{
		case GLOBAL:
			return true;
		case PROJECT:
			return item.getQNames().getNamespace()
					.isNestedOrEquals(namespaceTerm.en().getProjectNamespace());
		case SUBSYSTEM:
			return item.getQNames().getNamespace()
					.isNestedOrEquals(namespaceTerm.en().getSubsystemNamespace());
		default:
			return false;
		}
	}

	private Predicate<G5TypeSpec> getNativeCatalogFilter(Term name, NamespaceTerm namespace)
	{
		// Single-language terms are compared by their English value only, others by full term
		// equality. The name must match and the namespace must differ, so the element's own
		// namespace is left out.
		return typeSpec -> (name.isSingleLanguage()
				? typeSpec.getQNames().getName().hasValue(name.en())
				: typeSpec.getQNames().getName().equals(name))
						&& (namespace.isSingleLanguage()
						? !typeSpec.getQNames().getNamespace().hasValue(namespace.en())
						: !typeSpec.getQNames().getNamespace().equals(namespace));
	}

	private Predicate<G5TypeSpec> getParticipantsCatalogFilter()
	{
		return typeSpec -> typeSpec.getQNames().getName().hasValue("InformationSystems");
	}

	private boolean needsToProposeReadonly(Set<IG5Type> exprType)
	{
		// True when a Command value could be stored in the target type; addPropsAndMeths then
		// keeps only read-only constants.
		return IG5Type.canHoldValueWithUndef(exprType, Set.of(CommandG5Type.INSTANCE));
	}
}
