/*
 * Turns entity references into navigation links and back. A current link reads "data/<project
 * element id>/<reference id>", with both ids as 26-character short UUIDs; getRelativeLink adds the
 * "?navLink=" prefix. For parsing, the link part is extracted and split, and isLegacyNavLink picks
 * between this format and LegacyNavigationLink. A current link resolves its project element id
 * through ITypeProvider to a type pack. Then it either builds an object reference or reads a
 * record key back. Every service comes from the caller's IServiceProvider.
 */
package com.e1c.g5rt.appengine.navlinks.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReference;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordKeyReferenceFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordKeyReferenceManager;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.navlinks.runtime.internal.LegacyNavigationLink;
import com.e1c.g5rt.utils.common.Converter;

import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Утилитный класс для получения навигационных ссылок.
 *
 */
public final class NavigationLink {

	/**
	 * Lowercase a-z and digits 2-7; together with the length check this tells current links from
	 * legacy ones.
	 */
	private static final Pattern SHORT_ID_PATTERN = Pattern.compile("^[a-z2-7]+$");

	private NavigationLink() {
	}

	/**
	 * Получить наименование из навигационной ссылки
	 *
	 * @param link         навигационная ссылка
	 * @param serviceProvider    поставщик сервисов
	 * @return наименование
	 */
	public static String getLinkPresentation(String link, IServiceProvider serviceProvider) {
		// Accepts a bare "?navLink=..." string or a full URL; when nothing is found the result is
		// empty and fails the prefix check.
		String navLink = NavigationLinkExtractor.extractNavLinkPart(link);
		if (!navLink.startsWith(NavigationLinkConstants.NAV_LINK_OBJECT_REFERENCE)) {
			return "";
		}

		// This split has no limit, so a trailing part holding '/', as in "data/a/b/c", gives four
		// parts and an empty result; getEntityReferenceFromNavLink caps its split at three
		// instead.
		String[] parts = navLink.split("/");
		if (parts.length != NavigationLinkConstants.NAV_LINK_PARTS_COUNT) {
			return "";
		}

		if (isLegacyNavLink(parts)) {
			return LegacyNavigationLink.getObjectRefLinkPresentation(parts, serviceProvider);
		} else {
			return getObjectRefLinkPresentation(link, parts, serviceProvider);
		}
	}

	/**
	 * Получить навигационную ссылку.
	 *
	 * @param object         ссылка
	 * @param serviceProvider    поставщик сервисов
	 * @return относительная ссылка для навигации в браузере
	 */
	public static String getRelativeLink(Object object, IServiceProvider serviceProvider) {
		// Only UUID object references and record keys yield a link; any other object, null
		// included, gives an empty string rather than a bare prefix.
		String navLink = getBaseNavLink(object, serviceProvider);
		if (navLink.isEmpty()) {
			return "";
		} else {
			return NavigationLinkConstants.NAV_LINK_URL_PREFIX + navLink;
		}
	}

	/**
	 * Получить навигационную ссылку по старому формату
	 *
	 * @param object         ссылка
	 * @param serviceProvider    поставщик сервисов
	 * @return относительная ссылка для навигации в браузере
	 */
	public static String getLegacyRelativeLink(Object object, IServiceProvider serviceProvider) {
		return LegacyNavigationLink.getRelativeLink(object, serviceProvider);
	}


	/**
	 * Получить ссылку на объект из навигационной ссылки.
	 *
	 * @param rawLink        навигационная ссылка
	 * @param serviceProvider поставщик сервисов
	 *
	 * @return ссылка на объект
	 */
	@Nullable
	public static G5EntityReference getEntityReferenceFromNavLink(
		String rawLink,
		IServiceProvider serviceProvider
	) {
		// No "data/" prefix check here; only the part count and the legacy test decide how the
		// link is read. The split stops at three parts, so a '/' inside a legacy record key stays
		// in the last one.
		String navLink = NavigationLinkExtractor.extractNavLinkPart(rawLink);
		String[] parts = navLink.split("/", NavigationLinkConstants.NAV_LINK_PARTS_COUNT);

		return getEntityReferenceFromNavLink(navLink, parts, serviceProvider);
	}

	/**
	 * Expects at least two elements, since index 1 is read directly.
	 */
	public static boolean isLegacyNavLink(String[] parts) {
		String projectElement = parts[NavigationLinkConstants.NAV_LINK_PROJECT_ELEMENT_POSITION];
		// Current only when the middle part is exactly 26 characters, all from the short-id
		// alphabet; a 36-character hyphenated UUID or any uppercase letter makes it legacy.
		return projectElement.length() != NavigationLinkConstants.NAV_LINK_UUID_LENGTH || !SHORT_ID_PATTERN.matcher(projectElement).find();
	}

	private static G5EntityReference getEntityReferenceFromNavLink(
		String navLink,
		String[] parts,
		IServiceProvider serviceProvider
	) {
		// With the split capped at three, fewer parts (e.g. "data/abc") cannot carry both ids.
		if (parts.length != NavigationLinkConstants.NAV_LINK_PARTS_COUNT) {
			return null;
		}

		if (isLegacyNavLink(parts)) {
			return LegacyNavigationLink.getEntityReferenceFromNavLink(navLink, serviceProvider);
		} else {
			return getRefLink(parts, serviceProvider);
		}
	}

	/**
	 * Record keys have no presentation here. A manager throwing UnsupportedOperationException for
	 * its type also gives an empty string, not an error.
	 */
	private static String getObjectRefLinkPresentation(String rawLink, String[] parts, IServiceProvider serviceProvider) {
		G5EntityReference reference = getEntityReferenceFromNavLink(rawLink, parts, serviceProvider);
		if (reference == null) {
			return "";
		}

		if (reference instanceof G5RecordKey) {
			return "";
		}

		IEntityType entityType = reference.getEntityType();
		IEntityManager manager = serviceProvider.getService(IEntityManagerProvider.class).getItemManager(entityType);
		try {
			return manager.getPresentation(reference);
		} catch (UnsupportedOperationException exc) {
			return "";
		}
	}

