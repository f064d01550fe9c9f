/*
 * Names, identifiers and limits for user metadata. The reference and presentation attributes reuse
 * the common entity constants. The user-specific attributes, properties and unique index get
 * either bilingual names or single system names, and all of them except the index are paired with
 * a fixed UUID.
 */
package com.e1c.g5rt.appengine.users.common.constants;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

public final class UserMetadataConstants {

	public static final Term PROJECT_ELEMENT_KIND_TERM = UsersConstants.PRJ_ELEM_NAME;

	public static final Term REFERENCE_ATTR_NAME = EntityConstants.REFERENCE_ATTRIBUTE_NAME;

	public static final UUID REFERENCE_ATTR_UUID = EntityConstants.REFERENCE_ATTRIBUTE_UUID;

	public static final Term PRESENTATION_ATTR_NAME = EntityConstants.PRESENTATION_ATTRIBUTE_NAME;

	public static final int PRESENTATION_MAX_LENGTH = 50;

	public static final Term IS_ADMIN_ATTR_NAME = Term.term("IsAdmin",
			"Администратор");

	public static final Term LOGIN_FORBIDDEN_NAME = Term.term(
			"LoginForbidden",
			"ЗапрещенВход");

	/**
	 * sysTerm gives a single name, unlike the Term.term constants, which take an English and a
	 * Russian name.
	 */
	public static final Term LIST_ID_ATTR_NAME = Term.sysTerm("listId");

	/**
	 * Each UUID here is a fixed literal parsed once at class load, and changing one gives the
	 * attribute a different identity.
	 */
	public static final UUID LIST_ID_ATTR_UUID = FastUUID.parseUUID("aba8d168-cc9a-4fb9-be5e-e8ad780a1c94");

	public static final Term USER_ID_ATTR_NAME = Term.sysTerm("userId");

	public static final UUID USER_ID_ATTR_UUID = FastUUID.parseUUID("0bed2104-3c09-4fb8-978c-5199171ddb40");

	/**
	 * Bilingual index name, which unlike the attribute terms has no UUID of its own.
	 */
	public static final Term USER_ID_UNIQUE_INDEX_NAME = Term.term(
			"UserId",
			"ИдПользователя");

	/**
	 * Properties, like the list and user id attributes, use system names only, each with its own
	 * UUID.
	 */
	public static final Term CLAIMS_PROP_NAME = Term.sysTerm("claimsNew");

	public static final UUID CLAIMS_PROP_UUID = FastUUID.parseUUID("a8304bd5-5dfa-4aba-bdbd-81d0273d7040");

	public static final Term WAS_SUCCESSFUL_LOGIN_ATTR_NAME = Term.term(
			"WasSuccessfulLogin",
			"БылУспешныйВход");

	public static final UUID WAS_SUCCESSFUL_LOGIN_ATTR_UUID =
			FastUUID.parseUUID("3f9770f6-8c11-4a94-81c7-5806526281b3");

	public static final Term ACCESS_BY_TOKEN_ENABLED_ATTR_NAME = Term.term(
			"AccessByTokenAllowed",
			"РазрешенДоступПоТокену");

	public static final UUID ACCESS_BY_TOKEN_ENABLED_ATTR_UUID =
			FastUUID.parseUUID("a017ed09-fc0a-4523-aa4b-5b6c9c9dae16");

	public static final Term AUTH_DATA_PROP_NAME = Term.sysTerm("authData");

	public static final UUID AUTH_DATA_PROP_UUID = FastUUID.parseUUID("10774c9f-6e54-4246-976a-4282bda8d95e");

	public static final Term BINARY_KEY_PROP_NAME = Term.sysTerm("binaryKey");

	public static final UUID BINARY_KEY_PROP_UUID = FastUUID.parseUUID("45626462-6ed4-4574-b906-6cc1d1ee0d5b");

	/**
	 * A plain string rather than a Term, kept as the marker name for the user presentation
	 * parameter.
	 */
	public static final String USER_PRESENTATION_PARAMETER_MARKER_NAME = "Presentation"; //$NON-NLS-1$

	// Private constructor to prevent instantiation
	private UserMetadataConstants() {
	}

}
