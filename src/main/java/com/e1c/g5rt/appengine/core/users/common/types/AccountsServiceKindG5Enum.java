/*
 * Lists the kinds of accounts service as runtime enum items, each with a two-language name Term
 * and a fixed UUID. The items mirror AccountsServiceKindEnum by position: wrap and unwrap convert
 * between the two enums through ordinals. AccountsServiceKindG5Type exposes these items through
 * cachedValues().
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AccountsServiceKindEnum;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum AccountsServiceKindG5Enum implements IG5PresentableEnumItem
{
	ACTIVE_DIRECTORY("ActiveDirectory", "ActiveDirectory", //$NON-NLS-1$ //$NON-NLS-2$
			FastUUID.parseUUID("9a001ef1-fc5b-442b-bfda-fb755ca44e85")), //$NON-NLS-1$
	
	CAS("Cas", "Cas", FastUUID.parseUUID("21f51c45-c9a3-4a38-801f-e8c389ace25f")), //$NON-NLS-1$ //$NON-NLS-2$
	
	LOCAL("Local", "Локальный", FastUUID.parseUUID("8303780a-946e-47a3-8643-e8314447189c")), //$NON-NLS-1$ //$NON-NLS-2$
	
	ESIA("Esia", "Есиа", FastUUID.parseUUID("c6b51428-83a9-445c-a43a-cff21de68804")), //$NON-NLS-1$ //$NON-NLS-2$
	
	OAUTH("OAuth", "OAuth", FastUUID.parseUUID("d50cea66-207f-4f91-92ba-75a44db1972c")), //$NON-NLS-1$ //$NON-NLS-2$
	
	OIDC("Oidc", "Oidc", FastUUID.parseUUID("1cf98684-b517-4d95-8c88-d4ff947b6c37")), //$NON-NLS-1$ //$NON-NLS-2$
	;
	
	/**
	 * Built once from values(), so cachedValues and wrap do not clone the array on every call.
	 * List index equals ordinal.
	 */
	private static final List<AccountsServiceKindG5Enum> ITEMS =
			Arrays.asList(AccountsServiceKindG5Enum.values());

	private final Term name;
	private final UUID id;

	public static List<AccountsServiceKindG5Enum> cachedValues()
	{
		return ITEMS;
	}
	
	/**
	 * Maps by ordinal, so the constants of both enums must keep the same order. For example, the
	 * third AccountsServiceKindEnum constant maps to LOCAL. A null argument throws
	 * NullPointerException, and an ordinal of 6 or more throws IndexOutOfBoundsException.
	 */
	public static AccountsServiceKindG5Enum wrap(AccountsServiceKindEnum value) 
	{
		return cachedValues().get(value.ordinal());
	}
	
	/**
	 * Term.term pairs the English and Russian names. The UUID is parsed once, when the class is
	 * initialized.
	 */
	private AccountsServiceKindG5Enum(String nameEn, String nameRu, UUID id) 
	{
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	@Override
	public Term getNameTerm()
	{
		return name;
	}
	
	@Override
	public String presentation()
	{
		// Delegates to IEnumMessageList.presentationOf with this item.
		return IEnumMessageList.presentationOf(this);
	}
	
	@Override
	public UUID id()
	{
		return id;
	}

	@Override
	public G5EnumType getG5Type()
	{
		return AccountsServiceKindG5Type.INSTANCE;
	}
	
	/**
	 * The reverse of wrap, also by ordinal. values() returns a new array on each call.
	 */
	public AccountsServiceKindEnum unwrap() {
		return AccountsServiceKindEnum.values()[ordinal()];
	}
}
