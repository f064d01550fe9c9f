/*
 * G5DumpUtils adds this text as the hash part right after the exception's class name.
 */
package com.e1c.g5rt.utils.common.dumps;

/**
 * An exception that adds details of its own to the hash of its dump, so that its different cases
 * get different dumps.
 */
public interface IExceptionWithDumpDetails
{
	String getDumpHashDetails();
}
