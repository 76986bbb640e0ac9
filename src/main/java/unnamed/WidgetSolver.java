/*
 * Propagates positions outward from one ConstraintWidget through the a_4 lists of its anchors:
 * resolveHorizontal walks the LEFT and RIGHT anchors, resolveVertical walks TOP, BOTTOM and
 * BASELINE. For each dependent it pins it to its one connected side, centres it by bias between
 * two held sides, or sizes and places a MATCH_CONSTRAINT widget, handing the resulting pair to N
 * or O and then recursing into that dependent with level + 1. The fields m and n, set when a pass
 * reaches its end, make later calls on that widget return early. isDimensionResolved picks which
 * widgets first go through ConstraintWidgetContainer.Z.
 */
package unnamed;

import java.util.Iterator;

// 沿锚点的依赖关系递归确定控件在水平与垂直方向上的位置
public final class WidgetSolver {
    public static final WidgetMeasure.MeasureState sCache = new WidgetMeasure.MeasureState();

    // 判断控件的尺寸是否无需求解即可确定
    public static boolean isDimensionResolved(ConstraintWidget widget) {
        boolean horizontalResolved = false, verticalResolved = false;
        ConstraintWidget.a horizontalBehavior = widget.U[0];
        ConstraintWidget.a verticalBehavior = widget.U[1];
        ConstraintWidget parent = widget.V;
        ConstraintWidgetContainer container = null;
        if (parent != null) {
            // V is cast without a type check, so a non-null V that is not a
            // ConstraintWidgetContainer throws ClassCastException.
            container = (ConstraintWidgetContainer) parent;
        }
        ConstraintWidget.a parentHorizontalBehavior = ConstraintWidget.a.FIXED;
        ConstraintWidget.a parentVerticalBehavior = ConstraintWidget.a.FIXED;
        if (container != null) {
            parentHorizontalBehavior = container.U[0];
        }
        if (container != null) {
            parentVerticalBehavior = container.U[1];
        }
        // Index 0 of U pairs with r, E(), x(0) and y(0, u()); the second test mirrors it with
        // U[1], s, F(), x(1) and y(1, o()). A MATCH_CONSTRAINT side qualifies only under one of
        // the two r (or s) cases, and the first of those also needs Y == 0.
        if (horizontalBehavior == ConstraintWidget.a.FIXED
                || widget.E()
                || horizontalBehavior == ConstraintWidget.a.WRAP_CONTENT
                || (horizontalBehavior == ConstraintWidget.a.MATCH_CONSTRAINT && widget.r == 0 && widget.Y == 0.0f && widget.x(0))
                || (horizontalBehavior == ConstraintWidget.a.MATCH_CONSTRAINT && widget.r == 1
                && widget.y(0, widget.u()))) {
            horizontalResolved = true;
        }
        if (verticalBehavior == ConstraintWidget.a.FIXED
                || widget.F()
                || verticalBehavior == ConstraintWidget.a.WRAP_CONTENT
                || (verticalBehavior
                == ConstraintWidget.a.MATCH_CONSTRAINT && widget.s == 0 && widget.Y == 0.0f && widget.x(1))
                || (verticalBehavior
                == ConstraintWidget.a.MATCH_CONSTRAINT && widget.s == 1
                && widget.y(1, widget.o()))) {
            verticalResolved = true;
        }
        // Y > 0 lets one qualifying side suffice; otherwise both are needed. Example: Y = 1.5 with
        // horizontalResolved true and verticalResolved false returns true; with Y = 0 the same two
        // flags return false.
        return (widget.Y > 0.0f && (horizontalResolved || verticalResolved))
                || (horizontalResolved && verticalResolved);
    }

