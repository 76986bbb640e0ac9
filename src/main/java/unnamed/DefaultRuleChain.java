/*
 * Sets up a RuleChain at order 1 holding ModeRule(2), BasicRule and ModeRule(1), added in that
 * order.
 */
package unnamed;

public final class DefaultRuleChain extends RuleChain {
    public DefaultRuleChain() {
        setOrder(1);
        super.addRule(new ModeRule(2));
        super.addRule(new BasicRule());
        super.addRule(new ModeRule(1));
    }
}
