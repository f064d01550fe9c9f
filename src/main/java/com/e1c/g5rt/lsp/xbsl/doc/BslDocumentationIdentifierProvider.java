/*
 * Builds the DocumentationIdentifier values that name the documentation page for a type, property,
 * method, constructor or enumeration item. Each method follows the same three steps: resolve a
 * namespace string, ask DocumentationIdGenerator for the item id, and attach the URI string of the
 * given ModuleItem. The item id and namespace are later read back by BslDocumentationReader, which
 * splits the id at "#" and looks the type up by namespace. The provider keeps no state.
 */
package com.e1c.g5rt.lsp.xbsl.doc;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.docs.utils.DocumentationIdGenerator;
import com.e1c.g5rt.lsp.commons.contentassist.DocumentationIdentifier;
import com.e1c.g5rt.lsp.commons.util.UriUtils;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

import javax.inject.Singleton;

import org.eclipse.xtext.EcoreUtil2;

/**
 * Провайдер идентификаторов документации БСП
 */
@Singleton
public final class BslDocumentationIdentifierProvider {

	/**
	 * Создает идентификатор документации для типа
	 *
	 * @param typeSpec Спецификация типа
	 * @param moduleItem узел {@link ModuleItem}
	 * @return идентификатор документации для типа, или null при некорректных параметрах
	 */
	@Nullable
	public DocumentationIdentifier getForType(
			@Nullable G5TypeSpec typeSpec,
			final ModuleItem moduleItem) {
		// Type-level lookups need the type's qualified names, so without a type spec no identifier
		// is produced.
		if (typeSpec == null) {
			return null;
		}
		// The namespace is taken in its English form (see getNamespaceString), so identifiers do
		// not depend on the user's language.
		final var namespace = getNamespaceString(typeSpec.getQNames().getNamespace());
		final var itemId = DocumentationIdGenerator.generateTypeId(typeSpec.getQNames());
		// The third argument locates the requesting module item: EcoreUtil2 builds its
		// fragment-path URI, which is converted to a string.
		return new DocumentationIdentifier(namespace, itemId,
				UriUtils.uriToString(EcoreUtil2.getFragmentPathURI(moduleItem)));
	}

	/**
	 * Создает идентификатор документации для свойства
	 *
	 * @param typeSpec Спецификация типа
	 * @param metaProperty Свойство - метарепрезентация, по которой заполняется идентификатор
	 * @param moduleItem узел {@link ModuleItem}
	 * @return идентификатор документации для свойства
	 */
	public DocumentationIdentifier getForProperty(
			@Nullable G5TypeSpec typeSpec,
			final ICompileTimeMetaProperty metaProperty,
			final ModuleItem moduleItem) {
		// Property identifiers are still built when the type is unknown, so the namespace has to
		// be found another way.
		NamespaceTerm namespaceTerm;
		if (typeSpec == null) {
			// A namespace is resolved from, in order: the type spec, the property's own qualified
			// names when it is an IGcCtMetaProperty, the owner's qualified names, and finally the
			// standard namespace.
			if (metaProperty instanceof IGcCtMetaProperty ctMetaProperty) {
				namespaceTerm = ctMetaProperty.getQNames().getNamespace();
			} else if (metaProperty.owner() != null) {
				namespaceTerm = metaProperty.owner().getQNames().getNamespace();
			} else {
				//Стандартное пространство имен, если владелец неизвестен
				namespaceTerm = NamespaceUtils.STD_NAMESPACE;
			}
		} else {
			namespaceTerm = typeSpec.getQNames().getNamespace();
		}
		final var namespace = getNamespaceString(namespaceTerm);
		// When typeSpec is null, null qualified names are passed and the generator works from the
		// property alone.
		final var id = DocumentationIdGenerator.generatePropertyId(typeSpec != null ? typeSpec.getQNames() : null, metaProperty);
		return new DocumentationIdentifier(namespace, id,
				UriUtils.uriToString(EcoreUtil2.getFragmentPathURI(moduleItem)));
	}

