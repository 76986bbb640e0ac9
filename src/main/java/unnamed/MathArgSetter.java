/*
 * Sets an element at an index on a math argument, with the mode choosing the list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;

public final class MathArgSetter implements BiConsumer<Integer, Object> {
        public final int mode;

        public final CTOMathArgImpl field;

        public MathArgSetter(CTOMathArgImpl impl, int mode) {
            this.mode = mode;
            this.field = impl;
        }

        @Override
        public final void accept(Integer index, Object value) {
            int i = this.mode;
            CTOMathArgImpl mathArg = this.field;
            switch (i) {
                case 0: {
                    // Mode 0 needs a CTD value; any other type throws ClassCastException.
                    mathArg.setDArray(index, (CTD) value);
                    break;
                }
                default: {
                    // Every other mode needs a CTRunTrackChange value, placed in the move-to list
                    // at the index.
                    mathArg.setMoveToArray(index, (CTRunTrackChange) value);
                    break;
                }
            }
        }
        }
