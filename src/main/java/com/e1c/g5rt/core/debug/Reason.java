package com.e1c.g5rt.core.debug;

/**
 * Why a process under debug stopped.
 */
public enum Reason
{
	/** A step finished. */
	Step,
	/** The debugger asked to pause. */
	Pause;
}
