package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects;

/**
 * Status of an operation performed by a user
 */
public interface ISelfServiceOperationStatusBslInterface<TStatus> {

	/**
	 * Whether the previous step of the operation is successful
	 * 
	 * @return true if step has finished successfully
	 */
	public boolean getPreviousStepSuccessful(TStatus instance);

	/**
	 * Message
	 * 
	 * @return possible message
	 */
	public String getMessage(TStatus instance);

	/**
	 * Operation step
	 * 
	 * @return current operation step
	 */
	public Object getStep(TStatus instance);

}
