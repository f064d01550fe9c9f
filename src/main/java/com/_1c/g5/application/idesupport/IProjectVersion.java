/*
 * Declares a project version contract: a key, a string form, and ways to derive new versions.
 */
package com._1c.g5.application.idesupport;

public interface IProjectVersion
{
    String getProjectKey();
    String serializeToString();

    IProjectVersion createNext();
    IProjectVersion createIndependent();
}
