/*
 * Turns a selection in a module into a documentation identifier string, or null. It finds the
 * single leaf node that covers the selection and first tries a type identifier for its semantic
 * element. If that fails, it tries a member identifier built as the owner's type identifier, a dot
 * and the member name, with method parameters appended. Type identifiers come from enclosing type,
 * enum or object declarations, from a single inferred expression type, or from the declaration URI
 * of an unresolved static access. The injected serializer and IDE support manager are used for
 * parameter types and declaration URIs.
 */
package com.e1c.g5rt.lsp.xbsl.syntaxhelper;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.syntaxhelper.ISyntaxHelperDelegate;
import com.e1c.g5rt.lsp.commons.syntaxhelper.Selection;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

public final class SyntaxHelperDelegate implements ISyntaxHelperDelegate {

	private final ITypeSerializer typeSerializer;

	private final IIdeSupportManager ideSupportManager;

	@Inject
	public SyntaxHelperDelegate(ITypeSerializer typeSerializer, IIdeSupportManager ideSupportManager) {
		this.typeSerializer = typeSerializer;
		this.ideSupportManager = ideSupportManager;
	}

	/**
	 * A type identifier takes precedence over a member identifier, so an element inside a TypeName
	 * within a method call yields the type's identifier.
	 */
	@Override
	public String getDocumentationId(Resource moduleResource, Selection selectionRange) {
		if (moduleResource.getContents().isEmpty()
				|| !(moduleResource.getContents().get(0) instanceof com.e1c.g5rt.xbsl.language.model.Module)) {
			return null;
		}

		com.e1c.g5rt.xbsl.language.model.Module module =
				(com.e1c.g5rt.xbsl.language.model.Module) moduleResource.getContents().get(0);
		ILeafNode leafNode = getLeafNodeAtSelection(module, selectionRange);
		if (leafNode != null) {
			EObject semanticElement = leafNode.getSemanticElement();

			String typeId = getTypeId(semanticElement);
			if (typeId != null) {
				return typeId;
			}

			String methodId = getItemId(semanticElement);
			if (methodId != null) {
				return methodId;
			}
		}

		return null;
	}

	/**
	 * Returns the leaf at the selection start only when that leaf also reaches the selection end;
	 * for example, start 10 and end 15 against a leaf ending at offset 14 gives null, so
	 * selections spanning several tokens yield no identifier.
	 */
	private ILeafNode getLeafNodeAtSelection(com.e1c.g5rt.xbsl.language.model.Module module, Selection selectionRange) {
		ICompositeNode moduleNode = NodeModelUtils.findActualNodeFor(module);
		if (moduleNode != null) {
			ILeafNode leafNodeAtStart = NodeModelUtils.findLeafNodeAtOffset(moduleNode, selectionRange.getStart());
			if (leafNodeAtStart != null && leafNodeAtStart.getEndOffset() >= selectionRange.getEnd()) {
				return leafNodeAtStart;
			}
		}
		return null;
	}

	/**
	 * Known types are rendered through getName, which lowercases them.
	 */
	private String getTypeId(EObject semanticElement) {
		IG5Type type = getType(semanticElement);
		if (type != null) {
			return getName(type.getSpec().getQNames());
		}

		// for enum constants
		if (semanticElement instanceof StaticVariableAccess) {
			StaticVariableAccess staticVariableAccess = (StaticVariableAccess) semanticElement;
			// Both variable and value unresolved is the case treated as an enum constant and
			// resolved through the IDE declaration URI.
			if (staticVariableAccess.getVariable() == null && staticVariableAccess.getValue() == null) {
				return getEnumTypeId(staticVariableAccess);
			}
		}

		return null;
	}

	/**
	 * Checks run in a fixed order: the nearest TypeName (the element itself counts), then BslEnum,
	 * BslObject, and finally the element's own inferred type.
	 */
	private IG5Type getType(EObject semanticElement) {
		// type
		TypeName typeName = EcoreUtil2.getContainerOfType(semanticElement, TypeName.class);
		if (typeName != null) {
			return typeName.getG5Type();
		}

		// enum
		BslEnum bslEnum = EcoreUtil2.getContainerOfType(semanticElement, BslEnum.class);
		if (bslEnum != null) {
			return bslEnum.getType();
		}

		// object
		BslObject bslObject = EcoreUtil2.getContainerOfType(semanticElement, BslObject.class);
		if (bslObject != null) {
			return bslObject.getType();
		}

		TypeInfo typeInfo = getTypeInfo(semanticElement);
		// A compound inferred type is not single, so it yields no identifier.
		return typeInfo != null && typeInfo.isSingle() ? typeInfo.getSingleType() : null;
	}

