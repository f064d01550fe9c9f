/*
 * Turns user-defined UI component descriptors into EMF classes. Each result is an EClass that
 * extends the instance class of the system component it inherits from. The first call to
 * processPartialDescriptors indexes the system instance EClasses by English and Russian type name,
 * and maps metadata producers by instance type. After that, each ComponentModel descriptor gets
 * its base type resolved. One feature is then added for each declared property or event whose name
 * is not banned. Properties become data-bindable value references, and events become handler
 * features that carry a BSL signature in each language.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.EClassBuilder;
import com.e1c.g5rt.appengine.core.designtime.EStructuralFeatureBuilder;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.IYamlNamespaceContextProvider;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlAnnotationsHelper;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.common.IProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ISystemUiComponent;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceContextWithImports;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import dagger.Lazy;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

@ProcessScope
public final class UserUiComponentInstancePartialDescriptorsProcessor implements IProjectElementsPartialDescriptorsProcessorPart
{
	/**
	 * Prefix of EMF class names that are skipped when collecting system component instance classes.
	 */
	private static final String PARENT_INSTANCE_PREFIX = "Parent"; //$NON-NLS-1$

	/**
	 * Parameter names written into generated event-handler signatures, one form per language.
	 */
	private static final Term eventParamName = Term.term("Event", "Событие"); //$NON-NLS-1$ //$NON-NLS-2$
	private static final Term sourceParamName = Term.term("Source", "Источник"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The only element kind this processor handles is the UI component project element kind.
	 */
	private static final Set<Term> OBJ_TERMS = //
		Collections.singleton(UiComponentConstants.PROJECT_ELEMENT_KIND_TERM);

	private static final EcoreFactory ECORE_FACTORY = EcoreFactory.eINSTANCE;

	/**
	 * Lower-cased names gathered from every provider when the object is built; any user property
	 * or event with one of these names, ignoring case, never becomes a feature.
	 */
	private final Set<String> prohibitedProperties;
	private final IProjectElementModelProvider modelProvider;
	/**
	 * Held lazily so the producer set is first requested inside initIfNot rather than at
	 * construction.
	 */
	private final Lazy<Set<IUiComponentRtMetadataProducer>> componentsProducers;

	/** Fields below guarded by this */
	private volatile boolean inited;
	/**
	 * Holds each system instance EClass under both its English and its Russian name. It is filled
	 * only in initIfNot and read without the lock once inited is true.
	 */
	private Map<String, EClass> systemComponentInstanceEClasses;
	/**
	 * Producer keyed by the instance type it reports; used to find the members a base type already
	 * defines.
	 */
	private Map<G5TypeSpec, IUiComponentRtMetadataProducer> componentsProducersMap;

	@Inject
	UserUiComponentInstancePartialDescriptorsProcessor(IProjectElementModelProvider modelProvider,
		Lazy<Set<IUiComponentRtMetadataProducer>> componentsProducers,
		Set<IProhibitedPropertiesProvider> prohibitedPropertiesProviders)
	{
		this.modelProvider = modelProvider;
		this.componentsProducers = componentsProducers;

		// The set builder collapses names that several providers report.
		final ImmutableSet.Builder<String> prohibitedProperties = ImmutableSet.builder();
		for (IProhibitedPropertiesProvider p : prohibitedPropertiesProviders)
		{
			prohibitedProperties.addAll(
				UserUiComponentRtMetadataProducer.termsToLowerStrings(p.getProhibitedProperties()));
		}
		this.prohibitedProperties = prohibitedProperties.build();
	}

	/**
	 * Uses double-checked locking. The volatile read skips the lock after the first success, and
	 * the second check stops two threads from both building the maps. inited is written last, so
	 * no thread can see it true while the maps are still incomplete.
	 */
	private void initIfNot()
	{
		if (inited)
		{
			return;
		}
		synchronized (this)
		{
			if (inited)
			{
				return;
			}

			systemComponentInstanceEClasses = new HashMap<>();

			// Scans the provider's packages and then the package of each element kind's native
			// class. A package reached both ways is scanned twice, which only re-puts the same
			// entries.
			for (EPackage ePackage : modelProvider.getPackages())
			{
				processPackage(ePackage);
			}

			for (Term kind : modelProvider.getElementKinds())
			{
				IProjectElementModelProvider.ProjectElementModel model = modelProvider.getProjectElementModel(kind.en());
				// Element kinds without a model are skipped.
				if (model == null)
				{
					continue;
				}

				processPackage(model.getNativeClass().getEPackage());
			}

			final ImmutableMap.Builder<G5TypeSpec, IUiComponentRtMetadataProducer> componentsProducersMap =
				ImmutableMap.builder();
			// ImmutableMap.Builder.build throws IllegalArgumentException if two producers report
			// the same instance type. inited then stays false, so the next call starts
			// initialization again.
			for (IUiComponentRtMetadataProducer producer : componentsProducers.get())
			{
				componentsProducersMap.put(producer.getInstanceG5Type(), producer);
			}
			this.componentsProducersMap = componentsProducersMap.build();

			inited = true;
		}
	}

	/**
	 * Keeps only the EClasses that have a type presentation and that are UI_COMPONENT_INSTANCE or
	 * derive from it. EClass.isSuperTypeOf is true for the class itself.
	 */
	private void processPackage(EPackage ePackage)
	{
		for (EClassifier eClassifier : ePackage.getEClassifiers())
		{
			if (!(eClassifier instanceof EClass))
			{
				continue;
			}
			EClass eClass = (EClass) eClassifier;

			QNames name = XCoreYamlAnnotationsHelper.INSTANCE.getTypePresentation(eClass);
			if (name == null)
			{
				continue;
			}

			if (!UIComponentPackage.Literals.UI_COMPONENT_INSTANCE.isSuperTypeOf(eClass))
			{
				continue;
			}

			final String eClassName = eClass.getName();
			// For example, a class named "ParentPanel" is left out of the index even when it
			// passes the checks above.
			if (eClassName.startsWith(PARENT_INSTANCE_PREFIX))
			{
				continue;
			}

			EClass parentEClass = (EClass) ePackage.getEClassifier(eClassName);
			// Storing the class under both names lets a lookup by either language's type name find
			// it.
			systemComponentInstanceEClasses.put(name.enName(), parentEClass);
			systemComponentInstanceEClasses.put(name.ruName(), parentEClass);
		}
	}

	@Override
	public Set<Term> getElementKinds()
	{
		return OBJ_TERMS;
	}

	/**
	 * Results are keyed by the English form of each descriptor name, so a later descriptor with
	 * the same name replaces an earlier one. Descriptors without a usable base still get an entry,
	 * holding an empty set.
	 */
	@Override
	public ModelExtension processPartialDescriptors(Collection<PartialDescriptor<?>> partialDescriptors,
		IYamlNamespaceContextProvider nsContextProvider, ITypeSpecByNameProvider typeProvider)
	{
		initIfNot();

		Map<QName, Set<EClass>> eClasses = new HashMap<>(partialDescriptors.size());
		for (PartialDescriptor<?> partialDescriptor : partialDescriptors)
		{
			// Resolution uses the namespace of the descriptor's own namespace term, combined with
			// the imports of its project element context.
			INamespaceContext namespaceContext = NamespaceContextWithImports.of(
				nsContextProvider.get(partialDescriptor.getNamespaceTerm().en()),
				partialDescriptor.getProjectElementContext());

			final Set<EClass> descrClasses = convertComponentInstanceModel(partialDescriptor, namespaceContext,
				typeProvider, nsContextProvider.getNamespaceRegistry());
			eClasses.put(partialDescriptor.getName().en(), descrClasses);
		}

		return new ModelExtension("UserComponentsInstances", eClasses); //$NON-NLS-1$
	}

	/**
	 * Throws IllegalArgumentException for any descriptor that is not a ComponentModel. Returns an
	 * empty set when no inherited type name is given.
	 */
	private Set<EClass> convertComponentInstanceModel(PartialDescriptor<?> partialDescriptor,
		INamespaceContext namespaceContext, ITypeSpecByNameProvider typeProvider, INamespaceRegistry namespaceRegistry)
	{
		EObject modelInstance = partialDescriptor.getDescriptor();
		if (!(modelInstance instanceof ComponentModel))
		{
			throw new IllegalArgumentException();
		}

		final ComponentModel model = (ComponentModel) partialDescriptor.getDescriptor();

		if (model.getInherits() == null || model.getInherits().getType() == null //
			|| G5Strings.isNullOrEmpty(model.getInherits().getType().getName()))
		{
			return Collections.<EClass> emptySet();
		}

		G5TypeSet types = resolveTypes(model.getInherits().getType().getName(), typeProvider, namespaceContext,
			namespaceRegistry, G5Types.TypeResolveErrorsConsumer.IGNORING);

		// Because errors are ignored, an unresolvable name gives zero types. Zero types, or more
		// than one, leave the descriptor without a class.
		if (types.size() != 1)
		{
			return Collections.<EClass> emptySet();
		}

		G5TypeSpec type = types.getSingleType().getSpec();
		if (!(type instanceof ISystemUiComponent))
		{
			// Not a system UI component: fall back to the generic component type and mark the hierarchy as bad
			type = ComponentG5Type.INSTANCE;
		}

		EClassBuilder eClassBuilder = EClassBuilder.create().setName(partialDescriptor.getName().getFullName(LangAlias.DEFAULT));
		// This annotation is also added when the inherited type is the generic component type
		// itself, not only after the fallback above.
		if (type == ComponentG5Type.INSTANCE)
		{
			eClassBuilder.addAnnotation("http://www.1c.ru/g5/designer/project/BadHierarchy"); //$NON-NLS-1$
		}

		// The lookup uses the English name only. A missing base EClass, including one for the
		// generic component type, throws and aborts processing of the whole batch.
		EClass baseClass = systemComponentInstanceEClasses.get(type.getQNames().enName());
		if (baseClass == null)
		{
			throw new IllegalStateException("Not found: " + type.getQNames().enName()); //$NON-NLS-1$
		}

		// The second supertype marks the class as a user component instance on top of its system
		// base.
		eClassBuilder.addSuperType(baseClass).addSuperType(UIComponentPackage.Literals.USER_UI_COMPONENT_INSTANCE);

		// Declared properties and events are added only when a concrete producer exists for the
		// base type. Otherwise the class has only its inherited features and its type
		// presentation.
		final IUiComponentRtMetadataProducer baseProducer = getBaseTypeProducer(type);
		if (baseProducer != null)
		{
			// Names of the base type's own events and properties join the prohibited names. For
			// example, if the base defines "Title", a user property named "title" matches ignoring
			// case and is skipped.
			final Set<String> banList = new HashSet<>(prohibitedProperties);
			banList.addAll(UserUiComponentRtMetadataProducer.termsToLowerStrings(baseProducer.getEventsNames()));
			banList.addAll(UserUiComponentRtMetadataProducer.termsToLowerStrings(baseProducer.getPropertiesNames()));

			final ComponentModel componentModel = (ComponentModel) modelInstance;
			for (PropertyModel propertyModel : componentModel.getProperties())
			{
				// Unnamed properties get past this filter, but the converter returns null for them
				// and they are dropped.
				if (propertyModel.getName() != null
					&& banList.stream().anyMatch(s -> propertyModel.getName().hasValueIgnoreCase(s)))
				{
					continue;
				}

				final EStructuralFeature feature = convertPropertyInstanceModel(partialDescriptor, typeProvider,
					namespaceContext, namespaceRegistry, propertyModel);
				if (feature != null)
				{
					eClassBuilder.addFeature(feature);
				}
			}

			for (EventModel eventModel : componentModel.getEvents())
			{
				if (eventModel.getName() != null
					&& banList.stream().anyMatch(s -> eventModel.getName().hasValueIgnoreCase(s)))
				{
					continue;
				}

				final EStructuralFeature feature = convertEventInstanceModel(partialDescriptor, eventModel, typeProvider,
					namespaceContext, namespaceRegistry);
				if (feature != null)
				{
					eClassBuilder.addFeature(feature);
				}
			}
		}

		eClassBuilder.addG5TypePresentation(partialDescriptor.getName());
		// The result is a mutable set holding exactly the one built class.
		return Sets.<EClass> newHashSet(eClassBuilder.build());
	}

	/**
	 * Returns null for any type that is not a simple or generic system component, and for abstract
	 * types. The map lookup can still return null.
	 */
	@Nullable
	private IUiComponentRtMetadataProducer getBaseTypeProducer(G5TypeSpec typeSpec)
	{
		if (!(typeSpec instanceof G5SimpleSystemUiComponentType) //
			&& !(typeSpec instanceof GenericSystemUiComponentType))
		{
			return null;
		}
		if (typeSpec.isAbstract())
		{
			return null;
		}

		return componentsProducersMap.get(typeSpec);
	}

	@Nullable
	private static EStructuralFeature convertPropertyInstanceModel(PartialDescriptor<?> partialDescriptor,
		ITypeSpecByNameProvider typeProvider, INamespaceContext namespaceContext, INamespaceRegistry nsRegistry,
		PropertyModel propertyModel)
	{
		// A property without an English name produces no feature.
		if (propertyModel.getName() == null || G5Strings.isNullOrBlank(propertyModel.getName().en()))
		{
			return null;
		}

		G5TypeSet types = resolveTypes(propertyModel.getType(), typeProvider, namespaceContext, nsRegistry);
		return createEStructuralFeatureWithDataBinding(propertyModel.getName(), types);
	}

	/**
	 * Convenience overload that ignores resolution errors.
	 */
	private static G5TypeSet resolveTypes(String types, ITypeSpecByNameProvider typeProvider,
		INamespaceContext namespaceContext, INamespaceRegistry nsRegistry)
	{
		return resolveTypes(types, typeProvider, namespaceContext, nsRegistry, G5Types.TypeResolveErrorsConsumer.IGNORING);
	}

	private static G5TypeSet resolveTypes(String types, ITypeSpecByNameProvider typeProvider,
		INamespaceContext namespaceContext, INamespaceRegistry nsRegistry, G5Types.TypeResolveErrorsConsumer onException)
	{
		// A null or blank type string gives an empty set without calling the resolver.
		if (G5Strings.isNullOrBlank(types))
		{
			return G5TypeSet.emptyTypeSet();
		}
		return G5TypeSet.resolveBySignature(types, typeProvider, nsRegistry, namespaceContext, onException);
	}

	@Nullable
	private static EStructuralFeature convertEventInstanceModel(PartialDescriptor<?> partialDescriptor,
		EventModel eventModel, ITypeSpecByNameProvider typeProvider,
		INamespaceContext namespaceContext, INamespaceRegistry nsRegistry)
	{
		// A missing event, or one without an English name, produces no feature.
		if (eventModel == null || eventModel.getName() == null || G5Strings.isNullOrBlank(eventModel.getName().en()))
		{
			return null;
		}

		final Term name = eventModel.getName();

		// The handler classifier is fixed here. A data type becomes an attribute, a class becomes
		// a containment reference, and any other kind of classifier throws.
		EClassifier eType = ProjectPackage.Literals.BSL_HANDLER;
		EStructuralFeatureBuilder eStructuralFeatureBuilder;

		if (eType instanceof EDataType)
		{
			eStructuralFeatureBuilder = EStructuralFeatureBuilder.create(EStructuralFeatureBuilder.FeatureType.ATTRIBUTE);
		}
		else if (eType instanceof EClass)
		{
			eStructuralFeatureBuilder = EStructuralFeatureBuilder.create(EStructuralFeatureBuilder.FeatureType.REFERENCE);
			eStructuralFeatureBuilder.setContainment(true);
		}
		else
		{
			throw new IllegalArgumentException();
		}

		eStructuralFeatureBuilder.setName(name.en());
		eStructuralFeatureBuilder.setEType(eType);
		// The handler annotation stores a separate signature for English and for Russian under the
		// keys "en" and "ru".
		eStructuralFeatureBuilder.addG5PropertyInfo(name).addAnnotation(
			"http://www.1c.ru/g5/designer/project/BslHandlerInfo", //$NON-NLS-1$
			"en",
			getEventHandlerBslSignature(eventModel, partialDescriptor, typeProvider, namespaceContext, nsRegistry,
				LangAlias.English),
			"ru",
			getEventHandlerBslSignature(eventModel, partialDescriptor, typeProvider, namespaceContext, nsRegistry,
				LangAlias.Russian));

		return eStructuralFeatureBuilder.build();
	}

	/**
	 * For example, an event "Click" on descriptor "MyButton" with resolved type "ClickEvent" gives
	 * "Click (Source : MyButton, Event : ClickEvent)" in English.
	 */
	private static String getEventHandlerBslSignature(EventModel eventModel, PartialDescriptor<?> partialDescriptor,
		ITypeSpecByNameProvider typeProvider, INamespaceContext namespaceContext, INamespaceRegistry nsRegistry,
		LangAlias langAlias)
	{
		G5TypeSet typeSet = resolveTypes(eventModel.getType(), typeProvider, namespaceContext, nsRegistry);

		return String.format("%s (%s : %s, %s : %s)", eventModel.getName().inLang(langAlias), //$NON-NLS-1$
			sourceParamName.inLang(langAlias), partialDescriptor.getName().inLang(langAlias),
			eventParamName.inLang(langAlias), typeSet.getSignature(langAlias));
	}

	/**
	 * Every property becomes a containment reference typed ANY_VALUE, always marked for data
	 * binding and dispatched by its "Type" member. Possible types and localization are annotated
	 * only when types resolved.
	 */
	private static EStructuralFeature createEStructuralFeatureWithDataBinding(Term name, G5TypeSet types)
	{
		EStructuralFeatureBuilder eStructuralFeatureBuilder = EStructuralFeatureBuilder //
			.create(EStructuralFeatureBuilder.FeatureType.REFERENCE) //
			.setName(name.en()) //
			.setEType(EMFUtils.ANY_VALUE) //
			.setContainment(true) //
			.addG5PropertyInfo(name) //
			.addAnnotation("http://www.1c.ru/g5/designer/project/AllowDataBinding");

		if (!types.isEmpty())
		{
			eStructuralFeatureBuilder.addAnnotation( //
				"http://www.1c.ru/g5/designer/project/PossibleTypes", "value", //$NON-NLS-1$ //$NON-NLS-2$
				types.getSignature(LangAlias.English));

			// Localization is allowed when any resolved type has the string type as a base.
			if (StreamSupport.stream(types).anyMatch(t -> t.getSpec().hasBaseWithSpec(StringG5Type.INSTANCE)))
			{
				eStructuralFeatureBuilder.addAnnotation(
					"http://www.1c.ru/g5/designer/project/AllowLocalization"); //$NON-NLS-1$
			}
		}

		eStructuralFeatureBuilder.addAnnotation("http://www.1c.ru/g5/designer/project/TypeDispatchedBy", //$NON-NLS-1$
			"en", "Type", "ru", "Тип");

		// An empty type set matches none, so an untyped property is also shown as a primary custom
		// item.
		if (types.stream().noneMatch(UserUiComponentInstancePartialDescriptorsProcessor::isUiFeature))
		{
			eStructuralFeatureBuilder.addAnnotation("http://www.1c.ru/g5/designer/idemodel/propertyViewItem", //$NON-NLS-1$
				"category", "custom", "isPrimary", "true");
		}

		return eStructuralFeatureBuilder.build();
	}

	/**
	 * A type counts as a UI feature when it derives from the component type, or when it is a
	 * readable collection whose type arguments include a component-derived type.
	 */
	private static boolean isUiFeature(IG5Type type)
	{
		if (type.getSpec().hasBaseWithSpec(ComponentG5Type.INSTANCE))
		{
			return true;
		}

		// Support collection of components as child components.
		if (type.getSpec().hasBaseWithSpec(ReadableCollectionG5Type.INSTANCE))
		{
			final G5GenType genericBase = type.getGenericBase(ReadableCollectionG5Type.INSTANCE);
			// Each type argument is a set of alternative types, and one component among them is
			// enough.
			for (Set<? extends IG5Type> genericTypes : genericBase.getTypeArgs())
			{
				final boolean hasComponent = genericTypes.stream()
					.anyMatch(g -> g.getSpec().hasBaseWithSpec(ComponentG5Type.INSTANCE));
				if (hasComponent)
				{
					return true;
				}
			}
		}

		return false;
	}
}
