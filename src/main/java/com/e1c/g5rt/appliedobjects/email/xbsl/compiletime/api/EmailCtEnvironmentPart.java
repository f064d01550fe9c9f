/*
 * Links each email runtime type to the compile-time meta object that describes it, covering the
 * sending, receiving and shared email types. A static block fills an immutable map once. It then
 * checks that the email types provider knows every key under the latest compatibility mode, and
 * fails class initialization if not. getMetaObject is a plain lookup in that map. getTypesProvider
 * hands back the same provider the check used, so the two views of the type set stay in step.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailAttachmentG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailHeadersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailTextKindG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailTextPartG5Type;
import com.e1c.g5rt.appliedobjects.email.common.PasswordEmailAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.email.common.api.EmailTypesProvider;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ConnectionEmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ConnectionEmailHeadersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionEmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionEmailHeadersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapEmailDirectoryG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.Pop3ConnectionG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.Pop3ConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.EmailsSendingResultG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.SmtpClientG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.SmtpConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common.EmailAddressCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common.EmailAttachmentCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common.EmailAuthenticationCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common.EmailConnectionParametersCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common.EmailCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common.EmailHeadersCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common.EmailTextKindCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common.PasswordEmailAuthenticationCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver.ConnectionEmailCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver.ConnectionEmailHeadersCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver.EmailTextPartCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver.ImapConnectionCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver.ImapConnectionEmailCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver.ImapConnectionEmailHeadersCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver.ImapConnectionParametersCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver.ImapEmailDirectoryCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver.Pop3ConnectionCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver.Pop3ConnectionParametersCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender.EmailsSendingResultCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender.SmtpClientCtMetaObject;
import com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.sender.SmtpConnectionParametersCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Holds no instance state; every lookup goes to the static map.
 */
public final class EmailCtEnvironmentPart implements ICtEnvironmentPart {

	/**
	 * Maps each email type to its meta object. It is filled once in the static block below and
	 * never changed after.
	 */
	private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;
	static {
		// ImmutableMap.Builder rejects a repeated key when build() runs, so registering a type
		// twice fails class initialization instead of silently overwriting the earlier entry.
		ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();		
		// Insertion order only sets the map's iteration order; it has no effect on lookups.
		builder.put(EmailTextKindG5Type.INSTANCE, EmailTextKindCtMetaObject.INSTANCE);
		builder.put(PasswordEmailAuthenticationG5Type.INSTANCE, PasswordEmailAuthenticationCtMetaObject.INSTANCE);
		builder.put(EmailAttachmentG5Type.INSTANCE, EmailAttachmentCtMetaObject.INSTANCE);
		builder.put(EmailTextPartG5Type.INSTANCE, EmailTextPartCtMetaObject.INSTANCE);
		builder.put(EmailAddressG5Type.INSTANCE, EmailAddressCtMetaObject.INSTANCE);
		builder.put(EmailG5Type.INSTANCE, EmailCtMetaObject.INSTANCE);
		builder.put(EmailsSendingResultG5Type.INSTANCE, EmailsSendingResultCtMetaObject.INSTANCE);
		builder.put(SmtpConnectionParametersG5Type.INSTANCE, SmtpConnectionParametersCtMetaObject.INSTANCE);
		builder.put(SmtpClientG5Type.INSTANCE, SmtpClientCtMetaObject.INSTANCE);
		builder.put(ImapConnectionParametersG5Type.INSTANCE, ImapConnectionParametersCtMetaObject.INSTANCE);
		builder.put(Pop3ConnectionParametersG5Type.INSTANCE, Pop3ConnectionParametersCtMetaObject.INSTANCE);
		builder.put(EmailConnectionParametersG5Type.INSTANCE, EmailConnectionParametersCtMetaObject.INSTANCE);
		builder.put(ImapConnectionG5Type.INSTANCE, ImapConnectionCtMetaObject.INSTANCE);
		builder.put(Pop3ConnectionG5Type.INSTANCE, Pop3ConnectionCtMetaObject.INSTANCE);
		builder.put(ImapEmailDirectoryG5Type.INSTANCE, ImapEmailDirectoryCtMetaObject.INSTANCE);
		builder.put(ImapConnectionEmailHeadersG5Type.INSTANCE, ImapConnectionEmailHeadersCtMetaObject.INSTANCE);
		builder.put(ConnectionEmailHeadersG5Type.INSTANCE, ConnectionEmailHeadersCtMetaObject.INSTANCE);
		builder.put(ImapConnectionEmailG5Type.INSTANCE, ImapConnectionEmailCtMetaObject.INSTANCE);
		builder.put(ConnectionEmailG5Type.INSTANCE, ConnectionEmailCtMetaObject.INSTANCE);
		
		// The headers and authentication types get entries of their own, so a lookup by either of
		// them returns its meta object rather than null.
		builder.put(EmailHeadersG5Type.INSTANCE, EmailHeadersCtMetaObject.INSTANCE);
		builder.put(EmailAuthenticationG5Type.INSTANCE, EmailAuthenticationCtMetaObject.INSTANCE);
		
		// After build() the map is fixed, and the builder is local to this block, so nothing else
		// can add entries.
		ENV_PART = builder.build();
		
		// For example, a type put into this map but not offered by EmailTypesProvider for the LAST
		// mode makes containsAll false, and the block throws before any instance exists.
		if (!EmailTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
			// Все типы env part должны быть известны types provider.
			throw new IllegalStateException();
		}		
	}
	
	/**
	 * Declared after the static block, so Java runs the map setup and its check first. If the
	 * check throws, class initialization fails with ExceptionInInitializerError and INSTANCE is
	 * never reachable.
	 */
	public static final EmailCtEnvironmentPart INSTANCE = new EmailCtEnvironmentPart();

	@Override
	public ITypesProvider getTypesProvider() {
		// The same provider whose type set the static check validated against.
		return EmailTypesProvider.INSTANCE;
	}

	

	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
		// Returns null for any type without an entry. The compatibility mode is not consulted, so
		// every mode gets the same meta object.
		return ENV_PART.get(ig5Type);
	}

}
