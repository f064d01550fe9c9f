/*
 * Lists the allowed folder colors. Each constant reads and writes as the lowercase JSON string in
 * its annotation, such as "yellow" for YELLOW.
 */
package com.e1c.g5rt.ans.core.common.types.folder;

import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonProperty;

@DisableProguard
public enum FolderColor {
    @JsonProperty("yellow")
    YELLOW,
    @JsonProperty("green")
    GREEN,
    @JsonProperty("red")
    RED,
    @JsonProperty("blue")
    BLUE,
    @JsonProperty("violet")
    VIOLET,
    @JsonProperty("orange")
    ORANGE,
    @JsonProperty("gray")
    GRAY
}
