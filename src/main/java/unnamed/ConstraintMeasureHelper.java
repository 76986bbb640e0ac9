/*
 * Handles a widget whose horizontal or vertical U entry is MATCH_PARENT inside a container whose
 * matching entry is not WRAP_CONTENT. It pins the widget's anchors to fixed values through system,
 * then records its position and size, raised to a minimum. Each axis is handled independently.
 */
package unnamed;

public final class ConstraintMeasureHelper {
  public static final boolean[] FLAGS = new boolean[3];

  // Pins a widget whose dimension matches the parent directly to the parent's edges.
  public static void applyMatchConstraints(kc3 container, u66 system, jc3 widget) {
    // o and p start at -1 and become 2 only when their axis is pinned here.
    widget.o = -1;
    dc3 baselineAnchor = widget.N;
    dc3 bottomAnchor = widget.M;
    dc3 topAnchor = widget.K;
    dc3 rightAnchor = widget.L;
    dc3 leftAnchor = widget.J;
    widget.p = -1;
    jc3.a parentHorizontal = container.U[0];
    jc3.a matchParent = jc3.a.MATCH_PARENT;
    jc3.a wrapContent = jc3.a.WRAP_CONTENT;
    if (parentHorizontal != wrapContent && widget.U[0] == matchParent) {
      int left = leftAnchor.g;
      // Example: left g 16, right g 16, container.u() 360 gives left 16 and right 344, so W is
      // 328. If d0 were 400, W becomes 400.
      int right = container.u() - rightAnchor.g;
      leftAnchor.i = system.k(leftAnchor);
      rightAnchor.i = system.k(rightAnchor);
      system.d(leftAnchor.i, left);
      system.d(rightAnchor.i, right);
      widget.o = 2;
      widget.a0 = left;

      int value = right - left;
      widget.W = value;
      int minWidth = widget.d0;
      if (value < minWidth) {
        widget.W = widget.d0;
      }
    }

    if (container.U[1] != wrapContent && widget.U[1] == matchParent) {
      int top = topAnchor.g;
      int bottom = container.o() - bottomAnchor.g;
      topAnchor.i = system.k(topAnchor);
      bottomAnchor.i = system.k(bottomAnchor);
      system.d(topAnchor.i, top);
      system.d(bottomAnchor.i, bottom);
      // 8 is the GONE visibility
      if (widget.c0 > 0 || widget.i0 == 8) {
        baselineAnchor.i = system.k(baselineAnchor);
        system.d(baselineAnchor.i, top + widget.c0);
      }

      widget.p = 2;
      widget.b0 = top;

      int height = bottom - top;
      widget.X = height;
      int minHeight = widget.e0;
      if (height < minHeight) {
        widget.X = widget.e0;
      }
    }
  }
  /**
   * Every bit of flag must be set. For example, flags 6 with flag 2 gives true, but with flag 3
   * gives 6&3=2, which is not 3, so false.
   */
  public static final boolean isFlagSet(int flags, int flag) {
    return (flags & flag) == flag;
  }
}
