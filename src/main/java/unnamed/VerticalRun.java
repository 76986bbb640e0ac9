/*
 * Vertical-axis run of a constraint-layout widget in a dependency-graph solver. apply() wires the
 * start (top), end (bottom), baseline and dimension (height) nodes to their targets and works out
 * a height where it can. update() then resolves height and positions as those targets resolve, and
 * applyToWidget() copies the solved top into the widget's mY. update reads the targets and
 * readyToSolve flags that apply sets, so apply must run first. clear and reset return the nodes to
 * an unsolved state before another pass.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends WidgetRun {
    /**
     * apply links this node to start at mBaselineDistance, or to the baseline anchor's target when
     * only that anchor is connected.
     */
    public DependencyNode baseline = new DependencyNode(this);
    /**
     * Created in apply only while the height is still unresolved and the widget has a baseline. It
     * serves as the offset source when baseline or start are linked before the height is known.
     */
    public BaselineDimensionDependency baselineDimension;

    @Override // unnamed.WidgetRun
    public final void update(Dependency dependency) {
        // Ordinal 3 is the centered run, which is resolved between the top and bottom anchors
        if (this.mRunType.ordinal() != 3) {
            // Runs other than CENTER first try to settle a MATCH_CONSTRAINT height that is ready
            // but unresolved, then place start and end from their first targets.
            DimensionDependencyNode dimension = this.dimension;
            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            if (dimension.readyToSolve && !dimension.resolved && this.dimensionBehavior == matchConstraint) {
                ConstraintWidget widget = this.widget;
                int defaultHeight = widget.mMatchConstraintDefaultHeight;
                // Setting 2 takes a percent of the parent's height (the else branch below).
                // Setting 3 derives the height from the horizontal run's resolved width through
                // mDimensionRatio. Any other value leaves the height to the anchor logic further
                // down.
                if (defaultHeight != 2) {
                    if (defaultHeight == 3) {
                        DependencyNode horizontalDimension = widget.horizontalRun.dimension;
                        if (horizontalDimension.resolved) {
                            int side = widget.mDimensionRatioSide;
                            int size;
                            // Side 0 multiplies the width by the ratio, and sides 1 and -1 divide
                            // by it, each rounded by adding 0.5. For example, width 200 and ratio
                            // 2.0 give 400 for side 0 and 100 for sides 1 and -1.
                            if (side != -1) {
                                if (side == 0) {
                                    size = (int) (horizontalDimension.value * widget.mDimensionRatio + 0.5F);
                                } else if (side != 1) {
                                    // A side value other than -1, 0 or 1 resolves the height to 0.
                                    size = 0;
                                } else {
                                    size = (int) (horizontalDimension.value / widget.mDimensionRatio + 0.5F);
                                }
                            } else {
                                size = (int) (horizontalDimension.value / widget.mDimensionRatio + 0.5F);
                            }
                            dimension.resolve(size);
                        }
                    }
                } else {
                    ConstraintWidget parent = widget.mParent;
                    if (parent != null) {
                        DependencyNode parentDimension = parent.verticalRun.dimension;
                        if (parentDimension.resolved) {
                            // This needs a parent whose vertical dimension is already resolved.
                            // For parent height 800 and percent 0.25, the height is (int)(200 +
                            // 0.5) = 200.
                            float percent = widget.mMatchConstraintPercentHeight;
                            dimension.resolve((int) (parentDimension.value * percent + 0.5F));
                        }
                    }
                }
            }
            DependencyNode start = this.start;
            ArrayList startTargets = start.targets;
            // Placement needs both start and end ready, and is skipped once start, end and height
            // are all resolved.
            if (start.readyToSolve) {
                DependencyNode end = this.end;
                ArrayList endTargets = end.targets;
                if (end.readyToSolve && (!start.resolved || !end.resolved || !dimension.resolved)) {
                    if (!dimension.resolved && this.dimensionBehavior == matchConstraint) {
                        ConstraintWidget widget = this.widget;
                        // When the default setting checked here is 0 and the widget is not in a
                        // vertical chain, start and end take their first targets plus margins and
                        // the height is the gap. For example, top target 0 with margin 8 and
                        // bottom target 400 with margin -8 give start 8, end 392 and height 384.
                        if (widget.mMatchConstraintDefaultWidth == 0 && !widget.isInVerticalChain()) {
                            DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                            DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                            int startPosition = startTarget.value + start.margin;
                            int endPosition = endTarget.value + end.margin;
                            start.resolve(startPosition);
                            end.resolve(endPosition);
                            dimension.resolve(endPosition - startPosition);
                            // Returning here skips the bias placement below, since start and end
                            // are already resolved.
                            return;
                        }
                    }
                    // Type 1 caps the height at the wrap size: an available gap of 300 with wrap
                    // 120 resolves to 120, while a gap of 80 resolves to 80.
                    if (!dimension.resolved && this.dimensionBehavior == matchConstraint && this.matchConstraintsType == 1
                            && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startPosition = startTarget.value + start.margin;
                        int available = endTarget.value + end.margin - startPosition;
                        int wrapValue = dimension.wrapValue;
                        if (available < wrapValue) {
                            dimension.resolve(available);
                        } else {
                            dimension.resolve(wrapValue);
                        }
                    }
                    // Once the height is known, start is placed by bias within the leftover gap,
                    // and end follows it.
                    if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startValue = startTarget.value;
                        int startPosition = start.margin + startValue;
                        int endValue = endTarget.value;
                        int endPosition = end.margin + endValue;
                        float bias = this.widget.mVerticalBiasPercent;
                        if (startTarget == endTarget) {
                            // Both sides share one target: center without margins
                            bias = 0.5F;
                        } else {
                            startValue = startPosition;
                            endValue = endPosition;
                        }
                        // With distinct targets, start position 10, end position 490, height 100
                        // and bias 0.5 give start (int)((490 - 10 - 100) * 0.5 + 10.5) = 200. With
                        // one shared target at 300, the raw values give (int)(-50 + 300.5) = 250,
                        // centering the height on it.
                        start.resolve((int) ((endValue - startValue - dimension.value) * bias + (startValue + 0.5F)));
                        // End is always start plus height, so rounding only shifts start.
                        end.resolve(start.value + dimension.value);
                    }
                }
            }
            return;
        }
        // This is reached only for the CENTER type, which apply assigns when top and bottom are
        // both connected and the widget is not in a vertical chain.
        ConstraintWidget widget = this.widget;
        updateRunCenter(widget.mTop, widget.mBottom, 1);
    }

    @Override // unnamed.WidgetRun
    public final void apply() {
        DependencyNode baseline = this.baseline;
        ConstraintWidget widget = this.widget;
        DimensionDependencyNode dimension = this.dimension;
        // A measured widget's height is resolved first, so the later branches see a resolved
        // dimension.
        if (widget.measured) {
            dimension.resolve(widget.getHeight());
        }
        boolean dimensionResolved = dimension.resolved;
        ArrayList dependencies = dimension.dependencies;
        ArrayList targets = dimension.targets;
        ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        DependencyNode end = this.end;
        DependencyNode start = this.start;
        if (!dimensionResolved) {
            ConstraintWidget current = this.widget;
            // The behaviour is copied from slot 1 of the widget's behaviour list whenever the
            // height is unresolved; update and supportsWrapComputation read this copy.
            this.dimensionBehavior = current.mListDimensionBehaviors[1];
            if (current.hasBaseline) {
                this.baselineDimension = new BaselineDimensionDependency(this);
            }
            ConstraintWidget.DimensionBehaviour behaviour = this.dimensionBehavior;
            if (behaviour != matchConstraint) {
                if (behaviour == matchParent) {
                    ConstraintWidget parent = this.widget.mParent;
                    if (parent != null && parent.mListDimensionBehaviors[1] == fixed) {
                        // For MATCH_PARENT under a fixed-height parent, the height is the parent's
                        // height less both margins (for example, 600 - 16 - 24 = 560), and start
                        // and end hang off the parent's start and end.
                        int resolvedDimension = parent.getHeight() - this.widget.mTop.getMargin() - this.widget.mBottom.getMargin();
                        WidgetRun.addTarget(start, parent.verticalRun.start, this.widget.mTop.getMargin());
                        WidgetRun.addTarget(end, parent.verticalRun.end, -this.widget.mBottom.getMargin());
                        dimension.resolve(resolvedDimension);
                        // Returning skips the rest of apply, so no baseline or anchor links are
                        // added in this case.
                        return;
                    }
                }
                // FIXED takes the widget's height; other behaviours stay unresolved here and are
                // wired below.
                if (behaviour == fixed) {
                    dimension.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehavior == matchParent) {
            ConstraintWidget current = this.widget;
            ConstraintWidget parent = current.mParent;
            if (parent != null && parent.mListDimensionBehaviors[1] == fixed) {
                WidgetRun.addTarget(start, parent.verticalRun.start, current.mTop.getMargin());
                WidgetRun.addTarget(end, parent.verticalRun.end, -this.widget.mBottom.getMargin());
                return;
            }
        }
        // When a measured widget has a resolved height, every link in this block is a constant
        // offset, since the height is already a number.
        boolean resolvedNow = dimension.resolved;
        if (resolvedNow) {
            ConstraintWidget current = this.widget;
            // A resolved but unmeasured widget skips this block and goes on to the general wiring
            // further down.
            if (current.measured) {
                ConstraintAnchor[] anchors = current.mListAnchors;
                ConstraintAnchor topAnchor = anchors[2];
                ConstraintAnchor topTarget = topAnchor.mTarget;
                if (topTarget != null && anchors[3].mTarget != null) {
                    boolean inChain = current.isInVerticalChain();
                    ConstraintWidget chainWidget = this.widget;
                    // In a vertical chain, only the margins are stored on start and end; this
                    // block adds no targets for them.
                    if (inChain) {
                        start.margin = chainWidget.mListAnchors[2].getMargin();
                        end.margin = -this.widget.mListAnchors[3].getMargin();
                    } else {
                        // Outside a chain, each side follows its own target with its margin (the
                        // bottom margin negated), and both nodes are marked to delegate to this
                        // run.
                        DependencyNode startTarget = WidgetRun.getTarget(chainWidget.mListAnchors[2]);
                        if (startTarget != null) {
                            WidgetRun.addTarget(start, startTarget, this.widget.mListAnchors[2].getMargin());
                        }
                        DependencyNode endTarget = WidgetRun.getTarget(this.widget.mListAnchors[3]);
                        if (endTarget != null) {
                            WidgetRun.addTarget(end, endTarget, -this.widget.mListAnchors[3].getMargin());
                        }
                        start.delegateToWidgetRun = true;
                        end.delegateToWidgetRun = true;
                    }
                    ConstraintWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        WidgetRun.addTarget(baseline, start, baselineWidget.mBaselineDistance);
                        return;
                    }
                    return;
                }
                // With only top connected, start follows the top target and end sits the resolved
                // height below start.
                if (topTarget != null) {
                    DependencyNode target = WidgetRun.getTarget(topAnchor);
                    if (target != null) {
                        WidgetRun.addTarget(start, target, this.widget.mListAnchors[2].getMargin());
                        WidgetRun.addTarget(end, start, dimension.value);
                        ConstraintWidget baselineWidget = this.widget;
                        if (baselineWidget.hasBaseline) {
                            WidgetRun.addTarget(baseline, start, baselineWidget.mBaselineDistance);
                            return;
                        }
                    }
                    return;
                }
                ConstraintAnchor bottomAnchor = anchors[3];
                // With only bottom connected, end follows the bottom target and start sits the
                // height above it.
                if (bottomAnchor.mTarget != null) {
                    DependencyNode target = WidgetRun.getTarget(bottomAnchor);
                    if (target != null) {
                        WidgetRun.addTarget(end, target, -this.widget.mListAnchors[3].getMargin());
                        WidgetRun.addTarget(start, end, -dimension.value);
                    }
                    ConstraintWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        WidgetRun.addTarget(baseline, start, baselineWidget.mBaselineDistance);
                        return;
                    }
                    return;
                }
                // With only baseline connected, baseline takes the target's value and start sits
                // mBaselineDistance above it. For example, distance 20, height 50 and baseline 100
                // give start 80 and end 130.
                ConstraintAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.mTarget != null) {
                    DependencyNode target = WidgetRun.getTarget(baselineAnchor);
                    if (target != null) {
                        WidgetRun.addTarget(baseline, target, 0);
                        WidgetRun.addTarget(start, baseline, -this.widget.mBaselineDistance);
                        WidgetRun.addTarget(end, start, dimension.value);
                        return;
                    }
                    return;
                }
                // With no connected anchor, a non-Helper widget that has a parent and no center
                // target is offset from the parent's start by getY().
                if (!(current instanceof Helper) && current.mParent != null
                        && current.getAnchor(ConstraintAnchor.Type.CENTER).mTarget == null) {
                    ConstraintWidget parentWidget = this.widget;
                    WidgetRun.addTarget(start, parentWidget.mParent.verticalRun.start, parentWidget.getY());
                    WidgetRun.addTarget(end, start, dimension.value);
                    ConstraintWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        WidgetRun.addTarget(baseline, start, baselineWidget.mBaselineDistance);
                        return;
                    }
                }
                // Helpers, widgets without a parent and centered widgets get no links in this
                // path.
                return;
            }
        }
        // An unresolved MATCH_CONSTRAINT height is made to wait on another dimension node. That
        // node is added to its targets, it is added to that node's dependencies, and start and end
        // are added to its own dependencies.
        if (!resolvedNow && this.dimensionBehavior == matchConstraint) {
            ConstraintWidget current = this.widget;
            int defaultHeight = current.mMatchConstraintDefaultHeight;
            if (defaultHeight != 2) {
                // Setting 3 waits on the horizontal run's dimension, unless the widget is in a
                // vertical chain or its width setting is also 3.
                if (defaultHeight == 3 && !current.isInVerticalChain()) {
                    ConstraintWidget ratioWidget = this.widget;
                    if (ratioWidget.mMatchConstraintDefaultWidth != 3) {
                        DependencyNode horizontalDimension = ratioWidget.horizontalRun.dimension;
                        targets.add(horizontalDimension);
                        horizontalDimension.dependencies.add(dimension);
                        dimension.delegateToWidgetRun = true;
                        dependencies.add(start);
                        dependencies.add(end);
                    }
                }
            } else {
                // Setting 2 waits on the parent's vertical dimension; with no parent, nothing is
                // added.
                ConstraintWidget parent = current.mParent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependencies.add(dimension);
                    dimension.delegateToWidgetRun = true;
                    dependencies.add(start);
                    dependencies.add(end);
                }
            }
        } else {
            // Every other case registers this run as a dependency of the dimension node.
            dimension.addDependency(this);
        }
        ConstraintWidget current = this.widget;
        ConstraintAnchor[] anchors = current.mListAnchors;
        ConstraintAnchor topAnchor = anchors[2];
        ConstraintAnchor topTarget = topAnchor.mTarget;
        // General wiring for heights not yet fixed: links take the dimension or baselineDimension
        // node with a factor of 1 or -1 in place of a number.
        if (topTarget != null && anchors[3].mTarget != null) {
            boolean inChain = current.isInVerticalChain();
            ConstraintWidget chainWidget = this.widget;
            if (inChain) {
                start.margin = chainWidget.mListAnchors[2].getMargin();
                end.margin = -this.widget.mListAnchors[3].getMargin();
            } else {
                DependencyNode startTarget = WidgetRun.getTarget(chainWidget.mListAnchors[2]);
                DependencyNode endTarget = WidgetRun.getTarget(this.widget.mListAnchors[3]);
                if (startTarget != null) {
                    // Here start and end get no targets. Instead, the anchors' target nodes
                    // register this run, and the CENTER type sends later update calls to
                    // updateRunCenter.
                    startTarget.addDependency(this);
                }
                if (endTarget != null) {
                    endTarget.addDependency(this);
                }
                this.mRunType = WidgetRun.RunType.CENTER;
            }
            if (this.widget.hasBaseline) {
                addTarget(baseline, start, 1, this.baselineDimension);
            }
        } else if (topTarget != null) {
            DependencyNode target = WidgetRun.getTarget(topAnchor);
            if (target != null) {
                WidgetRun.addTarget(start, target, this.widget.mListAnchors[2].getMargin());
                // End is start plus one times the dimension; the bottom-only branch uses factor -1
                // to put start one dimension above end instead.
                addTarget(end, start, 1, dimension);
                if (this.widget.hasBaseline) {
                    addTarget(baseline, start, 1, this.baselineDimension);
                }
                // With a positive ratio and both axes MATCH_CONSTRAINT, the height also waits on
                // the horizontal dimension, and this run becomes the dimension's update delegate.
                if (this.dimensionBehavior == matchConstraint) {
                    ConstraintWidget ratioWidget = this.widget;
                    if (ratioWidget.mDimensionRatio > 0.0F) {
                        WidgetRun horizontalRun = ratioWidget.horizontalRun;
                        if (horizontalRun.dimensionBehavior == matchConstraint) {
                            horizontalRun.dimension.dependencies.add(dimension);
                            targets.add(this.widget.horizontalRun.dimension);
                            dimension.updateDelegate = this;
                        }
                    }
                }
            }
        } else {
            ConstraintAnchor bottomAnchor = anchors[3];
            if (bottomAnchor.mTarget != null) {
                DependencyNode target = WidgetRun.getTarget(bottomAnchor);
                if (target != null) {
                    WidgetRun.addTarget(end, target, -this.widget.mListAnchors[3].getMargin());
                    addTarget(start, end, -1, dimension);
                    if (this.widget.hasBaseline) {
                        addTarget(baseline, start, 1, this.baselineDimension);
                    }
                }
            } else {
                ConstraintAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.mTarget != null) {
                    DependencyNode target = WidgetRun.getTarget(baselineAnchor);
                    if (target != null) {
                        WidgetRun.addTarget(baseline, target, 0);
                        // In the baseline-only case, start is linked to baseline with factor -1
                        // through baselineDimension, and end is linked to start through the
                        // dimension.
                        addTarget(start, baseline, -1, this.baselineDimension);
                        addTarget(end, start, 1, dimension);
                    }
                } else if (!(current instanceof Helper)) {
                    ConstraintWidget parent = current.mParent;
                    if (parent != null) {
                        // This uses the same parent offset by getY() as the measured path, but end
                        // and baseline are tied to nodes rather than fixed values.
                        WidgetRun.addTarget(start, parent.verticalRun.start, current.getY());
                        addTarget(end, start, 1, dimension);
                        if (this.widget.hasBaseline) {
                            addTarget(baseline, start, 1, this.baselineDimension);
                        }
                        if (this.dimensionBehavior == matchConstraint) {
                            ConstraintWidget ratioWidget = this.widget;
                            if (ratioWidget.mDimensionRatio > 0.0F) {
                                WidgetRun horizontalRun = ratioWidget.horizontalRun;
                                if (horizontalRun.dimensionBehavior == matchConstraint) {
                                    horizontalRun.dimension.dependencies.add(dimension);
                                    targets.add(this.widget.horizontalRun.dimension);
                                    dimension.updateDelegate = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A dimension with no targets waits on nothing, so it is marked ready to solve at once.
        if (targets.size() == 0) {
            dimension.readyToSolve = true;
        }
    }

    @Override // unnamed.WidgetRun
    public final void applyToWidget() {
        DependencyNode start = this.start;
        // The widget's mY changes only once start has been resolved; an unresolved start leaves
        // the old value in place.
        if (start.resolved) {
            this.widget.mY = start.value;
        }
    }

    @Override // unnamed.WidgetRun
    public final void clear() {
        // clear drops the run group and calls clear on all four nodes, while reset below keeps the
        // run group and only marks the dimension unresolved.
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.baseline.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override // unnamed.WidgetRun
    public final boolean supportsWrapComputation() {
        // Wrap is supported unless the height is MATCH_CONSTRAINT with a setting other than 0.
        if (this.dimensionBehavior != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return true;
        }
        return this.widget.mMatchConstraintDefaultHeight == 0;
    }

    public final void reset() {
        // Besides clearing start, end and baseline, reset sets their resolved flags false
        // explicitly; the dimension node is not cleared, only marked unresolved.
        this.resolved = false;
        DependencyNode start = this.start;
        start.clear();
        start.resolved = false;
        DependencyNode end = this.end;
        end.clear();
        end.resolved = false;
        DependencyNode baseline = this.baseline;
        baseline.clear();
        baseline.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.mDebugName;
    }

    public VerticalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }
}
