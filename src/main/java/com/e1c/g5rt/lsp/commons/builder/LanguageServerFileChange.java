/*
 * Describes one changed file by its URI, optionally with editor text: a change from
 * createOpenedFileChange carries unsaved content, while one from createFileChange has none and
 * counts as saved. Equality and hashing use only the URI, so two changes to the same file with
 * different content are equal and collapse into one entry in a set.
 */
package com.e1c.g5rt.lsp.commons.builder;

import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Objects;

import org.eclipse.emf.common.util.URI;

/**
 * Describes a language server file change.
 * 
 *
 */
public final class LanguageServerFileChange {

    private final URI fileUri;

    private final String content;

    public static LanguageServerFileChange createFileChange(URI fileUri) {
        Preconditions.checkNotNull(fileUri != null);
        return new LanguageServerFileChange(fileUri, null);
    }

    public static LanguageServerFileChange createOpenedFileChange(URI fileUri, String content) {
        // An opened change must have content, because null content would make it report itself as
        // saved.
        Preconditions.checkNotNull(content);
        return new LanguageServerFileChange(fileUri, content);
    }

    private LanguageServerFileChange(URI fileUri, String content) {
        this.fileUri = fileUri;
        this.content = content;
    }

    public URI getFileUri() {
        return fileUri;
    }

    @Nullable
    public String getContent() {
        return content;
    }

    public boolean isSaved() {
        return content == null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fileUri);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        }
        return obj instanceof LanguageServerFileChange && ((LanguageServerFileChange) obj).getFileUri().equals(getFileUri());
    }

    @Override
    public String toString() {
        // A change with content prints as dirty, and one without content prints as persisted.
        return fileUri.toString() + " : [" + (content == null ? "persisted" : "dirty") + "]";
    }
}
