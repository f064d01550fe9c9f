/*
 * Represents a link to a stored object in one of two textual forms and converts between the text
 * and its parts. An ENTERPRISE8 link names the object by metadata name and a 32-character
 * reordered hex id, as e1cib/data/<name>?ref=<id>. An ELEMENT link carries two short-form UUIDs,
 * as ?navLink=data/<entity>/<reference>. Instances come from the two factory methods or from
 * parse, and the constructor renders the text once, so toString returns it without recomputing.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinkG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinkKindG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.common.Converter;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExternalNavigationLink implements IG5TypeHolder {

	private static final String G5_NAV_LINK_URL_PREFIX = "?navLink=";
	private static final String G5_NAV_LINK_OBJECT_REFERENCE = "data/";
	/**
	 * Group 1 is the metadata name up to the first question mark, and group 2 is the ref value,
	 * limited to lowercase letters and digits.
	 */
	private static final Pattern V8_NAV_LINK_EXTRACTOR = Pattern.compile("^e1cib\\/data\\/([^?]+)\\?.*ref=([a-z0-9]+)");
	private static final String V8_NAV_LINK_URL_PREFIX = "e1cib/data/";
	private static final String V8_LINK_FORMAT = V8_NAV_LINK_URL_PREFIX + "%s?ref=%s";
	private static final String G5_LINK_FORMAT = G5_NAV_LINK_URL_PREFIX + G5_NAV_LINK_OBJECT_REFERENCE + "%s/%s";

	private final ExternalNavigationLinkKindG5Enum kind;

	private final String entityIdV8;

	private final UUID entityIdG5;

	private final UUID referenceId;

	private final String navLink;

	public static ExternalNavigationLink enterprise8(String entityId, UUID referenceId) {
		return new ExternalNavigationLink(ExternalNavigationLinkKindG5Enum.ENTERPRISE8, entityId, referenceId);
	}

	public static ExternalNavigationLink element(UUID entityId, UUID referenceId) {
		return new ExternalNavigationLink(ExternalNavigationLinkKindG5Enum.ELEMENT, entityId, referenceId);
	}

	/**
	 * A link with the e1cib prefix that does not match the pattern throws with the raw text; an
	 * ELEMENT link whose tail does not split into exactly two parts, or any other prefix, falls
	 * through to the formatted-message exception.
	 */
	public static ExternalNavigationLink parse(String navLink) {
		if (navLink.startsWith(V8_NAV_LINK_URL_PREFIX)) {
			Matcher matcher = V8_NAV_LINK_EXTRACTOR.matcher(navLink);
			if (matcher.find()) {
				String metadataName = matcher.group(1);
				String normalizedId = matcher.group(2);
				UUID referenceId = v8ObjectIdToUuid(normalizedId);
				return new ExternalNavigationLink(ExternalNavigationLinkKindG5Enum.ENTERPRISE8, metadataName, referenceId);
			}
			throw new IllegalArgumentG5Exception(navLink);
		} else if (navLink.startsWith(G5_NAV_LINK_URL_PREFIX + G5_NAV_LINK_OBJECT_REFERENCE)) {
			var link = navLink.substring(G5_NAV_LINK_URL_PREFIX.length() + G5_NAV_LINK_OBJECT_REFERENCE.length());
			var items = link.split("/");
			if (items.length == 2) {
				var entityId = items[0];
				var referenceId = items[1];
				return new ExternalNavigationLink(ExternalNavigationLinkKindG5Enum.ELEMENT,
						Converter.shortUuidToUuid(entityId), Converter.shortUuidToUuid(referenceId));
			}
		}
		throw new IllegalArgumentG5Exception(IMessageList.Messages.incorrect_format_external_nav_links(navLink));
	}

	/**
	 * entityId must be a String for ENTERPRISE8 and a UUID for ELEMENT; a value of the other type
	 * fails the cast, and any other kind throws IllegalStateException.
	 */
	private ExternalNavigationLink(ExternalNavigationLinkKindG5Enum kind, Object entityId, UUID referenceId) {
		this.kind = kind;
		if (kind == ExternalNavigationLinkKindG5Enum.ENTERPRISE8) {
			this.entityIdV8 = (String) entityId;
			this.entityIdG5 = null;
		} else if (kind == ExternalNavigationLinkKindG5Enum.ELEMENT) {
			this.entityIdV8 = null;
			this.entityIdG5 = (UUID) entityId;
		} else {
			throw new IllegalStateException("External navigation link kind not supported: " + kind.presentation());
		}
		this.referenceId = referenceId;
		this.navLink = createNavLink();
	}

	public ExternalNavigationLinkKindG5Enum getKind() {
		return kind;
	}

	public String getEntityIdV8() {
		return entityIdV8;
	}

	public UUID getEntityIdG5() {
		return entityIdG5;
	}

	public UUID getReferenceId() {
		return referenceId;
	}

	@Override
	public String toString() {
		return navLink;
	}

	@Override
	public IG5Type getG5Type() {
		return ExternalNavigationLinkG5Type.INSTANCE;
	}

	private String createNavLink() {
		if (kind == ExternalNavigationLinkKindG5Enum.ENTERPRISE8) {
			return String.format(V8_LINK_FORMAT, entityIdV8, uuidToV8ObjectId(referenceId));
		} else if (kind == ExternalNavigationLinkKindG5Enum.ELEMENT) {
			return String.format(G5_LINK_FORMAT, Converter.uuidToShortUuid(entityIdG5),
					Converter.uuidToShortUuid(referenceId));
		} else {
			throw new IllegalStateException("External navigation link kind not supported: " + kind.presentation());
		}
	}

	/**
	 * Reorders the 32 hex digits: 00112233-4455-6677-8899-aabbccddeeff becomes
	 * 8899aabbccddeeff6677445500112233, and v8ObjectIdToUuid reverses this exactly.
	 */
	private static String uuidToV8ObjectId(UUID uuid) {
		String value = uuid.toString().replace("-", "");
		return value.substring(16, 20) + value.substring(20, 32) + value.substring(12, 16) +
				value.substring(8, 12) + value.substring(0, 8);
	}

	/**
	 * Needs at least 32 characters, or substring throws; from 8899aabbccddeeff6677445500112233 it
	 * rebuilds 00112233-4455-6677-8899-aabbccddeeff, and characters after the 32nd are ignored.
	 */
	private static UUID v8ObjectIdToUuid(String objectId) {
		String value = objectId.substring(24, 32) + "-" + objectId.substring(20, 24) + "-"
				+ objectId.substring(16, 20) + "-" + objectId.substring(0, 4) + "-" + objectId.substring(4, 16);
		return FastUUID.parseUUID(value);
	}
}
