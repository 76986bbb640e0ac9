/*
 * Removes the element at an index from a VML line: bordertop for mode 0, textbox otherwise.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Consumer;

public final class LineRemover implements Consumer<Integer> {
    public final int mode;
    public final CTLineImpl field;

    public LineRemover(CTLineImpl field, int mode) {
        this.mode = mode;
        this.field = field;
    }

    @Override
    public final void accept(Integer index) {
        int i = mode;
        CTLineImpl ctLine = field;
        // Unboxing means a null index throws NullPointerException.
        int intIndex = index;   
        switch (i) {                
            case 0: {
                ctLine.removeBordertop(intIndex);
                break;
            }    
            default: {
                ctLine.removeTextbox(intIndex);
                break;
            }            
        }
    }
}
