/*
 * Adapts an indexed array setter on one CTCustomXmlRunImpl to a BiConsumer taking (Integer index,
 * element): type picks the setter, and the element is cast to that setter's element type.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunArraySetter implements BiConsumer {
    public final CTCustomXmlRunImpl customXmlRun;
    /**
     * 0 sets a run (CTR) at the index and any other value sets a bookmark start, so an element of
     * the wrong class for the chosen type fails with ClassCastException.
     */
    public final int type;

    public CustomXmlRunArraySetter(CTCustomXmlRunImpl customXmlRun, int type) {
        this.type = type;
        this.customXmlRun = customXmlRun;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (type){
            case 0:
                customXmlRun.setRArray(((Integer) obj).intValue(), (CTR) obj2);
                return;
            default:
                customXmlRun.setBookmarkStartArray(((Integer) obj).intValue(), (CTBookmark) obj2);
                return;

        }
    }
}