    // 从控件的左右锚点出发，递归求解依赖它们的控件的水平位置
    public static void resolveHorizontal(int level, WidgetMeasure.MeasureCallback callback, ConstraintWidget widget, boolean isOptimizationEnabled) {
        // m is set only at the end of a completed pass, so a widget whose pass finished is not
        // walked again while m stays true.
        if (widget.m) {
            return;
        }
        // Containers are skipped here; any other widget with D() true that isDimensionResolved
        // accepts goes through ConstraintWidgetContainer.Z, with a fresh MeasureState, before its
        // anchors are read.
        if (!(widget instanceof ConstraintWidgetContainer)) {
            if (widget.D() && WidgetSolver.isDimensionResolved(widget)) {
                ConstraintWidgetContainer.Z(widget, callback, new WidgetMeasure.MeasureState());
            }
        }
        ConstraintAnchor leftAnchor = widget.m(ConstraintAnchor.AnchorType.LEFT);
        ConstraintAnchor rightAnchor = widget.m(ConstraintAnchor.AnchorType.RIGHT);
        // d() of the widget's own LEFT and RIGHT anchors; dependents reached through each anchor
        // are offset from the matching value.
        int leftMargin = leftAnchor.d();
        int rightMargin = rightAnchor.d();
        // Dependents are visited only when a_4 is non-null and c is true on this anchor; the d of
        // each element is the dependent widget.
        if (leftAnchor.a_4 != null &&
                leftAnchor.c) {
            Iterator<ConstraintAnchor> leftTargetLoop = leftAnchor.a_4.iterator();
            while (leftTargetLoop.hasNext()) {
                ConstraintAnchor anchor = leftTargetLoop.next();
                ConstraintWidget target = anchor.d;
                int nextLevel = level + 1;
                // Computed before Z runs and reused both for the Z call and for the
                // MATCH_CONSTRAINT test below.
                boolean targetDimensionResolved = WidgetSolver.isDimensionResolved(target);
                ConstraintAnchor targetLeft = target.J;
                ConstraintAnchor targetRight = target.L;
                boolean isOneAnchorConnected = false;
                if (target.D() &&
                        targetDimensionResolved) {
                    ConstraintWidgetContainer.Z(target, callback, new WidgetMeasure.MeasureState());
                }
                // isOneAnchorConnected means the dependent, reached through one side, also has its
                // opposite side's f set with c true, so it is held on both sides; only then is it
                // centred or sized between two anchors.
                if (anchor == targetLeft && targetRight.f != null && targetRight.f.c) {
                    isOneAnchorConnected = true;
                } else if (anchor == targetRight && targetLeft.f != null && targetLeft.f.c) {
                    isOneAnchorConnected = true;
                }
                // An unresolved MATCH_CONSTRAINT width goes to matchHorizontalSize only if u and v
                // are non-negative, i0 is 8 or r and Y are both 0, B() and G are false and both
                // sides are held; otherwise nothing is done for it in this pass.
                if (target.U[0] ==
                        ConstraintWidget.a.MATCH_CONSTRAINT && !targetDimensionResolved) {
                    if (target.U[0] ==
                            ConstraintWidget.a.MATCH_CONSTRAINT) {
                        boolean widthMatch = target.v >= 0 && target.u >= 0;
                        boolean sizeMatch = ((target.i0 == 8) || (target.r == 0 && target.Y == 0.0f));
                        if (widthMatch && sizeMatch && !target.B() && !target.G) {
                            if (isOneAnchorConnected && !target.B()) {
                                // widget is passed as root, so a width derived for r == 2 uses
                                // widget.u() when widget is a container, else widget.V.u().
                                matchHorizontalSize(nextLevel, widget, callback, target, isOptimizationEnabled);
                            }
                        }
                    }
                } else if (!target.D()) {
                    // Held only by its left side: with leftMargin 100, targetLeft.e() 8 and u()
                    // 50, N receives (108, 158) and the dependent is then resolved in turn.
                    if (anchor == targetLeft && targetRight.f == null) {
                        int targetPosition = leftMargin + targetLeft.e();
                        target.N(targetPosition, target.u() + targetPosition);
                        WidgetSolver.resolveHorizontal(nextLevel, callback, target, isOptimizationEnabled);
                    } else if (anchor == targetRight && targetLeft.f == null) {
                        int targetPosition = leftMargin - targetRight.e();
                        target.N(targetPosition - target.u(), targetPosition);
                        WidgetSolver.resolveHorizontal(nextLevel, callback, target, isOptimizationEnabled);
                    } else if (isOneAnchorConnected && !target.B()) {
                        WidgetSolver.centerHorizontally(nextLevel, callback, target, isOptimizationEnabled);
                    }
                }
            }
        }
        // Guideline2 widgets stop after their left anchor: the right anchor's dependents are not
        // visited and m is not set for them.
        if (widget instanceof Guideline2) {
            return;
        }
        // Mirrors the left-anchor loop with rightMargin as the base, e.g. rightMargin 300 and
        // targetLeft.e() 8 give N (308, 308 + u()).
        if (rightAnchor.a_4 != null && rightAnchor.c) {
            Iterator<ConstraintAnchor> rightTargetLoop = rightAnchor.a_4.iterator();
            while (rightTargetLoop.hasNext()) {
                ConstraintAnchor anchor = rightTargetLoop.next();
                ConstraintWidget target = anchor.d;
                int nextLevel = level + 1;
                boolean targetDimensionResolved = WidgetSolver.isDimensionResolved(target);
                ConstraintAnchor targetLeft = target.J;
                ConstraintAnchor targetRight = target.L;
                boolean isOneAnchorConnected = false;
                if (target.D() &&
                        targetDimensionResolved) {
                    ConstraintWidgetContainer.Z(target, callback, new WidgetMeasure.MeasureState());
                }
                if (anchor == targetLeft && targetRight.f != null && targetRight.f.c) {
                    isOneAnchorConnected = true;
                } else if (anchor == targetRight && targetLeft.f != null && targetLeft.f.c) {
                    isOneAnchorConnected = true;
                }
                if (target.U[0] ==
                        ConstraintWidget.a.MATCH_CONSTRAINT && !targetDimensionResolved) {
                    if (target.U[0] ==
                            ConstraintWidget.a.MATCH_CONSTRAINT) {
                        boolean widthMatch = target.v >= 0 && target.u >= 0;
                        boolean sizeMatch = ((target.i0 == 8) || (target.r == 0 && target.Y == 0.0f));
                        if (widthMatch && sizeMatch &&
                                !target.B() && !target.G) {
                            if (isOneAnchorConnected && !target.B()) {
                                matchHorizontalSize(nextLevel, widget, callback, target, isOptimizationEnabled);
                            }
                        }
                    }
                } else if (!target.D()) {
                    if (anchor == targetLeft && targetRight.f == null) {
                        int targetPosition = rightMargin + targetLeft.e();
                        target.N(targetPosition, target.u() + targetPosition);
                        WidgetSolver.resolveHorizontal(nextLevel, callback, target, isOptimizationEnabled);
                    } else if (anchor == targetRight && targetLeft.f == null) {
                        int targetPosition = rightMargin - targetRight.e();
                        target.N(targetPosition - target.u(), targetPosition);
                        WidgetSolver.resolveHorizontal(nextLevel, callback, target, isOptimizationEnabled);
                    } else if (isOneAnchorConnected && !target.B()) {
                        WidgetSolver.centerHorizontally(nextLevel, callback, target, isOptimizationEnabled);
                    }
                }
            }
        }
        // Set only after both loops, so a call on this widget that begins during the loops still
        // walks it; calls after this point return at the first check.
        widget.m = true;
    }

