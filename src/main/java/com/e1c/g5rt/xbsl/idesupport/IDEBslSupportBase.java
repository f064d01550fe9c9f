/*
 * Builds string identifiers for declarations and references in the xbsl syntax tree, so that an
 * IDE can match a usage with the thing it names. Each identifier is a scheme prefix (type, prop,
 * const, meth, ctor, var, prm), then the owner type's full name in the default language, a slash,
 * and a member name. Method and constructor identifiers also carry a parameter signature, and
 * local names carry a line number. The declaration and reference entry points both dispatch on
 * node kind into the same URI helpers. Their boolean `initial` flag decides whether a member is
 * keyed by the base type that first declared it or by its direct owner.
 */
package com.e1c.g5rt.xbsl.idesupport;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IG5TypeSpecSource;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.Declaration;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.Lambda;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructor;
import com.e1c.g5rt.xbsl.language.model.ObjectField;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.Reference;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.ThisAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.TypeLiteral;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.model.VariableAccess;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

public abstract class IDEBslSupportBase implements IIDEBslSupport {

	/**
	 * Scheme prefixes. `getContainerRefPart` strips a scheme by splitting on "://", so every
	 * prefix must contain that separator exactly once.
	 */
	private static final String CONST = "const://"; //$NON-NLS-1$
	private static final String PROP = "prop://"; //$NON-NLS-1$
	private static final String METH = "meth://"; //$NON-NLS-1$
	private static final String CTOR = "ctor://"; //$NON-NLS-1$
	private static final String TYPE = "type://"; //$NON-NLS-1$
	private static final String VAR = "var://"; //$NON-NLS-1$
	private static final String PARAM = "prm://"; //$NON-NLS-1$
	/**
	 * Separates the owner type name, the member name and any parameter name inside one URI.
	 */
	private static final String DELIM = "/"; //$NON-NLS-1$
	/**
	 * Appended before a source line number, so that same-named locals in one method get distinct
	 * URIs.
	 */
	private static final String LINE_DELIM = ":"; //$NON-NLS-1$

	/**
	 * Computed once when the class loads, from the simple names of the types whose literals the
	 * binder can resolve, and shared by every module.
	 */
	private static final Set<Term> LITERAL_PREFIXES = StreamSupport.stream(BslBinderUtils.TYPES_WITH_RESOLVABLE_LITERALS)
		.map(t -> t.getQNames().getName()).collect(Collectors.toSet());

	@Override
	public Set<Term> getLiteralPrefixes(String modulePath, ModuleItem moduleItem) {
		return LITERAL_PREFIXES;
	}

	@Override
	@Nullable
	public final String getDeclarationUri(String modulePath, Declaration declaration) {
		return getDeclarationUri(modulePath, declaration, true);
	}

	@Override
	@Nullable
	public final String getDefinitionUri(String modulePath, Declaration declaration) {
		return getDeclarationUri(modulePath, declaration, false);
	}

	/**
	 * When `initial` is true, methods are keyed by the base type that first declared them, so an
	 * override and its ancestor share one declaration URI. When false, the meta's own owner is
	 * used, which gives the definition URI. Fields and enum items both produce prop URIs under the
	 * enclosing type. Unhandled node kinds return null.
	 */
	@Nullable
	public final String getDeclarationUri(String modulePath, Declaration declaration, boolean initial) {
		if (declaration instanceof BslType) {
			IG5Type type = ((BslType) declaration).getType();
			return getTypeDeclarationUri(type);
		} else if (declaration instanceof ObjectField) {
			var field = (ObjectField) declaration;
			String uri = getOwnerUri(declaration);
			if (uri == null) {
				return null;
			}
			return PROP + uri + DELIM + field.getName();
		} else if (declaration instanceof EnumItem) {
			var item = (EnumItem) declaration;
			String uri = getOwnerUri(declaration);
			if (uri == null) {
				return null;
			}
			return PROP + uri + DELIM + item.getName();
		} else if (declaration instanceof ObjectConstructor) {
			var ctorNode = (ObjectConstructor) declaration;
			return getCtorUri(ctorNode.getCtor());
		} else if (declaration instanceof Method) {
			var meth = ((Method) declaration).getMethod();
			return getMethodUri(meth, declaration, modulePath, initial);
		} else if (declaration instanceof VariableDeclaration) {
			return getVariableDeclarationUri((VariableDeclaration) declaration);
		}
		return null;
	}

