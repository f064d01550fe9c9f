/*
 * Checks that a newly built link-open event starts with standard processing on.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class OnOpenByLinkEventG5TypeTest
{
	@Test
	void aLinkIsOpenedByStandardProcessingUnlessAHandlerCancelsIt()
	{
		OnOpenByLinkEvent event = OnOpenByLinkEvent.builder().setIsLaunch(false).build();

		// True although the builder never set it, so true is the default for a non-launch event.
		assertTrue(event.getStandardProcessing());
	}
}
