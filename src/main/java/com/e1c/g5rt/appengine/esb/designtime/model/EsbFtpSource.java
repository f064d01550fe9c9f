/*
 * A file source that also takes ICommonFtp settings, plus a download flag that can be left unset.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

public interface EsbFtpSource extends EsbFileSource, ICommonFtp
{
    boolean isDownload();
    
    void setDownload(boolean value);
    
    void unsetDownload();
    
    boolean isSetDownload();
}
