/*
 * Empty marker interface with no methods, so implementing it only adds a type tag.
 */
package com.e1c.g5rt.esb.api.nodes;

public interface INodeWithMessageBodyTypeBytes {
}
