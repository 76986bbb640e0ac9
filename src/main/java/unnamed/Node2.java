/*
 * Singly linked node with a fixed name and a next link that stays null until it is set.
 */
package unnamed;

public final class Node2 {
    public final String name;
    public Node2 next;

    public Node2(String name) {
        this.name = name;
    }
}
