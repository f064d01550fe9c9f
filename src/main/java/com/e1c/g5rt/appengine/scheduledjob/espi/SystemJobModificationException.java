package com.e1c.g5rt.appengine.scheduledjob.espi;

/**
 * Exception thrown when trying to edit information about a system job
 */
public final class SystemJobModificationException extends RuntimeException {

}
