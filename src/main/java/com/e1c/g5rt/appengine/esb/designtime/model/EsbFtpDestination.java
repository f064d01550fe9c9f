/*
 * Joins the file-destination contract with ICommonFtp and adds no members.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

public interface EsbFtpDestination extends EsbFileDestination, ICommonFtp
{
}