    // 按水平偏移比例把控件放在左右锚点之间
    public static void centerHorizontally(
            int i, WidgetMeasure.MeasureCallback callback, ConstraintWidget frame, boolean isOptimizationEnabled) {
        // f0_2 serves as the bias: 0 places the widget at targetLeft, 1 pushes it against
        // targetRight.
        float bias = frame.f0_2;
        ConstraintAnchor leftAnchor = frame.J;
        // J.f and L.f are dereferenced without checks, so both must be set; resolveHorizontal
        // calls this only when isOneAnchorConnected is true.
        int parentLeft = leftAnchor.f.d();
        ConstraintAnchor rightAnchor = frame.L;
        int parentRight = rightAnchor.f.d();
        int targetLeft = leftAnchor.e() + parentLeft;
        int targetRight = parentRight - rightAnchor.e();
        // Equal d() values on both sides drop the margins and force bias 0.5: with both at 100 and
        // width 40, available is -40, offset is (int)(-20) + 100 = 80 and N gets (80, 120).
        if (parentLeft == parentRight) {
            bias = 0.5f;
            targetLeft = parentLeft;
            targetRight = parentRight;
        }
        int width = frame.u();
        int available = (targetRight - targetLeft) - width;
        // When targetLeft exceeds targetRight the span is measured the other way and the pair
        // becomes (offset, offset - width).
        if (targetLeft > targetRight) {
            available = (targetLeft - targetRight) - width;
        }
        // Positive space rounds to nearest via + 0.5 before the cast; zero or negative space
        // truncates toward zero. Example: targetLeft 10, targetRight 190, width 60, bias 0.5 give
        // available 120, offset 60 + 10 = 70 and right 130.
        int offset = (int) (available > 0 ? (bias * available) + 0.5f : bias * available) + targetLeft;
        int right = targetLeft > targetRight ? offset - width : offset + width;
        frame.N(offset, right);
        int step = i + 1;
        // After placing, the same widget's own dependents are resolved from it.
        resolveHorizontal(step, callback, frame, isOptimizationEnabled);
    }

