package com.e1c.g5rt.esb.api.nodes;

/**
 * A message source that delivers a message again when its processing fails.
 */
public interface IRedeliveringSource {
}
