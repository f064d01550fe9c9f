/*
 * Static helpers over the design-time model. They convert between plain values and model literal
 * or binding objects, walk containment to find an enclosing object, derive property names and sort
 * annotations. The namespace helpers build ordered, duplicate-free sets of namespace terms: the
 * element's own namespace comes first, followed by each import resolved against it. They wrap the
 * result into a namespace set or into a context layered over an existing one.
 */
package com.e1c.g5rt.appengine.core.designtime.model.utils;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlFactory;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.INamespaceSet;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceContextWithImports;
import com.e1c.g5rt.types.utils.NamespaceResolver;
import com.e1c.g5rt.types.utils.NamespaceSet;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Helpers for the design-time project model: literal values and bindings, containers,
 * property names and namespace sets of elements.
 */
public final class ProjectModelUtils
{
	/**
	 * Orders first by the annotation type's unique id and breaks ties by the text form.
	 * Annotations of one type therefore stay together, and the result does not depend on input
	 * order. A null key makes the sort throw.
	 */
	private static final Comparator<G5Annotation> ANNOTATION_ORDER = Comparator
		.comparing((G5Annotation a) -> a.getG5Type().getUniqueId())
		.thenComparing(G5Annotation::toString);

	private ProjectModelUtils()
	{
	}

	/**
	 * @return the plain value of a literal value or of a data binding's literal; any other
	 *         object as is
	 */
	@Nullable
	public static Object extractValue(@Nullable Object object)
	{
		if (object instanceof LiteralValue)
		{
			return ((LiteralValue)object).getValue();
		}
		// A binding is delegated to extractValueFromBinding, which comes back here with the
		// binding's value. Nested literals and bindings therefore unwrap all the way down.
		if (object instanceof DataBinding)
		{
			return extractValueFromBinding((DataBinding<?>)object);
		}
		// Anything else, including null, is returned unchanged.
		return object;
	}

	/**
	 * @return the plain value held by a data binding, or null for a binding to data
	 */
	@Nullable
	public static Object extractValueFromBinding(@Nullable DataBinding<?> binding)
	{
		// A null binding and a binding to data both give null, so a caller cannot tell them from a
		// literal that holds null.
		if (binding == null || binding.isBinding())
		{
			return null;
		}
		// A binding holding a LiteralValue thus yields the plain value inside that literal.
		return extractValue(binding.getValue());
	}

	/**
	 * Wraps a plain value into a literal value of the model; model objects are returned as is.
	 */
	public static EObject anyValue(@Nullable Object value)
	{
		// Any model object, including an existing literal or binding, is returned without
		// wrapping.
		if (value instanceof EObject)
		{
			return (EObject)value;
		}
		// Every other value, null included, gets a fresh literal holding it.
		LiteralValue literal = XCoreYamlFactory.eINSTANCE.createLiteralValue();
		literal.setValue(value);
		return literal;
	}

	/**
	 * @return the object itself or its nearest container of the given type, null when there is none
	 */
	@Nullable
	public static <T> T getContainerOfType(@Nullable EObject object, Class<T> type)
	{
		// Starts at the object itself, so an object of the wanted type is its own answer. It then
		// climbs eContainer links until a match is found or the root is passed. Null input returns
		// null at once.
		for (EObject current = object; current != null; current = current.eContainer())
		{
			if (type.isInstance(current))
			{
				return type.cast(current);
			}
		}
		return null;
	}

	/**
	 * @return the project element that holds the object
	 */
	@Nullable
	public static ProjectElementDescriptor getProjectElement(@Nullable EObject object)
	{
		return getContainerOfType(object, ProjectElementDescriptor.class);
	}

	/**
	 * The name of the project element of a type name: the part before the first dot, so
	 * {@code Products.Object} gives {@code Products}.
	 */
	public static String getProjectElementName(String typeName)
	{
		// Only the first dot counts, so Products.Object.Manager also gives Products, and a name
		// without a dot is returned whole.
		int dot = typeName.indexOf('.');
		return dot < 0 ? typeName : typeName.substring(0, dot);
	}