	@Nullable
	private String getConstUri(IMetaConstant prop) {
		if (prop == null) {
			return null;
		}
		String uri = getTypeUri(prop.owner());
		if (uri == null) {
			return null;
		}
		return CONST + uri + DELIM + prop.getNameTerm().en();
	}

	/**
	 * Returns null when the owner type is null; otherwise returns the owner's full name without a
	 * scheme.
	 */
	private String getOwnerUri(Declaration declaration) {
		IG5Type type = getOwnerType(declaration);
		if (type == null) {
			return null;
		}
		return getTypeUri(type);
	}

	/**
	 * A declaration directly inside a module belongs to the module's owner type. Any other
	 * container is cast to `BslType`, so this expects fields and enum items to sit either in a
	 * module or in a type.
	 */
	private IG5Type getOwnerType(Declaration declaration) {
		if (declaration.eContainer() instanceof com.e1c.g5rt.xbsl.language.model.Module) {
			return ((com.e1c.g5rt.xbsl.language.model.Module) declaration.eContainer()).getOwner();
		}
		return ((BslType) declaration.eContainer()).getType();
	}

	@Override
	public Collection<G5AnnotationType> getAnnotations(ModuleItem moduleItem, String moduleRelativePath) {
		return java.util.stream.StreamSupport
			.stream(getAllTypes(moduleRelativePath, moduleItem).spliterator(), false)
			.filter(G5AnnotationType.class::isInstance)
			.map(G5AnnotationType.class::cast)
			.filter(annotationType -> isAnnotationAvailable(annotationType, moduleItem, moduleRelativePath))
			.collect(java.util.stream.Collectors.toList());
	}

	/**
	 * Hook for subclasses; the default accepts every annotation type.
	 */
	protected boolean isAnnotationAvailable(G5AnnotationType annotationType, ModuleItem moduleItem,
			String relativePath) {
		return true;
	}

	/**
	 * Produces the member part of a method URI: a qualified name for `IGcCtMetaMethod`, otherwise
	 * the English name. Both forms are followed by the parameter signature, so overloads stay
	 * distinct.
	 */
	private String methodUri(ICompileTimeMetaMethod meth) {
		if (meth instanceof IGcCtMetaMethod) {
			return ((IGcCtMetaMethod) meth).getQNames().getFullNameInDefault() + getParamCollectionUriPart(meth);
		} else {
			return meth.getNameTerm().en() + getParamCollectionUriPart(meth);
		}
	}

	@Override
	public final String getDeclarationUriByRef(String modulePath, Reference ref) {
		return getDeclarationUriByReference(modulePath, ref, true);
	}

	@Override
	public final String getDefinitionUriByRef(String modulePath, Reference ref) {
		return getDeclarationUriByReference(modulePath, ref, false);
	}

