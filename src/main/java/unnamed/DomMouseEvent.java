/*
 * Holds the state of a DOM mouse event: screen and client coordinates, four modifier flags, the
 * button and a related target. initMouseEvent stores all of these, then passes the generic event
 * fields on to initUIEvent. The getters only return stored values, so before initialization they
 * read defaults: zero, false and null.
 */
package unnamed;

import org.w3c.dom.events.EventTarget;
import org.w3c.dom.events.MouseEvent;
import org.w3c.dom.views.AbstractView;

public final class DomMouseEvent extends UIEventImpl implements MouseEvent {
    public int screenX;
    public int screenY;
    public int clientX;
    public int clientY;
    public boolean ctrlPressed;
    public boolean altPressed;
    public boolean shiftPressed;
    public boolean metaPressed;
    /**
     * Holds whatever short the caller passed; no range is checked here.
     */
    public short button;
    /**
     * Null unless set by initMouseEvent or by direct assignment to this public field.
     */
    public EventTarget relatedTarget;

    @Override
    public boolean getAltKey() {
        return altPressed;
    }

    @Override
    public short getButton() {
        return button;
    }

    @Override
    public int getClientX() {
        return clientX;
    }

    @Override
    public int getClientY() {
        return clientY;
    }

    @Override
    public boolean getCtrlKey() {
        return ctrlPressed;
    }

    @Override
    public boolean getMetaKey() {
        return metaPressed;
    }

    @Override
    public EventTarget getRelatedTarget() {
        return relatedTarget;
    }

    @Override
    public int getScreenX() {
        return screenX;
    }

    @Override
    public int getScreenY() {
        return screenY;
    }

    @Override
    public boolean getShiftKey() {
        return shiftPressed;
    }

    @Override
    public void initMouseEvent(String type, boolean bubbles,
                               boolean cancelable, AbstractView view, int detail, int screenX, int screenY,
                               int clientX, int clientY, boolean ctrlKey, boolean altKey, boolean shiftKey,
                               boolean metaKey, short button, EventTarget relatedTarget) {
        this.screenX = screenX;
        this.screenY = screenY;
        this.clientX = clientX;
        this.clientY = clientY;
        this.ctrlPressed = ctrlKey;
        this.altPressed = altKey;
        this.shiftPressed = shiftKey;
        this.metaPressed = metaKey;
        this.button = button;
        this.relatedTarget = relatedTarget;

        // The mouse fields are assigned before this call. Type, bubbling, cancelability, view and
        // detail are not stored here but passed through to the parent's initializer.
        initUIEvent(type, bubbles, cancelable, view, detail);
    }
}