    // 为 MATCH_CONSTRAINT 控件计算宽度并在左右锚点之间定位
    public static void matchHorizontalSize(
            int i, ConstraintWidget root, WidgetMeasure.MeasureCallback callback, ConstraintWidget frame, boolean isOptimizationEnabled) {
        float bias = frame.f0_2;
        ConstraintAnchor leftAnchor = frame.J;
        int parentLeft = leftAnchor.f.d();
        int targetLeft = leftAnchor.e() + parentLeft;
        ConstraintAnchor rightAnchor = frame.L;
        int parentRight = rightAnchor.f.d();
        int targetRight = parentRight - rightAnchor.e();
        // A reversed span leaves the widget without a call to N and without recursion.
        if (targetRight < targetLeft) {
            return;
        }
        // width starts at u(); when i0 is 8 that value is used untouched, with no r-based size and
        // no u/v clamping.
        int width = frame.u();
        if (frame.i0 != 8) {
            int behavior = frame.r;
            // r == 2 derives width from the bias and the root width (root.u(), or root.V.u() when
            // root is not a container): f0_2 0.5 with a width of 400 gives (int)(0.5 × 0.5 × 400)
            // = 100.
            if (behavior == 2) {
                int parentWidth;
                if (root instanceof ConstraintWidgetContainer) {
                    parentWidth = root.u();
                } else {
                    parentWidth = root.V.u();
                }
                width = (int) (frame.f0_2 * 0.5f * parentWidth);
            } else if (behavior == 0) {
                width = targetRight - targetLeft;
            }
            // The field u acts as a floor and v, when positive, as a ceiling: span 300 with u 0
            // and v 200 yields 200.
            width = Math.max(frame.u, width);
            int maxWidth = frame.v;
            if (maxWidth > 0) {
                width = Math.min(maxWidth, width);
            }
        }
        // Leftover space is split by bias with + 0.5 rounding: targetLeft 10, span 300, width 200
        // and bias 0.25 give 10 + (int)25.5 = 35 and right 235.
        int step = targetLeft + ((int) ((bias * ((targetRight - targetLeft) - width)) + 0.5f));
        int right = step + width;
        frame.N(step, right);
        int next = i + 1;
        resolveHorizontal(next, callback, frame, isOptimizationEnabled);
    }

