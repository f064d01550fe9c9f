/*
 * Reads parsed YAML mappings into EMF objects. For each structural feature of the target object,
 * it finds the property by its English or Russian key and works out the value's type, from the
 * declared type, a possible-types annotation, another feature or an explicit "Type" key. It then
 * converts the node (scalar, list, mapping, data binding or localized string) and sets the
 * feature. Problems go to a diagnostics collector instead of being thrown; a running diagnostic
 * count lets callers see whether a nested read failed, and a suppression depth lets trial
 * conversions run silently. Type names looked up along the way are recorded and attached to the
 * root object as a dependencies adapter.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.SnakeYamlMappingParser;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlDiagnosticsCollector.Diagnostic;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlDiagnosticsCollector.Reason;
import com.e1c.g5rt.appengine.core.designtime.validation.SimpleTypeResolveErrorsConsumer;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LocalizableValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlFactory;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.TypePresentationUtils;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5ExceptionWithContext;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.QuotationKind;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.WrongSequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlFactory;
import com.e1c.g5rt.yaml.yaml.YamlNode;
import com.e1c.g5rt.yaml.yaml.YamlPackage;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import java8.util.Comparators;
import java8.util.Maps;
import java8.util.Optional;
import java.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

/**
 * Instances carry mutable per-read state (the last returned node, the dependency map and the two
 * diagnostic counters) with no synchronization, so each instance serves one read at a time.
 */
public final class XCoreYamlReader {

	/**
	 * Группа контекста для исключений при чтении файла в формате XCore
	 */
	private static final G5ExceptionWithContext.ExceptionContextGroup EXCEPTION_GROUP =
			new G5ExceptionWithContext.ExceptionContextGroup("Yaml");

	/**
	 * Маркер контекста для исключений при чтении файла в формате XCore
	 */
	private static final G5ExceptionWithContext.ExceptionContextMark EXCEPTION_MARK =
			new G5ExceptionWithContext.ExceptionContextMark("Info");

	/**
	 * Key that names the explicit type of a polymorphic value; readPolyValue looks it up, and it
	 * is passed as the dispatch field so the nested object does not report it as an unknown
	 * property.
	 */
	public static final Term TYPE_KEY = Term.term("Type", "Тип");

	/**
	 * A scalar that is not double-quoted and starts with this prefix is a data binding whose
	 * expression is the rest of the text, e.g. `=A.B` gives the binding `A.B`; a double-quoted
	 * `"=A.B"` stays plain text.
	 */
	public static final String DATA_BINDING_PREFIX = "="; //$NON-NLS-1$

	/**
	 * A scalar that is not double-quoted and starts with this prefix is a localized string id,
	 * e.g. `$Title` yields a localizable value `Title` with the localized-id flag set.
	 */
	public static final String LOCALIZED_STRING_PREFIX = "$"; //$NON-NLS-1$

	/**
	 * Key holding the literal when a literal-typed value is written as a mapping with an explicit
	 * type, e.g. `{Type: T, Value: 5}`; getValueElement returns the node under this key.
	 */
	public static final Term VALUE_TERM = Term.term("Value", "Значение");

	/**
	 * Instance class given to the synthetic EDataTypes built by fixTypeInfo; isFakeType recognises
	 * them by identity against this class.
	 */
	private static final Class<?> FAKE_TYPE_MARKER = XCoreYamlReader.class;

	/**
	 * Mapping with no keys, used by fillDefaults so that every feature misses its key and falls
	 * back to its declared default.
	 */
	private static final YamlMap EMPTY_MAP = new YamlMap(YamlFactory.eINSTANCE.createMapping());

	/**
	 * Type info for the type qualifier itself (a type-of-type over the empty type set, backed by
	 * the TYPE data type); readPolyValue uses it to convert the value under the "Type" key.
	 */
	private static final XType X_TYPE = new XType(
			TypeG5Type.of(G5TypeSet.emptyTypeSet()), XCoreYamlPackage.Literals.TYPE);

	private final XCoreYamlDiagnosticsCollector collector;

	private final ReaderContext readerContext;

	private final XCoreYamlAnnotationsHelper annotationsHelper;

	/**
	 * Last value node returned by getValue. Only the exception-context supplier reads it, to print
	 * the text and line/column of the node being read when a feature fails.
	 */
	private YamlNode currentNode = null;

	/**
	 * Created lazily on the first recorded name and kept in insertion order. It gathers every name
	 * looked up through typeProviderWithDeps and the type of every typed value read; the public
	 * fillEObject attaches it to the root object. It is never cleared, so repeated reads on one
	 * instance accumulate names.
	 */
	private LinkedHashMap<IName, XCoreYamlDependencies.XDependencyInfo> dependencies;

	/**
	 * Counts addDiagnostic calls that were not suppressed: one per call, however many elements it
	 * names. Callers take a snapshot before a nested read and compare afterwards to learn whether
	 * that read already reported a problem, which avoids stacking a second generic message on top.
	 */
	private int diagnSize = 0;

	/**
	 * Suppression depth. While it is above zero, addDiagnostic drops messages and leaves diagnSize
	 * unchanged; convertValue raises and lowers it in pairs around a silent conversion.
	 */
	private int noDiagn = 0;

	/**
	 * Applies defaults by filling the object from an empty mapping, so each feature with a default
	 * annotation gets its parsed default. The collector is local, so every diagnostic is
	 * discarded, including reports about missing required properties. No position info is added,
	 * names are read in English, and the null registry and context fall back to the permissive
	 * defaults of ReaderContext.
	 */
	public static <T extends EObject> T fillDefaults(T descr, IXYamlModel model) {
		XCoreYamlDiagnosticsCollector collector = new XCoreYamlDiagnosticsCollector();
		ReaderContext context = new ReaderContext(null, null, false, model, LangAlias.English);
		new XCoreYamlReader(collector, context).fillEObject(EMPTY_MAP, descr);
		return descr;
	}

	/**
	 * The annotations helper is taken once from the model; all later annotation queries go through
	 * this instance.
	 */
	public XCoreYamlReader(XCoreYamlDiagnosticsCollector collector, ReaderContext context) {
		this.collector = collector;
		this.readerContext = context;
		this.annotationsHelper = context.model.annotationsHelper();
	}

	/**
	 * Public lookup over the given packages. It recomputes the inheritor list on every call
	 * (nothing is cached here) and, with allowAbstract, lets abstract classes and interfaces match
	 * too.
	 */
	public static EClass findQualifiedImpl(Collection<EPackage> packages, EClass eClass, String qualifier,
			@Nullable String defaultImplName, boolean allowAbstract) {
		List<EClass> inheritors = getInheritors(packages, eClass, allowAbstract);
		return findQualifiedImpl(inheritors, qualifier, defaultImplName);
	}

	/**
	 * Instance variant: the list of concrete inheritors is computed once per class and kept in the
	 * model cache under "QualifiedImpl", so repeated descriptor dispatch on the same feature type
	 * does not rescan every package.
	 */
	private EClass findQualifiedImpl(EClass eClass, String qualifier, @Nullable String defaultImplName) {
		List<EClass> inheritors = readerContext.model.getCache()
				.computeIfAbsent("QualifiedImpl", eClass,
						c -> getInheritors(readerContext.model.getPackages(), c, false));
		return findQualifiedImpl(inheritors, qualifier, defaultImplName);
	}

	/**
	 * Classes that have a descriptor presentation match when the presentation contains the
	 * qualifier, and the first such class in list order wins at once. Classes without a
	 * presentation become the default only when their default-impl name equals defaultImplName;
	 * two such classes throw. Otherwise it returns the default, or null when neither case applies.
	 * Because a match returns early, duplicate defaults are detected only among classes scanned
	 * before the match.
	 */
	private static @Nullable EClass findQualifiedImpl(List<EClass> inheritors, String qualifier,
			@Nullable String defaultImplName) {
		EClass defaultImpl = null;
		for (EClass clazz : inheritors) {
			Term pres = XCoreYamlAnnotationsHelper.getDescriptorPresentation(clazz);
			if (pres == null) {
				if (defaultImplName != null
						&& defaultImplName.equals(XCoreYamlAnnotationsHelper.getDefaultImplName(clazz))) {
					if (defaultImpl != null) {
						throw new IllegalStateException();
					}
					defaultImpl = clazz;
				}
				continue;
			}

			if (pres.hasValue(qualifier)) {
				return clazz;
			}
		}
		return defaultImpl;
	}

