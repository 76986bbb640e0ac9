/*
 * Pairs up the cubic curves of two polygon outlines so that the from piece and the to piece in
 * each pair cover matching stretches of outline, and exposes the pairs by index through
 * DOMImplementationList. Both polygons are measured by angle around their centers, their corner
 * features are matched, and the matched progress values define a piecewise-linear map between the
 * two outlines. The to outline is then rotated so that its start lines up with the from start.
 * Both outlines are then walked together, cutting a cubic wherever one outline's piece ends before
 * the other's.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.DOMImplementationList;

public final class CurveMatchList implements DOMImplementationList {
    public final ArrayList items;

    @Override
    public final int getLength() {
        return this.items.size();
    }

    @Override
    public final DOMImplementation item(int i) {
        ArrayList arrayList = this.items;
        // Out-of-range indexes, negative or past the end, give null instead of throwing.
        if (i < 0 || i >= arrayList.size()) {
            return null;
        }
        return (DOMImplementation) arrayList.get(i);
    }

    public CurveMatchList(Polygon from, Polygon to) {
        // Both polygons must be non-null: getClass throws NullPointerException on null before any
        // measuring is done.
        from.getClass();
        to.getClass();
        MeasuredPolygon measuredFrom = ((MeasuredPolygon.Factory) null).measure(new AngleMeasurer(from.centerX, from.centerY), from);
        MeasuredPolygon measuredTo = ((MeasuredPolygon.Factory) null).measure(new AngleMeasurer(to.centerX, to.centerY), to);
        List fromFeatures = measuredFrom.features;
        List toFeatures = measuredTo.features;
        fromFeatures.getClass();
        toFeatures.getClass();
        // Only corner features take part in the matching; every other feature kind is left out of
        // the progress pairs.
        ListBuilder fromCornersBuilder = ListBuilders.create();
        int size = fromFeatures.size();
        for (int i = 0; i < size; i++) {
            if (((ProgressFeature) fromFeatures.get(i)).feature instanceof Feature.Corner) {
                fromCornersBuilder.add(fromFeatures.get(i));
            }
        }
        ListBuilder fromCorners = ListBuilders.build(fromCornersBuilder);
        ListBuilder toCornersBuilder = ListBuilders.create();
        int size1 = toFeatures.size();
        for (int i = 0; i < size1; i++) {
            if (((ProgressFeature) toFeatures.get(i)).feature instanceof Feature.Corner) {
                toCornersBuilder.add(toFeatures.get(i));
            }
        }
        ListBuilder toCorners = ListBuilders.build(toCornersBuilder);
        // The shape with fewer corners is mapped onto the one with more
        Pair mapping;
        // Either branch leaves the from side's features in first and the to side's features in
        // second, so the loop below always reads each pair as (from progress, to progress).
        if (fromCorners.getSize() > toCorners.getSize()) {
            ArrayList mapped = FeatureMapper.map(toCorners, fromCorners);
            mapping = new Pair<>(mapped, toCorners);
        } else {
            ArrayList mapped = FeatureMapper.map(fromCorners, toCorners);
            mapping = new Pair<>(fromCorners, mapped);
        }
        List firstFeatures = (List) mapping.first;
        List secondFeatures = (List) mapping.second;
        ListBuilder progressPairsBuilder = ListBuilders.create();
        int size2 = firstFeatures.size();
        // Stops at the shorter of the two lists, so unmatched extra entries on either side are
        // dropped.
        for (int i = 0; i < size2 && i != secondFeatures.size(); i++) {
            Float fromProgress = ((ProgressFeature) firstFeatures.get(i)).progress;
            Float toProgress = ((ProgressFeature) secondFeatures.get(i)).progress;
            progressPairsBuilder.add(new Pair(fromProgress, toProgress));
        }
        ListBuilder progressPairs = ListBuilders.build(progressPairsBuilder);
        Pair[] pairs;
        ProgressMapper mapper = new ProgressMapper(Arrays.copyOf(pairs = (Pair[]) progressPairs.toArray(new Pair[0]), pairs.length));
        FloatList sourceValues = mapper.sourceValues;
        FloatList targetValues = mapper.targetValues;
        // cutPoint is the to-outline progress that from progress 0 maps to; for example, if a from
        // corner at 0 was matched with a to corner at 0.3, the cut point is 0.3.
        float cutPoint = MapUtils.linearMap(sourceValues, targetValues, 0.0F);
        ArrayList toCubics = measuredTo.cubics;
        // Values outside [0, 1] stop construction with the message below.
        if (!(0.0F <= cutPoint) || !(cutPoint <= 1.0F)) {
            Checks.throwIllegalArgument("Cutting point is expected to be between 0 and 1");
            throw null;
        }
        // Rotate the target shape so that its outline starts at the cutting point
        if (!(cutPoint < 0.0001F)) {
            int size3 = toCubics.size();
            int cutIndex = 0;
            int i1 = 0;
            // Scans for the first cubic whose progress range contains the cut point and leaves its
            // position in cutIndex.
            while (true) {
                if (i1 >= size3) {
                    cutIndex = -1;
                    break;
                }
                Object element = toCubics.get(i1);
                i1++;
                MeasuredPolygon.MeasuredCubic cubic = (MeasuredPolygon.MeasuredCubic) element;
                float start = cubic.startProgress;
                if (cutPoint <= cubic.endProgress && start <= cutPoint) {
                    break;
                }
                cutIndex++;
            }
            Cubic[] firstCubic = new Cubic[1];
            // The containing cubic is split in two. The part after the cut opens the new outline
            // and the part before it closes it, with the other cubics in wrap-around order between
            // them, so the outline has one more cubic than before.
            Pair split = ((MeasuredPolygon.MeasuredCubic) toCubics.get(cutIndex)).cutAtProgress(cutPoint);
            MeasuredPolygon.MeasuredCubic before = (MeasuredPolygon.MeasuredCubic) split.first;
            firstCubic[0] = ((MeasuredPolygon.MeasuredCubic) split.second).cubic;
            ArrayList cubics = ArrayLists.of(firstCubic);
            int size4 = toCubics.size();
            for (int i2 = 1; i2 < size4; i2++) {
                cubics.add(((MeasuredPolygon.MeasuredCubic) toCubics.get((i2 + cutIndex) % toCubics.size())).cubic);
            }
            cubics.add(before.cubic);
            FloatList outlineProgress = new FloatList(toCubics.size() + 2);
            int count = toCubics.size() + 2;
            // Boundaries are 0, then each original end progress shifted back by cutPoint modulo 1,
            // then 1. With cutPoint 0.3, ends 0.25, 0.5, 0.75, 1.0 and cutIndex 1, this gives 0,
            // 0.2, 0.45, 0.7, 0.95, 1.
            for (int i3 = 0; i3 < count; i3++) {
                outlineProgress.add(i3 == 0 ? 0.0F
                        : i3 == toCubics.size() + 1 ? 1.0F : FloatMath.positiveModulo(((MeasuredPolygon.MeasuredCubic) toCubics.get((cutIndex + i3 - 1) % toCubics.size())).endProgress - cutPoint, 1.0F));
            }
            ListBuilder shiftedBuilder = ListBuilders.create();
            int size5 = toFeatures.size();
            // Feature progress is shifted the same way, so the features stay aligned with the
            // rotated cubics.
            for (int i3 = 0; i3 < size5; i3++) {
                shiftedBuilder.add(new ProgressFeature(FloatMath.positiveModulo(((ProgressFeature) toFeatures.get(i3)).progress - cutPoint, 1.0F), ((ProgressFeature) toFeatures.get(i3)).feature));
            }
            ListBuilder shiftedFeatures = ListBuilders.build(shiftedBuilder);
            measuredTo = new MeasuredPolygon(measuredTo.measurer, shiftedFeatures, cubics, outlineProgress);
        }
        // Walk both outlines, splitting cubics so that each pair covers the same progress range
        ArrayList list = new ArrayList<>();
        MeasuredPolygon.MeasuredCubic fromCubic = (MeasuredPolygon.MeasuredCubic) ListLookup.getOrNull(0, measuredFrom);
        MeasuredPolygon.MeasuredCubic toCubic = (MeasuredPolygon.MeasuredCubic) ListLookup.getOrNull(0, measuredTo);
        int toIndex = 1;
        int fromIndex = 1;
        while (fromCubic != null && toCubic != null) {
            float fromEnd;
            // The last cubic is treated as ending at exactly 1 rather than at its stored end
            // progress.
            if (fromIndex == measuredFrom.cubics.size()) {
                fromEnd = 1.0F;
            } else {
                fromEnd = fromCubic.endProgress;
            }
            float toEnd;
            if (toIndex == measuredTo.cubics.size()) {
                toEnd = 1.0F;
            } else {
                // The to cubic's end is moved back to unrotated to-progress by adding cutPoint,
                // then mapped into from-progress, so both ends are compared on one scale.
                toEnd = MapUtils.linearMap(targetValues, sourceValues, FloatMath.positiveModulo(toCubic.endProgress + cutPoint, 1.0F));
            }
            float min = Math.min(fromEnd, toEnd);
            // Ends within 1e-6 of the smaller end count as equal. That cubic is then taken whole
            // and the walk moves on, instead of a near-empty piece being cut off.
            float threshold = 1e-06F + min;
            Pair fromSplit;
            if (fromEnd > threshold) {
                fromSplit = fromCubic.cutAtProgress(min);
            } else {
                // When this is null, the walk ends for the from outline.
                Object next = ListLookup.getOrNull(fromIndex, measuredFrom);
                fromSplit = new Pair<>(fromCubic, next);
                fromIndex++;
            }
            MeasuredPolygon.MeasuredCubic fromSegment = (MeasuredPolygon.MeasuredCubic) fromSplit.first;
            fromCubic = (MeasuredPolygon.MeasuredCubic) fromSplit.second;
            Pair toSplit;
            if (toEnd > threshold) {
                // The cut falls at min turned into rotated to-progress: min is mapped from
                // from-progress to to-progress, then shifted by minus cutPoint modulo 1.
                toSplit = toCubic.cutAtProgress(FloatMath.positiveModulo(MapUtils.linearMap(sourceValues, targetValues, min) - cutPoint, 1.0F));
            } else {
                Object next = ListLookup.getOrNull(toIndex, measuredTo);
                toSplit = new Pair<>(toCubic, next);
                toIndex++;
            }
            MeasuredPolygon.MeasuredCubic toSegment = (MeasuredPolygon.MeasuredCubic) toSplit.first;
            toCubic = (MeasuredPolygon.MeasuredCubic) toSplit.second;
            Cubic fromPart = fromSegment.cubic;
            Cubic toPart = toSegment.cubic;
            list.add(new Pair(fromPart, toPart));
        }
        // Both outlines must run out together; a leftover cubic on either side makes construction
        // fail.
        if (fromCubic != null || toCubic != null) {
            Checks.throwIllegalArgument("Expected both Polygon's Cubic to be fully matched");
            throw null;
        }
        this.items = list;
    }

    /**
     * Wraps a ready list of pairs by storing the given reference as it is.
     */
    public CurveMatchList(ArrayList arrayList) {
        this.items = arrayList;
    }
}