    // 按垂直偏移比例把控件放在上下锚点之间
    public static void centerVertically(int i, WidgetMeasure.MeasureCallback callback, ConstraintWidget frame) {
        // g0 is the bias here, and K and M, read as topAnchor and bottomAnchor, must both have f
        // set since d() is called on them directly.
        float bias = frame.g0;
        ConstraintAnchor topAnchor = frame.K;
        int parentTop = topAnchor.f.d();
        ConstraintAnchor bottomAnchor = frame.M;
        int parentBottom = bottomAnchor.f.d();
        int targetTop = topAnchor.e() + parentTop;
        int targetBottom = parentBottom - bottomAnchor.e();
        if (parentTop == parentBottom) {
            bias = 0.5f;
            targetTop = parentTop;
            targetBottom = parentBottom;
        }
        int height = frame.o();
        int available = (targetBottom - targetTop) - height;
        if (targetTop > targetBottom) {
            available = (targetTop - targetBottom) - height;
        }
        // Unlike centerHorizontally, offset excludes targetTop and is added or subtracted
        // afterwards.
        int offset = (int) (available > 0 ? (bias * available) + 0.5f : bias * available);
        int top = targetTop + offset;
        int down = top + height;
        // Reversed targets count down from targetTop: targetTop 200, targetBottom 100, height 40
        // and bias 0.5 give available 60, offset 30, and O receives (170, 130).
        if (targetTop > targetBottom) {
            top = targetTop - offset;
            down = top - height;
        }
        frame.O(top, down);
        int step = i + 1;
        resolveVertical(step, callback, frame);
    }

    // 为 MATCH_CONSTRAINT 控件计算高度并在上下锚点之间定位
    public static void matchVerticalSize(int i, ConstraintWidget root, WidgetMeasure.MeasureCallback callback, ConstraintWidget frame) {
        float bias = frame.g0;
        ConstraintAnchor topAnchor = frame.K;
        int parentTop = topAnchor.f.d();
        int targetTop = topAnchor.e() + parentTop;
        ConstraintAnchor bottomAnchor = frame.M;
        int parentBottom = bottomAnchor.f.d();
        int targetBottom = parentBottom - bottomAnchor.e();
        // Reversed targets return without calling O or recursing.
        if (targetBottom < targetTop) {
            return;
        }
        int height = frame.o();
        if (frame.i0 != 8) {
            int behavior = frame.s;
            // s == 2 uses g0 here, e.g. g0 0.5 and a parent height of 600 give (int)(0.5 × 0.5 ×
            // 600) = 150; s == 0 fills the span.
            if (behavior == 2) {
                int parentHeight;
                if (root instanceof ConstraintWidgetContainer) {
                    parentHeight = root.o();
                } else {
                    parentHeight = root.V.o();
                }
                height = (int) (0.5f * bias * parentHeight);
            } else if (behavior == 0) {
                height = targetBottom - targetTop;
            }
            // Clamped below by the field x and, when y is positive, above by y; all of this is
            // skipped when i0 is 8.
            height = Math.max(frame.x, height);
            int maxHeight = frame.y;
            if (maxHeight > 0) {
                height = Math.min(maxHeight, height);
            }
        }
        // Placement matches matchHorizontalSize: bias 0.5, span 100 and height 60 give targetTop +
        // (int)20.5 = targetTop + 20.
        int step = targetTop + ((int) ((bias * ((targetBottom - targetTop) - height)) + 0.5f));
        int down = step + height;
        frame.O(step, down);
        int next = i + 1;
        resolveVertical(next, callback, frame);
    }

