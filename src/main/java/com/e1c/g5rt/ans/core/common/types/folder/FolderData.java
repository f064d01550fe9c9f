/*
 * Holds a folder's payload: a required color and two required lists of id strings under the keys
 * fileIds and folderIds. The constructor keeps the lists it receives, and the getters return those
 * same list objects. Any change made through a returned list therefore shows in this object and in
 * its equality and hash. Equality and hashing use all three fields.
 */
package com.e1c.g5rt.ans.core.common.types.folder;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@DisableProguard
public class FolderData {

    /**
     * The key constants are shared by the creator and the getters, so reading and writing use the
     * same JSON names.
     */
    static final String COLOR_PROP_NAME = "color";

    static final String FILE_IDS_PROP_NAME = "fileIds";

    static final String FOLDER_IDS_PROP_NAME = "folderIds";

    @Nonnull
    private FolderColor color;

    @Nonnull
    private List<String> fileIds;

    @Nonnull
    private List<String> folderIds;

    @JsonCreator
    public FolderData(
            @JsonProperty(value = COLOR_PROP_NAME, required = true) @Nonnull FolderColor color,
            @JsonProperty(value = FILE_IDS_PROP_NAME, required = true) @Nonnull List<String> fileIds,
            @JsonProperty(value = FOLDER_IDS_PROP_NAME, required = true) @Nonnull List<String> folderIds
    ) {
        this.color = color;
        this.fileIds = fileIds;
        this.folderIds = folderIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FolderData)) {
            return false;
        }

        FolderData that = (FolderData) obj;
        // The color is an enum constant, so its equals is identity. List equality depends on
        // order: ids ["a","b"] against ["b","a"] make two payloads unequal.
        return this.color.equals(that.color) &&
                this.fileIds.equals(that.fileIds) &&
                this.folderIds.equals(that.folderIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fileIds, folderIds);
    }

    @JsonGetter(COLOR_PROP_NAME)
    @Nonnull
    public FolderColor getColor() {
        return color;
    }

    @JsonGetter(FILE_IDS_PROP_NAME)
    @Nonnull
    public List<String> getFileIds() {
        return fileIds;
    }

    @JsonGetter(FOLDER_IDS_PROP_NAME)
    @Nonnull
    public List<String> getFolderIds() {
        return folderIds;
    }

}
