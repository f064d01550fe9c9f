package com._1c.g5.application.idesupport;

/**
 * Projects additional file kinds as they are represented in g5 user interface.
 */
public enum IdeProjectItemFileKind
{
    WSDL("wsdl"), //$NON-NLS-1$
    XBQL("xbql"), //$NON-NLS-1$
    XSD("xsd"); //$NON-NLS-1$

    /**
     * Stored lowercase and without a leading dot; for example XSD maps to "xsd".
     */
    private final String extension;

    private IdeProjectItemFileKind(String extension)
    {
        this.extension = extension;
    }

    /**
     * Returns the extension for the additional file kind.
     *
     * @return the extension used by this file kind
     */
    public String getExtension()
    {
        return extension;
    }

}
