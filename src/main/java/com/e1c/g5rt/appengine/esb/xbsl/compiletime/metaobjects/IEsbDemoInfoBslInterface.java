/*
 * Three reads on a demo-info value: a generic expiration plus a message limit and a
 * processed-message counter, both returned as long.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public interface IEsbDemoInfoBslInterface< TDemoInfo, TInstant > {
	public TInstant getExpiration( TDemoInfo whatever );
	public long getMessageLimit( TDemoInfo whatever );
	public long getProcessMessageCounter( TDemoInfo whatever );
}
