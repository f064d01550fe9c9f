/*
 * Reports how a node treats the body of the messages it passes on.
 */
package com.e1c.g5rt.esb.api.nodes;

/**
 * A node that passes messages on with or without their body.
 */
public interface INodeWithMessageBodyProcessing {

	MessageBodyProcessing getMessageBodyProcessing();
}