	@Nullable
	public String getDeclarationUriByReference(String modulePath, Reference ref, boolean initial) {
		if (ref instanceof VariableAccess) {
			var va = (VariableAccess) ref;
			// A singleton access names the type itself, so it links to the type URI.
			if (va.isSingletonAccess()) {
				IG5Type type = va.getTypeInfo().getSingleType();
				return getTypeDeclarationUri(type);
			}
			ICompileTimeMetaProperty prop = va.getVariable();
			// With no resolved variable, the access may still carry a static value, such as a type
			// or an enum item.
			if (prop == null) {
				return tryStaticItemUri(va);
			}
			if (ref instanceof StaticVariableAccess) {
				var sva = (StaticVariableAccess) va;
				// A static access bound to a local declaration links to that local's var or prm
				// URI, with its line number, not to a property.
				if (sva.getLocalDeclaration() != null) {
					return getVariableDeclarationUri(sva.getLocalDeclaration());
				}
			}
			return getPropUri(prop, va, modulePath, initial);
		} else if (ref instanceof MethodInvocation) {
			var inv = (MethodInvocation) ref;
			return getMethodUri(inv.getMethod(), ref, modulePath, initial);
		} else if (ref instanceof CreatorInvocation) {
			var inv = (CreatorInvocation) ref;
			return getCtorUri(inv.getCtor());
		} else if (ref instanceof TypeName) {
			return getTypeDeclarationUri(((TypeName) ref).getG5Type());
		} else if (ref instanceof TypeLiteral) {
			var literal = (TypeLiteral) ref;
			if (literal.getValue() instanceof IG5Type) {
				return getTypeDeclarationUri((IG5Type) literal.getValue());
			}
		} else if (ref instanceof MethodRef) {
			var meta = ((MethodRef) ref).getMeta();
			if (meta instanceof ICompileTimeMetaMethod) {
				return getMethodUri((ICompileTimeMetaMethod) meta, ref, modulePath, initial);
			} else {
				// A method reference whose meta is not a method is treated as a constructor
				// reference. `getCtorUri` returns null if that meta is null.
				return getCtorUri(meta);
			}
		} else if (ref instanceof ThisAccess) {
			IG5Type type = getType((ThisAccess) ref);
			return getTypeDeclarationUri(type);
		} else if (ref instanceof NamedParam) {
			var param = (NamedParam) ref;
			if (param.getName() == null) {
				return null;
			}
			EObject container = ref.eContainer().eContainer();
			if (container instanceof Reference) {
				String containerRef = getContainerRefPart(modulePath, (Reference) container);
				if (containerRef == null) {
					return null;
				}
				return PARAM + containerRef + DELIM + param.getName();
			}
		} else if (ref instanceof Annotation) {
			G5Annotation instance = ((Annotation) ref).getInstance();
			if (instance == null) {
				return null;
			}
			return getTypeDeclarationUri(instance.getG5Type());
		}
		return null;
	}

	@Nullable
	private String getContainerRefPart(String modulePath, Reference container) {
		// Always uses the definition form of the call's URI, whatever `initial` the caller asked
		// for.
		String containerRef = getDefinitionUriByRef(modulePath, container);
		if (containerRef == null) {
			return null;
		}
		// The assert holds only if the URI contains one "://", which every prefix in this class
		// satisfies.
		String[] parts = containerRef.split("://"); //$NON-NLS-1$
		assert parts.length == 2;
		return parts[1];
	}

	@Nullable
	private String getVariableDeclarationUri(VariableDeclaration vdb) {
		if (vdb.getProperty() == null) {
			return null;
		}
		// Module constants are keyed like member constants, without method or line parts.
		if (vdb instanceof ModuleConst) {
			return getConstUri((IMetaConstant) vdb.getProperty());
		}
		String ownerUri = getTypeUri(vdb.getProperty().owner());
		if (ownerUri == null) {
			return null;
		}

		var meth = AstUtil.getContainerOfType(vdb, Method.class).getMethod();
		if (meth == null) {
			return null;
		}
		// Locals and parameters are scoped by the enclosing method's full URI part, including its
		// signature.
		String uri = ownerUri + DELIM + methodUri(meth);
		int line = AstUtil.getStartLineAndColumn(vdb).getLine();

		if (vdb instanceof Parameter) {
			var param = (Parameter) vdb;
			String pUri = PARAM + uri + DELIM + param.getName();
			// Ordinary parameters are unique by name within their method. Lambda parameters get
			// the line appended, so two lambdas in one method can both use `x`.
			if (AstUtil.getContainerOfType(param, Lambda.class) != null) {
				pUri += LINE_DELIM + line;
			}
			return pUri;
		}

		return VAR + uri + DELIM + vdb.getName() + LINE_DELIM + line;
	}

