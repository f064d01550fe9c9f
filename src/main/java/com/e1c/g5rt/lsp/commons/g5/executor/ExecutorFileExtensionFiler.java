/*
 * Accepts only the extension sbsl, compared after lowercasing with the English locale so the
 * result does not depend on the default locale; for example "SBSL" and "sbsl" match, while ".sbsl"
 * and "bsl" do not.
 */
package com.e1c.g5rt.lsp.commons.g5.executor;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.Locale;
import java.util.Set;

@Singleton
public final class ExecutorFileExtensionFiler implements IFileExtensionFilter
{
    private static final String EXECUTOR_FILE_EXTENSION = "sbsl";
    private final Set<String> fileExtensions;

    @Inject
    public ExecutorFileExtensionFiler()
    {
        fileExtensions = Set.of(EXECUTOR_FILE_EXTENSION);
    }

    @Override
    public boolean isValidFileExtension(String fileExtension)
    {
        return fileExtensions.contains(fileExtension.toLowerCase(Locale.ENGLISH));
    }
}