	private TypeInfo getTypeInfo(EObject semanticElement) {
		if (semanticElement instanceof CompoundTypeName) {
			return ((CompoundTypeName) semanticElement).getTypeInfo();
		}
		if (semanticElement instanceof VariableDeclaration) {
			return ((VariableDeclaration) semanticElement).getBindedType();
		}
		// The cast relies on isNotVoidExpression returning true only for Expression instances.
		if (BslBinderUtils.isNotVoidExpression(semanticElement)) {
			return ((Expression) semanticElement).getTypeInfo();
		}
		return null;
	}

	/**
	 * Tries a method invocation first, then a variable or value access; each needs a type
	 * identifier for its owner, otherwise the next case or null follows.
	 */
	private String getItemId(EObject semanticElement) {
		// method
		DynamicMethodInvocation dynamicMethodInvocation =
				EcoreUtil2.getContainerOfType(
						semanticElement, DynamicMethodInvocation.class);
		if (dynamicMethodInvocation != null && dynamicMethodInvocation.getSource() != null
				&& dynamicMethodInvocation.getMethod() != null) {
			String typeId = getTypeId(dynamicMethodInvocation.getSource());
			if (typeId != null) {
				ICompileTimeMetaMethod method = dynamicMethodInvocation.getMethod();
				// The type part is lowercased by getName and the parameter part by getParameters,
				// but the English method name is appended as returned by en().
				return typeId + "." + method.getNameTerm().en() + getParameters(dynamicMethodInvocation);
			}
		}

		// variable or value
		DynamicVariableAccess dynamicVariableAccess =
				EcoreUtil2.getContainerOfType(
						semanticElement, DynamicVariableAccess.class);
		if (dynamicVariableAccess != null) {
			if (dynamicVariableAccess.getVariable() != null && dynamicVariableAccess.getSource() != null) {
				String typeId = getTypeId(dynamicVariableAccess.getSource());
				if (typeId != null) {
					return typeId + "." + dynamicVariableAccess.getVariable().getNameTerm().en();
				}
			} else if (dynamicVariableAccess.getValue() != null) {
				// For a value, the type identifier comes from the access expression itself rather
				// than from its source, and the value text is lowercased.
				String typeId = getTypeId(dynamicVariableAccess);
				if (typeId != null) {
					return typeId + "." + dynamicVariableAccess.getValue().toString().toLowerCase();
				}
			}
		}

		return null;
	}

	private String getEnumTypeId(StaticVariableAccess staticVariableAccess) {
		String relativePath = ideSupportManager.getRelativePath(staticVariableAccess);
		String referenceUri = ideSupportManager.getIdeBslSupport()
				.getDeclarationUriByRef(relativePath, staticVariableAccess);
		if (referenceUri != null) {
			// skip everything up to and including the first "//"
			int separatorsIndex = referenceUri.indexOf("//");
			return separatorsIndex >= 0 ? referenceUri.substring(separatorsIndex + 2) : referenceUri;
		}

		return null;
	}

	/**
	 * Names outside the standard namespace keep their full default-language name; both branches
	 * lowercase the result.
	 */
	private String getName(QNames qNames) {
		if (NamespaceUtils.STD_NAMESPACE.equals(qNames.getNamespace())) {
			// standard namespace: short name only
			return qNames.getName(LangAlias.DEFAULT).toLowerCase();
		} else {
			return qNames.getFullNameInDefault().toLowerCase();
		}
	}

	/**
	 * Produces "(name: type, name: type)" in the default language, lowercases it, then URL-encodes
	 * it as UTF-8; for example "(a: b)" becomes "%28a%3A+b%29", and a method with no parameters
	 * gives "%28%29".
	 */
	private String getParameters(DynamicMethodInvocation dynamicMethodInvocation) {
		ICompileTimeMetaMethod method = dynamicMethodInvocation.getMethod();

		StringBuilder parametersStringBuilder = new StringBuilder();
		parametersStringBuilder.append('(');

		for (int parameterIndex = 0; parameterIndex < method.getParametersCount(); parameterIndex++) {
			// name: type
			parametersStringBuilder.append(method.getParameterName(parameterIndex, LangAlias.DEFAULT));
			parametersStringBuilder.append(": ");
			// The serialization context is built from the module item and module that enclose the
			// invocation, so parameter types are rendered relative to the current module.
			ModuleItem moduleItem =
					EcoreUtil2.getContainerOfType(
							dynamicMethodInvocation, ModuleItem.class);
			parametersStringBuilder.append(
					typeSerializer.compoundTypeToString(
							IDEBslSupportUtils.resolveTypes(
									dynamicMethodInvocation,
									method.getParameterTypes(parameterIndex)),
							new BslModuleContext(
									moduleItem,
									moduleItem.getModule(),
									ideSupportManager,
									false),
							LangAlias.DEFAULT));

			// The separator goes only between parameters, never after the last one.
			if (parameterIndex < method.getParametersCount() - 1) {
				parametersStringBuilder.append(", ");
			}
		}

		parametersStringBuilder.append(')');

		return URLEncoder.encode(parametersStringBuilder.toString().toLowerCase(), StandardCharsets.UTF_8);
	}

}