	/**
	 * Создает идентификатор документации для метода
	 *
	 * @param typeSpec Спецификация типа
	 * @param metaMethod Метод - метарепрезентация, по которой заполняется идентификатор
	 * @param moduleItem узел {@link ModuleItem}
	 * @return идентификатор документации для метода
	 */
	public DocumentationIdentifier getForMethod(
			@Nullable G5TypeSpec typeSpec,
			final ICompileTimeMetaMethod metaMethod,
			final ModuleItem moduleItem) {
		// The namespace is resolved in the same order as for properties: type spec, the method's
		// own qualified names for IGcCtMetaMethod, the owner, then the standard namespace.
		NamespaceTerm namespaceTerm;
		if (typeSpec == null) {
			if (metaMethod instanceof IGcCtMetaMethod ctMetaMethod) {
				namespaceTerm = ctMetaMethod.getQNames().getNamespace();
			} else if (metaMethod.owner() != null) {
				namespaceTerm = metaMethod.owner().getQNames().getNamespace();
			} else {
				//Стандартное пространство имен, если владелец неизвестен
				namespaceTerm = NamespaceUtils.STD_NAMESPACE;
			}
		} else {
			namespaceTerm = typeSpec.getQNames().getNamespace();
		}
		final var namespace = getNamespaceString(namespaceTerm);
		// When typeSpec is null, null qualified names are passed and the id is built from the
		// method alone.
		final var id = DocumentationIdGenerator.generateMethodId(typeSpec != null ? typeSpec.getQNames() : null, metaMethod);
		return new DocumentationIdentifier(namespace, id,
				UriUtils.uriToString(EcoreUtil2.getFragmentPathURI(moduleItem)));
	}

	/**
	 * Создает идентификатор документации для конструктора
	 *
	 * @param typeSpec Спецификация типа
	 * @param ciConstructor Конструктор - метарепрезентация, по которой заполняется идентификатор
	 * @param moduleItem узел {@link ModuleItem}
	 * @return идентификатор документации для конструктора
	 */
	public DocumentationIdentifier getForConstructor(@Nullable G5TypeSpec typeSpec, IParameterCollection ciConstructor, final ModuleItem moduleItem) {
		// Like getForType, this returns null for a missing type spec even though the signature is
		// not marked @Nullable.
		if (typeSpec == null) {
			return null;
		}
		// Unlike the other methods, the namespace here is taken in LangAlias.DEFAULT rather than
		// through getNamespaceString.
		final var namespace = (typeSpec.getQNames().getNamespace(LangAlias.DEFAULT)).asString();
		final var itemId = DocumentationIdGenerator.generateConstructorId(typeSpec.getQNames(), ciConstructor);
		return new DocumentationIdentifier(namespace, itemId,
				UriUtils.uriToString(EcoreUtil2.getFragmentPathURI(moduleItem)));
	}

	/**
	 * Создает идентификатор документации для элемента перечисления
	 *
	 * @param typeSpec Спецификация типа
	 * @param enumItem Элемент перечисления - метарепрезентация, по которой заполяется идентификатор
	 * @param moduleItem узел {@link ModuleItem}
	 * @return идентификатор документации для элемента перечисления
	 */
	public DocumentationIdentifier getForEnumItem(@Nullable G5TypeSpec typeSpec, IG5EnumItem enumItem, final ModuleItem moduleItem) {
		// Enumeration items are identified relative to their type, so null is returned without
		// one.
		if (typeSpec == null) {
			return null;
		}
		final var namespace = getNamespaceString(typeSpec.getQNames().getNamespace());
		final var itemId = DocumentationIdGenerator.generateEnumItemId(typeSpec.getQNames(), enumItem);
		return new DocumentationIdentifier(namespace, itemId,
				UriUtils.uriToString(EcoreUtil2.getFragmentPathURI(moduleItem)));
	}

	/**
	 * Возвращает инфо о пространстве имен типа
	 *
	 * @param namespace пространство имен
	 * @return информация о пространстве имен
	 */
	private String getNamespaceString(NamespaceTerm namespace) {
		// The English form is used for every namespace string this provider produces except the
		// constructor's.
		return namespace.en().asString();
	}
}
