/*
 * Loads documentation text for namespaces, types and their members. It reads markdown resources
 * from the classpath, splits them into sections by "# " headers and caches each section in
 * savedDocs under a path-like full id. An identifier id is resolved to a type through the IDE
 * support manager. A member that is not found on the type is searched on every base type. When the
 * item text is still blank, the reader falls back to the doc comment of a matching method in the
 * current module, converted to markdown by DocCommentToMarkdownVisitor. The cache holds text for
 * one language only: a lookup in another language clears it.
 */
package com.e1c.g5rt.lsp.xbsl.doc;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.docs.utils.DocumentationIdGenerator;
import com.e1c.g5rt.lsp.commons.contentassist.DocumentationIdentifier;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.internal.IMessages;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.doccomment.DocComment;
import com.e1c.g5rt.xbsl.doccomment.DocCommentParser;
import com.e1c.g5rt.xbsl.doccomment.markup.MarkupTokenFactory;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.eclipse.xtext.EcoreUtil2;

@Singleton
public class BslDocumentationReader implements IBslDocumentationReader {

	/**
	 * Result of parseId: the type-name part of an identifier id, plus the item part starting at
	 * "#" (null for a type-level id).
	 */
	static protected class TypeNameAndItemId {
		private final String typeName;
		private final String itemId;

		private TypeNameAndItemId(String typeName, @Nullable String itemId) {
			this.typeName = typeName;
			this.itemId = itemId;
		}

		public String getTypeName() {
			return typeName;
		}

		@Nullable
		public String getItemId() {
			return itemId;
		}
	}

	/**
	 * Namespace path and resource id of one markdown file; the type id is the namespace path, then
	 * "/", then the generated type id.
	 */
	static protected class NamespaceAndTypeId {
		private final String typeId;
		private final String namespaceId;

		public NamespaceAndTypeId(String namespaceId, @Nullable String typeId) {
			this.typeId = typeId;
			this.namespaceId = namespaceId;
		}

		@Nullable
		public String getTypeId() {
			return typeId;
		}

		public String getNamespaceId() {
			return namespaceId;
		}
	}

	private static final String LOCALE_EN = "en";

	private static final String LOCALE_RU = "ru";

	/**
	 * A line of the form "# X" starts a new section; X, prefixed with the namespace path, becomes
	 * that section's cache key.
	 */
	private static final Pattern DOCUMENTATION_DIVIDER_PATTERN = Pattern.compile("^# (.+)$");

	private static final Logger LOGGER = Logger.getLogger(BslDocumentationReader.class);

	/**
	 * Language of the cached texts; it is also read by getLocalDocumentation to choose section
	 * header names.
	 */
	private LangAlias langAlias;

	/**
	 * Cache from full id to section text; an empty string marks an id already known to have no
	 * text.
	 */
	private final Map<String, String> savedDocs = new HashMap<>();

	private final IIdeSupportManager ideSupportManager;

	@Inject
	public BslDocumentationReader(IIdeSupportManager ideSupportManager) {
		this.ideSupportManager = ideSupportManager;
	}

	/**
	 * @see IBslDocumentationReader#getDocumentation(DocumentationIdentifier, ModuleItem, LangAlias)
	 */
	@Override
	public String getDocumentation(DocumentationIdentifier id, ModuleItem moduleItem, LangAlias langAlias) {
		// Without a namespace neither a type nor a namespace page can be located.
		if (id.getNamespace() == null) {
			return null;
		}
		// Namespace-level ids are looked up directly under the namespace, with no type spec.
		if (id.getId().startsWith(DocumentationIdGenerator.generateNamespaceId())) {
			return getDocumentationById(NamespaceTerm.create(id.getNamespace()), null, id.getId(), langAlias);
		} else {
			// For example, "Foo#bar" gives type name "Foo" and item id "#bar", while "Foo" alone
			// gives a null item id.
			TypeNameAndItemId typeNameAndItemId = parseId(id.getId());
			final String itemPath = ideSupportManager.getRelativePath(moduleItem);
			// The type is found through the module's type provider, keyed by the module item's
			// relative path, so it resolves as visible from that module.
			G5TypeSpec typeSpec = ideSupportManager
					.getIdeBslSupport()
					.getTypeProvider(itemPath, moduleItem)
					.findByQName(QName.create(id.getNamespace(), typeNameAndItemId.getTypeName()));
			if (typeSpec != null) {
				String documentation = getDocumentation(typeSpec, typeNameAndItemId.getItemId(), langAlias);
				// Only member lookups fall back to local doc comments; a blank type page is
				// returned as is.
				if (typeNameAndItemId.getItemId() != null && (documentation == null || documentation.isBlank())) {
					documentation = getLocalDocumentation(moduleItem, id);
				}
				return documentation;
			}
		}
		return null;
	}