	/**
	 * The legacy test checked only the project element, so the reference id's length is checked
	 * here too. Any failing step (length, type lookup or decoding) returns null.
	 */
	private static G5EntityReference getRefLink(String[] navLinkParts, IServiceProvider serviceProvider) {
		String projectElement = navLinkParts[NavigationLinkConstants.NAV_LINK_PROJECT_ELEMENT_POSITION];
		String rawReferenceId = navLinkParts[NavigationLinkConstants.NAV_LINK_REFERENCE_ID_POSITION];

		if (projectElement.length() != NavigationLinkConstants.NAV_LINK_UUID_LENGTH
			|| rawReferenceId.length() != NavigationLinkConstants.NAV_LINK_UUID_LENGTH) {
			return null;
		}

		IEntityTypePackBase typePack = getTypePackByProjectElementId(projectElement, serviceProvider);
		if (typePack == null) {
			return null;
		}

		UUID referenceId = parseUuidByUuid32(rawReferenceId);
		if (referenceId == null) {
			return null;
		}

		// Non-object types are addressed by a key-reference id, so the record key is read back
		// through the manager; object types use the decoded id directly as the item id.
		if (typePack instanceof INonObjectEntityTypePack) {
			G5RecordKeyReferenceProjectType recordKeyReferenceType =
				((INonObjectEntityTypePack) typePack).getKeyReferenceType();
			IRecordKeyReferenceFactory factory = serviceProvider.getService(IRecordKeyReferenceFactory.class);
			IRecordKeyReferenceManager recordKeyReferenceManager = serviceProvider.getService(IRecordKeyReferenceManager.class);
			G5RecordKeyReference recordKeyReference = factory.createReference(recordKeyReferenceType, referenceId);

			return recordKeyReferenceManager.readRecordKey(recordKeyReference);
		} else {
			ReferenceType referenceType = typePack.getReferenceType();
			IObjectReferenceFactory factory = serviceProvider.getService(IObjectReferenceFactory.class);

			// Expects every reference type that is not a non-object pack's type to be an object
			// reference project type.
			return factory.createReference((G5ObjectReferenceProjectType) referenceType, referenceId);
		}
	}

	private static IEntityTypePackBase getTypePackByProjectElementId(
		String projectElement,
		IServiceProvider serviceProvider
	) {
		UUID projectElementId = parseUuidByUuid32(projectElement);
		if (projectElementId == null) {
			return null;
		}

		// Several project types may share one element id. Only the first ReferenceType, in the
		// order the provider returns them, is used.
		List<ReferenceType> types = serviceProvider.getService(ITypeProvider.class)
			.getByProjectElementId(projectElementId)
			.stream()
			.filter(projectType -> projectType instanceof ReferenceType)
			.limit(1)
			.map(projectType -> (ReferenceType) projectType)
			.collect(Collectors.toList());

		if (types.isEmpty()) {
			return null;
		}

		ReferenceType projectType = types.get(0);
		return projectType.getTypePack();
	}

	/**
	 * Builds the link without the URL prefix.
	 */
	private static String getBaseNavLink(Object object, IServiceProvider serviceProvider) {
		if (object instanceof G5UUIDObjectReference) {
			return getUUIDObjectRefLink((G5UUIDObjectReference) object);
		} else if (object instanceof G5RecordKey) {
			return getRecordKeyLink((G5RecordKey) object, serviceProvider);
		} else {
			return "";
		}
	}

	private static String getRecordKeyLink(G5RecordKey recordKey, IServiceProvider serviceProvider) {
		// Expects a record key's type pack to be a non-object pack.
		INonObjectEntityTypePack typePack = (INonObjectEntityTypePack) recordKey.entityType().getTypePack();

		IRecordKeyReferenceManager manager = serviceProvider.getService(IRecordKeyReferenceManager.class);
		// A record key has no single id, so a key reference is fetched or created for it. Its id
		// goes into the link, and getRefLink later reads the key back through readRecordKey.
		G5RecordKeyReference reference = manager.getOrCreateRecordKeyReference(recordKey);
		UUID recordKeyReferenceId = reference.getId();

		// Gives "data/<26 chars>/<26 chars>", which isLegacyNavLink classifies as current.
		return NavigationLinkConstants.NAV_LINK_OBJECT_REFERENCE
			+ Converter.uuidToShortUuid(typePack.getProjectElementId())
			+ "/"
			+ Converter.uuidToShortUuid(recordKeyReferenceId);
	}

	private static String getUUIDObjectRefLink(G5UUIDObjectReference object) {
		IEntityTypePackBase typePack = object.entityType().getTypePack();

		return NavigationLinkConstants.NAV_LINK_OBJECT_REFERENCE
			+ Converter.uuidToShortUuid(typePack.getProjectElementId())
			+ "/"
			+ Converter.uuidToShortUuid(object.getItemId());
	}

	/**
	 * Maps a malformed short id to null, so callers reject the link instead of throwing.
	 */
	private static UUID parseUuidByUuid32(String uuid32) {
		try {
			return Converter.shortUuidToUuid(uuid32);
		} catch (final IllegalArgumentException exception) {
			return null;
		}
	}

	/**
	 * Сервис доступа к компонентным сервисам системы
	 */
	public interface IServiceProvider {
		/**
		 * Получить сервис
		 * @param serviceClass класс сервиса
		 * @param <T> тип сервиса
		 * @return найденный сервис
		 */
		<T> T getService(Class<T> serviceClass);
	}
}
