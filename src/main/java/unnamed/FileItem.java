/*
 * Serializable record for a file entry: id, name, content, type, download URL, a float num, an
 * icon and a state. Equality and hashing use only id, so two entries with the same id are equal
 * whatever else they hold, and two entries with null ids are equal as well.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class FileItem implements Serializable {
    private String id;
    private String name;
    private String content;
    private String type;
    private String down_url;
    private float num;
    private int icon;
    private int state;

    public FileItem() {}

    public final String getContent() {
        return this.content;
    }

    public final String getDownUrl() {
        return this.down_url;
    }

    public final String getId() {
        return this.id;
    }

    public final float getNum() {
        return this.num;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        // Requires the exact class; since FileItem is final, this matches an instanceof test.
        return o != null && FileItem.class == o.getClass() ? Objects.equals(this.id, ((FileItem)o).id) : false;
    }

    /**
     * Only state 1 counts as ready; state is 0 until setState is called.
     */
    public final boolean isReady() {
        return this.state == 1;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getName() {
        return this.name;
    }

    public final void setDownUrl(String down_url) {
        this.down_url = down_url;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id);
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * num starts at 0.0, and this is the only setter shown for it.
     */
    public final void setNumToTwo() {
        this.num = 2.0f;
    }

    public final void setState(int state) {
        this.state = state;
    }

    /**
     * Stores the string "2", not a number.
     */
    public final void setTypeToTwo() {
        this.type = "2";
    }
}