    // 从控件的上、下及基线锚点出发，递归求解依赖它们的控件的垂直位置
    public static void resolveVertical(int level, WidgetMeasure.MeasureCallback callback, ConstraintWidget widget) {
        // Same flow as resolveHorizontal on the K and M anchors, with n as the flag and U[1], s,
        // x, y and C() in place of U[0], r, u, v and B(), plus a third loop for BASELINE.
        if (!widget.n) {
            if (!(widget instanceof ConstraintWidgetContainer)) {
                if (widget.D() &&
                        WidgetSolver.isDimensionResolved(widget)) {
                    ConstraintWidgetContainer.Z(widget, callback, new WidgetMeasure.MeasureState());
                }
            }
            ConstraintAnchor topAnchor = widget.m(ConstraintAnchor.AnchorType.TOP);
            ConstraintAnchor bottomAnchor = widget.m(ConstraintAnchor.AnchorType.BOTTOM);
            int topMargin = topAnchor.d();
            int bottomMargin = bottomAnchor.d();
            if (topAnchor.a_4 != null &&
                    topAnchor.c) {
                Iterator<ConstraintAnchor> topTargetLoop = topAnchor.a_4.iterator();
                while (topTargetLoop.hasNext()) {
                    ConstraintAnchor anchor = topTargetLoop.next();
                    ConstraintWidget target = anchor.d;
                    int nextLevel = level + 1;
                    boolean targetDimensionResolved = WidgetSolver.isDimensionResolved(target);
                    ConstraintAnchor targetTop = target.K;
                    ConstraintAnchor targetBottom = target.M;
                    boolean isOneAnchorConnected = false;
                    if (target.D() &&
                            targetDimensionResolved) {
                        ConstraintWidgetContainer.Z(target, callback, new WidgetMeasure.MeasureState());
                    }
                    // As in the horizontal pass, isOneAnchorConnected requires the opposite side's
                    // f to be set with c true.
                    if (anchor == targetTop && targetBottom.f != null && targetBottom.f.c) {
                        isOneAnchorConnected = true;
                    } else if (anchor == targetBottom && targetTop.f != null && targetTop.f.c) {
                        isOneAnchorConnected = true;
                    }
                    // Unresolved MATCH_CONSTRAINT heights go to matchVerticalSize only with x and
                    // y non-negative, i0 equal to 8 or s and Y both 0, C() and G false, and both
                    // sides held.
                    if (target.U[1] ==
                            ConstraintWidget.a.MATCH_CONSTRAINT && !targetDimensionResolved) {
                        if (target.U[1] ==
                                ConstraintWidget.a.MATCH_CONSTRAINT) {
                            boolean heightMatch = target.y >= 0 && target.x >= 0;
                            boolean sizeMatch =
                                    ((target.i0 == 8) || (target.s == 0 && target.Y == 0.0f));
                            if (heightMatch && sizeMatch && !target.C() && !target.G) {
                                if (isOneAnchorConnected && !target.C()) {
                                    matchVerticalSize(nextLevel, widget, callback, target);
                                }
                            }
                        }
                    } else if (!target.D()) {
                        // Top-only dependent: topMargin 50 and targetTop.e() 10 give O (60, 60 +
                        // o()).
                        if (anchor == targetTop && targetBottom.f == null) {
                            int targetPosition = topMargin + targetTop.e();
                            target.O(targetPosition, target.o() + targetPosition);
                            WidgetSolver.resolveVertical(nextLevel, callback, target);
                        } else if (anchor == targetBottom && targetTop.f == null) {
                            // Bottom-only dependent: topMargin 50 and targetBottom.e() 10 give O
                            // (40 - o(), 40).
                            int targetPosition = topMargin - targetBottom.e();
                            target.O(targetPosition - target.o(), targetPosition);
                            WidgetSolver.resolveVertical(nextLevel, callback, target);
                        } else if (isOneAnchorConnected && !target.C()) {
                            WidgetSolver.centerVertically(nextLevel, callback, target);
                        }
                    }
                }
            }
            // Guideline2 stops after the top loop, so its bottom and baseline dependents are
            // skipped and n stays unset.
            if (widget instanceof Guideline2) {
                return;
            }
            // Mirrors the top loop with bottomMargin as the base value.
            if (bottomAnchor.a_4 != null &&
                    bottomAnchor.c) {
                Iterator<ConstraintAnchor> bottomTargetLoop = bottomAnchor.a_4.iterator();
                while (bottomTargetLoop.hasNext()) {
                    ConstraintAnchor anchor = bottomTargetLoop.next();
                    ConstraintWidget target = anchor.d;
                    int nextLevel = level + 1;
                    boolean targetDimensionResolved = WidgetSolver.isDimensionResolved(target);
                    ConstraintAnchor targetTop = target.K;
                    ConstraintAnchor targetBottom = target.M;
                    boolean isOneAnchorConnected = false;
                    if (target.D() &&
                            targetDimensionResolved) {
                        ConstraintWidgetContainer.Z(target, callback, new WidgetMeasure.MeasureState());
                    }
                    if (anchor == targetTop && targetBottom.f != null && targetBottom.f.c) {
                        isOneAnchorConnected = true;
                    } else if (anchor == targetBottom && targetTop.f != null && targetTop.f.c) {
                        isOneAnchorConnected = true;
                    }
                    if (target.U[1] ==
                            ConstraintWidget.a.MATCH_CONSTRAINT && !targetDimensionResolved) {
                        if (target.U[1] ==
                                ConstraintWidget.a.MATCH_CONSTRAINT) {
                            boolean heightMatch = target.y >= 0 && target.x >= 0;
                            boolean sizeMatch =
                                    ((target.i0 == 8) || (target.s == 0 && target.Y == 0.0f));
                            if (heightMatch && sizeMatch &&
                                    !target.C() && !target.G) {
                                if (isOneAnchorConnected && !target.C()) {
                                    matchVerticalSize(nextLevel, widget, callback, target);
                                }
                            }
                        }
                    } else if (!target.D()) {
                        if (anchor == targetTop && targetBottom.f == null) {
                            int targetPosition = bottomMargin + targetTop.e();
                            target.O(targetPosition, target.o() + targetPosition);
                            WidgetSolver.resolveVertical(nextLevel, callback, target);
                        } else if (anchor == targetBottom && targetTop.f == null) {
                            int targetPosition = bottomMargin - targetBottom.e();
                            target.O(targetPosition - target.o(), targetPosition);
                            WidgetSolver.resolveVertical(nextLevel, callback, target);
                        } else if (isOneAnchorConnected && !target.C()) {
                            WidgetSolver.centerVertically(nextLevel, callback, target);
                        }
                    }
                }
            }
            ConstraintAnchor baselineAnchor = widget.m(ConstraintAnchor.AnchorType.BASELINE);
            if (baselineAnchor.a_4 != null &&
                    baselineAnchor.c) {
                int baselineMargin = baselineAnchor.d();
                Iterator<ConstraintAnchor> baselineTargetLoop = baselineAnchor.a_4.iterator();
                while (baselineTargetLoop.hasNext()) {
                    ConstraintAnchor anchor = baselineTargetLoop.next();
                    ConstraintWidget target = anchor.d;
                    int nextLevel = level + 1;
                    boolean targetDimensionResolved = WidgetSolver.isDimensionResolved(target);
                    ConstraintAnchor targetAnchor = target.N;
                    if (target.D() &&
                            targetDimensionResolved) {
                        ConstraintWidgetContainer.Z(target, callback, new WidgetMeasure.MeasureState());
                    }
                    if (
                            target.U[1] ==
                                    ConstraintWidget.a.MATCH_CONSTRAINT
                                    &&
                                    !targetDimensionResolved) {
                        // 高度尚未确定的 MATCH_CONSTRAINT 控件跳过
                    } else if (!target.D() &&
                            anchor == targetAnchor) {
                        // Only a dependent reached through its own N anchor with D() false gets
                        // here; its baseline value is anchor.e() plus this widget's baseline d().
                        int baselinePosition = anchor.e() + baselineMargin;
                        // When E is true, K, M and N are set from that value: baselineMargin 120,
                        // anchor.e() 4, c0 30 and X 50 give baseline 124, top 94 and bottom 144,
                        // with 94 also stored in b0.
                        if (target.E) {
                            int top = baselinePosition - target.c0;
                            int bottom = top + target.X;
                            target.b0 = top;
                            target.K.l(top);
                            target.M.l(bottom);
                            targetAnchor.l(baselinePosition);
                            target.l = true;
                        }
                        // Recursion happens whether or not E is true, so the dependent's own
                        // dependents are still walked.
                        WidgetSolver.resolveVertical(nextLevel, callback, target);
                    }
                }
            }
            // n is set only here, after the bottom and baseline loops have run.
            widget.n = true;
        }
    }
}
