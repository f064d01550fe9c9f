/*
 * Decides whether a given file extension is one the server accepts.
 */
package com.e1c.g5rt.lsp.commons.g5.executor;

public interface IFileExtensionFilter
{
    boolean isValidFileExtension(String fileExtension);
}