	@Override
	public String getDocumentation(G5TypeSpec typeSpec, String itemId, LangAlias langAlias) {
		if (itemId != null) {
			// The item key is the English type name joined to the "#..." item part; for "#bar" on
			// type Foo this becomes "<namespace path>/Foo#bar".
			String documentation = getDocumentationForItemById(typeSpec, t -> t.getName(LangAlias.English) + itemId, langAlias);
			return documentation;
		} else {
			return getDocumentationById(
					typeSpec.getQNames().getNamespace(),
					typeSpec,
					DocumentationIdGenerator.generateTypeId(typeSpec.getQNames()),
					langAlias);
		}
	}

	/**
	 * Extra path segment placed after "docs/" in resource paths; empty here, and subclasses may
	 * override it.
	 */
	protected String getDocumentationLocation() {
		return "";
	}

	/**
	 * For example, namespace segments A, B and item "Foo#bar" give "A/B/Foo#bar"; the type spec is
	 * not used here.
	 */
	protected String getFullId(NamespaceTerm namespace, G5TypeSpec typeSpec, String itemId) {
		return namespaceToPathPart(namespace) + "/" + itemId;
	}

	protected TypeNameAndItemId parseId(String id) {
		int separatorIndex = id.indexOf("#");
		if (separatorIndex < 0) {
			return new TypeNameAndItemId(id, null);
		} else {
			return new TypeNameAndItemId(id.substring(0, separatorIndex), id.substring(separatorIndex));
		}
	}

	protected NamespaceAndTypeId getTypeId(NamespaceTerm namespace, G5TypeSpec typeSpec) {
		String namespacePart = namespaceToPathPart(namespace);
		String typeId = namespacePart + "/" + DocumentationIdGenerator.generateTypeId(typeSpec != null ? typeSpec.getQNames() : null);
		return new NamespaceAndTypeId(namespacePart, typeId);
	}

	/**
	 * If the type has no text for the key, the key function is applied to each base type in turn,
	 * and the first non-empty result wins.
	 */
	private String getDocumentationForItemById(G5TypeSpec type, Function<QNames, String> fullQualifiedNameToId, LangAlias langAlias) {
		String documentation = getDocumentationById(
				type.getQNames().getNamespace(),
				type,
				fullQualifiedNameToId.apply(type.getQNames()),
				langAlias);
		if (documentation == null || documentation.isEmpty()) {
			// getAllBaseTypes returns the full base hierarchy in depth-first order, and each
			// recursive call also searches that base's own bases.
			for (IG5TypeSpecRef baseType : getAllBaseTypes(type.getBaseSpecs())) {
				documentation = getDocumentationForItemById(baseType.getSpec(), fullQualifiedNameToId, langAlias);
				if (documentation != null && !documentation.isEmpty()) {
					break;
				}
			}
		}
		return documentation;
	}

	private String getDocumentationById(NamespaceTerm namespace, G5TypeSpec typeSpec, String itemId, LangAlias currentLangAlias) {
		// Switching language must drop texts cached for the previous one.
		checkLanguage(currentLangAlias);
		var fullId = getFullId(namespace, typeSpec, itemId);
		// A missing key triggers one load of the whole resource file for the type or namespace,
		// which fills the keys of all its sections.
		if (!savedDocs.containsKey(fullId)) {
			loadDocumentationForTypeOrNamespace(namespace, typeSpec);
		}
		// putIfAbsent returns the cached text if present; for a key still missing after loading it
		// returns null and stores "", so later lookups for that key get "" without reloading.
		return savedDocs.putIfAbsent(fullId, "");
	}

	private void loadDocumentationForTypeOrNamespace(NamespaceTerm namespace, G5TypeSpec typeSpec) {
		// With a null type spec the resource is the namespace's own file.
		NamespaceAndTypeId namespaceAndTypeId = getTypeId(namespace, typeSpec);
		String namespacePart = namespaceAndTypeId.getNamespaceId() + "/";
		String content = readContent(namespaceAndTypeId.getTypeId());
		if (content != null) {
			List<String> contentLines = content.lines().collect(Collectors.toList());
			String id = namespaceAndTypeId.getTypeId();
			StringBuilder builder = new StringBuilder();
			// Lines before the first header belong to the type id itself; each header saves the
			// text gathered so far and starts a new key.
			for (String line : contentLines) {
				Matcher matcher = DOCUMENTATION_DIVIDER_PATTERN.matcher(line);
				if (matcher.matches()) {
					savedDocs.put(id, builder.toString());
					id = namespacePart + matcher.group(1);
					builder = new StringBuilder();
				} else {
					builder.append(line).append(System.lineSeparator());
				}
			}
			// Saves the last section, which has no header after it.
			savedDocs.put(id, builder.toString());
		}
	}

	/**
	 * Joins the namespace's segments in the default language with "/", giving a resource folder
	 * path such as "A/B".
	 */
	private String namespaceToPathPart(NamespaceTerm namespace) {
		return String.join("/", namespace.inLang(LangAlias.DEFAULT).asStrings());
	}