	/**
	 * Collects classes from all packages in package and classifier order. isSuperTypeOf also
	 * accepts eClass itself, so a concrete eClass is its own candidate. When eClass is EObject,
	 * every class passes the type test and only the abstract filter applies.
	 */
	private static List<EClass> getInheritors(Collection<EPackage> packages, EClass eClass, boolean allowAbstract) {
		boolean isFromEObject = eClass.equals(EcorePackage.Literals.EOBJECT);
		List<EClass> result = new ArrayList<>();

		for (EPackage ePackage : packages) {
			for (EClassifier classifier : ePackage.getEClassifiers()) {
				if (!(classifier instanceof EClass)) {
					continue;
				}
				EClass clazz = (EClass) classifier;
				boolean notAbstract = !clazz.isAbstract() && !clazz.isInterface();

				if (eClass.isSuperTypeOf(clazz) || isFromEObject) {
					if (allowAbstract || notAbstract) {
						result.add(clazz);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Entry point for a root object, with the root source path.
	 */
	public void fillEObject(YamlMap data, EObject eObj) {
		fillEObject(data, eObj, SourcePath.getRoot());
	}

	/**
	 * Builds the root context, which attaches a node-position adapter when position info is
	 * enabled, and fills the object. Only then does it attach the dependencies gathered so far,
	 * because type lookups happen throughout the nested reads. No adapter is added when no name
	 * was recorded.
	 */
	public void fillEObject(YamlMap data, EObject eObj, SourcePath sourcePath) {
		InnerContext context = new InnerContext(eObj, data, sourcePath);
		fillEObjectInt(data, context, context, false, null, null);

		if (dependencies != null) {
			eObj.eAdapters().add(new XCoreYamlDependencies(dependencies.values()));
		}
	}

	/**
	 * Reads a nested object. It gets its own context (same source path, fresh set of consumed
	 * keys), while the parent context is kept so that inline reads can hand their consumed keys
	 * back.
	 */
	private boolean fillEObject(YamlMap data, EObject eObj, InnerContext parentContext, boolean inlineClass,
			FeatureInfo parent, @Nullable Term dispatchField) {
		InnerContext context = parentContext.createSubContext(eObj, data);
		return fillEObjectInt(data, context, parentContext, inlineClass, parent, dispatchField);
	}

	/**
	 * Runs in this order: fill every feature, then report all missing required properties in one
	 * message, then flag keys that have no value, then deal with consumed keys. The final step
	 * merges them into the parent for inline objects, which share the parent's mapping, or checks
	 * for unknown keys otherwise. Returns whether any feature received a non-null value;
	 * readInline uses this to decide whether to fall back to a default.
	 */
	private boolean fillEObjectInt(YamlMap data, InnerContext context, InnerContext parentContext, boolean inlineClass,
			FeatureInfo parent, @Nullable Term dispatchField) {
		G5Preconditions.checkArgumentNotNull(data);
		G5Preconditions.checkArgumentNotNull(parentContext);

		boolean wasAny = fillEObjectInt(context.fillingObject, data, context, parent);

		if (context.noRequiredFields != null) {
			// The missing-field message is anchored on the first key of the mapping so that it
			// points into the text; an empty mapping has no key, so the mapping itself is used.
			EObject diagnElement = data.getRealMapping();
			if (!data.getRealMapping().getElements().isEmpty()) {
				diagnElement = data.getRealMapping().getElements().get(0).getKey();
			}

			// One missing name uses the singular message; several are joined with ", ", e.g.
			// "Name, Kind".
			if (context.noRequiredFields.size() == 1) {
				addDiagnostic(Reason.NO_REQUIRED_FIELD,
						IMessageList.Messages.no_required_property__0(context.noRequiredFields.get(0)), diagnElement);
			} else {
				addDiagnostic(Reason.NO_REQUIRED_FIELD, IMessageList.Messages
						.no_required_properties__0(StreamSupport.stream(context.noRequiredFields)
								.collect(Collectors.joining(", "))), diagnElement); //$NON-NLS-1$
			}
		}

		for (KeyValuePair entry : data.getRealMapping().getElements()) {
			if (entry.getValue() == null) {
				addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.no_value(), entry.getKey());
			}
		}

		// An inline object reads keys from its parent's mapping, so it must not judge which keys
		// are unknown; its consumed keys are added to the parent, whose own check then covers the
		// whole mapping.
		if (inlineClass) {
			parentContext.readedProperties.putAll(context.readedProperties);
		} else {
			validateReadedProperties(data, context, dispatchField);
		}

		return wasAny;
	}

	/**
	 * Called only inside an assert, so it runs only with assertions enabled. It always returns
	 * true and signals a model error by throwing when a feature allows localization but declares
	 * neither possible types nor a possible-types-from feature.
	 */
	boolean checkAllowLocalization(EStructuralFeature feature) {
		if (annotationsHelper.allowLocalization(feature)) {
			if (annotationsHelper.getPossibleTypes(feature) == null
					&& annotationsHelper.getPossibleTypesFromFeature(feature) == null) {
				throw new IllegalStateException(
						"AllowLocalization annotation requires possible types specification."); //$NON-NLS-1$
			}
		}
		return true;
	}

	private static @Nullable XCoreYamlPosition positionFromYaml(EObject value) {
		return XCoreYamlPosition.getPosition(value);
	}

	/**
	 * Classes carrying the BadHierarchy annotation skip the check entirely. Every other key not
	 * consumed by this context is reported as unknown, except the dispatch key. The caller read
	 * that key through the parent context, so it is missing from this context's consumed set even
	 * though it sits in the same mapping.
	 */
	private void validateReadedProperties(YamlMap mapping, InnerContext context, @Nullable Term dispatchField) {
		EAnnotation badHierarchyEAnnotation = context.fillingObject.eClass()
				.getEAnnotation("http://www.1c.ru/g5/designer/project/BadHierarchy"); //$NON-NLS-1$
		if (badHierarchyEAnnotation != null) {
			return;
		}

		mapping.filterKeys(context.readedProperties.keySet()).forEach(key -> {
			if (dispatchField != null && dispatchField.hasValue(key.getValue())) {
				return;
			}

			addDiagnostic(Reason.UNKNOWN_PROPERTY, IMessageList.Messages.unknown_property__0(key.getValue()), key);
		});
	}

	/**
	 * Any throwable while reading a feature is rethrown with a lazily built context that names the
	 * feature and its source location.
	 */
	private boolean fillEObjectInt(EObject eObj, YamlMap data, InnerContext context, FeatureInfo parent) {
		boolean wasAny = false;
		// Non-inline features sort first (-1 before 1). Inline linear maps take only keys that no
		// one has claimed yet, so the object's own properties must claim theirs first. The stream
		// is ordered, so the sort is stable and declaration order is kept within each group.
		List<EStructuralFeature> features = StreamSupport.stream(eObj.eClass().getEAllStructuralFeatures())
				.sorted(Comparators.comparing(f -> annotationsHelper.isInlineProperty(f) ? 1 : -1))
				.collect(Collectors.toList());

		for (EStructuralFeature feature : features) {
			try {
				Object val = readFeature(eObj, feature, data, context, parent);
				wasAny |= val != null;
			} catch (Throwable e) {
				throw G5Exceptions.throwWithContext(e, EXCEPTION_GROUP,
						b -> b.addContext(EXCEPTION_MARK, getExceptionContext(eObj, context, feature)));
			}
		}

		return wasAny;
	}

	/**
	 * Built lazily, so the text is produced only if the exception context is actually rendered. It
	 * uses currentNode, the last node getValue returned; if the failing feature has no key of its
	 * own, the location shown belongs to an earlier property.
	 */
	private Supplier<String> getExceptionContext(EObject eObj, InnerContext context, EStructuralFeature feature) {
		return () -> {
			String message = "";
			message += "Feature: " + eObj.eClass().getName() + "." + feature.getName(); //$NON-NLS-1$ //$NON-NLS-2$

			ICompositeNode textNode = NodeModelUtils.getNode(this.currentNode);
			if (textNode != null) {
				LineAndColumn lac = NodeModelUtils.getLineAndColumn(textNode, textNode.getOffset());

				message += "\nNodeText: " + textNode.getText(); //$NON-NLS-1$
				message += "\nLocation: " + context.sourcePath + " [" + lac.getLine() + ":" + lac.getColumn() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			} else {
				message += "\nLocation: " + context.sourcePath; //$NON-NLS-1$
			}
			return message;
		};
	}

	/**
	 * Returns the value set on the object, the node value read, or null when nothing was set.
	 */
	private @Nullable Object readFeature(EObject eObj, EStructuralFeature feature, YamlMap data, InnerContext context,
			FeatureInfo parent) {
		// A TYPE or TYPE_SET feature may already hold a value: getFeatureInfo reads a
		// possible-types-from feature early, and readPolyValue can save a resolved type into a
		// field. Keeping that value prevents reading the key a second time and reporting its
		// diagnostics twice.
		if ((feature.getEType() == XCoreYamlPackage.Literals.TYPE
				|| feature.getEType() == XCoreYamlPackage.Literals.TYPE_SET)
				&& eObj.eIsSet(feature)) {
			Object value = eObj.eGet(feature);
			if (value != null) {
				return value;
			}
		}

		ValuePair val = getValueForFeature(data, feature, context, parent);
		if (val == null) {
			return null;
		}

		if (val.value != null) {
			// A single-valued any-value feature gets its value wrapped in an any-value object with
			// position info; many-valued any lists are wrapped item by item in readList instead.
			if (feature.getEType() == EMFUtils.ANY_VALUE && !feature.isMany()) {
				eObj.eSet(feature, createAnyValue(val.value, val.yamlValue));
			} else {
				eObj.eSet(feature, val.value);
			}

			// Values that came from a default annotation are marked, so later code can tell them
			// from values written in the YAML.
			if (val.isDefault) {
				YamlDefaultValueAdapter.markDefaultValue(eObj, feature);
			}

		}
		// Only attributes get a position entry on the owning object's node-position adapter;
		// objects created for references get their own adapters through addPositionInfo.
		if (val.yamlValue != null
				&& readerContext.addPositionInfo && feature instanceof EAttribute && context.nodePosition != null) {
			XCoreYamlPosition pos = XCoreYamlReader.positionFromYaml(val.yamlValue);
			if (pos != null) {
				context.nodePosition.addAttributePosition((EAttribute) feature, pos);
			}
		}
		return val.value;
	}

	/**
	 * After the wrapper is read, a typed value that did not already get a G5 type receives the
	 * type known from the feature.
	 */
	private @Nullable EObject readWrapper(EClass eClass, IG5Type g5Type, YamlNode value,
			FeatureInfo wrapperFeatureInfo, InnerContext context) {
		EObject obj = readWrapperInt(eClass, value, wrapperFeatureInfo, context);
		if (obj == null) {
			return null;
		}

		if (obj instanceof EG5TypedValue && ((EG5TypedValue) obj).getG5Type() == null) {
			setValueType(g5Type, (EG5TypedValue) obj);
		}

		return obj;
	}

	/**
	 * The type must be known at this point (checkState). A type with unresolved generic parameters
	 * is still assigned but reported as a raw instance.
	 */
	private void setValueType(IG5Type g5Type, EG5TypedValue obj) {
		com.google.common.base.Preconditions.checkState(g5Type != null);

		if (IG5Type.hasUnknownParams(g5Type)) {
			addDiagnostic(Reason.RAW_INSTANCE, IMessageList.Messages.raw_instance(), obj);
		}
		obj.setG5Type(g5Type);
	}

	/**
	 * A mapping whose type must be resolved goes to readPolyValue, checked first against the
	 * wrapper's own info and again after the wrapped feature's info is known. Otherwise the inner
	 * value is read through the wrapped feature and placed into a new wrapper object. The wrapped
	 * feature's possible types are resolved with the wrapper info as parent, so type parameters of
	 * the outer generic type apply.
	 */
	private @Nullable EObject readWrapperInt(EClass eClass, YamlNode value, FeatureInfo wrapperFeatureInfo,
			InnerContext context) {
		EStructuralFeature wrappedAttr = annotationsHelper.getWrapperFeature(eClass);

		if (value instanceof Mapping && wrapperFeatureInfo.needTypeResolve() && wrapperFeatureInfo.isArray()) {
			return (EObject) readPolyValue(mappingToMap((Mapping) value), wrapperFeatureInfo, context);
		}

		FeatureInfo featureInfo = readPossibleTypes(context.fillingObject, wrappedAttr, wrapperFeatureInfo,
				readerContext.model);
		if (featureInfo == null) {
			featureInfo = new FeatureInfo(wrappedAttr, wrapperFeatureInfo, readerContext.model);
		}

		if (value instanceof Mapping && featureInfo.isArray() && featureInfo.needTypeResolve()) {
			return (EObject) readPolyValue(mappingToMap((Mapping) value), wrapperFeatureInfo, context);
		}

		if (value instanceof Mapping && wrapperFeatureInfo.needTypeResolve()) {
			return (EObject) readPolyValue(mappingToMap((Mapping) value), wrapperFeatureInfo, context);
		}

		Object wrappedValue = readValue(value, featureInfo, context);
		if (wrappedValue == null) {
			return null;
		}

		EObject wrapper = EMFUtils.createEObject(eClass);
		wrapper.eSet(wrappedAttr, wrappedValue);

		addPositionInfo(value, wrapper);
		return wrapper;
	}

	/**
	 * Returns the owner's G5 type seen as an instance of the generic spec that the feature's
	 * declaring class maps to. Annotations on generic classes can then name type parameters that
	 * resolve to the owner's concrete arguments. Returns null when the owner has no simple type or
	 * the declaring class is not generic.
	 */
	static @Nullable G5GenType getOwnerForFeature(EObject eObj, EStructuralFeature feature, IXYamlModel model) {
		IG5Type type;
		if (eObj instanceof EG5TypedValue) {
			type = ((EG5TypedValue) eObj).getG5Type();
			assert type != null;
		} else {
			G5TypeSpec spec = model.getG5Type(eObj.eClass());
			if (!(spec instanceof G5SimpleType)) {
				return null;
			}
			type = (IG5Type) spec;
		}

		EClass eClass = (EClass) feature.eContainer();
		G5TypeSpec spec = model.getG5Type(eClass);
		if (!(spec instanceof G5GenTypeSpec)) {
			return null;
		}

		return type.getGenericBase((G5GenTypeSpec) spec);
	}

	/**
	 * Falls back to the generic context of the enclosing feature: its single resolved type, when
	 * that type is generic.
	 */
	private static @Nullable G5GenType getParentGenType(@Nullable FeatureInfo featureInfo) {
		if (featureInfo == null || featureInfo.xType == null || featureInfo.xType.g5Type.isEmpty()) {
			return null;
		}

		IG5Type type = featureInfo.xType.g5Type.get();
		if (!(type instanceof G5GenType)) {
			return null;
		}

		return (G5GenType) type;
	}

	/**
	 * Each item is read as a single value under the same feature info; a WrongSequenceItem is
	 * unwrapped and still read. Items that fail are dropped, so the list can be shorter than the
	 * YAML: for an integer list `[1, abc, 3]` the result is `[1, 3]` plus one diagnostic for
	 * `abc`. A node that is not a sequence gives a diagnostic and null.
	 */
	private @Nullable List<?> readList(YamlNode value, FeatureInfo featureInfo, InnerContext context) {
		if (value instanceof Sequence) {
			List<SequenceItem> items = ((Sequence) value).getElements();
			List<Object> result = new ArrayList<>(items.size());
			for (SequenceItem subYamlItem : items) {
				if (subYamlItem instanceof WrongSequenceItem) {
					subYamlItem = ((WrongSequenceItem) subYamlItem).getItem();
				}

				Object subItem = readSingleValue(subYamlItem, featureInfo, context);
				if (subItem != null) {
					// Any[] - попадет сюда
					if (featureInfo.isAnyValue()) {
						result.add(createAnyValue(subItem, subYamlItem));
					} else {
						result.add(subItem);
					}
				}
			}
			return result;
		}

		addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.list_expected(), value);
		return null;
	}

	/**
	 * Produces the node/value pair for one feature, or null when nothing should be set.
	 */
	private @Nullable ValuePair getValueForFeature(YamlMap yaml, EStructuralFeature feature,
			InnerContext context, FeatureInfo parent) {
		boolean isDefault = false;
		// An inline reference reads from the same mapping as its owner, so the pair's node is that
		// whole mapping.
		if (feature instanceof EReference && annotationsHelper.isInlineProperty(feature)) {
			EObject inline = readInline(yaml, (EReference) feature, context);
			if (inline == null) {
				return null;
			}

			return new ValuePair(yaml.getRealMapping(), inline);
		}

		// A feature with no property name in the current compatibility mode is not exposed in YAML
		// and is skipped.
		Term name = annotationsHelper.getPropertyInfoTerm(feature, readerContext.model.cmptMode());
		if (name == null) {
			return null;
		}

		// A missing required property is recorded for the combined message and marked as a feature
		// with an error, but its default is still applied if one exists.
		YamlNode yamlValue = getValue(yaml, name, context);
		if (yamlValue == null) {
			if (XCoreYamlAnnotationsHelper.isRequiredProperty(feature, readerContext.model.cmptMode())) {
				context.addMissingRequiredField(name.inLang(readerContext.alias));
				context.addFeatureWithError(feature);
			}
			yamlValue = getDefaultValue(feature, context);
			isDefault = true;
		}

		if (yamlValue == null) {
			return null;
		}

		FeatureInfo featureInfo = getFeatureInfo(yaml, feature, context, parent);
		if (featureInfo == null) {
			return null;
		}

		// If reading fails and reported something, the feature is marked as having an error. The
		// default is then tried as a fallback, so a bad value with a default ends up set to the
		// default (marked as default) while the diagnostic remains.
		int before = diagnSize;
		Object value = readValue(yamlValue, featureInfo, context);

		if (value == null) {
			if (diagnSize > before) {
				context.addFeatureWithError(feature);
			}

			yamlValue = getDefaultValue(feature, context);
			if (yamlValue == null) {
				return null;
			}

			isDefault = true;
			value = readValue(yamlValue, featureInfo, context);
			if (value == null) {
				return null;
			}
		}

		return new ValuePair(yamlValue, value, isDefault);
	}

	/**
	 * Parses the default text of a feature into a YAML node. The result is cached per
	 * compatibility mode and feature, so every read of that feature gets the same node instance.
	 * It returns null when the feature has no default annotation.
	 */
	private @Nullable YamlNode getDefaultValue(EStructuralFeature feature0, InnerContext context) {
		return readerContext.model.getCache().computeIfAbsent(readerContext.model.cmptMode(), "DefaultValue", feature0, //$NON-NLS-1$
				feature -> {
					if (!annotationsHelper.isDefValProperty(feature, readerContext.model.cmptMode())) {
						return null;
					}

					String defValStr = annotationsHelper.getPropertyDefValString(feature, readerContext.model.cmptMode());
					return SnakeYamlMappingParser.parseNode(defValStr);
				});
	}

	/**
	 * Dispatches on multiplicity only: many-valued features always expect a sequence.
	 */
	private @Nullable Object readValue(YamlNode value, FeatureInfo featureInfo, InnerContext context) {
		if (featureInfo.isArray()) {
			return readList(value, featureInfo, context);
		}
		return readSingleValue(value, featureInfo, context);
	}

	/**
	 * Checks in order: an empty scalar, then the binding and localization prefixes, then plain
	 * reading for features that support neither, then localizable features, then wrapping in a
	 * binding.
	 */
	private @Nullable Object readSingleValue(YamlNode value, FeatureInfo featureInfo, InnerContext context) {
		// A scalar with no value yields null without any diagnostic, so the feature stays unset or
		// gets its default.
		if (value instanceof Scalar && ((Scalar) value).getValue() == null) {
			return null;
		}

		boolean isDataBinding = featureInfo.isDataBinding();
		boolean isLocalizable = featureInfo.isLocalizable();
		// Prefixes count only on scalars that are not double-quoted; double quotes are how a
		// literal text starting with "=" or "$" is written.
		if (value instanceof Scalar && ((Scalar) value).getQuotation() != QuotationKind.DOUBLE) {
			String strVal = ((Scalar) value).getValue();
			if (isPrefixedAsDatabinding(strVal)) {
				if (isDataBinding) {
					return createDataBinding(strVal.substring(DATA_BINDING_PREFIX.length()), value, featureInfo);
				} else {
					Term name = annotationsHelper.getPropertyInfoTerm(featureInfo.feature,
							readerContext.model.cmptMode());
					if (name != null) {
						addDiagnostic(Reason.DATA_BINDING_IS_NOT_ALLOWED,
								IMessageList.Messages.property__0__does_not_supports_data_binding(
										name.inLang(readerContext.alias)),
								value);
					} else {
						addDiagnostic(Reason.DATA_BINDING_IS_NOT_ALLOWED,
								IMessageList.Messages.data_bindings_are_not_supported(), value);
					}
					// A prefixed value on a feature that cannot hold it is reported and rejected
					// rather than read as plain text.
					return null;
				}
			} else if (isPrefixedAsLocalizedValue(strVal)) {
				if (isLocalizable) {
					return createLocalized(strVal.substring(LOCALIZED_STRING_PREFIX.length()), featureInfo, value,
							true);
				} else {
					Term name = annotationsHelper.getPropertyInfoTerm(featureInfo.feature,
							readerContext.model.cmptMode());
					if (name != null) {
						addDiagnostic(Reason.LOCALIZATION_IS_NOT_ALLOWED,
								IMessageList.Messages.property__0__does_not_supports_localization(
										name.inLang(readerContext.alias)),
								value);
					} else {
						addDiagnostic(Reason.LOCALIZATION_IS_NOT_ALLOWED,
								IMessageList.Messages.localized_string_are_not_supported(), value);
					}
					return null;
				}
			}
		}

		if (!isDataBinding && !isLocalizable) {
			return readSingleValueInt(value, featureInfo, context);
		}

		assert checkAllowLocalization(featureInfo.feature);

		// For a feature whose EMF type is Localizable, any scalar becomes a Localizable, with the
		// localized-id flag cleared because it had no "$" prefix.
		if (value instanceof Scalar && featureInfo.isLocalizable(true)) {
			return createLocalized(((Scalar) value).getValue(), featureInfo, value, false);
		}

		Object data = readSingleValueInt(value, featureInfo, context);
		// A binding produced from a mapping (an explicit type) is rejected, so a binding can only
		// be written with the "=" prefix.
		if (value instanceof Mapping && (data instanceof DataBindingValue || data instanceof DataBinding
				&& ((DataBinding<?>) data).isBinding())) {
			addDiagnostic(Reason.DATA_BINDING_IS_NOT_ALLOWED,
					IMessageList.Messages.data_bindings_with_explicit_type_not_supported(), value);
			return null;
		}

		return valueAsDataBindingOrLocalized(data, value, featureInfo);
	}

	private static boolean isPrefixedAsLocalizedValue(String strVal) {
		return strVal.startsWith(LOCALIZED_STRING_PREFIX);
	}

	private static boolean isPrefixedAsDatabinding(String strVal) {
		return strVal.startsWith(DATA_BINDING_PREFIX);
	}

	/**
	 * Chooses how to read one value: directly by declared type when no type resolution is needed,
	 * through the wrapper for typed wrappers, by literal matching for a scalar whose type is not a
	 * class, and otherwise as a polymorphic mapping.
	 */
	private @Nullable Object readSingleValueInt(YamlNode value, FeatureInfo featureInfo, InnerContext context) {
		if (!featureInfo.needTypeResolve()) {
			return readValue(value, featureInfo.getType(), featureInfo.getG5Type(), featureInfo, context, null);
		}

		if (annotationsHelper.isTypedWrapper(featureInfo.getType())) {
			return readWrapper((EClass) featureInfo.getType(), featureInfo.getG5Type(), value, featureInfo, context);
		}

		if (value instanceof Scalar && !featureInfo.isEClass()) {
			return tryResolveLiteralValue((Scalar) value, featureInfo, context);
		}

		Mapping subYaml = asMapping(value, featureInfo, null);
		if (subYaml == null) {
			return null;
		}

		return readPolyValue(mappingToMap(subYaml), featureInfo, context);
	}

	/**
	 * Returns the node as a mapping, or reports why it is not one and returns null. A scalar gets
	 * a message naming the expected type when one is known, a sequence gets "single value
	 * expected", and anything else counts as broken structure.
	 */
	private Mapping asMapping(YamlNode value, FeatureInfo featureInfo, @Nullable IG5Type type) {
		if (value instanceof Mapping) {
			return (Mapping) value;
		}

		if (type == null) {
			type = featureInfo.getG5Type();
		}

		if (value instanceof Scalar) {
			if (type != null) {
				addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.type__0__has_no_literal(typePres(type)),
						value);
			} else {
				addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.not_literal_value_expected(),
						value);
			}
		} else if (value instanceof Sequence) {
			addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.single_value_expected(), value);
		} else {
			addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.broken_structure(), value);
		}
		return null;
	}

	/**
	 * Resolves an unquoted or quoted scalar against several candidate types, using the possible
	 * types or, when there are none, the single declared type. An any-value feature with no types
	 * accepts only double-quoted strings. Each candidate is tried in turn; only the "main"
	 * candidate may report conversion errors. If more than one candidate converts, the value is
	 * ambiguous and rejected. A typed-wrapper winner is wrapped before it is returned.
	 */
	private @Nullable Object tryResolveLiteralValue(Scalar value, FeatureInfo featureInfo, InnerContext context) {
		Object result = null;
		XType rType = null;
		boolean wasError = false;

		List<XType> types = featureInfo.possibleTypes;
		if (types.isEmpty()) {
			if (featureInfo.getG5Type() == null && featureInfo.getType() == EMFUtils.ANY_VALUE) {
				if (value.getQuotation() == QuotationKind.DOUBLE) {
					return convertValue(value, EcorePackage.Literals.ESTRING, featureInfo, context, true);
				}

				addDiagnostic(Reason.NO_POLY_TYPE_VALUE, IMessageList.Messages.no_poly_type_value(), value);
				return null;
			}

			IG5Type g5Type = featureInfo.getG5Type();
			types = Collections.singletonList(new XType(g5Type, featureInfo.getType()));
		}

		// A double-quoted scalar is taken as a string as soon as any candidate is a string or an
		// untyped value; no other candidate is tried.
		if (value.getQuotation() == QuotationKind.DOUBLE && StreamSupport.stream(types)
				.anyMatch(t -> t.g5Type.isEmpty() || t.eType == EcorePackage.Literals.ESTRING)) {
			return convertValue(value, EcorePackage.Literals.ESTRING, featureInfo, context, true);
		}

		List<XType> scalarTypes = new ArrayList<>(types.size());
		List<XType> unsupportedTypes = new ArrayList<>(1);
		XType mainType = null;
		boolean noMain = false;
		boolean hasUndefined = false;
		// Sorts the candidates. Non-scalar ones are ignored; structure types and unsupported data
		// types are set aside. Among the rest, the one candidate that is not Undefined, Boolean or
		// the auto type becomes main and is moved to the end. With two such candidates neither is
		// main. Example: {Number, Boolean, Undefined} gives order [Boolean, Undefined, Number]
		// with Number as main; {Number, String} gives [Number, String] with no main.
		for (XType type : types) {
			if (!isScalar(type)) {
				continue;
			}

			EClassifier scalarType = annotationsHelper.isTypedWrapper(type.eType)
					? annotationsHelper.getWrapperFeature((EClass) type.eType).getEType()
					: type.eType;
			if (isStructureType(type.eType)
					|| !XCoreYamlCoreValueSupport.isSupported((EDataType) scalarType, readerContext.model)) {
				unsupportedTypes.add(type);
				continue;
			}

			IG5Type g5Type = type.g5Type.get();
			if (g5Type != UndefinedG5Type.INSTANCE && g5Type != BooleanG5Type.INSTANCE
					&& (!g5Type.getSpec().getQNames().equals(XCoreYamlCoreValueSupport.AUTO_TYPE_NAME))) {
				if (mainType == null) {
					if (!noMain) {
						mainType = type;
					}
				} else {
					scalarTypes.add(mainType);
					noMain = true;
					mainType = null;
				}
			}

			if (g5Type == UndefinedG5Type.INSTANCE) {
				hasUndefined = true;
			}

			if (type != mainType) {
				scalarTypes.add(type);
			}
		}
		if (mainType != null) {
			scalarTypes.add(mainType);
		}

		// A sole candidate is main even if it is Boolean or Undefined, so its own conversion error
		// is reported.
		if (mainType == null && scalarTypes.size() == 1) {
			mainType = scalarTypes.get(0);
		}

		// If only one unsupported candidate remains, it is tried as main so that the specific
		// "cannot be used" diagnostic comes from the conversion.
		if (scalarTypes.isEmpty() && unsupportedTypes.size() == 1) {
			scalarTypes = unsupportedTypes;
			mainType = unsupportedTypes.get(0);
		}

		int before = diagnSize;

		for (XType type : scalarTypes) {
			// Diagnostics are enabled only for the main candidate and only while nothing has
			// converted yet; every other attempt runs silently.
			boolean diagn = type == mainType && result == null;

			Object converted;
			if (annotationsHelper.isTypedWrapper(type.eType)) {
				EStructuralFeature feature = annotationsHelper.getWrapperFeature((EClass) type.eType);
				converted = convertValue(value, (EDataType) feature.getEType(), featureInfo, context, diagn);
			} else {
				converted = convertValue(value, (EDataType) type.eType, featureInfo, context, diagn);
			}

			if (converted != null) {
				// A second successful conversion makes the literal ambiguous: it is reported on
				// the enclosing key/value pair when there is one, and the method returns null.
				if (result != null && !wasError) {
					KeyValuePair pair = getContainerForValue(value);
					EObject element = pair == null ? value : pair;

					addDiagnostic(Reason.NO_POLY_TYPE_VALUE, IMessageList.Messages.no_poly_type_value(),
							element);
					return null;
				}

				// Quotation is checked again for the winning type with diagnostics on, because the
				// silent attempt did not report it.
				checkQuotation(value, type.eType, featureInfo);
				result = converted;
				rType = type;
			}
		}

		// If nothing converted and the main attempt already reported, that message stands.
		// Otherwise the message depends on the candidates: no usable scalar type, several types
		// including Undefined, only Undefined, or a generic "no type" message.
		if (result == null) {
			if (before != diagnSize) {
				return null;
			}

			KeyValuePair pair = getContainerForValue(value);
			EObject element = pair == null ? value : pair;

			if (scalarTypes.isEmpty()) {
				addDiagnostic(Reason.NO_POLY_TYPE_VALUE, IMessageList.Messages.no_poly_type_value(), element);
			} else if (types.size() > 1 && hasUndefined) {
				addDiagnostic(Reason.NO_POLY_TYPE_VALUE, IMessageList.Messages.undefined_or_type_expected(),
						element);
			} else if (hasUndefined) {
				addDiagnostic(Reason.BAD_TYPE_PROPERTY, IMessageList.Messages.undefined_only_expected(), element);
			} else {
				addDiagnostic(Reason.NO_POLY_TYPE_VALUE, IMessageList.Messages.no_poly_type_value(), element);
			}
		} else if (annotationsHelper.isTypedWrapper(rType.eType)) {
			EObject wrapper = EMFUtils.createEObject((EClass) rType.eType);
			wrapper.eSet(annotationsHelper.getWrapperFeature((EClass) rType.eType), result);

			addPositionInfo(value, wrapper);
			return wrapper;
		}
		return result;
	}

	/**
	 * A candidate counts as scalar when its spec is not abstract and it is either a single-valued
	 * typed wrapper or an EMF data type.
	 */
	private boolean isScalar(XType type) {
		if (type.eType == null) {
			assert false;
			return false;
		}

		if (type.g5Type.get().getSpec().isAbstract()) {
			return false;
		}

		if (annotationsHelper.isTypedWrapper(type.eType)
				&& !annotationsHelper.getWrapperFeature((EClass) type.eType).isMany()) {
			return true;
		}
		return type.eType instanceof EDataType;
	}

	/**
	 * Splits at the last dot into type and item, e.g. `A.B.C` gives type `A.B` and item `C`. A
	 * value without a dot, a type that does not resolve or is not an enum, or an unknown item
	 * gives a diagnostic and null.
	 */
	private LinearEnumItem readLinearEnumItem(Scalar node, InnerContext context) {
		int itemIndx = node.getValue().lastIndexOf("."); //$NON-NLS-1$
		if (itemIndx == -1) {
			addDiagnostic(Reason.BAD_TYPE_PROPERTY, IMessageList.Messages.enum_item_expected(), node);
			return null;
		}

		String typeName = node.getValue().substring(0, itemIndx);
		String itemName = node.getValue().substring(itemIndx + 1);

		IG5Type type = resolveType(typeName, node, context);
		if (type == null) {
			return null;
		}

		if (!(type instanceof G5EnumType)) {
			addDiagnostic(Reason.BAD_TYPE_PROPERTY, IMessageList.Messages.type__0__is_not_enum(typePres(type)),
					node);
			return null;
		}

		IG5EnumItem item = ((G5EnumType) type).getByName(itemName);
		if (item == null) {
			addDiagnostic(Reason.BAD_TYPE_PROPERTY,
					IMessageList.Messages.unknown_item__0__of_enum__1(itemName, typePres(type)), node);
			return null;
		}

		LinearEnumItem result = XCoreYamlFactory.eINSTANCE.createLinearEnumItem();
		result.setValue(item);

		addPositionInfo(node, result);
		return result;
	}

	/**
	 * Key and value types come from the feature's two generic type arguments. In inline mode the
	 * entries are the owner's own keys: keys already claimed are skipped and each remaining one is
	 * claimed before its value is read, so it is never reported as unknown, even when its value
	 * fails. Entries with no value, or whose key or value cannot be read, are left out.
	 */
	private LinearMap readLinearMap(Mapping node, FeatureInfo featureInfo, InnerContext context, boolean inline) {
		EClassifier keyType = featureInfo.feature.getEGenericType().getETypeArguments().get(0).getEClassifier();
		EClassifier valueType = featureInfo.feature.getEGenericType().getETypeArguments().get(1).getEClassifier();

		LinearMap result = XCoreYamlFactory.eINSTANCE.createLinearMap();
		for (KeyValuePair entry : node.getElements()) {
			if (inline) {
				String key = entry.getKey().getValue();
				if (context.readedProperties.containsKey(key)) {
					continue;
				}
				context.readedProperties.put(key, Term.term(key));
			}

			if (entry.getValue() == null) {
				addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.no_value(), entry.getKey());
				continue;
			}
			Object key = readValue(entry.getKey(), keyType, null, featureInfo, context, null);
			Object value = readValue(entry.getValue(), valueType, null, featureInfo, context, null);
			if (key == null || value == null) {
				continue;
			}

			LinearMapEntry resultEntry = XCoreYamlFactory.eINSTANCE.createLinearMapEntry();
			resultEntry.setKey(key);
			resultEntry.setValue(value);

			result.getItems().add(resultEntry);
		}

		addPositionInfo(node, result);
		return result;
	}

	/**
	 * Descriptor-dispatched features are handled by readDescriptor. Otherwise the "Type" key is
	 * converted, and the diagnostic snapshot shows whether that step already complained. Without a
	 * type, the declared type is used when it can be instantiated; otherwise "no type" is reported
	 * unless something was reported already. The type must then pass checkPolyType, name a value
	 * node and be instantiable before the value is read with "Type" as the dispatch field.
	 */
	private @Nullable Object readPolyValue(YamlMap yaml, FeatureInfo featureInfo, InnerContext context) {
		XCoreYamlAnnotationsHelper.DescriptorDispatchedInfo ddInfo = annotationsHelper
				.getDescriptorDispatchedInfo(featureInfo.feature);
		if (ddInfo != null) {
			return readDescriptor(yaml, featureInfo, context, ddInfo);
		}

		IG5Type qualifier = null;
		int before = diagnSize;
		YamlNode qualifierElement = getValue(yaml, TYPE_KEY, context);
		if (qualifierElement != null) {
			FeatureInfo qualifierFeatureInfo = new FeatureInfo(featureInfo.feature, X_TYPE, readerContext.model);
			qualifier = convertValue(qualifierElement, XCoreYamlPackage.Literals.TYPE, qualifierFeatureInfo, context);
		}
		boolean wasDiagn = before != diagnSize;
		if (qualifier == null && !featureInfo.canBeInstanced()) {
			if (!wasDiagn) {
				EObject realMapping = yaml.getRealMapping();
				addDiagnostic(Reason.NO_POLY_TYPE_VALUE, IMessageList.Messages.no_poly_type_value(),
						realMapping);
			}
			return null;
		}

		XType valType;
		if (qualifier == null) {
			valType = null;
		} else {
			valType = resolveXType(qualifier, readerContext.model);
			if (valType == XType.X_ANY) {
				addDiagnostic(Reason.BAD_POLY_TYPE_VALUE, IMessageList.Messages.bad_poly_type_value(), qualifierElement);
				return null;
			}
		}

		if (!checkPolyType(valType, qualifierElement, featureInfo)) {
			return null;
		}

		XType xType = valType == null ? featureInfo.getXType() : valType;
		XCoreYamlAnnotationsHelper.TypeDispatchedInfo typeDispatchedInfo = annotationsHelper
				.getTypeDispatchedInfo(featureInfo.feature);
		// When the feature's annotation names a field to save the resolved type to, the type is
		// stored on the object being filled; readFeature later keeps that preset value instead of
		// reading the key.
		if (typeDispatchedInfo != null && typeDispatchedInfo.getSaveToField() != null) {
			EStructuralFeature feature = context.fillingObject.eClass()
					.getEStructuralFeature(typeDispatchedInfo.getSaveToField());

			context.fillingObject.eSet(feature, xType.g5Type.get());
		}

		YamlNode value = getValueElement(qualifierElement, yaml, xType.eType, featureInfo, context);
		if (value == null) {
			return null;
		}

		FeatureInfo resolved = new FeatureInfo(featureInfo.feature, xType, readerContext.model);
		if (!resolved.canBeInstanced()) {
			if (xType.g5Type.isPresent()) {
				addDiagnostic(Reason.BAD_POLY_TYPE_VALUE,
						IMessageList.Messages.bad_poly_type_value__0(typePres(xType.g5Type.get())),
						qualifierElement);
			} else {
				addDiagnostic(Reason.BAD_POLY_TYPE_VALUE, IMessageList.Messages.bad_poly_type_value(),
						qualifierElement);
			}
			return null;
		}

		// The resolved type always carries a G5 type at this point, so orElseThrow does not fail
		// on reachable paths.
		return readValue(value, xType.eType, xType.g5Type.orElseThrow(), resolved, context, TYPE_KEY);
	}

	/**
	 * Picks the implementation class from the dispatch field. A scalar is converted silently as a
	 * string, a double-quoted one is reported but still used, and an unknown qualifier is
	 * reported. A non-scalar is read as a two-language term; both its English and Russian names
	 * must select the same class, otherwise it is converted again as a string with diagnostics on,
	 * so the failure is reported on the qualifier node. A missing field is reported as a required
	 * field.
	 */
	private @Nullable Object readDescriptor(YamlMap yaml, FeatureInfo featureInfo, InnerContext context,
			XCoreYamlAnnotationsHelper.DescriptorDispatchedInfo ddInfo) {
		EClass impl = null;
		YamlNode qualifierElement = getValue(yaml, ddInfo.getField(), context);

		if (qualifierElement instanceof Scalar) {
			String qualifier = (String) convertValue(qualifierElement, EcorePackage.Literals.ESTRING, featureInfo,
					context, false);

			if (((Scalar) qualifierElement).getQuotation() == QuotationKind.DOUBLE) {
				addDiagnostic(Reason.QUOTED_NON_STRING_VALUE,
						IMessageList.Messages.non_string_value_must_be_un_quoted(), qualifierElement);
			}

			impl = findQualifiedImpl((EClass) featureInfo.feature.getEType(), qualifier, ddInfo.getDefImpl());
			if (impl == null) {
				addDiagnostic(Reason.UNKNOWN_DESCRIPTOR_QUALIFIER,
						IMessageList.Messages.unknown_value__0(qualifier), qualifierElement);
				return null;
			}
		} else {
			if (qualifierElement == null) {
				addDiagnostic(Reason.NO_REQUIRED_FIELD,
						IMessageList.Messages.no_required_field_value(ddInfo.getField().inLang(readerContext.alias)),
						yaml.getRealMapping());
				return null;
			}

			Term qualifier = (Term) convertValue(qualifierElement, ProjectPackage.Literals.TERM, featureInfo, context,
					false);
			if (qualifier != null) {
				impl = findQualifiedImpl((EClass) featureInfo.feature.getEType(), qualifier.en(), ddInfo.getDefImpl());
				EClass implRu = findQualifiedImpl((EClass) featureInfo.feature.getEType(), qualifier.ru(),
						ddInfo.getDefImpl());

				if (impl != implRu) {
					impl = null;
				}
			}
			if (impl == null) {
				convertValue(qualifierElement, EcorePackage.Literals.ESTRING, featureInfo, context, true);
				return null;
			}
		}

		YamlNode value = getValueElement(qualifierElement, yaml, impl, featureInfo, context);
		if (value == null) {
			return null;
		}

		return readValue(value, impl, null, featureInfo, context, ddInfo.getField());
	}

	/**
	 * Literal types (data types that are not structures, and typed wrappers) must give their value
	 * under the "Value" key; classes and structures take the whole mapping. Synthetic types
	 * unusable in YAML are reported, unless they are type data types. When "Value" is present, the
	 * mapping is never filled as an object, so its unknown keys are checked here. Without "Value"
	 * the message names the literal type when one is known.
	 */
	private YamlNode getValueElement(YamlNode qualifierElement, YamlMap subYaml, EClassifier valType,
			FeatureInfo featureInfo, InnerContext context) {
		if (!(valType instanceof EClass) && !isStructureType(valType)
				|| annotationsHelper.isTypedWrapper(valType)) {
			if (isFakeType(valType) && !XCoreYamlCoreValueSupport.isTypeDataType(valType)) {
				if (qualifierElement == null) {
					qualifierElement = subYaml.getRealMapping();
				}
				unsupportedTypeError(qualifierElement, valType, featureInfo);
				return null;
			}

			YamlNode value = getValue(subYaml, VALUE_TERM, context);
			if (value != null) {
				validateReadedProperties(subYaml, context, TYPE_KEY);
				return value;
			}

			G5TypeSpec g5Type = readerContext.model.getG5Type(valType);
			if (g5Type == null && featureInfo.getG5Type() != null) {
				g5Type = featureInfo.getG5Type().getSpec();
			}

			if (g5Type != null) {
				String type = typePres(g5Type);
				addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.type__0__is_literal(type),
						subYaml.getRealMapping());
			} else {
				addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.literal_value_expected(),
						subYaml.getRealMapping());
			}
			return null;
		}

		return subYaml.getRealMapping();
	}

	/**
	 * A missing explicit type always passes, since the declared type will be used. An explicit
	 * type must be assignable to the feature's G5 type, or else to the set of possible types, or
	 * else, with neither, EMF-assignable to the declared classifier.
	 */
	private boolean checkPolyType(XType valType, EObject qualifierElement, FeatureInfo featureInfo) {
		if (valType == XType.X_ANY) {
			throw new IllegalStateException();
		}

		if (valType == null) {
			return true;
		}

		if (featureInfo.getG5Type() != null) {
			if (!valType.g5Type.get().canBeAssignedTo(featureInfo.getG5Type())) {
				addDiagnostic(Reason.BAD_POLY_TYPE_VALUE, IMessageList.Messages
						.value_type__0__can_not_be_assigned_to__1(typePres(valType.g5Type.get()),
								typePres(featureInfo.getG5Type())),
						qualifierElement);
				return false;
			}
		} else if (!featureInfo.possibleTypes.isEmpty()) {
			Set<IG5Type> types = StreamSupport.stream(featureInfo.possibleTypes).map(x -> x.g5Type.get())
					.collect(Collectors.toSet());
			if (!valType.g5Type.get().canBeAssignedTo(types)) {
				addDiagnostic(Reason.BAD_POLY_TYPE_VALUE, IMessageList.Messages
						.value_type__0__can_not_be_assigned_to__1(typePres(valType.g5Type.get()),
								typePres(G5TypeSet.typeSet(types))),
						qualifierElement);
				return false;
			}
		} else if (!EMFUtils.isAssignable(featureInfo.getType(), valType.eType)) {
			String tn = typePres(valType.g5Type.get());
			addDiagnostic(Reason.BAD_POLY_TYPE_VALUE, IMessageList.Messages.bad_poly_type_value__0(tn),
					qualifierElement);
			return false;
		}

		return true;
	}

	/**
	 * The "unknown" type name is rejected, and the signature must resolve to exactly one type.
	 * More than one means the text was a type set where a single type was expected, which is
	 * reported as a syntax error.
	 */
	private @Nullable IG5Type resolveType(String typeName, YamlNode element, InnerContext context) {
		if (G5Types.UNKNOWN.hasValue(typeName)) {
			addDiagnostic(Reason.BAD_POLY_TYPE_VALUE, IMessageList.Messages.type_expected_any_passed(),
					element);
			return null;
		}

		G5TypeSet types = resolveTypes(typeName, element, context);
		if (types == null || types.isEmpty()) {
			return null;
		} else if (types.size() > 1) {
			addDiagnostic(Reason.BROKEN_STRUCTURE,
					IMessageList.Messages.type_syntax_error__0(typeName), element);
			return null;
		}

		return Iterables.getOnlyElement(types);
	}

	/**
	 * Resolves in the reader's namespace context through the dependency-recording provider, so
	 * every name looked up is added to the dependencies.
	 */
	private G5TypeSet resolveTypes(String typeName, YamlNode element, InnerContext context) {
		return resolveTypes(typeName, null, readerContext.namespaceContext, element, typeProviderWithDeps());
	}

	/**
	 * Resolution errors are turned into ordinary diagnostics through the consumer, using this
	 * reader's alias and namespace context.
	 */
	private G5TypeSet resolveTypes(String typeName, G5GenType genType, INamespaceContext nsContext, YamlNode element,
			ITypeSpecByNameProvider typeProvider) {
		SimpleTypeResolveErrorsConsumer errorsConsumer = new SimpleTypeResolveErrorsConsumer(
				(reason, message, elements) -> addDiagnostic(reason, message, elements),
				readerContext.model.asTypeProvider(), readerContext.alias, nsContext, element);
		return resolveTypes(typeName, genType, element, nsContext, typeProvider, readerContext.namespaceRegistry,
				errorsConsumer);
	}

	/**
	 * The "unknown" name resolves to the empty set. When there is a node to report on, an empty
	 * result becomes null so callers treat it as a failure. On the annotation path the node is
	 * null and an empty set is returned as is.
	 */
	private static G5TypeSet resolveTypes(String typeName, G5GenType genType, YamlNode element,
			INamespaceContext nsContext, ITypeSpecByNameProvider typeProvider, INamespaceRegistry nsRegistry,
			G5Types.TypeResolveErrorsConsumer errorsConsumer) {
		if (G5Types.UNKNOWN.hasValue(typeName)) {
			return G5TypeSet.emptyTypeSet();
		}

		G5TypeSet types = G5TypeSet.resolveBySignature(typeName, typeProvider, nsRegistry, nsContext, genType,
				errorsConsumer);
		if (element != null && types.isEmpty()) {
			return null;
		}

		return types;
	}

	/**
	 * The owner object's generic type wins; the enclosing feature's type is the fallback.
	 */
	private static @Nullable G5GenType getGenType(EObject eObject, EStructuralFeature feature, FeatureInfo parent,
			IXYamlModel model) {
		G5GenType genType = null;
		if (feature != null) {
			genType = getOwnerForFeature(eObject, feature, model);
		}
		if (genType == null) {
			genType = getParentGenType(parent);
		}
		return genType;
	}

	/**
	 * Wraps the model's provider so that each name is recorded as a dependency before the lookup,
	 * whether the lookup finds anything or not.
	 */
	private ITypeSpecByNameProvider typeProviderWithDeps() {
		ITypeSpecByNameProvider delegate = readerContext.model.asTypeProvider();

		return new ITypeSpecByNameProvider() {

			@Override
			public G5TypeSpec findByQName(QName qName) {
				addDependency(qName);
				return delegate.findByQName(qName);
			}

			@Override
			public Collection<G5TypeSpec> findByName(Name name) {
				addDependency(name);
				return delegate.findByName(name);
			}
		};
	}

	/**
	 * The first occurrence of a name fixes its place in the order; repeated names are ignored.
	 */
	private void addDependency(IName name) {
		if (dependencies == null) {
			dependencies = new LinkedHashMap<>();
		}

		XCoreYamlDependencies.XDependencyInfo depInfo = dependencies.get(name);
		if (depInfo == null) {
			depInfo = new XCoreYamlDependencies.XDependencyInfo(name);
			dependencies.put(name, depInfo);
		}
	}

	/**
	 * Built-in specs are wrapped directly; other specs are looked up in the model to pair them
	 * with an EMF classifier. Generic types get one set per type parameter, and each argument is
	 * resolved recursively, e.g. a two-parameter type yields a list of two sets. fixTypeInfo then
	 * supplies a classifier when none exists.
	 */
	private static XType resolveXType(IG5Type type, IXYamlModel model) {
		IXYamlModel.XTypeSpec xSpec;
		if (type.getSpec().isBuiltin()) {
			xSpec = new IXYamlModel.XTypeSpec(type.getSpec());
		} else {
			xSpec = model.findXType(type.getSpec());
		}

		if (xSpec.g5Type instanceof G5SimpleType) {
			return fixTypeInfo(new XType((G5SimpleType) xSpec.g5Type, xSpec.eType));
		}

		G5GenTypeSpec spec = (G5GenTypeSpec) xSpec.g5Type;
		G5GenType genType = (G5GenType) type;
		List<Set<XType>> xArgs = new ArrayList<>(spec.genParamsCount());
		for (int i = 0; i < spec.genParamsCount(); i++) {
			Set<? extends IG5Type> arg = genType.typeArg(i);

			Set<XType> xArg = new HashSet<>(arg.size());
			for (IG5Type tn : arg) {
				XType xTn = resolveXType(tn, model);
				if (xTn != null && xTn != XType.X_ANY) {
					xArg.add(xTn);
				}
			}

			xArgs.add(xArg);
		}
		XType xType = new XType(type, xSpec.eType, xArgs);
		return fixTypeInfo(xType);
	}

	/**
	 * A type with no EMF classifier gets a synthetic EDataType. It is named by its
	 * default-language signature, marked with the fake instance class, and carries the G5 type in
	 * an adapter; structural types also get the IsStructure annotation. A new data type is made on
	 * every call, so the identity of two results for the same type differs while their XType
	 * equality does not.
	 */
	private static XType fixTypeInfo(XType type) {
		if (type.eType == null) {
			IG5Type g5Type = type.g5Type.get();

			EDataType dataType = EcoreFactory.eINSTANCE.createEDataType();
			dataType.setName(type.g5Type.get().getSignature(LangAlias.DEFAULT));
			dataType.setInstanceClass(FAKE_TYPE_MARKER);

			dataType.eAdapters().add(new G5TypeInfo(g5Type));

			if (g5Type instanceof IG5StructuralType) {
				EAnnotation typedWrapperEAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
				typedWrapperEAnnotation.setSource("http://www.1c.ru/g5/designer/project/IsStructure"); //$NON-NLS-1$
				dataType.getEAnnotations().add(typedWrapperEAnnotation);
			}

			return new XType(g5Type, dataType, type.genArgs);
		}
		return type;
	}

	/**
	 * A linear-map inline reference reads the unclaimed keys of the owner's mapping. Any other
	 * inline object is filled from the owner's mapping in inline mode; if none of its features
	 * were set, its default mapping is tried instead. If a non-empty default still sets nothing,
	 * that is a model inconsistency and throws.
	 */
	private @Nullable EObject readInline(YamlMap subYaml, EReference ref, InnerContext context) {
		EClass clazz = ref.getEReferenceType();
		EObject subObject = EMFUtils.createEObject(clazz);

		if (ref.getEType() == XCoreYamlPackage.Literals.LINEAR_MAP) {
			return readLinearMap(subYaml.getRealMapping(), new FeatureInfo(ref, readerContext.model), context, true);
		}

		if (fillEObject(subYaml, subObject, context, true, null, null)) {
			return subObject;
		}

		Mapping defaultValue = (Mapping) getDefaultValue(ref, context);
		if (defaultValue == null) {
			return null;
		}

		subYaml = new YamlMap(defaultValue);
		if (!fillEObject(subYaml, subObject, context, true, null, null) && !defaultValue.getElements().isEmpty()) {
			throw new IllegalStateException();
		}

		return subObject;
	}

	/**
	 * Reads a value once its classifier and G5 type are fixed. The type's English qualified name
	 * is recorded as a dependency. Classes go to wrapper, linear enum item, linear map or object
	 * reading; structural G5 types become deferred instances; data types reached through a
	 * dispatch field go back through readSingleValue; everything else is converted directly.
	 */
	private @Nullable Object readValue(YamlNode value, EClassifier valType, IG5Type g5Type,
			FeatureInfo featureInfo, InnerContext context, Term typeDispatchField) {
		if (g5Type != null) {
			addDependency(g5Type.getSpec().getQNames().en());
		}

		if (valType instanceof EClass) {
			if (annotationsHelper.isTypedWrapper(valType)) {
				return readWrapper((EClass) valType, g5Type, value, featureInfo, context);
			} else {
				if (value instanceof Scalar && valType == XCoreYamlPackage.Literals.LINEAR_ENUM_ITEM) {
					return readLinearEnumItem((Scalar) value, context);
				}

				if (value instanceof Mapping && valType == XCoreYamlPackage.Literals.LINEAR_MAP) {
					return readLinearMap((Mapping) value, featureInfo, context, false);
				}
			}
			return readEClass(value, (EClass) valType, g5Type, featureInfo, context, typeDispatchField);
		} else if (g5Type instanceof IG5StructuralType) {
			Mapping mapping = asMapping(value, featureInfo, g5Type);
			if (mapping == null) {
				return null;
			}

			StructureInstance structureInstance = XCoreYamlFactory.eINSTANCE.createStructureInstance();
			structureInstance.setStructuralType((IG5StructuralType) g5Type);
			structureInstance.setYamlNode(mapping);
			structureInstance.setSourcePath(context.sourcePath);
			structureInstance.setNsContext(readerContext.namespaceContext);
			structureInstance.setTypeDispatchField(typeDispatchField);

			SourceFilePathInfo.addSourcePathInfoToObject(structureInstance, context.sourcePath);
			addPositionInfo(value, structureInstance);

			return structureInstance;
		} else if (typeDispatchField != null) {
			return readSingleValue(value, featureInfo, context);
		}
		return convertValue(value, (EDataType) valType, featureInfo, context);
	}

	/**
	 * The node must be a mapping. The G5 type is assigned before the fill so that features of the
	 * new object can take generic arguments from it, and the feature info is passed on as parent
	 * for the same purpose.
	 */
	private @Nullable EObject readEClass(YamlNode value, EClass eClass, IG5Type g5Type, FeatureInfo featureInfo,
			InnerContext context, Term dispatchField) {
		Mapping mapping = asMapping(value, featureInfo, g5Type);
		if (mapping == null) {
			return null;
		}

		EObject result = EMFUtils.createEObject(eClass);

		if (result instanceof EG5TypedValue) {
			setValueType(g5Type, (EG5TypedValue) result);
		}

		YamlMap subSubYaml = mappingToMap(mapping);
		fillEObject(subSubYaml, result, context, false, featureInfo, dispatchField);
		return result;
	}

	private @Nullable FeatureInfo getFeatureInfo(YamlMap yaml, EStructuralFeature feature, InnerContext context,
			FeatureInfo parent) {
		FeatureInfo featureInfo = readPossibleTypes(context.fillingObject, feature, parent, readerContext.model);
		if (featureInfo != null) {
			return featureInfo;
		}

		EStructuralFeature typeDescr = annotationsHelper.getPossibleTypesFromFeature(feature);
		if (typeDescr == null) {
			return new FeatureInfo(feature, readerContext.model);
		}

		int before = diagnSize;
		Object typeVal = readFeature(context.fillingObject, typeDescr, yaml, context, parent);
		boolean wasDiagn = before != diagnSize;
		if (typeVal == null) {
			if (!wasDiagn) {
				Term propName = annotationsHelper.getPropertyInfoTerm(feature, readerContext.model.cmptMode());
				YamlNode yamlValue = getValue(yaml, propName, context);
				if (yamlValue != null) {
					addDiagnostic(Reason.NO_POSSIBLE_TYPES, IMessageList.Messages.no_possible_types(),
							yamlValue);
				}
			}
			return null;
		}
		return buildFeatureInfo(feature, typeVal, readerContext.model);
	}

	/**
	 * Static variant for objects that already exist: the possible-types-from value is taken from
	 * the object, not from YAML, and nothing is reported. A parent info is built only when the
	 * container is a typed wrapper.
	 */
	public static @Nullable FeatureInfo getFeatureInfo(EObject object, EStructuralFeature feature, IXYamlModel model) {
		if (model.annotationsHelper().getPossibleTypes(feature) != null) {
			FeatureInfo parent = null;
			if (object.eContainer() != null) {
				EObject container = object.eContainer();
				parent = model.annotationsHelper().isTypedWrapper(container.eClass())
						? getFeatureInfo(container, object.eContainingFeature(), model)
						: null;
			}

			FeatureInfo featureInfo = readPossibleTypes(object, feature, parent, model);
			if (featureInfo != null) {
				return featureInfo;
			}
		}

		EStructuralFeature typeDescr = model.annotationsHelper().getPossibleTypesFromFeature(feature);
		if (typeDescr == null) {
			return new FeatureInfo(feature, model);
		}

		Object typeVal = object.eGet(typeDescr);
		if (typeVal == null) {
			return null;
		}

		return buildFeatureInfo(feature, typeVal, model);
	}

	/**
	 * An empty set gives the any type, one element a single type, and several a list of possible
	 * types, e.g. {A, B} becomes two XTypes with no single type. A value that is neither a type
	 * nor a type set throws.
	 */
	private static @Nullable FeatureInfo buildFeatureInfo(EStructuralFeature feature, Object typeVal,
			IXYamlModel model) {
		IG5Type type;
		if (typeVal instanceof G5TypeSet) {
			G5TypeSet types = (G5TypeSet) typeVal;
			if (types.isEmpty()) {
				return new FeatureInfo(feature, XType.X_ANY, model);
			} else if (types.size() == 1) {
				type = types.getSingleType();
			} else {
				List<XType> possibleTypes = new ArrayList<>(types.size());
				for (IG5Type t : types) {
					possibleTypes.add(resolveXType(t, model));
				}
				return new FeatureInfo(feature, possibleTypes, model);
			}
		} else if (typeVal instanceof IG5Type) {
			type = (IG5Type) typeVal;
		} else {
			throw new IllegalStateException(typeVal.toString());
		}

		XType valType = resolveXType(type, model);
		return new FeatureInfo(feature, valType, model);
	}

	/**
	 * Cached per generic context and feature; the key 0 stands for "no generic context". A feature
	 * with both annotations throws. Errors in the annotation text throw as well (THROWING
	 * consumer), because the text comes from the model rather than from user YAML.
	 */
	private static @Nullable FeatureInfo readPossibleTypes(EObject eObject, EStructuralFeature feature0,
			FeatureInfo parent, IXYamlModel model) {
		G5GenType genType = getGenType(eObject, feature0, parent, model);
		Object key = genType == null ? 0 : (Object) genType;

		return model.getCache().computeIfAbsent("PossibleTypes", key, feature0, feature -> { //$NON-NLS-1$
			String typesFromModel = model.annotationsHelper().getPossibleTypes(feature);
			if (typesFromModel == null) {
				return null;
			}

			if (model.annotationsHelper().getPossibleTypesFromFeature(feature) != null) {
				throw new IllegalStateException("@PossibleTypesFrom and @PossibleTypes");
			}

			G5TypeSet types = resolveTypes(typesFromModel, genType, null,
					INamespaceContext.allImportedVisibleSamePriority(), model.asTypeProvider(),
					INamespaceRegistry.ALL_EXISTS, G5Types.TypeResolveErrorsConsumer.THROWING);
			return new FeatureInfo(feature, resolveXTypes(types, model), parent, model);
		});
	}

	private static List<XType> resolveXTypes(G5TypeSet types, IXYamlModel model) {
		List<XType> xTypes = new ArrayList<>(types.size());
		for (IG5Type t : types) {
			xTypes.add(resolveXType(t, model));
		}
		return xTypes;
	}

	/**
	 * Looks the property up under both its Russian and English names. If both are present, e.g.
	 * keys "Type" and "Тип" in one mapping, both keys are reported and null is returned, although
	 * both names are already recorded as consumed. The node returned becomes currentNode.
	 */
	private @Nullable YamlNode getValue(YamlMap yaml, Term name, InnerContext context) {
		Pair<String, YamlNode> ruVal = getOneValueFromNames(name.ru(), yaml, name, context);

		Pair<String, YamlNode> enVal = null;
		if (!name.isSingleLanguage()) {
			enVal = getOneValueFromNames(name.en(), yaml, name, context);
		}

		if (ruVal == null && enVal == null) {
			return null;
		}

		if (ruVal != null && enVal != null) {
			Scalar ruKey = getContainerForValue(ruVal.getSecond()).getKey();
			Scalar enKey = getContainerForValue(enVal.getSecond()).getKey();

			// Mapping with multi name property
			addDiagnostic(Reason.MULTINAMED_PROPERTY, IMessageList.Messages.multinamed_property(), enKey, ruKey);
			return null;
		}

		if (ruVal != null) {
			return checkNsDelimInPropName(ruVal) ? (currentNode = ruVal.getSecond()) : null;
		} else {
			return checkNsDelimInPropName(enVal) ? (currentNode = enVal.getSecond()) : null;
		}
	}

	/**
	 * Records the spelled name as consumed in the context (first term kept), so the unknown-key
	 * check does not also flag it.
	 */
	private Pair<String, YamlNode> getOneValueFromNames(String name, YamlMap yaml, Term nameTerm, InnerContext context) {
		YamlNode curValue = getSingleValue(yaml.getValue(name));
		if (curValue == null) {
			return null;
		}

		Maps.putIfAbsent(context.readedProperties, name, nameTerm);

		return new Pair<>(name, curValue);
	}

	/**
	 * A key that parses as a namespace-prefixed name (containing "::") is reported and its value
	 * ignored.
	 */
	private boolean checkNsDelimInPropName(Pair<String, YamlNode> value) {
		IPName nm = NamespaceUtils.parsePName(value.getFirst());
		if (nm instanceof PQName) {
			Scalar key = getContainerForValue(value.getSecond()).getKey();
			EObject element = key == null ? value.getSecond() : key;

			addDiagnostic(Reason.UNKNOWN_PROPERTY,
					IMessageList.Messages.unexpected_token__0("::"), element); //$NON-NLS-1$
			return false;
		}
		return true;
	}

	/**
	 * Synthetic types carry their G5 type in an adapter, except that one whose name contains "->"
	 * maps to the zero-parameter function spec. Other classifiers are looked up in the model.
	 */
	private static @Nullable G5TypeSpec getG5Type(EClassifier eType, IXYamlModel model) {
		if (isFakeType(eType)) {
			if (eType.getName().contains("->")) {
				return FuncG5Type.funcSpec(0);
			}
			return EMFUtils.getAdapter(eType, G5TypeInfo.class).type.getSpec();
		}
		return model.getG5Type(eType);
	}

	/**
	 * Returns null when the classifier maps to no G5 spec.
	 */
	private String getG5TypePres(EClassifier eType) {
		if (isFakeType(eType)) {
			return typePres(EMFUtils.getAdapter(eType, G5TypeInfo.class).type);
		}

		G5TypeSpec spec = readerContext.model.getG5Type(eType);
		if (spec == null) {
			return null;
		}
		return typePres(spec);
	}

	public static boolean isFakeType(EClassifier eType) {
		return eType.getInstanceClass() == FAKE_TYPE_MARKER;
	}

	/**
	 * A key that occurs several times is reported once, naming every occurrence, and the first
	 * value is used. Each value is assumed to sit inside a key/value pair.
	 */
	private @Nullable YamlNode getSingleValue(@Nullable List<YamlNode> values) {
		if (values == null || values.isEmpty()) {
			return null;
		}

		if (values.size() == 1) {
			return values.get(0);
		} else {
			List<Scalar> keys = new ArrayList<>(values.size());
			for (YamlNode val : values) {
				Scalar key = ((KeyValuePair) val.eContainer()).getKey();
				keys.add(key);
			}

			addDiagnostic(Reason.DUPLICATE_PROPERTY_VALUE, IMessageList.Messages
					.double_property__0(keys.get(0).getValue()), keys);
			return values.get(0);
		}
	}

	private @Nullable <T> T convertValue(YamlNode val, EDataType expectedClass, FeatureInfo featureInfo,
			InnerContext context) {
		return convertValue(val, expectedClass, featureInfo, context, true);
	}

	/**
	 * With diagn off, or when the quotation check has already failed, the conversion runs under
	 * suppression, so a wrongly quoted value gets only the quotation message.
	 */
	private @Nullable <T> T convertValue(YamlNode val, EDataType expectedClass, FeatureInfo featureInfo,
			InnerContext context, boolean diagn) {
		boolean quotationError = diagn && !checkQuotation(val, expectedClass, featureInfo);
		if (!diagn || quotationError) {
			noDiagn();
		}

		T value = convertValueInt(val, expectedClass, featureInfo, context);
		if (!diagn || quotationError) {
			withDiagn();
		}

		return value;
	}

	/**
	 * Keys and non-scalars are never checked. Double quotes are allowed on string types, unless
	 * the feature sits inside a typed wrapper. They are also allowed on String-typed features of a
	 * class that has a type presentation, and on Term features. Example: `Count: "5"` on an
	 * integer feature is reported.
	 */
	private boolean checkQuotation(YamlNode val, EClassifier expectedClass, FeatureInfo featureInfo) {
		if (val.eContainmentFeature() == YamlPackage.Literals.KEY_VALUE_PAIR__KEY) {
			return true;
		}
		if (!(val instanceof Scalar)) {
			return true;
		}

		QuotationKind quotation = ((Scalar) val).getQuotation();

		boolean isString = expectedClass.getInstanceClass() == String.class;
		boolean featureOfWrapper = featureInfo.parent != null
				&& annotationsHelper.isTypedWrapper(featureInfo.parent.getType());

		boolean isTypedWrapper = annotationsHelper
				.getTypePresentation(featureInfo.feature.getEContainingClass()) != null;


		if (quotation == QuotationKind.DOUBLE && (!isString || featureOfWrapper)
				&& (!isTypedWrapper || featureInfo.getG5Type() != StringG5Type.INSTANCE)
				&& featureInfo.getType() != ProjectPackage.Literals.TERM) {
			addDiagnostic(Reason.QUOTED_NON_STRING_VALUE,
					IMessageList.Messages.non_string_value_must_be_un_quoted(), val);
			return false;
		}

		return true;
	}

	/**
	 * Conversion order: a node that already has the expected type, structure types (which have no
	 * literal form), terms, type references, then generic scalar conversion through the core value
	 * support.
	 */
	@SuppressWarnings("unchecked")
	private @Nullable <T> T convertValueInt(YamlNode val, EDataType expectedClass, FeatureInfo featureInfo,
			InnerContext context) {
		Preconditions.checkArgument(expectedClass != EcorePackage.Literals.EJAVA_OBJECT);

		if (expectedClass.isInstance(val)) {
			return (T) val;
		}

		// Mappings never reach here for structure types; they are read as structure instances
		// before this point.
		if (isStructureType(expectedClass)) {
			Preconditions.checkArgument(!(val instanceof Mapping));

			if (val instanceof Sequence) {
				addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.single_value_expected(), val);
			} else {
				String g5Type = getG5TypePres(expectedClass);
				addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.type__0__has_no_literal(g5Type),
						val);
			}
			return null;
		}

		// A term is either a scalar, where empty gives Term.EMPTY, or a mapping with exactly the
		// two keys En and Ru, both holding non-empty scalars. E.g. `{En: Name, Ru: Имя}` yields a
		// two-language term, or only the alias language when dualLangName is off; `{En: X, De: Y}`
		// is broken structure.
		if (expectedClass.getInstanceClass().equals(Term.class)) {
			if (val instanceof Mapping) {
				YamlMap map = mappingToMap((Mapping) val);

				if (map.getMap().keySet().size() != 2) {
					addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.broken_structure(), val);
					return null;
				}

				Optional<String> en = Optional.ofNullable(map.getValue("En")).filter(l -> l.size() == 1) //$NON-NLS-1$
						.map(l -> l.get(0))
						.filter(v -> v instanceof Scalar).map(v -> ((Scalar) v).getValue())
						.filter(v -> !G5Strings.isNullOrEmpty(v));

				Optional<String> ru = Optional.ofNullable(map.getValue("Ru")).filter(l -> l.size() == 1) //$NON-NLS-1$
						.map(l -> l.get(0))
						.filter(v -> v instanceof Scalar).map(v -> ((Scalar) v).getValue())
						.filter(v -> !G5Strings.isNullOrEmpty(v));

				if (!en.isPresent() || !ru.isPresent()) {
					addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.broken_structure(), val);
					return null;
				}

				Term term = readerContext.dualLangName ? Term.term(en.get(), ru.get())
						: Term.term(readerContext.alias == LangAlias.English ? en.get() : ru.get());

				NamespaceTerm ns = readerContext.namespaceContext.getCurrentNamespace();
				// In compatibility modes before 7.0, inside a namespace not nested in the standard
				// one, the term is reduced to its alias-language text.
				if (readerContext.model.cmptMode().lt(G5CompatibilityMode.CMODE_7_0) && ns != null
						&& !NamespaceUtils.isNestedInStd(ns)) {
					return (T) Term.term(term.inLang(readerContext.alias));
				}
				return (T) term;
			} else if (val instanceof Scalar) {
				String strVal = ((Scalar) val).getValue();
				if (G5Strings.isNullOrEmpty(strVal)) {
					return (T) Term.EMPTY;
				}
				return (T) Term.term(strVal);
			} else {
				addDiagnostic(Reason.BAD_TYPE_PROPERTY, IMessageList.Messages.string_value_expected(), val);
				return null;
			}
		}

		// Type references must be scalars holding a signature. A single type must be assignable to
		// the expected type, taken from the synthetic type's adapter or from the feature. A
		// feature without a G5 type throws, as a model error. Type sets are resolved without an
		// assignability check.
		boolean isType = XCoreYamlCoreValueSupport.isTypeDataType(expectedClass);
		if (expectedClass == XCoreYamlPackage.Literals.TYPE || expectedClass == XCoreYamlPackage.Literals.TYPE_SET
				|| isType) {
			if (val instanceof Scalar) {
				String value = ((Scalar) val).getValue();
				if (expectedClass == XCoreYamlPackage.Literals.TYPE || isType) {
					T resolved = (T) resolveType(value, val, context);
					if (resolved == null) {
						return null;
					}

					IG5Type resolvedType = ((IG5Type) resolved).getG5Type();
					IG5Type expectedType;
					if (isType) {
						expectedType = EMFUtils.getAdapter(expectedClass, G5TypeInfo.class).type;
					} else {
						expectedType = featureInfo.getG5Type();
						if (expectedType == null) {
							throw new IllegalStateException(
									"Possible types not set for: " + ((EClass) featureInfo.feature.eContainer()).getName() //$NON-NLS-1$
											+ "." + featureInfo.feature.getName()); //$NON-NLS-1$
						}
					}

					if (!resolvedType.canBeAssignedTo(expectedType)) {
						addDiagnostic(Reason.BAD_TYPE_PROPERTY, IMessageList.Messages.type__0__is_not__1(
								typePres(resolvedType), typePres(expectedType)), val);
						return null;
					}

					return resolved;
				} else {
					return (T) resolveTypes(value, val, context);
				}
			} else {
				addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.type_is_expected(), val);
				return null;
			}
		}

		if (!XCoreYamlCoreValueSupport.isSupported(expectedClass, readerContext.model)) {
			unsupportedTypeError(val, expectedClass, featureInfo);
			return null;
		}

		if (val instanceof Sequence) {
			addDiagnostic(Reason.BROKEN_STRUCTURE, IMessageList.Messages.single_value_expected(), val);
			return null;
		}

		if (!(val instanceof Scalar)) {
			String type = getG5TypePres(expectedClass);
			if (type != null) {
				addDiagnostic(Reason.WRONG_SCALAR_VALUE_FORMAT, IMessageList.Messages.type__0__is_literal(type),
						val);
			} else {
				addDiagnostic(Reason.WRONG_SCALAR_VALUE_FORMAT, IMessageList.Messages.literal_value_expected(),
						val);
			}
			return null;
		}

		String value = ((Scalar) val).getValue();

		// A single-valued Java enum feature must be unsettable; otherwise it is a model error and
		// throws.
		if (featureInfo.feature.getEType().getInstanceClass().isEnum() && !featureInfo.feature.isMany()) {
			if (!featureInfo.feature.isUnsettable()) {
				throw new IllegalStateException("Enumeration has to be unsettable"); //$NON-NLS-1$
			}
		}

		// Format errors from the string conversion are reported against the node.
		return XCoreYamlCoreValueSupport.convertFromString(value, expectedClass, readerContext.model,
				readerContext.alias, e -> addDiagnostic(Reason.WRONG_SCALAR_VALUE_FORMAT, e, val));
	}

	/**
	 * Features that accept bindings get a message saying the type works only as a binding. Other
	 * features need a type presentation, and throw without one.
	 */
	private void unsupportedTypeError(YamlNode val, EClassifier expectedClass, FeatureInfo featureInfo) {
		String g5Type = getG5TypePres(expectedClass);

		if (!featureInfo.isDataBinding() && !featureInfo.isAnnotationDataBinding()) {
			if (g5Type == null) {
				throw new IllegalStateException(expectedClass.toString());
			}
			addDiagnostic(Reason.WRONG_SCALAR_VALUE_FORMAT,
					IMessageList.Messages.type__0__can_not_be_used_in_yaml(g5Type), val);
		} else {
			addDiagnostic(Reason.WRONG_SCALAR_VALUE_FORMAT,
					IMessageList.Messages.type__0__can_be_used_only_as_databinding(g5Type), val);
		}
	}

	private static @Nullable KeyValuePair getContainerForValue(EObject val) {
		EObject container = val.eContainer();
		if (container instanceof KeyValuePair) {
			return ((KeyValuePair) container);
		}

		return null;
	}

	/**
	 * A feature whose EMF type is DataBinding gets a DataBinding object; a feature that only
	 * allows bindings through an annotation gets a DataBindingValue.
	 */
	private EObject createDataBinding(String binding, YamlNode yamlValue, FeatureInfo featureInfo) {
		EObject res;
		if (featureInfo.isDataBinding(true)) {
			DataBinding<?> dataBinding = XCoreYamlFactory.eINSTANCE.createDataBinding();
			dataBinding.setBinding(binding);
			res = dataBinding;
		} else {
			DataBindingValue dataBinding = XCoreYamlFactory.eINSTANCE.createDataBindingValue();
			dataBinding.setBinding(binding);
			res = dataBinding;
		}
		addPositionInfo(yamlValue, res);
		return res;
	}

	/**
	 * A Localizable-typed feature gets a Localizable carrying the id flag. Otherwise a prefixed id
	 * becomes a LocalizableValue and an unprefixed string a plain any-value.
	 */
	private EObject createLocalized(String value, FeatureInfo featureInfo, YamlNode yamlValue,
			boolean isLocalized) {
		if (featureInfo.isLocalizable(true)) {
			Localizable localizable = XCoreYamlFactory.eINSTANCE.createLocalizable();
			localizable.setValue(value);
			localizable.setIsLocalizedStringId(isLocalized);
			addPositionInfo(yamlValue, localizable);
			return localizable;
		} else {
			if (!isLocalized) {
				return ProjectModelUtils.anyValue(value);
			}

			LocalizableValue localizableValue = XCoreYamlFactory.eINSTANCE.createLocalizableValue();
			localizableValue.setValue(value);
			addPositionInfo(yamlValue, localizableValue);
			return localizableValue;
		}
	}

	private EObject createAnyValue(Object value, YamlNode yamlValue) {
		EObject anyValue = ProjectModelUtils.anyValue(value);
		addPositionInfo(yamlValue, anyValue);
		return anyValue;
	}

	/**
	 * Ready-made binding and localizable objects pass through. Features that allow bindings or
	 * localization only by annotation wrap the plain value as an any-value. A Localizable feature
	 * wraps a string as Localizable. Otherwise the plain value becomes the value of a DataBinding,
	 * itself wrapped as an any-value for any-typed features.
	 */
	private @Nullable EObject valueAsDataBindingOrLocalized(@Nullable Object value, YamlNode yamlValue,
			FeatureInfo featureInfo) {
		if (value == null) {
			return null;
		}

		if (value instanceof DataBinding || value instanceof DataBindingValue || value instanceof Localizable
				|| value instanceof LocalizableValue) {
			return (EObject) value;
		}

		if ((featureInfo.isAnnotationDataBinding() && !featureInfo.isDataBinding(true))
				|| (featureInfo.isLocalizable() && !featureInfo.isLocalizable(true))) {
			return ProjectModelUtils.anyValue(value);
		}

		if (featureInfo.isLocalizable(true) && value instanceof String) {
			return createLocalized((String) value, featureInfo, yamlValue, false);
		}

		@SuppressWarnings({"rawtypes", "unchecked"})
		DataBinding dataBinding = XCoreYamlFactory.eINSTANCE.createDataBinding();

		if (featureInfo.isAnyValue()) {
			dataBinding.setValue(createAnyValue(value, yamlValue));
		} else {
			dataBinding.setValue(value);
		}

		addPositionInfo(yamlValue, dataBinding);
		return dataBinding;
	}

	/**
	 * Attaches a node-position adapter only when position info is enabled and the YAML node has a
	 * position.
	 */
	private void addPositionInfo(YamlNode yamlValue, @Nullable EObject value) {
		if (value == null) {
			return;
		}

		if (readerContext.addPositionInfo) {
			XCoreYamlPosition pos = XCoreYamlReader.positionFromYaml(yamlValue);
			if (pos != null) {
				value.eAdapters().add(new XCoreYamlNodePosition(pos));
			}
		}
	}

	private static YamlMap mappingToMap(Mapping mapping) {
		return new YamlMap(mapping);
	}

	private void addDiagnostic(Reason reason, String message, EObject... elements) {
		addDiagnostic(reason, message, Arrays.asList(elements));
	}

	/**
	 * An empty element list is rejected even while diagnostics are suppressed. One call counts
	 * once in diagnSize but adds one entry per element, all with the same reason and message.
	 */
	private void addDiagnostic(Reason reason, String message, List<? extends EObject> elements) {
		Preconditions.checkArgument(!elements.isEmpty());

		if (noDiagn > 0) {
			return;
		}

		diagnSize++;
		for (EObject elem : elements) {
			collector.diagnostics.add(new Diagnostic(reason, message, elem));
		}
	}

	private void noDiagn() {
		noDiagn++;
	}

	private void withDiagn() {
		noDiagn--;
	}

	private String typePres(IG5Type type) {
		return TypePresentationUtils.typePres(type, readerContext.alias, readerContext.model.asTypeProvider());
	}

	private String typePres(G5TypeSpec type) {
		return TypePresentationUtils.typePres(type, readerContext.alias, readerContext.model.asTypeProvider());
	}

	private String typePres(G5TypeSet type) {
		return TypePresentationUtils.typePres(type, readerContext.alias, readerContext.model.asTypeProvider());
	}

	/**
	 * Settings shared by all reads of one reader. A null namespace registry or context is replaced
	 * by the permissive defaults, and dualLangName defaults to true.
	 */
	public static final class ReaderContext {

		private final IXYamlModel model;

		private final boolean addPositionInfo;

		private final INamespaceRegistry namespaceRegistry;

		private final INamespaceContext namespaceContext;

		private final LangAlias alias;

		private final boolean dualLangName;

		public ReaderContext(@Nullable INamespaceRegistry namespaceRegistry,
				@Nullable INamespaceContext namespaceContext, boolean addPositionInfo, IXYamlModel model,
				LangAlias alias) {
			this(namespaceRegistry, namespaceContext, addPositionInfo, model, alias, true);
		}

		public ReaderContext(@Nullable INamespaceRegistry namespaceRegistry,
				@Nullable INamespaceContext namespaceContext, boolean addPositionInfo, IXYamlModel model,
				LangAlias alias, boolean dualLangName) {
			G5Preconditions.checkArgumentNotNull(model);

			this.alias = alias;
			this.namespaceRegistry = namespaceRegistry != null ? namespaceRegistry : INamespaceRegistry.ALL_EXISTS;
			this.namespaceContext = namespaceContext != null ? namespaceContext
					: INamespaceContext.allImportedVisibleSamePriority();
			this.addPositionInfo = addPositionInfo;
			this.model = model;
			this.dualLangName = dualLangName;
		}
	}

	/**
	 * Per-object state for one fill. The node-position adapter is created and attached at
	 * construction when position info is enabled and the mapping has a position.
	 */
	private final class InnerContext {

		final EObject fillingObject;

		final XCoreYamlNodePosition nodePosition;

		/**
		 * Keys of this object's mapping already claimed, by spelled name, used by the unknown-key
		 * check and by inline linear maps.
		 */
		final Map<String, Term> readedProperties = new HashMap<>();

		final SourcePath sourcePath;

		/**
		 * Created lazily; the adapter is given the live set on first use, so later additions are
		 * visible through it.
		 */
		Set<EStructuralFeature> featuresWithErrors;

		List<String> noRequiredFields;

		InnerContext(EObject eObject, YamlMap data, SourcePath sourcePath) {
			this.fillingObject = eObject;

			if (readerContext.addPositionInfo) {
				XCoreYamlPosition pos = positionFromYaml(data.getRealMapping());
				if (pos != null) {
					this.nodePosition = new XCoreYamlNodePosition(pos);
					eObject.eAdapters().add(nodePosition);
				} else {
					this.nodePosition = null;
				}
			} else {
				this.nodePosition = null;
			}
			this.sourcePath = sourcePath;
		}

		InnerContext createSubContext(EObject eObject, YamlMap data) {
			return new InnerContext(eObject, data, this.sourcePath);
		}

		void addMissingRequiredField(String field) {
			if (noRequiredFields == null) {
				noRequiredFields = new ArrayList<>();
			}

			noRequiredFields.add(field);
		}

		/**
		 * The first error attaches the error-features adapter to the object being filled.
		 */
		void addFeatureWithError(EStructuralFeature feature) {
			if (featuresWithErrors == null) {
				featuresWithErrors = new HashSet<>();
				fillingObject.eAdapters().add(new XCoreYamlErrorFeatures(featuresWithErrors));
			}
			featuresWithErrors.add(feature);
		}
	}

	/**
	 * The two-argument constructor serves inline reads, which never come from defaults.
	 */
	private static final class ValuePair {

		final @Nullable YamlNode yamlValue;

		final @Nullable Object value;

		boolean isDefault = false;

		ValuePair(@Nullable YamlNode yamlValue, @Nullable Object value) {
			this.yamlValue = yamlValue;
			this.value = value;
		}

		ValuePair(@Nullable YamlNode yamlValue, @Nullable Object value, boolean isDefault) {
			this.yamlValue = yamlValue;
			this.value = value;
			this.isDefault = isDefault;
		}
	}

	/**
	 * Describes how a feature's value is typed: a single resolved type, a list of two or more
	 * possible types, or neither, in which case the declared EMF type is used. The parent supplies
	 * the generic context of an enclosing typed feature.
	 */
	public static final class FeatureInfo {

		final EStructuralFeature feature;

		final List<XType> possibleTypes;

		final @Nullable XType xType;

		final @Nullable FeatureInfo parent;

		final IXYamlModel model;

		/**
		 * A one-element list collapses into the single type; an empty list leaves both the single
		 * type and the list empty.
		 */
		FeatureInfo(EStructuralFeature feature, List<XType> possibleTypes,
				FeatureInfo parent, IXYamlModel model) {
			if (possibleTypes.size() == 1) {
				this.feature = feature;
				this.xType = possibleTypes.get(0);
				this.possibleTypes = Collections.emptyList();
			} else {
				this.feature = feature;
				this.possibleTypes = possibleTypes;
				this.xType = null;
			}

			this.parent = parent;
			this.model = model;
		}

		FeatureInfo(EStructuralFeature feature, List<XType> possibleTypes, IXYamlModel model) {
			this(feature, possibleTypes, null, model);
		}

		FeatureInfo(EStructuralFeature feature, FeatureInfo parent, IXYamlModel model) {
			this(feature, Collections.emptyList(), parent, model);
		}

		FeatureInfo(EStructuralFeature feature, IXYamlModel model) {
			this(feature, Collections.emptyList(), null, model);
		}

		/**
		 * The type must have an EMF classifier; no parent is kept.
		 */
		FeatureInfo(EStructuralFeature feature, XType xType, IXYamlModel model) {
			G5Preconditions.checkArgumentNotNull(xType.eType);

			this.feature = feature;
			this.xType = xType;
			this.possibleTypes = Collections.emptyList();
			this.parent = null;
			this.model = model;
		}

		boolean isEClass() {
			return getType() instanceof EClass && getType() != EMFUtils.ANY_VALUE;
		}

		boolean isArray() {
			return feature.isMany();
		}

		/**
		 * False for abstract classes, interfaces and abstract G5 specs, and for the any-value
		 * classifier.
		 */
		boolean canBeInstanced() {
			EClassifier type = getType();
			if (type instanceof EClass) {
				EClass eClass = (EClass) type;
				if (eClass.isAbstract() || eClass.isInterface()) {
					return false;
				}
			}

			if (getG5Type() != null) {
				if (getG5Type().getSpec().isAbstract()) {
					return false;
				}
			}
			return !type.equals(EMFUtils.ANY_VALUE);
		}

		/**
		 * Resolution is needed when there are several possible types, when a G5 type is known, or
		 * when the declared type cannot be instantiated directly.
		 */
		boolean needTypeResolve() {
			if (!possibleTypes.isEmpty()) {
				return true;
			}

			if (getG5Type() != null) {
				return true;
			}

			return !canBeInstanced();
		}

		/**
		 * Builds a fresh XType from the current G5 type and classifier, keeping the generic
		 * arguments of the single type if there is one.
		 */
		public XType getXType() {
			List<Set<XType>> genArgs = Collections.emptyList();
			if (xType != null) {
				genArgs = xType.genArgs;
			}

			return new XType(getG5Type(), getType(), genArgs);
		}

		/**
		 * For a DataBinding<T> feature without a resolved type, the classifier is T, the first
		 * type argument.
		 */
		public EClassifier getType() {
			if (xType != null && xType.eType != null) {
				return xType.eType;
			}

			if (isDataBinding(true)) {
				return feature.getEGenericType().getETypeArguments().get(0).getERawType();
			} else {
				return feature.getEType();
			}
		}

		public @Nullable G5TypeSet getG5Types() {
			IG5Type type = getG5Type();
			if (type != null) {
				return type.asTypeSet();
			} else if (!possibleTypes.isEmpty()) {
				return G5TypeSet.typeSet(StreamSupport.stream(possibleTypes).map(t -> t.g5Type.get())
						.collect(Collectors.toSet()));
			}
			return null;
		}

		/**
		 * Uses the resolved type first, then the spec mapped from the classifier. A generic spec
		 * reached this way throws, because only simple types are expected from the system model.
		 */
		public @Nullable IG5Type getG5Type() {
			if (xType != null && xType.g5Type.isPresent()) {
				return xType.g5Type.get();
			}

			G5TypeSpec spec = XCoreYamlReader.getG5Type(getType(), model);
			if (spec != null) {
				if (!(spec instanceof G5SimpleType)) {
					throw new IllegalStateException(String.format("Generic type %s in system model", spec.toString())); //$NON-NLS-1$
				}

				return (G5SimpleType) spec;
			}

			return null;
		}

		/**
		 * For annotation-based bindings the value type is the feature's own type; for a
		 * DataBinding<T> feature it is T.
		 */
		private EClassifier getDataBindingType() {
			EClassifier type;
			if (isArrWithDataBinding() || model.annotationsHelper().allowDatabinding(feature)) {
				type = getType();
			} else {
				type = feature.getEGenericType().getETypeArguments().get(0).getERawType();
			}
			return type;
		}

		boolean isAnyValue() {
			if (isDataBinding()) {
				return getDataBindingType().equals(EMFUtils.ANY_VALUE);
			} else {
				return feature.getEType().equals(EMFUtils.ANY_VALUE);
			}
		}

		boolean isDataBinding() {
			return isDataBinding(false);
		}

		boolean isAnnotationDataBinding() {
			return model.annotationsHelper().allowDatabinding(feature) || isArrWithDataBinding();
		}

		/**
		 * With onlyModel set, only an EMF type of DataBinding counts; otherwise the
		 * array-with-binding and allow-binding annotations count too.
		 */
		public boolean isDataBinding(boolean onlyModel) {
			if (!onlyModel) {
				if (isArrWithDataBinding()) {
					return true;
				}

				if (model.annotationsHelper().allowDatabinding(feature)) {
					return true;
				}
			}

			return feature.getEGenericType() != null && feature.getEType() == XCoreYamlPackage.Literals.DATA_BINDING;
		}

		boolean isLocalizable() {
			return isLocalizable(false);
		}

		/**
		 * With onlyModel set, only an EMF type of Localizable counts; otherwise the
		 * allow-localization annotation counts too.
		 */
		public boolean isLocalizable(boolean onlyModel) {
			if (!onlyModel && model.annotationsHelper().allowLocalization(feature)) {
				return true;
			}

			return XCoreYamlPackage.Literals.LOCALIZABLE.equals(feature.getEType());
		}

		private boolean isArrWithDataBinding() {
			return feature.getEAnnotation("http://www.1c.ru/g5/designer/project/ArrayWithDataBinding") != null; //$NON-NLS-1$
		}

		@Override
		public String toString() {
			return feature.getName() + ": " //$NON-NLS-1$
					+ (getG5Type() == null ? "{" + getType().getName() + "}" : getXType().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Pairs a G5 type with its EMF classifier and generic arguments. Equality and hash use the G5
	 * type only, so two synthetic types made for the same G5 type are equal and collapse in sets.
	 */
	public static final class XType {

		/**
		 * The untyped value: no G5 type and the any-value classifier.
		 */
		static final XType X_ANY = new XType();

		final Optional<IG5Type> g5Type;

		final @Nullable EClassifier eType;

		final List<Set<XType>> genArgs;

		XType() {
			g5Type = Optional.empty();
			eType = EMFUtils.ANY_VALUE;
			genArgs = Collections.emptyList();
		}

		XType(IG5Type g5Type, @Nullable EClassifier eType) {
			G5Preconditions.checkArgumentNotNull(g5Type);

			this.g5Type = Optional.of(g5Type);
			this.eType = eType;
			this.genArgs = Collections.emptyList();
		}

		XType(IG5Type g5Type, @Nullable EClassifier eType, List<Set<XType>> genArgs) {
			G5Preconditions.checkArgumentNotNull(g5Type);

			this.g5Type = Optional.of(g5Type);
			this.eType = eType;
			this.genArgs = genArgs;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof XType)) {
				return false;
			}
			XType xType = (XType) o;
			return g5Type.equals(xType.g5Type);
		}

		@Override
		public int hashCode() {
			return Objects.hash(g5Type);
		}

		@Override
		public String toString() {
			if (g5Type.isEmpty()) {
				return "any"; //$NON-NLS-1$
			} else {
				return (g5Type.get() + " " + (eType == null ? "" : "{" + eType.getName() + "}") + " " //$NON-NLS-1$ //$NON-NLS-2$
						+ (genArgs.isEmpty() ? "" : genArgs.toString())).trim(); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Adapter on synthetic data types that carries the G5 type they stand for; getG5Type and the
	 * type conversions read it back.
	 */
	private static final class G5TypeInfo extends AdapterImpl {

		private final IG5Type type;

		public G5TypeInfo(IG5Type type) {
			this.type = type;
		}
	}

	/**
	 * Null-safe test for the IsStructure annotation, which fixTypeInfo adds to synthetic types of
	 * structural G5 types.
	 */
	private static boolean isStructureType(EClassifier dataType) {
		return dataType != null
				&& dataType.getEAnnotation("http://www.1c.ru/g5/designer/project/IsStructure") != null; //$NON-NLS-1$
	}
}
