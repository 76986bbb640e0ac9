package unnamed;

import org.w3c.dom.events.UIEvent;
import org.w3c.dom.views.AbstractView;

/**
 * Holds the view and detail for a DOM UI event, on top of the base event fields.
 */
public class UIEventImpl extends DomEvent implements UIEvent {

    public AbstractView view;
    public int detail;

    public UIEventImpl() {}

    @Override
    public final int getDetail() {
        return this.detail;
    }

    @Override
    public final AbstractView getView() {
        return this.view;
    }

    @Override
    public final void initUIEvent(String typeArg, boolean canBubbleArg, boolean cancelableArg, AbstractView viewArg, int detailArg) {
        this.view = viewArg;
        this.detail = detailArg;
        this.initEvent(typeArg, canBubbleArg, cancelableArg);
    }

}
