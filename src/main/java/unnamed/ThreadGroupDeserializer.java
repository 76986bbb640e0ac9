/*
 * Deserializer that builds a new ThreadGroup from a tree node, naming it after the node's parent
 * rather than after the node itself.
 */
package unnamed;

import java.io.IOException;

public final class ThreadGroupDeserializer extends ValueDeserializer<ThreadGroup> {
	private static final long serialVersionUID = 1L;

	public ThreadGroupDeserializer(Class vc) {
		super(vc);
	}

	@Override
	public ThreadGroup convertValue(TreeNode2 node) throws IOException {
		String name = node.getParent().getName();
		// a missing name becomes the empty string
		return new ThreadGroup(name == null ? "" : name);
	}
}
