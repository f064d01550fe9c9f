package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Annotation sources and detail keys used by X-core Yaml reader on design time
 */
public interface XCoreYamlAnnotations
{
	/**
	 * Annotation source URIs are matched by exact string against the model's EAnnotations, so
	 * changing one stops that annotation from being found.
	 */
	public static final String PROP_INFO_ANNOTATION = "http://www.1c.ru/g5/designer/project/PropertyInfo";
	public static final String INLINE_PROP_ANNOTATION = "http://www.1c.ru/g5/designer/project/InlineProperty";

	//	Descriptor type dispatching (switching) support
	public static final String TYPED_WRAPPER_ANNOTATION = "http://www.1c.ru/g5/designer/project/TypedWrapper";
	public static final String TYPE_PRESENTATION_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/TypePresentation";
	public static final String TYPE_NAMESPACE_PRESENTATION_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/TypeNs";
	public static final String STD_NAMESPACE_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/StdNamespace";
	public static final String TYPE_DISPATCHED_BY_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/TypeDispatchedBy";

	//	Abstract descriptor presentation and implementation
	public static final String DESCRIPTOR_PRESENTATION_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/DescriptorPresentation";
	public static final String DESCRIPTOR_DISPATCHED_BY_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy";
	public static final String DEFAULT_IMPL_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/DefaultImpl";
	public static final String POSSIBLE_TYPES_FROM_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/PossibleTypesFrom";
	public static final String POSSIBLE_TYPES_ANNOTATION =
			"http://www.1c.ru/g5/designer/project/PossibleTypes";

	/**
	 *  Newly added annotations
	 */
	public static final String PROP_ADDED_ANNOTATION = "http://www.1c.ru/g5/designer/project/PropertyAdded";

	/**
	 *  Deleted feature
	 */
	public static final String PROP_DELETED_ANNOTATION = "http://www.1c.ru/g5/designer/project/PropertyDeleted";

	/**
	 * Default property value annotation
	 */
	public static final String PROP_DEF_VAL_ANNOTATION = "http://www.1c.ru/g5/designer/project/PropertyDefVal";

	/**
	 * Data binding related
	 */
	public static final String ARR_WITH_DATABINDING_ANNOTATION =
		"http://www.1c.ru/g5/designer/project/ArrayWithDataBinding";
	public static final String ALLOW_DATABINDING_ANNOTATION =
		"http://www.1c.ru/g5/designer/project/AllowDataBinding";
	public static final String ALLOW_LOCALIZATION_ANNOTATION =
		"http://www.1c.ru/g5/designer/project/AllowLocalization";
	/**
	 * Features with this annotation must be filled obligatory in each instance
	 */
	public static final String REQUIRED_ANNOTATION =
		"http://www.1c.ru/g5/designer/project/Required";
	/**
	 * Features with this annotation contains structure values
	 */
	public static final String IS_STRUCTURE = "http://www.1c.ru/g5/designer/project/IsStructure";
	/**
	 * Features with this annotation have abnormal containment hierarchy
	 */
	public static final String BAD_HIERARCHY = "http://www.1c.ru/g5/designer/project/BadHierarchy";
	/**
	 * Features with this annotation get their content from package files
	 */
	public static final String CONTENT_FROM_FILE =
		"http://www.1c.ru/g5/designer/project/ContentFromFile";

	/**
	 * {@code @Tstrings(ru_en | en_ru)}
	 */
	public static final String RU_KEY = "ru"; //$NON-NLS-1$
	/**
	 * Detail keys for the English and Russian forms of a term. English is always written; Russian
	 * is added only for bilingual terms.
	 */
	public static final String EN_KEY = "en"; //$NON-NLS-1$
	public static final String NS_RU_KEY = "nsRu"; //$NON-NLS-1$
	public static final String NS_EN_KEY = "nsEn"; //$NON-NLS-1$

	/**
	 * Detail keys naming the target, the source and a plain value of an annotation.
	 */
	public static final String TO_KEY = "to"; //$NON-NLS-1$

	public static final String FROM_KEY = "from"; //$NON-NLS-1$

	public static final String VALUE_KEY = "value"; //$NON-NLS-1$

	/**
	 * Detail keys for suffixes appended to the Russian and English names.
	 */
	public static final String SUFFIX_RU_KEY = "suffixRu"; //$NON-NLS-1$
	public static final String SUFFIX_EN_KEY = "suffixEn"; //$NON-NLS-1$

	/**
	 * {@code @ContentFromFile} file extension key
	 */
	public static final String EXTENSION_KEY = "ext"; //$NON-NLS-1$

	/**
	 * Detail key for a priority whose value is expected to lie within PRIORITY_MIN..PRIORITY_MAX.
	 */
	public static final String PRIORITY_KEY = "priority"; //$NON-NLS-1$

	/**
	 * {@code @AllowDataBinding} field key
	 */
	public static final String FIELD_KEY = "field"; //$NON-NLS-1$

	/**
	 * {@code @TypedWrapper} default implementation key
	 */
	public static final String DEFAULT_IMPL_KEY = "defaultImpl"; //$NON-NLS-1$

	public static final String NAME_KEY = "name"; //$NON-NLS-1$

	/**
	 * {@code @DefaultImpl} save target key
	 */
	public static final String SAVE_TO_KEY = "saveTo"; //$NON-NLS-1$

	/**
	 * Priority bounds and default value
	 */
	public static final int PRIORITY_MAX = 10000;
	/**
	 * The default of 0 sits midway between -10000 and 10000, so a rule can be ranked either above
	 * or below it.
	 */
	public static final int PRIORITY_DEFAULT = 0;
	public static final int PRIORITY_MIN = -10000;

	/**
	 * Builds a TypeNs annotation from a namespace term. The English name is always stored, and a
	 * missing "ru" detail means the namespace is single-language.
	 */
	static EAnnotation createTypeNsPresAnn(final NamespaceTerm ns)
	{
		final EAnnotation ann = EcoreFactory.eINSTANCE.createEAnnotation();
		ann.setSource(TYPE_NAMESPACE_PRESENTATION_ANNOTATION);
		// Namespace parts are converted with asString(), while plain Terms below store en() and
		// ru() directly.
		ann.getDetails().put(EN_KEY, ns.en().asString());
		if (!ns.isSingleLanguage())
			ann.getDetails().put(RU_KEY, ns.ru().asString());
		return ann;
	}

	/**
	 * Same layout as the namespace variant: "en" is always set, and "ru" only when the name
	 * differs by language.
	 */
	static EAnnotation createTypePresAnn(final Term name)
	{
		final EAnnotation ann = EcoreFactory.eINSTANCE.createEAnnotation();
		ann.setSource(TYPE_PRESENTATION_ANNOTATION);
		ann.getDetails().put(EN_KEY, name.en());
		if (!name.isSingleLanguage())
			ann.getDetails().put(RU_KEY, name.ru());
		return ann;
	}

	/**
	 * Same en/ru layout as above, with the PropertyInfo source, for property presentation names.
	 */
	static EAnnotation createPropertyInfoAnn(final Term name)
	{
		final EAnnotation ann = EcoreFactory.eINSTANCE.createEAnnotation();
		ann.setSource(PROP_INFO_ANNOTATION);
		ann.getDetails().put(EN_KEY, name.en());
		if (!name.isSingleLanguage())
			ann.getDetails().put(RU_KEY, name.ru());
		return ann;
	}
}
