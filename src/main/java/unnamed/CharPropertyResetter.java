/*
 * Runnable that clears one optional attribute of a text character properties bean when run: id 0
 * unsets strike-through, and any other id calls unsetI.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class CharPropertyResetter implements Runnable {
    public final int id;
    public final CTTextCharacterProperties obj;

    public CharPropertyResetter(CTTextCharacterProperties cTTextCharacterProperties, int index) {
        this.id = index;
        this.obj = cTTextCharacterProperties;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.obj.unsetStrike();
                return;
            // Every id other than 0, negative ones included, lands here.
            default:
                this.obj.unsetI();
                return;
        }
    }
}