	@Nullable
	private String getMethodUri(ICompileTimeMetaMethod meth, AstNode node, String modulePath, boolean initial) {
		if (meth == null) {
			return null;
		}
		// `IGcCtMetaMethod` methods carry a qualified name, so no owner type is prepended.
		if (meth instanceof IGcCtMetaMethod) {
			return METH + methodUri(meth);
		}
		G5TypeSpec owner = getMetaOwner(meth.owner(), meth, modulePath, node, initial);
		String uri = getTypeUri(owner);
		return METH + uri + DELIM + methodUri(meth);
	}

	@Nullable
	private String getPropUri(ICompileTimeMetaProperty prop, AstNode node, String modulePath, boolean initial) {
		if (prop == null) {
			return null;
		}

		// The order matters here: constants and `IGcCtMetaProperty` are checked before the owner
		// lookup, which applies only to type members.
		if (prop instanceof IMetaConstant) {
			return getConstUri((IMetaConstant) prop);
		}
		if (prop instanceof IGcCtMetaProperty) {
			return PROP + ((IGcCtMetaProperty) prop).getQNames().getFullNameInDefault();
		}
		G5TypeSpec owner = getMetaOwner(prop.owner(), prop, modulePath, node, initial);

		String uri = getTypeUri(owner);
		return PROP + uri + DELIM + prop.getNameTerm().en();
	}

	@Override
	public final String getTypeDeclarationUri(IG5Type type) {
		if (type == null) {
			return null;
		}
		return TYPE + getTypeUri(type);
	}

	@Nullable
	private String tryStaticItemUri(Expression expression) {
		// An enum item becomes a prop URI on its enum type, named in the default language rather
		// than English.
		if (expression.getValue() instanceof IG5Type) {
			return getTypeDeclarationUri((IG5Type) expression.getValue());
		} else if (expression.getValue() instanceof IG5EnumItem) {
			var item = (IG5EnumItem) expression.getValue();
			var uri = getTypeUri(item.getG5Type());
			if (uri == null) {
				return null;
			}
			return PROP + uri + DELIM + item.getNameTerm().inLang(LangAlias.DEFAULT);
		}

		return null;
	}

	@Nullable
	private static String getTypeUri(@Nullable IG5TypeSpecSource type) {
		if (type == null) {
			return null;
		}
		return IG5TypeSpecSource.getSpec(type).getQNames().getFullNameInDefault();
	}

	/**
	 * `type` is used only on the initial path. If no base type claims the member, the lookup
	 * starts again from the starting type itself. Either result passes through
	 * `getInitialModuleOwner` before use.
	 */
	private G5TypeSpec getMetaOwner(IG5TypeSpecSource type, INamedElement meta, String modulePath,
			AstNode node, boolean initial) {
		if (!initial) {
			return ((IMeta) meta).owner();
		}
		ModuleItem moduleItem = AstUtil.getContainerOfType(node, ModuleItem.class);
		G5TypeSpec spec = IG5TypeSpecSource.getSpec(type);
		G5TypeSpec owner = getMetaOwnerInner(spec, meta, modulePath, moduleItem);
		if (owner == null) {
			return getInitialModuleOwner(spec);
		}
		return getInitialModuleOwner(owner);
	}

