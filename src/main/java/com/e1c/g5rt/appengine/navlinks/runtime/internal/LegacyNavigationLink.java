/*
 * Turns UUID object references and record keys into text navigation links and back, and looks up a
 * display presentation for an object link. An object reference becomes "data/<English full type
 * name>/<uuid>" and a record key becomes "infoReg/<English full type name>/<serialized key>";
 * getRelativeLink puts "?navLink=" in front. Parsing splits the link and resolves the middle part
 * to a type through ITypeProvider. It requires an IG5ProjectType whose type pack is an
 * IEntityTypePackBase, then either builds a reference through IObjectReferenceFactory or reads the
 * key back through IClientServerSerializationService. No state is kept; every service comes from
 * the caller's IServiceProvider, and the checks shown return "" or null instead of throwing.
 */
package com.e1c.g5rt.appengine.navlinks.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.ui.runtime.IClientServerSerializationService;
import com.e1c.g5rt.appengine.navlinks.runtime.NavigationLink;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.LangAlias;
import com.eatthepath.uuid.FastUUID;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class LegacyNavigationLink {
	/**
	 * Prefix of record-key links, used both when building them and when
	 * getEntityReferenceFromNavLink recognises them.
	 */
	private static final String NAV_LINK_RECORD_KEY = "infoReg/";

	/**
	 * Returns "" when the object is neither supported kind, so callers can test for emptiness; for
	 * example, a reference of type full name T with id U gives "?navLink=data/T/U".
	 */
	public static String getRelativeLink(Object object,
			NavigationLink.IServiceProvider serviceProvider) {
		String navLink = getBaseNavLink(object, serviceProvider);
		if (navLink.isEmpty())
			return ""; //$NON-NLS-1$

		return "?navLink=" + navLink; //$NON-NLS-1$
	}

	/**
	 * Picks the parser by prefix; any other text, including a link that still begins with
	 * "?navLink=", gives null.
	 */
	public static @Nullable G5EntityReference getEntityReferenceFromNavLink(
			String navLink, NavigationLink.IServiceProvider serviceProvider) {

		if (navLink.startsWith("data/")) //$NON-NLS-1$
			return LegacyNavigationLink.getObjectRefLink(navLink,
					serviceProvider);

		if (navLink.startsWith(NAV_LINK_RECORD_KEY))
			return LegacyNavigationLink.getRecordKeyRefLink(navLink,
					serviceProvider);

		return null;
	}

	/**
	 * Expects the link already split on '/', with the type name at index 1 and the UUID at index
	 * 2; index 0 is not checked. The type is resolved the same way as in getObjectRefLink, and the
	 * presentation comes from the entity manager for that entity type.
	 */
	public static String getObjectRefLinkPresentation(String[] linkParts,
			NavigationLink.IServiceProvider serviceProvider) {

		if (linkParts.length != 3)
			return ""; //$NON-NLS-1$

		UUID uuid;
		try {
			// A malformed UUID text gives "" rather than an exception.
			uuid = FastUUID.parseUUID(linkParts[2]);
		} catch (IllegalArgumentException exc) {
			return ""; //$NON-NLS-1$

		}
		G5TypeSpec type = serviceProvider
				.getService(ITypeProvider.class)
				.findTypeByQName(NamespaceUtils.parseQName(linkParts[1]),
						TypeFilter.noFilter());
		if (!(type instanceof IG5ProjectType)) {
			return ""; //$NON-NLS-1$

		}

		ITypePack typePack = ((IG5ProjectType) type).getTypePack();
		if (!(typePack instanceof IEntityTypePackBase)) {
			return ""; //$NON-NLS-1$

		}

		IReferenceType refType = ((IEntityTypePackBase) typePack)
				.getReferenceType();

		IObjectReferenceFactory factory = serviceProvider
				.getService(IObjectReferenceFactory.class);

		G5EntityReference ref = factory.createReference(
				(G5ObjectReferenceProjectType) refType, uuid);

		IEntityManager manager = serviceProvider
				.getService(IEntityManagerProvider.class).getItemManager(
						((IEntityTypePackBase) typePack).getEntityType());

		// An entity manager that throws UnsupportedOperationException from getPresentation yields
		// an empty presentation.
		try {
			return manager.getPresentation(ref);
		} catch (UnsupportedOperationException exc) {
			return ""; //$NON-NLS-1$

		}
	}

	/**
	 * The order of checks decides the link kind; any other object, null included, gives "" because
	 * instanceof is false for null.
	 */
	private static String getBaseNavLink(Object object,
			NavigationLink.IServiceProvider serviceProvider) {
		if (object instanceof G5UUIDObjectReference)
			return getUUIDObjectRefLink((G5UUIDObjectReference) object);
		if (object instanceof G5RecordKey)
			return getRecordKeyLink((G5RecordKey) object, serviceProvider);
		// Other types of objects are not supported.
		return ""; //$NON-NLS-1$

	}

	/**
	 * Uses the English form of the full name, which the parsers later hand back to parseQName.
	 */
	private static String getUUIDObjectRefLink(G5UUIDObjectReference object) {
		return "data/" + object.entityType().getElementQNames().getFullName(LangAlias.English) + "/" + object.getItemId(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String getRecordKeyLink(G5RecordKey object,
			NavigationLink.IServiceProvider serviceProvider) {
		return NAV_LINK_RECORD_KEY
				+ object.getEntityType().getElementQNames()
						.getFullName(LangAlias.English)
				+ "/" + serializeRecordKey(object, serviceProvider); //$NON-NLS-1$
	}

	/**
	 * Writes the key with the client-server serializer and decodes the bytes as UTF-8 text;
	 * getRecordKeyRefLink re-encodes that text as UTF-8 before reading, so the two sides must
	 * change together.
	 */
	private static String serializeRecordKey(G5RecordKey object,
			NavigationLink.IServiceProvider serviceProvider) {
		byte[] bytes;
		{
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			serviceProvider.getService(IClientServerSerializationService.class)
					.writeUntypedG5Value(outputStream, object);
			bytes = outputStream.toByteArray();
		}
		return new String(bytes, StandardCharsets.UTF_8);
	}

	private static @Nullable G5EntityReference getObjectRefLink(String navLink,
			NavigationLink.IServiceProvider serviceProvider) {

		// A plain split drops trailing empty parts, so "data/T/" gives two parts and null; a type
		// name containing '/' also breaks the count of three.
		String[] split = navLink.split("/"); //$NON-NLS-1$
		if (split.length != 3)
			return null;

		UUID uuid;
		try {
			uuid = FastUUID.parseUUID(split[2]);
		} catch (IllegalArgumentException exc) {
			return null;
		}

		G5TypeSpec type = serviceProvider
				.getService(ITypeProvider.class)
				.findTypeByQName(NamespaceUtils.parseQName(split[1]),
						TypeFilter.noFilter());

		if (!(type instanceof IG5ProjectType))
			return null;

		ITypePack typePack = ((IG5ProjectType) type).getTypePack();
		if (!(typePack instanceof IEntityTypePackBase))
			return null;

		IReferenceType refType = ((IEntityTypePackBase) typePack)
				.getReferenceType();

		IObjectReferenceFactory factory = serviceProvider
				.getService(IObjectReferenceFactory.class);

		return factory.createReference(
				(G5ObjectReferenceProjectType) refType, uuid);
	}

	private static @Nullable G5RecordKey getRecordKeyRefLink(String navLink,
			NavigationLink.IServiceProvider serviceProvider) {

		String[] split = navLink.split("/", 3); //$NON-NLS-1$
		// The split stops after three parts, so a '/' inside the serialized key stays in the
		// last part. An empty key is rejected.
		if (split.length != 3 || split[2].isEmpty())
			return null;

		G5TypeSpec type = serviceProvider
				.getService(ITypeProvider.class)
				.findTypeByQName(NamespaceUtils.parseQName(split[1]),
						TypeFilter.noFilter());

		if (!(type instanceof IG5ProjectType))
			return null;

		ITypePack typePack = ((IG5ProjectType) type).getTypePack();
		if (!(typePack instanceof IEntityTypePackBase))
			return null;

		// The resolved type is needed only for this reference type, which guides deserialization
		// below.
		IReferenceType refType = ((IEntityTypePackBase) typePack)
				.getReferenceType();

		InputStream inputStream = new ByteArrayInputStream(
				split[2].getBytes(StandardCharsets.UTF_8));

		IClientServerSerializationService serializationService = serviceProvider
				.getService(IClientServerSerializationService.class);

		// The serializer gets the entity's reference type as the expected type; a result that is
		// not a G5RecordKey gives null.
		Object recordKey = serializationService.readUntypedG5Value(inputStream,
				refType);

		if (recordKey instanceof G5RecordKey)
			return (G5RecordKey) recordKey;
		return null;
	}

	private LegacyNavigationLink() {
	}
}
