package unnamed;

/**
 * Base of the QQ open SDK's agents: the app token they act for and the app label their dialogs
 * show.
 */
public class AgentBase {
    public final AppToken token;
    public final String label;

    public AgentBase(AppToken token, String label) {
        this.token = token;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
