/*
 * Holds the link type enum and the strings that name it in JSON. The same constants serve as the
 * subtype ids in the base link class.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.widget.link;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DashboardWidgetLinkTypes {

  public enum DashboardWidgetLinkType {
    @JsonProperty(EXTERNAL_PROP_NAME) EXTERNAL,
    @JsonProperty(INTERNAL_PROP_NAME) INTERNAL,
  }

  public final static String EXTERNAL_PROP_NAME = "external";
  public final static String INTERNAL_PROP_NAME = "internal";
}