	@Nullable
	private G5TypeSpec getMetaOwnerInner(G5TypeSpec type, INamedElement meta, String modulePath,
			ModuleItem moduleItem) {
		// Constants are looked up only in the given type's own meta object.
		if (meta instanceof IMetaConstant) {
			ICompileTimeMetaObject mo = getOwnMetaObject(type, modulePath, moduleItem);
			if (mo.findMetaConstant(meta.getNameTerm().en()) != null) {
				return type;
			}
			return null;
		}
		// Visits the type itself first, then each direct base spec. For each one, it checks
		// whether that spec's meta object declares the member with the same name and, for methods,
		// the same parameter signature.
		for (IG5TypeSpecSource baseSpecSource : G5Collections.concat(Collections.singleton(type),
				type.getBaseSpecs())) {
			var baseSpec = IG5TypeSpecSource.getSpec(baseSpecSource);
			ICompileTimeMetaObject mo = getOwnMetaObject(baseSpec, modulePath, moduleItem);
			if (meta instanceof ITypeCtMetaMethod) {
				Collection<ITypeCtMetaMethod> methods = G5Collections.concat(
					mo.findStaticMetaMethod(meta.getNameTerm().en()),
					mo.findPermanentMetaMethod(meta.getNameTerm().en()));
				for (ITypeCtMetaMethod meth : methods) {
					if (meth.hasSameParamsSignature((ICompileTimeMetaMethod) meta)) {
						// A non-override match means this spec introduced the member, so it is the
						// owner. An override in a base type restarts the search from that base,
						// using the base's own meta, to find the member it overrides.
						if (!meth.isOverride()) {
							return baseSpec;
						} else if (!baseSpec.equals(type)) {
							// Example: `C` extends `B` extends `A`, and `foo` is declared in `A`
							// and overridden in `B` and `C`. Starting at `C`, the override in `C`
							// itself is skipped. The override in `B` recurses from `B`, whose base
							// `A` matches without override, so the result is `A`.
							return getMetaOwnerInner(baseSpec, meth, modulePath, moduleItem);
						}
					}
				}
			} else {
				ITypeCtMetaProperty prop = mo.findPermanentMetaProperty(meta.getNameTerm().en());
				if (mo.findPermanentMetaProperty(meta.getNameTerm().en()) != null) {
					if (!prop.isOverride()) {
						return baseSpec;
					} else if (!baseSpec.equals(type)) {
						return getMetaOwnerInner(baseSpec, prop, modulePath, moduleItem);
					}
				}
			}
			// Even without a match at this level, a base type's own ancestors are searched
			// recursively, so the owner is found at any depth.
			if (type != baseSpec) {
				var owner = getMetaOwnerInner(baseSpec, meta, modulePath, moduleItem);
				if (owner != null) {
					return owner;
				}
			}
		}
		return null;
	}

	@Nullable
	private static IG5Type getType(Expression source) {
		if (source.getTypeInfo() == null) {
			return null;
		}
		TypeInfo typeInfo = BslBinderUtils.getTypeIfCanAccessMembers(source.getTypeInfo());
		if (typeInfo != null && typeInfo.isSingle()) {
			return typeInfo.getSingleType();
		}
		return null;
	}

	private static String getCtorUri(@Nullable IParameterCollection ctor) {
		if (ctor == null) {
			return null;
		}
		String uri = getTypeUri(ctor.owner());
		if (uri == null) {
			return null;
		}
		return CTOR + uri + getParamCollectionUriPart(ctor);
	}

	/**
	 * Joins the signature of each parameter with ", " inside parentheses; a collection with no
	 * parameters gives "()".
	 */
	private static String getParamCollectionUriPart(IParameterCollection params) {
		var sb = new StringBuilder();
		sb.append("("); //$NON-NLS-1$
		for (int i = 0; i < params.getParametersCount(); i++) {
			if (i != 0) {
				sb.append(", "); //$NON-NLS-1$
			}
			sb.append(typesToUri(params.getParameterTypes(i)));
		}
		sb.append(")"); //$NON-NLS-1$
		return sb.toString();
	}

	/**
	 * Uses English type names, so URIs do not depend on the display language.
	 */
	private static String typesToUri(Collection<? extends IG5TypeRef> refs) {
		return IG5TypeRef.getSignature(refs, LangAlias.English);
	}

}
