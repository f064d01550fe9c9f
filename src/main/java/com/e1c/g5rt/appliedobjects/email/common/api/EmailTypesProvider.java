/*
 * Supplies the runtime with the fixed list of built-in email types: authentication, addresses,
 * messages and attachments, SMTP sending, IMAP and POP3 receiving, directories, flags and the
 * email exceptions. The list is built once when the class loads, from each type's singleton. The
 * single provider instance hands back that same immutable list on every call, whatever
 * compatibility mode is asked for. Adding a new email type means adding its INSTANCE to the
 * builder here, because a type left out of the builder is not reported by this provider.
 */
package com.e1c.g5rt.appliedobjects.email.common.api;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.email.common.EmailAddressExceptionG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailAttachmentG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailExceptionG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailHeadersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailTextKindG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailTextPartG5Type;
import com.e1c.g5rt.appliedobjects.email.common.PasswordEmailAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ConnectionEmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ConnectionEmailHeadersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.EmailDirectoryKindG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.EmailDirectoryNotFoundExceptionG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.EmailFlagG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionEmailG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionEmailHeadersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapDirectoryOpenModeG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapEmailDirectoryG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.Pop3ConnectionG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.Pop3ConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.EmailImportanceG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.EmailSendingExceptionG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.EmailsSendingResultG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.SmtpClientG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.SmtpConnectionParametersG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Провайдер встроенных типов работы с почтой.
 */
public final class EmailTypesProvider implements ITypesProvider {

    /** Типы провайдера. */
    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
            .add(PasswordEmailAuthenticationG5Type.INSTANCE)
            .add(EmailAuthenticationG5Type.INSTANCE)
            .add(EmailAttachmentG5Type.INSTANCE)
            .add(EmailAddressExceptionG5Type.INSTANCE)
            .add(EmailTextKindG5Type.INSTANCE)
            .add(EmailTextPartG5Type.INSTANCE)
            .add(EmailAddressG5Type.INSTANCE)
            .add(EmailG5Type.INSTANCE)
            .add(EmailsSendingResultG5Type.INSTANCE)
            .add(SmtpConnectionParametersG5Type.INSTANCE)
            .add(SmtpClientG5Type.INSTANCE)
            .add(EmailImportanceG5Type.INSTANCE)
            .add(EmailSendingExceptionG5Type.INSTANCE)
            .add(ImapConnectionParametersG5Type.INSTANCE)
            .add(Pop3ConnectionParametersG5Type.INSTANCE)
            .add(EmailConnectionParametersG5Type.INSTANCE)
            .add(ImapConnectionG5Type.INSTANCE)
            .add(Pop3ConnectionG5Type.INSTANCE)
            .add(ImapEmailDirectoryG5Type.INSTANCE)
            .add(EmailHeadersG5Type.INSTANCE)
            .add(ImapConnectionEmailHeadersG5Type.INSTANCE)
            .add(ConnectionEmailHeadersG5Type.INSTANCE)
            .add(ImapConnectionEmailG5Type.INSTANCE)
            .add(ConnectionEmailG5Type.INSTANCE)
            .add(EmailFlagG5Type.INSTANCE)
            .add(ImapDirectoryOpenModeG5Type.INSTANCE)
            .add(EmailDirectoryKindG5Type.INSTANCE)
            .add(EmailDirectoryNotFoundExceptionG5Type.INSTANCE)
            .add(EmailExceptionG5Type.INSTANCE)
            .build();

    /**
     * Shared provider instance. The private constructor keeps it the only one, and it carries no
     * state of its own beyond the static list.
     */
    public static final EmailTypesProvider INSTANCE = new EmailTypesProvider();

    /** Приватный конструктор провайдера. */
    private EmailTypesProvider() {
    }

    /**
     * The compatibility mode is ignored and every mode gets the same types. A type meant to exist
     * only in some modes cannot be filtered out here without changing this method.
     */
    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
        // Returns the shared immutable Guava list itself, typed as Collection, with no copy per
        // call. Callers that try to add or remove elements get an UnsupportedOperationException.
        // The builder keeps insertion order, so iteration sees the types in the order they were
        // added, with PasswordEmailAuthenticationG5Type first.
        return TYPES;
    }

}