	private String readContent(String fullId) {
		URL resourceUrl = fullIdToUrl(fullId);
		String content = null;
		if (resourceUrl != null) {
			// Read failures are logged and yield null, which the caller treats as no
			// documentation.
			try (InputStream stream = resourceUrl.openStream()) {
				if (stream == null) {
					return null;
				}
				BufferedReader br = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
				// Lines are joined with the system line separator, and
				// loadDocumentationForTypeOrNamespace splits them again.
				content = br.lines().collect(Collectors.joining(System.lineSeparator()));
			} catch (IOException e) {
				LOGGER.error(IMessages.INSTANCE.cant_read_documentation_content(), e);
			}
		}
		return content;
	}

	private String getDocPath(String fullId, String nl) {
		// For example, locale folder "ru" and full id "A/B/Foo" give "docs/ru/A/B/Foo.md" when the
		// location is empty.
		return "docs/" + getDocumentationLocation() + nl + "/" + fullId + ".md";
	}

	private URL fullIdToUrl(String fullId) {
		// Resources are tried from most to least specific locale: language with country (e.g.
		// "uk_UA"), language alone ("uk"), "ru" for Ukrainian or Belarusian, then "en", then "ru".
		String nlSuffix = getCurrentLocale(true);
		String path = getDocPath(fullId, nlSuffix);
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		URL resourceUrl = classLoader.getResource(path);
		if (resourceUrl != null) {
			return resourceUrl;
		}
		nlSuffix = getCurrentLocale(false);
		path = getDocPath(fullId, nlSuffix);
		resourceUrl = classLoader.getResource(path);
		if (resourceUrl != null) {
			return resourceUrl;
		}
		if (nlSuffix.startsWith("uk") || nlSuffix.startsWith("be")) {
			resourceUrl = classLoader.getResource(getDocPath(fullId, LOCALE_RU));
			if (resourceUrl != null) {
				return resourceUrl;
			}
		}
		resourceUrl = classLoader.getResource(getDocPath(fullId, LOCALE_EN));
		if (resourceUrl != null) {
			return resourceUrl;
		}
		resourceUrl = classLoader.getResource(getDocPath(fullId, LOCALE_RU));
		return resourceUrl;
	}

	private String getCurrentLocale(boolean full) {
		Locale locale = Locale.getDefault();
		// With full set and a non-empty country this returns, for example, "ru_RU"; otherwise only
		// the language code.
		if (full && !locale.getCountry().isEmpty()) {
			return locale.getLanguage() + "_" + locale.getCountry();
		} else {
			return locale.getLanguage();
		}

	}

	private void checkLanguage(LangAlias currentLangAlias) {
		// Only a change of language clears the cache; the first call with a null alias matches the
		// initial null field and clears nothing.
		if (langAlias != currentLangAlias) {
			savedDocs.clear();
		}
		langAlias = currentLangAlias;
	}

	private <T extends IG5TypeSpecRef> Collection<T> getAllBaseTypes(Collection<T> baseTypes) {
		Collection<T> allTypes = new ArrayList<>();
		// Each direct base is added before its own bases, recursively.
		baseTypes.forEach(type -> doAddTypes(allTypes, type));
		return allTypes;
	}

	private <T extends IG5TypeSpecRef> void doAddTypes(Collection<T> allTypes, T type) {
		allTypes.add(type);
		type.getSpec().getBaseSpecs().forEach(baseType -> doAddTypes(allTypes, (T) baseType));
	}

	private String getLocalDocumentation(ModuleItem moduleItem, DocumentationIdentifier id) {
		// Every method in the module is checked; the first whose generated method id equals the
		// requested id supplies its doc comment.
		List<Method> allLocalMethods = EcoreUtil2.getAllContentsOfType(moduleItem.getModule(), Method.class);
		for (Method localMethod : allLocalMethods) {
			var metaMethod = localMethod.getMethod();
			if (metaMethod != null) {
				var methodId = DocumentationIdGenerator.generateMethodId(metaMethod.owner().getQNames(), metaMethod);
				if (methodId.equals(id.getId())) {
					// Section headers are international unless the current language is Russian.
					return convertDocumentation(localMethod.getDocComment(), langAlias != LangAlias.Russian);
				}
			}
		}
		return null;
	}

	private String convertDocumentation(String documentationComment, boolean isInternationalDoc) {
		if (documentationComment != null) {
			try {
				// A new parser and visitor are created per comment, because the visitor
				// accumulates text in its own builder.
				DocCommentParser parser = new DocCommentParser(new MarkupTokenFactory(), documentationComment);
				DocComment docComment = parser.parse();
				DocCommentToMarkdownVisitor docToText = new DocCommentToMarkdownVisitor(isInternationalDoc);
				return docToText.getTextForComment(docComment);
			} catch (Exception e) {
				LOGGER.error(IMessages.INSTANCE.cant_process_doccomment(), e);
			}
		}
		// Reached both when there is no doc comment and when parsing or conversion fails.
		return IMessages.INSTANCE.no_documentation_found_message();
	}
}
