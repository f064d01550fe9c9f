/*
 * Converts model extensions, which group EMF EClasses under QName keys, into EModelPackage
 * metadata and back. The forward path sorts keys, classes, supertypes, annotations and features,
 * so equal inputs give equal metadata. It also writes each feature type as a string: '#' marks a
 * class of the extension's own package, '@package@Class' marks a class elsewhere, and other types
 * use their type presentation name or G5 signature. The reverse path parses those strings and
 * resolves '#' names through one name-to-EClass map shared by the whole call. Results for
 * predefined extensions are cached per compatibility mode.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension;

import static com.e1c.g5rt.utils.common.collections.G5Collections.toLinkedMap;
import static com.google.common.base.Preconditions.checkNotNull;
import static java8.util.Comparators.comparing;
import static java8.util.stream.StreamSupport.stream;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.EAnnotationBuilder;
import com.e1c.g5rt.appengine.core.designtime.EClassBuilder;
import com.e1c.g5rt.appengine.core.designtime.EStructuralFeatureBuilder;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModelFactory;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlAnnotationsHelper;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart.ModelExtension;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelClass.EModelField;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelClassBuilder.EModelFieldBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.types.G5TypeModelParser;
import com.e1c.g5rt.types.G5TypeModelParser.G5TypeNameModel;
import com.e1c.g5rt.types.G5TypeModelParser.IG5TypeModel;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;

import java8.util.Lists;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.jetbrains.annotations.NotNull;

@ProcessScope
public final class ProjectModelExtensionConverter {
	private static final String EOBJ_EXT_ID = NamespaceUtils.unquoteName(eClassToString(EcorePackage.Literals.EOBJECT, null)).getName();
	/**
	 * The loader returns its key unchanged, so a lookup returns the first equal string instance
	 * seen and repeated type strings share one object; at most 5000 are held.
	 */
	private static final LoadingCache<String, String> CACHE = CacheBuilder.newBuilder().maximumSize(5000).build(CacheLoader.from(s -> s));
	private static final String PACKAGE_CLASS_MARKER = "#";
	private static final String STATIC_MODEL_CLASS_MARKER = "@";
	private static final EcoreFactory ECORE_FACTORY = EcoreFactory.eINSTANCE;

	/**
	 * Filled only for predefined extensions. The key holds no IXYamlModel, so the model passed
	 * with the first request for a key decides the stored result.
	 */
	private final Map<Pair<G5CompatibilityMode, ModelExtension>, EModelPackage> predefined = new ConcurrentHashMap<>();

	@Inject
	ProjectModelExtensionConverter(IXYamlModelFactory modelFactory) {
	}

	public ProjectModelExtensionConverter() {
	}

	/**
	 * For predefined extensions the compatibility mode matters only as part of the cache key, and
	 * each key is converted at most once.
	 */
	public EModelPackage convertToMetadata(ModelExtension modelExtension, IXYamlModel xModel, G5CompatibilityMode cmptMode) {
		if (modelExtension.isPredefined()) {
			return predefined.computeIfAbsent(new Pair<>(cmptMode, modelExtension), k->convertToMetadataInt(modelExtension, xModel));
		}
		return convertToMetadataInt(modelExtension, xModel);
	}

	private EModelPackage convertToMetadataInt(ModelExtension modelExtension, IXYamlModel xModel) {
		EModelPackageBuilder mPackage = EModelPackageBuilder.create();
		// checkNotNull throws NullPointerException for a missing package name before any class is
		// converted.
		mPackage.setName(checkNotNull(modelExtension.getPackageName()));

		EPackage ePackage = modelExtension.getEPackage();
		// Keys are visited in sorted order and each group's classes are sorted by name, so entries
		// are added in a stable order whatever the source map's iteration order.
		stream(modelExtension.getClasses().entrySet())
				.sorted(comparing(e -> e.getKey()))
				.forEach(entry -> {
					List<EModelClass> modelClasses = new ArrayList<>(entry.getValue().size());;
					for(EClass eClass : entry.getValue()) {
						modelClasses.add(eClassToMetadata(eClass, ePackage, xModel));
					}
					Lists.sort(modelClasses, comparing(c -> c.name()));
					mPackage.addObjectClasses(entry.getKey(), MdCollectionsBuilder.wrapList(modelClasses));
				});
		// build() locks the package, so the returned value cannot be changed afterwards.
		return mPackage.build();
	}

	public ModelExtension convertFromMetadata(EModelPackage mPackage, IXYamlModel xModel) {
		// Shared by every class in every group, so a class name met as a '#' field type and as a
		// class maps to one registered EClass, whichever comes first.
		Map<String, EClass> model = new HashMap<>(mPackage.objectClasses().size());
		Map<QName, Set<EClass>> eClassesMap = new HashMap<>(mPackage.objectClasses().size());
		for (Pair<QName, MdList<EModelClass>> mClasses : mPackage.objectClasses()) {
			// A HashSet, so the order of classes within a group is not kept in the result.
			Set<EClass> eClasses = new HashSet<>(mClasses.getSecond().size());
			for (EModelClass mClass : mClasses.getSecond()) {
				eClasses.add(metadataToEClass(mClass, model, xModel));
			}
			eClassesMap.put(mClasses.getFirst(), eClasses);
		}
		return new ModelExtension(mPackage.name(), eClassesMap);
	}

	private EModelClass eClassToMetadata(EClass eClass, EPackage ePackage, IXYamlModel xModel) {
		EModelClassBuilder mClass = EModelClassBuilder.create();
		mClass.setName(eClass.getName());
		stream(eClass.getESuperTypes())
				.sorted(comparing(f -> f.getName()))
				.forEach(superClass -> mClass.addBaseEClasses(superClass.getName()));
		stream(eClass.getEAnnotations())
				.sorted(comparing(f -> f.getSource()))
				.forEach(annotation -> mClass.addAnnotations(annotation.getSource(), wrapAnnotationDetails(annotation)));
		stream(eClass.getEStructuralFeatures())
				.sorted(comparing(f -> f.getName()))
				.forEach(eFeature -> mClass.addFields(eFeatureToMetadata(eFeature, ePackage, xModel)));
		return mClass.build();
	}

	private static MdMap<String, String> wrapAnnotationDetails(EAnnotation annotation) {
		LinkedHashMap<String, String> details = stream(annotation.getDetails().entrySet())
				.sorted(comparing(e -> e.getKey()))
				.collect(toLinkedMap(e -> e.getKey(), e -> e.getValue()));
		return MdCollectionsBuilder.wrapMap(details);
	}

	private EClass metadataToEClass(EModelClass mClass, Map<String, EClass> model, IXYamlModel xModel) {
		// Starts the builder from the EClass registered under this name in model, creating and
		// registering a bare named one if none exists yet.
		EClassBuilder eClassBuilder = EClassBuilder.create(getEClass(mClass.name(), model));
		if (!mClass.baseEClasses().isEmpty()) {
			Set<String> baseClassesNames = Sets.newHashSet(mClass.baseEClasses());
			List<EClass> baseClasses = new ArrayList<>();
			// Base classes are found by simple name across xModel's packages; the first class with
			// a given name wins because the name is removed once matched.
			for(EPackage ePackage : xModel.getPackages()) {
				for(EClassifier eClassifier : ePackage.getEClassifiers()) {
					if (eClassifier instanceof EClass) {
						if (baseClassesNames.contains(eClassifier.getName())) {
							baseClasses.add((EClass)eClassifier);
							baseClassesNames.remove(eClassifier.getName());
							if (baseClassesNames.isEmpty()) {
								break;
							}
						}
					}
				}
				// stop searching further packages once all base classes are found
				if (baseClassesNames.isEmpty()) {
					break;
				}
			}
			eClassBuilder.addSuperTypes(baseClasses);
			// Any name without a match leaves the list shorter and the conversion fails; for
			// example, bases {A, B} with only A present give 1 against 2.
			if (baseClasses.size() != mClass.baseEClasses().size()) {
				throw new IllegalStateException();
			}
		}
		for (Map.Entry<String, MdMap<String, String>> annotation : mClass.annotations().entrySet()) {
			eClassBuilder.addAnnotation(createAnnotation(annotation.getKey(), annotation.getValue()));
		}
		for (EModelClass.EModelField mField : mClass.fields()) {
			eClassBuilder.addFeature(metadataToEFeature(mField, model, xModel));
		}
		return eClassBuilder.build();
	}

	private EStructuralFeature metadataToEFeature(EModelField mField, Map<String, EClass> model, IXYamlModel xModel) {
		final EStructuralFeatureBuilder eStructuralFeatureBuilder;
		// A null type name is how eFeatureToMetadata encodes EJavaObject, so it is restored as an
		// attribute of that type.
		if (mField.typeName() == null) {
			eStructuralFeatureBuilder = EStructuralFeatureBuilder.create(EStructuralFeatureBuilder.FeatureType.ATTRIBUTE);
			eStructuralFeatureBuilder.setEType(EcorePackage.Literals.EJAVA_OBJECT);
		} else {
			G5TypeModelParser.IG5TypeModel tn = G5TypeModelParser.parse(mField.typeName());
			EGenericType type = restoreEType((G5TypeNameModel) tn, model, xModel);
			// Data types become attributes; any other classifier becomes a containment reference
			// that also keeps the generic type with its arguments.
			if (type.getEClassifier() instanceof EDataType) {
				eStructuralFeatureBuilder = EStructuralFeatureBuilder.create(EStructuralFeatureBuilder.FeatureType.ATTRIBUTE);
				eStructuralFeatureBuilder.setEType(type.getEClassifier());
			} else {
				eStructuralFeatureBuilder = EStructuralFeatureBuilder.create(EStructuralFeatureBuilder.FeatureType.REFERENCE);
				eStructuralFeatureBuilder
						.setEType(type.getEClassifier())
						.setEGenericType(type)
						.setContainment(true);
			}
		}
		eStructuralFeatureBuilder.setName(mField.name());
		for (Map.Entry<String, MdMap<String, String>> annotation : mField.annotations().entrySet()) {
			eStructuralFeatureBuilder.addAnnotation(createAnnotation(annotation.getKey(), annotation.getValue()));
		}
		return eStructuralFeatureBuilder.build();
	}

	/**
	 * Works recursively: the outer name becomes the classifier, and each positional argument is
	 * restored the same way and appended as a type argument. Named arguments are rejected, and
	 * each positional slot must hold exactly one type, or getOnlyElement throws.
	 */
	private EGenericType restoreEType(G5TypeNameModel type, Map<String, EClass> model, IXYamlModel xModel) {
		EGenericType eGenericType = createEGenericType(restoreETypeInt(type.name.toString(), model, xModel));
		if (!type.argsNamed.isEmpty()) {
			throw new IllegalStateException("Named args not supported: " + type);
		}
		if (type.argsPos.isEmpty()) {
			return eGenericType;
		}
		for (List<IG5TypeModel> list : type.argsPos) {
			final G5TypeNameModel arg = (G5TypeNameModel) Iterables.getOnlyElement(list);
			EGenericType eGenericTypeArgument = restoreEType(arg, model, xModel);
			eGenericType.getETypeArguments().add(eGenericTypeArgument);
		}
		return eGenericType;
	}

	private static EGenericType createEGenericType(EClassifier eClassifier) {
		EGenericType eGenericType = ECORE_FACTORY.createEGenericType();
		eGenericType.setEClassifier(eClassifier);
		return eGenericType;
	}

	@NotNull
	private EClassifier restoreETypeInt(String type, Map<String, EClass> model, IXYamlModel xModel) {
		// Tries three encodings in order. A '#' name is a class of the package being restored and
		// is taken from model, and an '@' name is a class in another package found by findEClass.
		// Anything else is parsed as a QName and looked up in xModel, and if that finds nothing an
		// IllegalStateException with the type string is thrown.
		if (type.startsWith(PACKAGE_CLASS_MARKER)) {
			return getEClass(type.substring(PACKAGE_CLASS_MARKER.length()), model);
		} else if (type.startsWith(STATIC_MODEL_CLASS_MARKER)) {
			return findEClass(type, xModel);
		} else {
			QName nm = NamespaceUtils.tryParseQName(type);
			if (nm != null) {
				IXYamlModel.XTypeSpec xt = xModel.findType(nm);
				if (xt != null) {
					return xt.eType;
				}
			}
		}
		throw new IllegalStateException(type);
	}

	private EClass findEClass(String type, IXYamlModel xModel) {
		if (EOBJ_EXT_ID.equals(type)) {
			return EcorePackage.Literals.EOBJECT;
		}
		// The second '@' is searched from position 1 to skip the leading marker; for example,
		// '@p@C' gives index 2, package 'p' and class 'C'. Without a second '@' the index is -1
		// and substring throws.
		int index = type.indexOf('@', 1);
		String name = type.substring(1, index);
		String classifier = type.substring(index + 1);

		// XCoreYamlPackage is checked before the model's packages, and the first class with the
		// right package and class name is returned.
		for (EPackage ePackage : Iterables.concat(Collections.singleton(XCoreYamlPackage.eINSTANCE), xModel.getPackages())) {
			if (!name.equals(ePackage.getName())) {
				continue;
			}
			for (EClassifier eClassifier : ePackage.getEClassifiers()) {
				if (eClassifier instanceof EClass && eClassifier.getName().equals(classifier)) {
					return (EClass) eClassifier;
				}
			}
		}
		throw new IllegalStateException(type);
	}

	private EModelField eFeatureToMetadata(EStructuralFeature eFeature, EPackage ePackage, IXYamlModel xModel) {
		EModelFieldBuilder mField = EModelFieldBuilder.create();
		mField.setName(eFeature.getName());
		// EJavaObject is written as a null type name, which metadataToEFeature turns back into an
		// EJavaObject attribute.
		if (eFeature.getEType().equals(EcorePackage.Literals.EJAVA_OBJECT)) {
			mField.setTypeName(null);
		} else {
			mField.setTypeName(eTypeToString(eFeature.getEGenericType(), ePackage, xModel));
		}
		stream(eFeature.getEAnnotations())
				.sorted(comparing(f -> f.getSource()))
				.forEach(annotation -> mField.addAnnotations(annotation.getSource(), wrapAnnotationDetails(annotation)));
		return mField.build();
	}

	/**
	 * Arguments are encoded recursively and joined with commas and no spaces; for example, a
	 * classifier string X with arguments A and B gives 'X<A,B>'. The result goes through CACHE so
	 * equal strings share one instance.
	 */
	private String eTypeToString(EGenericType eType, EPackage ePackage, IXYamlModel xModel) {
		String typeString = eTypeToStringInt(eType.getEClassifier(), ePackage, xModel);
		if (!eType.getETypeArguments().isEmpty()) {
			StringJoiner joiner = new StringJoiner(",");
			for (EGenericType arg : eType.getETypeArguments()) {
				String typeArgString = eTypeToString(arg, ePackage, xModel);
				joiner.add(typeArgString);
			}
			String args = joiner.toString();
			typeString = typeString + "<" + args + ">";
		}
		return CACHE.getUnchecked(typeString);
	}

	private String eTypeToStringInt(EClassifier eType, EPackage ePackage, IXYamlModel xModel) {
		// Data types are written as their G5 signature in the default language; every other
		// classifier is cast to EClass.
		if (eType instanceof EDataType) {
			return xModel.getG5Type(eType).getSignature(LangAlias.DEFAULT);
		}
		return eClassToString((EClass) eType, ePackage);
	}

	private static String eClassToString(EClass eType, EPackage ePackage) {
		// Identity check: only classes contained directly in the given package get the '#' marker.
		// Others use their English type presentation when one exists, and otherwise the
		// '@package@Class' form.
		if (eType.eContainer() == ePackage) {
			return addPackageClassMarker(eType.getName());
		}
		QNames typePres = XCoreYamlAnnotationsHelper.INSTANCE.getTypePresentation(eType);
		if (typePres != null) {
			return typePres.getFullName(LangAlias.English);
		}
		return addStaticClassMarker(eType);
	}

	static String addStaticClassMarker(EClass eType) {
		EPackage pack = eType.getEPackage();
		// Falls back to the container when getEPackage() gives null, and casts it to EPackage.
		if (pack == null) {
			pack = (EPackage) eType.eContainer();
		}
		return NamespaceUtils.quoteName(STATIC_MODEL_CLASS_MARKER + pack.getName()
				+ STATIC_MODEL_CLASS_MARKER + eType.getName(), true);
	}

	static String addPackageClassMarker(String typeName) {
		return NamespaceUtils.quoteName(PACKAGE_CLASS_MARKER + typeName, true);
	}

	/**
	 * Returns the class already registered under the name, or creates a bare EClass with only that
	 * name and registers it, so later calls with the same name get the same instance.
	 */
	private static EClass getEClass(String name, Map<String, EClass> model) {
		EClass eClass = model.get(name);
		if (eClass != null) {
			return eClass;
		}
		EClass tmpEClass = EClassBuilder.create().setName(name).build();
		model.put(name, tmpEClass);
		return tmpEClass;
	}

	private static EAnnotation createAnnotation(String source, Map<String, String> details) {
		return EAnnotationBuilder.create()
				.setSource(source)
				.addDetail(details)
				.build();
	}
}