	/**
	 * @return the bilingual name of the property in the YAML sources; without a declared name it
	 *         is the feature name with a capital first letter
	 */
	public static Term getPropertyTerm(EStructuralFeature feature, IXYamlModel model)
	{
		// The declared name comes from the model's annotation helper, which is given
		// model.cmptMode() as well as the feature.
		Term term = model.annotationsHelper().getPropertyInfoTerm(feature, model.cmptMode());
		if (term != null)
		{
			return term;
		}
		String name = feature.getName();
		// The fallback capitalises only the first letter, so description gives Description. An
		// empty name stays empty instead of failing on charAt(0).
		return Term.term(name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1));
	}

	/**
	 * Picks one language from getPropertyTerm, so it follows the same fallback when no name is
	 * declared.
	 */
	public static String getPropertyPresentation(EStructuralFeature feature, IXYamlModel model, LangAlias langAlias)
	{
		return getPropertyTerm(feature, model).inLang(langAlias);
	}

	/**
	 * Annotations in a stable order: by annotation type, then by their text.
	 */
	public static List<G5Annotation> sortAnnotations(Collection<G5Annotation> annotations)
	{
		// Sorts a new list, so the caller's collection is left unchanged and may be any
		// Collection.
		List<G5Annotation> result = new ArrayList<>(annotations);
		result.sort(ANNOTATION_ORDER);
		return result;
	}

	public static Namespace createProjectNamespace(String vendor, String project)
	{
		return Namespace.createProjectNamespace(vendor, project);
	}

	/**
	 * The element's own namespace with its imports, each import resolved against the element's
	 * namespace.
	 */
	public static INamespaceSet createNamespaceSet(Collection<NamespaceHolder> imports, INamespaceRegistry registry,
		Namespace current)
	{
		// LinkedHashSet keeps insertion order and drops duplicates. The current namespace is
		// therefore always first, and an import whose term repeats one already added is kept once.
		Set<NamespaceTerm> namespaces = new LinkedHashSet<>();
		namespaces.add(registry.getTerm(current));
		for (NamespaceHolder anImport : imports)
		{
			// Each import's namespace passes through NamespaceResolver.resolve with the registry
			// and the current namespace before the registry gives its term.
			namespaces.add(registry.getTerm(NamespaceResolver.resolve(registry, current, anImport.getNamespace())));
		}
		return NamespaceSet.of(namespaces);
	}

	public static INamespaceSet createNamespaceSet(Collection<NamespaceHolder> imports, INamespaceRegistry registry,
		NamespaceTerm current)
	{
		// Takes the English form of the term as the current namespace and then runs the Namespace
		// overload.
		return createNamespaceSet(imports, registry, current.en());
	}

	public static INamespaceSet createNamespaceSet(INamespaceRegistry registry, Collection<Namespace> namespaces)
	{
		// There is no current namespace or import resolution here: the namespaces are mapped to
		// terms in their given order, and duplicates collapse.
		Set<NamespaceTerm> terms = new LinkedHashSet<>();
		for (Namespace namespace : namespaces)
		{
			terms.add(registry.getTerm(namespace));
		}
		return NamespaceSet.of(terms);
	}

	/**
	 * The given context with the element's imports added.
	 */
	public static INamespaceContext createNamespaceContextWithImports(Collection<NamespaceHolder> imports,
		INamespaceRegistry registry, Namespace current, INamespaceContext context)
	{
		// Builds the set with the Namespace overload above and combines it with the given context
		// through NamespaceContextWithImports.of.
		return NamespaceContextWithImports.of(context, createNamespaceSet(imports, registry, current));
	}
	/**
	 * The given context with the element's imports added; the import namespaces get their terms
	 * from the resolver.
	 */
	public static INamespaceContext createNamespaceContextWithImports(Collection<NamespaceHolder> imports,
		INamespaceRegistry registry, Namespace current, INamespaceContext context,
		java.util.function.Function<Namespace, NamespaceTerm> nsTermResolver)
	{
		// Same order and de-duplication as createNamespaceSet, but the terms come from
		// nsTermResolver instead of registry.getTerm. The registry is still used to resolve each
		// import.
		Set<NamespaceTerm> namespaces = new LinkedHashSet<>();
		namespaces.add(nsTermResolver.apply(current));
		for (NamespaceHolder anImport : imports)
		{
			namespaces.add(nsTermResolver.apply(NamespaceResolver.resolve(registry, current, anImport.getNamespace())));
		}
		return NamespaceContextWithImports.of(context, NamespaceSet.of(namespaces));
	}
}
