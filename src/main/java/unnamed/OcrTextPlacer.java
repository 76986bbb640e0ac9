/*
 * Works out where translated OCR text can be drawn on a page of pageWidth by pageHeight pixels
 * without running into the boxes of other recognised items. measureSpacing and
 * measureDirectionalSpace measure the free room around a rectangle. That room starts at the page
 * edges and shrinks for each neighbour's expanded rect, or its raw rect when it has none, less an
 * align gap. isPlaceable accepts a proposed rect only if it stays on the page and touches no
 * neighbour. fitTextRect ties these together: it first grows the box to fit measured single-line
 * text, then grows it step by step by ranked direction, then tries fixed fallback boxes, and
 * returns the original box when nothing fits.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only the page size, set once in the constructor; every method reads it as the outer limit
 * for free space and placement.
 */
public final class OcrTextPlacer {

    /**
     * Right page edge: free space to the right starts at pageWidth - rect.right, and isPlaceable
     * rejects any rect whose right exceeds it.
     */
    public final int pageWidth;
    /**
     * Bottom page edge, used the same way as pageWidth for downward space and for the placement
     * bound.
     */
    public final int pageHeight;

    public OcrTextPlacer(int pageWidth, int pageHeight) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
    }

    /**
     * Immutable result of measureSpacing; values built there are never negative. Note the
     * constructor order is right, left, bottom, top, not the usual left, top, right, bottom.
     */
    public static final class Spacing {
        public final int rightSpace;
        public final int leftSpace;
        public final int bottomSpace;
        public final int topSpace;

        public Spacing(int rightSpace, int leftSpace, int bottomSpace, int topSpace) {
            this.rightSpace = rightSpace;
            this.leftSpace = leftSpace;
            this.bottomSpace = bottomSpace;
            this.topSpace = topSpace;
        }
    }

    /**
     * Starts each side at the distance to the page edge and lowers it for every neighbour that
     * sits on that side, keeping the smallest gap less align. An item is skipped by identity when
     * excludeOcrResultVO is given; otherwise any item whose raw rect equals targetRect is skipped,
     * so duplicates of the target are ignored too. Items without a raw rect are ignored. On an
     * empty list the result is just the page-edge distances.
     */
    public final Spacing measureSpacing(Rect targetRect,
                                        List<OcrResultVO> items,
                                        int align,
                                        OcrResultVO excludeOcrResultVO) {
        int rightSpace = pageWidth - targetRect.right;
        int leftSpace = targetRect.left;
        int bottomSpace = pageHeight - targetRect.bottom;
        int topSpace = targetRect.top;

        for (OcrResultVO other : items) {
            if (other.getRect() == null) continue;
            if (excludeOcrResultVO != null) {
                if (other == excludeOcrResultVO) continue;
            } else {
                if (other.getRect().equals(targetRect)) continue;
            }
            // Distances are taken from the expanded rect, which reserves the room a neighbour's
            // own text may need, while the overlap test below uses the raw OCR box.
            Rect expandedOther = (other.getExpandedRect() != null) ?
                    other.getExpandedRect() : other.getRect();
            Rect rawOther = other.getRect();

            // Strict comparisons, so a neighbour whose edge only touches the target's top or
            // bottom does not count as beside it.
            boolean yOverlapExpanded = expandedOther.top < targetRect.bottom &&
                    expandedOther.bottom > targetRect.top;

            // right; a neighbour whose raw rect barely overlaps is ignored
            if (yOverlapExpanded && expandedOther.left > targetRect.left) {
                // True only when the raw boxes truly intersect; edges that only touch are not an
                // intersection.
                boolean exactOverlap = rawOther.left < targetRect.right &&
                        rawOther.right > targetRect.left &&
                        rawOther.top < targetRect.bottom &&
                        rawOther.bottom > targetRect.top;
                if (exactOverlap) {
                    int raw_overlap_top = Math.max(targetRect.top, rawOther.top);
                    int raw_overlap_bottom = Math.min(targetRect.bottom, rawOther.bottom);
                    int raw_overlap_height = Math.max(0, raw_overlap_bottom - raw_overlap_top);
                    // The overlap counts as big if it reaches a fifth of either box's height,
                    // using integer division. Example: target height 50 gives 10 and other height
                    // 60 gives 12, so an 8-pixel overlap is small and this neighbour leaves
                    // rightSpace unchanged.
                    boolean bigOverlap = (raw_overlap_height >= targetRect.height() / 5) ||
                            (raw_overlap_height >= rawOther.height() / 5);
                    if (bigOverlap) {
                        // If the neighbour starts past the target's right edge, the gap less align
                        // caps rightSpace; e.g. right 100, other left 130, align 1 gives 29. If it
                        // starts inside the target, rightSpace becomes 0.
                        rightSpace = (expandedOther.left > targetRect.right) ?
                                Math.min(rightSpace, Math.max(0, expandedOther.left - targetRect.right - align)) : 0;
                    }
                } else {
                    // A neighbour that overlaps only through its expanded rect always limits the
                    // space, with no size threshold.
                    rightSpace = (expandedOther.left > targetRect.right) ?
                            Math.min(rightSpace, Math.max(0, expandedOther.left - targetRect.right - align)) : 0;
                }
            }

            // left
            if (yOverlapExpanded && expandedOther.right < targetRect.right) {
                // Mirror of the right-hand test: a neighbour whose expanded rect ends left of the
                // target's right edge and shares rows with it caps leftSpace at the gap less
                // align, or sets it to 0 when the rects overlap.
                boolean exactOverlap = rawOther.left < targetRect.right &&
                        rawOther.right > targetRect.left &&
                        rawOther.top < targetRect.bottom &&
                        rawOther.bottom > targetRect.top;
                if (exactOverlap) {
                    int raw_overlap_top = Math.max(targetRect.top, rawOther.top);
                    int raw_overlap_bottom = Math.min(targetRect.bottom, rawOther.bottom);
                    int raw_overlap_height = Math.max(0, raw_overlap_bottom - raw_overlap_top);
                    boolean bigOverlap = (raw_overlap_height >= targetRect.height() / 5) ||
                            (raw_overlap_height >= rawOther.height() / 5);
                    if (bigOverlap) {
                        leftSpace = (expandedOther.right < targetRect.left) ?
                                Math.min(leftSpace, Math.max(0, targetRect.left - expandedOther.right - align)) : 0;
                    }
                } else {
                    leftSpace = (expandedOther.right < targetRect.left) ?
                            Math.min(leftSpace, Math.max(0, targetRect.left - expandedOther.right - align)) : 0;
                }
            }

            // down
            boolean xOverlapExpanded = expandedOther.left < targetRect.right &&
                    expandedOther.right > targetRect.left;
            // Below-side test: a neighbour starting lower than the target's top is considered
            // here. A full gap below caps bottomSpace. Otherwise bottomSpace drops to 0 only if
            // the expanded rects share columns and is left as is if they do not.
            if (expandedOther.top > targetRect.top) {
                boolean exactOverlap = rawOther.left < targetRect.right &&
                        rawOther.right > targetRect.left &&
                        rawOther.top < targetRect.bottom &&
                        rawOther.bottom > targetRect.top;
                if (exactOverlap) {
                    int raw_overlap_left = Math.max(targetRect.left, rawOther.left);
                    int raw_overlap_right = Math.min(targetRect.right, rawOther.right);
                    int raw_overlap_width = Math.max(0, raw_overlap_right - raw_overlap_left);
                    // Same one-fifth rule as the sideways checks, but measured on widths, since
                    // for vertical neighbours it is the horizontal overlap that matters.
                    boolean bigOverlap = (raw_overlap_width >= targetRect.width() / 5) ||
                            (raw_overlap_width >= rawOther.width() / 5);
                    if (bigOverlap) {
                        bottomSpace = (expandedOther.top > targetRect.bottom) ?
                                Math.min(bottomSpace, Math.max(0, expandedOther.top - targetRect.bottom - align)) :
                                (xOverlapExpanded ? 0 : bottomSpace);
                    }
                } else {
                    bottomSpace = (expandedOther.top > targetRect.bottom) ?
                            Math.min(bottomSpace, Math.max(0, expandedOther.top - targetRect.bottom - align)) :
                            (xOverlapExpanded ? 0 : bottomSpace);
                }
            }

            // up
            if (expandedOther.bottom < targetRect.bottom) {
                boolean exactOverlap = rawOther.left < targetRect.right &&
                        rawOther.right > targetRect.left &&
                        rawOther.top < targetRect.bottom &&
                        rawOther.bottom > targetRect.top;
                if (exactOverlap) {
                    int raw_overlap_left = Math.max(targetRect.left, rawOther.left);
                    int raw_overlap_right = Math.min(targetRect.right, rawOther.right);
                    int raw_overlap_width = Math.max(0, raw_overlap_right - raw_overlap_left);
                    boolean bigOverlap = (raw_overlap_width >= targetRect.width() / 5) ||
                            (raw_overlap_width >= rawOther.width() / 5);
                    if (bigOverlap) {
                        topSpace = (expandedOther.bottom < targetRect.top) ?
                                Math.min(topSpace, Math.max(0, targetRect.top - expandedOther.bottom - align)) :
                                (xOverlapExpanded ? 0 : topSpace);
                    }
                } else {
                    // Above-side twin of the bottom rule: a gap above caps topSpace, and an
                    // overlap zeroes it only when the expanded rects share columns.
                    topSpace = (expandedOther.bottom < targetRect.top) ?
                            Math.min(topSpace, Math.max(0, targetRect.top - expandedOther.bottom - align)) :
                            (xOverlapExpanded ? 0 : topSpace);
                }
            }
        }
        // A target lying partly off the page gives a negative starting distance, so every side is
        // clamped to 0 before it is returned.
        rightSpace = Math.max(0, rightSpace);
        leftSpace = Math.max(0, leftSpace);
        bottomSpace = Math.max(0, bottomSpace);
        topSpace = Math.max(0, topSpace);
        return new Spacing(rightSpace, leftSpace, bottomSpace, topSpace);
    }

    /**
     * Measures one side with the same rules as measureSpacing, so the two agree for the same
     * input. A neighbour whose raw overlap is small is dropped with continue instead of being
     * bypassed by a flag. "left", "right", "up" and "down" are the only directions known; any
     * other string gives 0, and a null direction makes the String switch throw
     * NullPointerException.
     */
    public final int measureDirectionalSpace(Rect targetRect,
                                             String direction,
                                             List<OcrResultVO> items,
                                             int align,
                                             OcrResultVO excludeOcrResultVO) {
        int space;
        switch (direction) {
            case "left":
                space = targetRect.left;
                for (OcrResultVO other : items) {
                    if (other.getRect() == null) continue;
                    if (excludeOcrResultVO != null) {
                        if (other == excludeOcrResultVO) continue;
                    } else {
                        if (other.getRect().equals(targetRect)) continue;
                    }
                    Rect expandedOther = (other.getExpandedRect() != null) ? other.getExpandedRect() : other.getRect();
                    Rect rawOther = other.getRect();
                    boolean yOverlapExpanded = expandedOther.top < targetRect.bottom && expandedOther.bottom > targetRect.top;
                    if (yOverlapExpanded && expandedOther.right < targetRect.right) {
                        boolean exactOverlap = rawOther.left < targetRect.right &&
                                rawOther.right > targetRect.left &&
                                rawOther.top < targetRect.bottom &&
                                rawOther.bottom > targetRect.top;
                        if (exactOverlap) {
                            int raw_overlap_top = Math.max(targetRect.top, rawOther.top);
                            int raw_overlap_bottom = Math.min(targetRect.bottom, rawOther.bottom);
                            int raw_overlap_height = Math.max(0, raw_overlap_bottom - raw_overlap_top);
                            boolean bigOverlap = (raw_overlap_height >= targetRect.height() / 5) ||
                                    (raw_overlap_height >= rawOther.height() / 5);
                            if (!bigOverlap) continue;
                        }
                        // Gap less align when the neighbour lies wholly to the left, or 0 when its
                        // expanded rect reaches into the target.
                        space = (expandedOther.right < targetRect.left) ?
                                Math.min(space, Math.max(0, targetRect.left - expandedOther.right - align)) : 0;
                    }
                }
                break;
            case "right":
                space = pageWidth - targetRect.right;
                for (OcrResultVO other : items) {
                    if (other.getRect() == null) continue;
                    if (excludeOcrResultVO != null) {
                        if (other == excludeOcrResultVO) continue;
                    } else {
                        if (other.getRect().equals(targetRect)) continue;
                    }
                    Rect expandedOther = (other.getExpandedRect() != null) ? other.getExpandedRect() : other.getRect();
                    Rect rawOther = other.getRect();
                    boolean yOverlapExpanded = expandedOther.top < targetRect.bottom && expandedOther.bottom > targetRect.top;
                    if (yOverlapExpanded && expandedOther.left > targetRect.left) {
                        boolean exactOverlap = rawOther.left < targetRect.right &&
                                rawOther.right > targetRect.left &&
                                rawOther.top < targetRect.bottom &&
                                rawOther.bottom > targetRect.top;
                        if (exactOverlap) {
                            int raw_overlap_top = Math.max(targetRect.top, rawOther.top);
                            int raw_overlap_bottom = Math.min(targetRect.bottom, rawOther.bottom);
                            int raw_overlap_height = Math.max(0, raw_overlap_bottom - raw_overlap_top);
                            boolean bigOverlap = (raw_overlap_height >= targetRect.height() / 5) ||
                                    (raw_overlap_height >= rawOther.height() / 5);
                            if (!bigOverlap) continue;
                        }
                        // Same rule towards the right edge: the neighbour's left edge less the
                        // target's right edge less align, or 0 on overlap.
                        space = (expandedOther.left > targetRect.right) ?
                                Math.min(space, Math.max(0, expandedOther.left - targetRect.right - align)) : 0;
                    }
                }
                break;
            case "up":
                space = targetRect.top;
                for (OcrResultVO other : items) {
                    if (other.getRect() == null) continue;
                    if (excludeOcrResultVO != null) {
                        if (other == excludeOcrResultVO) continue;
                    } else {
                        if (other.getRect().equals(targetRect)) continue;
                    }
                    Rect expandedOther = (other.getExpandedRect() != null) ? other.getExpandedRect() : other.getRect();
                    Rect rawOther = other.getRect();
                    if (expandedOther.bottom < targetRect.bottom) {
                        boolean exactOverlap = rawOther.left < targetRect.right &&
                                rawOther.right > targetRect.left &&
                                rawOther.top < targetRect.bottom &&
                                rawOther.bottom > targetRect.top;
                        if (exactOverlap) {
                            int raw_overlap_left = Math.max(targetRect.left, rawOther.left);
                            int raw_overlap_right = Math.min(targetRect.right, rawOther.right);
                            int raw_overlap_width = Math.max(0, raw_overlap_right - raw_overlap_left);
                            boolean bigOverlap = (raw_overlap_width >= targetRect.width() / 5) ||
                                    (raw_overlap_width >= rawOther.width() / 5);
                            if (!bigOverlap) continue;
                        }
                        // Gap less align when the neighbour is wholly above; when they overlap
                        // vertically, 0 only if the expanded rects also share columns, else space
                        // is left unchanged.
                        space = (expandedOther.bottom < targetRect.top) ?
                                Math.min(space, Math.max(0, targetRect.top - expandedOther.bottom - align)) :
                                ((expandedOther.left < targetRect.right && expandedOther.right > targetRect.left) ? 0 : space);
                    }
                }
                break;
            case "down":
                space = pageHeight - targetRect.bottom;
                for (OcrResultVO other : items) {
                    if (other.getRect() == null) continue;
                    if (excludeOcrResultVO != null) {
                        if (other == excludeOcrResultVO) continue;
                    } else {
                        if (other.getRect().equals(targetRect)) continue;
                    }
                    Rect expandedOther = (other.getExpandedRect() != null) ? other.getExpandedRect() : other.getRect();
                    Rect rawOther = other.getRect();
                    if (expandedOther.top > targetRect.top) {
                        boolean exactOverlap = rawOther.left < targetRect.right &&
                                rawOther.right > targetRect.left &&
                                rawOther.top < targetRect.bottom &&
                                rawOther.bottom > targetRect.top;
                        if (exactOverlap) {
                            int raw_overlap_left = Math.max(targetRect.left, rawOther.left);
                            int raw_overlap_right = Math.min(targetRect.right, rawOther.right);
                            int raw_overlap_width = Math.max(0, raw_overlap_right - raw_overlap_left);
                            boolean bigOverlap = (raw_overlap_width >= targetRect.width() / 5) ||
                                    (raw_overlap_width >= rawOther.width() / 5);
                            if (!bigOverlap) continue;
                        }
                        // Downward twin of the up case: the gap to the neighbour's top less align,
                        // or 0 only for a neighbour that shares columns.
                        space = (expandedOther.top > targetRect.bottom) ?
                                Math.min(space, Math.max(0, expandedOther.top - targetRect.bottom - align)) :
                                ((expandedOther.left < targetRect.right && expandedOther.right > targetRect.left) ? 0 : space);
                    }
                }
                break;
            default:
                space = 0;
                break;
        }
        // Clamp covers a target already past the page edge, where the starting distance is
        // negative.
        return Math.max(0, space);
    }

    /**
     * Rejects any rect that leaves the page, then any rect that intersects a neighbour's expanded
     * or raw rect. Rect.intersects uses strict comparisons, so sharing an edge is allowed. The
     * item being moved is excluded by raw-rect equality with excludeRect, not by identity.
     */
    public final boolean isPlaceable(Rect proposed, List<OcrResultVO> items, Rect excludeRect) {
        if (proposed.left < 0 ||
                proposed.top < 0 ||
                proposed.right > pageWidth ||
                proposed.bottom > pageHeight) {
            return false;
        }
        for (OcrResultVO other : items) {
            if (other.getRect() == null) continue;
            // Any item whose rect equals excludeRect is skipped, so an exact duplicate of the
            // original box never blocks it.
            if (other.getRect().equals(excludeRect)) continue;
            Rect collisionRect = (other.getExpandedRect() != null) ? other.getExpandedRect() : other.getRect();
            if (Rect.intersects(proposed, collisionRect)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a copy of originalRect for empty text, a grown copy when single-line text can be
     * fitted directly, otherwise a rect grown by up to originToTextRight sideways and
     * originToTextBottom vertically. When no growth is possible it returns the originalRect
     * instance itself, not a copy. contextpaint is reset and reconfigured, so the caller's paint
     * settings are lost.
     */
    public final Rect fitTextRect(Rect originalRect,
                                  int originToTextRight,
                                  int originToTextBottom,
                                  List<OcrResultVO> items,
                                  OcrResultVO item,
                                  boolean isAlignRight,
                                  android.graphics.Paint contextpaint,
                                  android.graphics.Typeface fontFamily) {
        // Spacing is measured once, from the original box, with an align gap of 1 and exclusion by
        // rect equality; the later step-by-step growth measures again from the current box.
        Spacing spacing = measureSpacing(originalRect,items,1,null);
        int rightSpace = spacing.rightSpace;
        int leftSpace = spacing.leftSpace;
        int bottomSpace = spacing.bottomSpace;
        int topSpace = spacing.topSpace;

        Rect insideRect = null;
        String text = item.getDestStr();
        // The label lets any failed check jump straight to the insideRect test below with
        // insideRect left null.
        fit:
        if (TextUtils.isEmpty(text)) {
            insideRect = new Rect(originalRect);
        } else {
            // Only single-line items are fitted by measuring text; multi-line items leave
            // insideRect null and go straight to the candidate search.
            if (item.getLines() == 1) {
                // Reset clears any style left on the shared paint so the width comes only from
                // antialiasing, the optional typeface and the item's text size.
                contextpaint.reset();
                contextpaint.setAntiAlias(true);
                if (fontFamily != null) {
                    contextpaint.setTypeface(fontFamily);
                }
                contextpaint.setTextSize(item.getTextSize());
                // Rounded up to whole pixels so the box is never a fraction too narrow.
                int textWidth = (int) Math.ceil(contextpaint.measureText(text));
                if (textWidth > originalRect.width()) {
                    int missing = textWidth - originalRect.width();
                    // Gives up if the shortfall exceeds both side spaces together or is over 80%
                    // of the box width. Example: width 100 and text 190 give a shortfall of 90, a
                    // ratio of 0.9, so it fails even with room to spare.
                    if (missing > rightSpace + leftSpace ||
                            ((float) missing / originalRect.width()) > 0.8f) {
                        insideRect = null;
                        break fit;
                    }
                }
                Paint.FontMetrics fm = contextpaint.getFontMetrics();
                // ascent is negative in font metrics, so descent - ascent is the full line height.
                int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
                insideRect = new Rect(originalRect);
                if (textWidth > originalRect.width()) {
                    int miss = textWidth - originalRect.width();
                    // Width is added on one side only: right-aligned text grows to the left, other
                    // text grows to the right. Example: shortfall 20 with leftSpace 15 fails for
                    // right-aligned text even if the right side is free.
                    if (isAlignRight) {
                        if (miss <= leftSpace) {
                            insideRect.left -= miss;
                        } else {
                            insideRect = null;
                            break fit;
                        }
                    } else {
                        if (miss <= rightSpace) {
                            insideRect.right += miss;
                        } else {
                            insideRect = null;
                            break fit;
                        }
                    }
                }
                // Extra height is split half above and half below, each capped by its space, and
                // any remainder goes to whichever side still has room. Example: overuse 15,
                // topSpace 4, bottomSpace 20: top 7 is capped to 4, bottom gets 8, remainder 3
                // goes to the bottom, for 4 up and 11 down.
                if (textHeight > originalRect.height()) {
                    int vertical_overuse = textHeight - originalRect.height();
                    // Too tall for both spaces combined: insideRect becomes null without a break,
                    // so control falls through to the candidate search.
                    if (vertical_overuse > topSpace + bottomSpace) {
                        insideRect = null;
                    } else {
                        int extend_top = vertical_overuse / 2;
                        int extend_bottom = vertical_overuse - extend_top;
                        extend_top = Math.min(extend_top, topSpace);
                        extend_bottom = Math.min(extend_bottom, bottomSpace);
                        int remaining_overuse = vertical_overuse - extend_top - extend_bottom;
                        if (remaining_overuse > 0) {
                            if (extend_top < topSpace) {
                                int add_extra_top = Math.min(remaining_overuse, topSpace - extend_top);
                                extend_top += add_extra_top;
                                remaining_overuse -= add_extra_top;
                            }
                            if (remaining_overuse > 0 && extend_bottom < bottomSpace) {
                                int add_extra_bottom = Math.min(remaining_overuse, bottomSpace - extend_bottom);
                                extend_bottom += add_extra_bottom;
                            }
                        }
                        insideRect.top -= extend_top;
                        insideRect.bottom += extend_bottom;
                    }
                }
            }
        }
        if(insideRect!=null){
            return insideRect;
        }else
        {
            // Builds up to four growth directions, each offered only when its space and its
            // matching budget are positive. The preferred side gets priority 4, then down 3, up 2
            // and the opposite side 1. They are then sorted by ScoreComparator before use.
            List<PlacementCandidate> candidates = new ArrayList<>(4);
            if (isAlignRight) {
                if (leftSpace > 0 && originToTextRight > 0) {
                    // The step is the budget or the free space, whichever is smaller.
                    int d = Math.min(originToTextRight, leftSpace);
                    Rect rect = new Rect(originalRect.left - d, originalRect.top, originalRect.right, originalRect.bottom);
                    PlacementCandidate candidate = new PlacementCandidate(rect, "左", 4);
                    candidates.add(candidate);
                }
                if (bottomSpace > 0 && originToTextBottom > 0) {
                    int d = Math.min(originToTextBottom, bottomSpace);
                    Rect rect = new Rect(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom + d);
                    PlacementCandidate candidate = new PlacementCandidate(rect, "下", 3);
                    candidates.add(candidate);
                }
                if (topSpace > 0 && originToTextBottom > 0) {
                    int d = Math.min(originToTextBottom, topSpace);
                    Rect rect = new Rect(originalRect.left, originalRect.top - d, originalRect.right, originalRect.bottom);
                    PlacementCandidate candidate = new PlacementCandidate(rect, "上", 2);
                    candidates.add(candidate);
                }
                if (rightSpace > 0 && originToTextRight > 0) {
                    int d = Math.min(originToTextRight, rightSpace);
                    Rect rect = new Rect(originalRect.left, originalRect.top, originalRect.right + d, originalRect.bottom);
                    PlacementCandidate candidate = new PlacementCandidate(rect, "右", 1);
                    candidates.add(candidate);
                }
            } else {
                if (rightSpace > 0 && originToTextRight > 0) {
                    int d = Math.min(originToTextRight, rightSpace);
                    Rect rect = new Rect(originalRect.left, originalRect.top, originalRect.right + d, originalRect.bottom);
                    PlacementCandidate candidate = new PlacementCandidate(rect, "右", 4);
                    candidates.add(candidate);
                }
                if (bottomSpace > 0 && originToTextBottom > 0) {
                    int d = Math.min(originToTextBottom, bottomSpace);
                    Rect rect = new Rect(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom + d);
                    PlacementCandidate candidate = new PlacementCandidate(rect, "下", 3);
                    candidates.add(candidate);
                }
                if (topSpace > 0 && originToTextBottom > 0) {
                    int d = Math.min(originToTextBottom, topSpace);
                    Rect rect = new Rect(originalRect.left, originalRect.top - d, originalRect.right, originalRect.bottom);
                    PlacementCandidate candidate = new PlacementCandidate(rect, "上", 2);
                    candidates.add(candidate);
                }
                if (leftSpace > 0 && originToTextRight > 0) {
                    int d = Math.min(originToTextRight, leftSpace);
                    Rect rect = new Rect(originalRect.left - d, originalRect.top, originalRect.right, originalRect.bottom);
                    PlacementCandidate candidate = new PlacementCandidate(rect, "左", 1);
                    candidates.add(candidate);
                }
            }
            candidates.sort(new ScoreComparator());
            // chosen starts as a copy of the original and grows one accepted step at a time; temp
            // is a reused scratch rect for each proposed step.
            Rect chosen = new Rect(originalRect);
            Rect temp = new Rect();
            // Remaining budgets: sideways steps draw on the first and vertical steps on the
            // second, and a direction is skipped once its budget reaches 0.
            int remaining_horizontal = originToTextRight;
            int remaining_vertical = originToTextBottom;
            for (int i = 0; i < candidates.size(); i++) {
                PlacementCandidate candidate = candidates.get(i);
                String direction = candidate.direction;
                if ((direction.equals("右") || direction.equals("左")) && remaining_horizontal <= 0) {
                    continue;
                }
                if ((direction.equals("下") || direction.equals("上") || direction.equals("上下居中")) && remaining_vertical <= 0) {
                    continue;
                }

                int used_horizontal = 0;
                int used_vertical = 0;
                boolean placed = false;

                switch (direction) {
                    case "左": {
                        // Space is measured again from the box grown so far, with the item
                        // excluded by identity, so earlier steps and nearby boxes both limit this
                        // one.
                        int max_left = measureDirectionalSpace(chosen, "left", items, 1,item);
                        int actual_extend = Math.min(remaining_horizontal, max_left);
                        if (actual_extend > 0) {
                            temp.set(chosen.left - actual_extend, chosen.top, chosen.right, chosen.bottom);
                            used_horizontal = actual_extend;
                            placed = true;
                        }
                        break;
                    }
                    case "右": {
                        int max_right = measureDirectionalSpace(chosen, "right", items, 1,item);
                        int actual_extend = Math.min(remaining_horizontal, max_right);
                        if (actual_extend > 0) {
                            temp.set(chosen.left, chosen.top, chosen.right + actual_extend, chosen.bottom);
                            used_horizontal = actual_extend;
                            placed = true;
                        }
                        break;
                    }
                    case "下": {
                        int max_down = measureDirectionalSpace(chosen, "down", items, 1,item);
                        int actual_extend = Math.min(remaining_vertical, max_down);
                        if (actual_extend > 0) {
                            temp.set(chosen.left, chosen.top, chosen.right, chosen.bottom + actual_extend);
                            used_vertical = actual_extend;
                            placed = true;
                        }
                        break;
                    }
                    case "上": {
                        int max_up = measureDirectionalSpace(chosen, "up", items, 1,item);
                        int actual_extend = Math.min(remaining_vertical, max_up);
                        if (actual_extend > 0) {
                            temp.set(chosen.left, chosen.top - actual_extend, chosen.right, chosen.bottom);
                            used_vertical = actual_extend;
                            placed = true;
                        }
                        break;
                    }
                    // Splits the vertical budget evenly, then moves any shortfall to whichever
                    // side has room, preferring up. Example: budget 9, max_up 10, max_down 2: up
                    // 4, down 2, the remaining 3 go up, for 7 up and 2 down.
                    case "上下居中": {
                        int max_up = measureDirectionalSpace(chosen, "up", items, 1,item);
                        int max_down = measureDirectionalSpace(chosen, "down", items, 1,item);
                        int total = max_up + max_down;
                        int extend_total = Math.min(remaining_vertical, total);
                        if (extend_total > 0) {
                            int extend_up = Math.min(extend_total / 2, max_up);
                            int extend_down = Math.min(extend_total - extend_up, max_down);
                            if (extend_up + extend_down < extend_total) {
                                int remaining_extra = extend_total - extend_up - extend_down;
                                if (extend_up < max_up) {
                                    int add_to_up = Math.min(remaining_extra, max_up - extend_up);
                                    extend_up += add_to_up;
                                } else if (extend_down < max_down) {
                                    int add_to_down = Math.min(remaining_extra, max_down - extend_down);
                                    extend_down += add_to_down;
                                }
                            }
                            if (extend_up > 0 || extend_down > 0) {
                                temp.set(chosen.left, chosen.top - extend_up, chosen.right, chosen.bottom + extend_down);
                                used_vertical = extend_up + extend_down;
                                placed = true;
                            }
                        }
                        break;
                    }
                }

                // A step is kept only if the grown box still passes isPlaceable. A rejected step
                // uses none of the budget, so a later direction can still take it.
                if (placed && isPlaceable(temp, items, originalRect)) {
                    chosen.set(temp);
                    remaining_horizontal = Math.max(0, remaining_horizontal - used_horizontal);
                    remaining_vertical = Math.max(0, remaining_vertical - used_vertical);
                    // Stops early once both budgets are spent, and leaves any remaining directions
                    // untried.
                    if (remaining_horizontal <= 0 && remaining_vertical <= 0) {
                        break;
                    }
                }
            }
            // Coordinate equality: true when every step was skipped, empty or rejected, so the
            // fallback pass runs.
            if (chosen.equals(originalRect)) {
                // A side is blocked when some neighbour's expanded rect crosses that edge of the
                // original box while overlapping it across the other axis. Example: a neighbour
                // spanning the right edge in rows the box occupies blocks "right".
                Set<String> blocked = new HashSet<>();
                for (OcrResultVO other : items) {
                    if (other.getRect() == null) continue;
                    if (other.getRect().equals(originalRect)) continue;
                    Rect expandedOther = (other.getExpandedRect() != null) ? other.getExpandedRect() : other.getRect();
                    if (expandedOther.left < originalRect.right && expandedOther.right > originalRect.right &&
                            expandedOther.bottom > originalRect.top && expandedOther.top < originalRect.bottom) {
                        blocked.add("right");
                    }
                    if (expandedOther.right > originalRect.left && expandedOther.left < originalRect.left &&
                            expandedOther.bottom > originalRect.top && expandedOther.top < originalRect.bottom) {
                        blocked.add("left");
                    }
                    if (expandedOther.top < originalRect.bottom && expandedOther.bottom > originalRect.bottom &&
                            expandedOther.right > originalRect.left && expandedOther.left < originalRect.right) {
                        blocked.add("down");
                    }
                    if (expandedOther.bottom > originalRect.top && expandedOther.top < originalRect.top &&
                            expandedOther.right > originalRect.left && expandedOther.left < originalRect.right) {
                        blocked.add("up");
                    }
                }
                List<PlacementCandidate> fb_candidates = new ArrayList<>(4);
                // Order depends on alignment. priority drops by one for each direction, blocked
                // ones included, so each direction keeps its rank of 4 down to 1 whether or not
                // the others survive.
                String[] chainOrder = (isAlignRight) ? new String[]{"left", "down", "up", "right"} :
                        new String[]{"right", "down", "up", "left"};
                int priority = 4;

                for (String dir : chainOrder) {
                    if (blocked.contains(dir)) {
                        priority--;
                        continue;
                    }

                    Rect fb_rect = null;
                    switch (dir) {
                        case "left":
                            // Fallback boxes grow by the full budget plus 1 pixel with no space
                            // check. Both sideways directions use originToTextRight and both
                            // vertical directions use originToTextBottom.
                            fb_rect = new Rect(originalRect.left - originToTextRight - 1, originalRect.top,
                                    originalRect.right, originalRect.bottom);
                            break;
                        case "right":
                            fb_rect = new Rect(originalRect.left, originalRect.top,
                                    originalRect.right + originToTextRight + 1, originalRect.bottom);
                            break;
                        case "down":
                            fb_rect = new Rect(originalRect.left, originalRect.top,
                                    originalRect.right, originalRect.bottom + originToTextBottom + 1);
                            break;
                        case "up":
                            fb_rect = new Rect(originalRect.left, originalRect.top - originToTextBottom - 1,
                                    originalRect.right, originalRect.bottom);
                            break;
                    }

                    if (fb_rect != null) {
                        // Only the edge that grew is clamped to the page, so a box near the page
                        // edge may grow by less than the budget.
                        if (dir.equals("left")) {
                            fb_rect.left = Math.max(fb_rect.left, 0);
                        }
                        if (dir.equals("right")) {
                            fb_rect.right = Math.min(fb_rect.right, pageWidth);
                        }
                        if (dir.equals("up")) {
                            fb_rect.top = Math.max(fb_rect.top, 0);
                        }
                        if (dir.equals("down")) {
                            fb_rect.bottom = Math.min(fb_rect.bottom, pageHeight);
                        }
                        fb_candidates.add(new PlacementCandidate(fb_rect, dir, priority));
                    }
                    priority--;
                }

                // The first fallback in chain order that passes isPlaceable wins; its priority
                // field is not read here.
                for (PlacementCandidate candidate : fb_candidates) {
                    if (isPlaceable(candidate.rect, items, originalRect)) {
                        return candidate.rect;
                    }
                }
                // Nothing fits, so the caller gets back the very Rect object it passed in.
                return originalRect;
            }

            return chosen;
        }
    }

    /**
     * Pairs a proposed rect with a direction label and a rank. All three fields are final, but the
     * Rect they hold can still be changed by whoever holds it.
     */
    public static final class PlacementCandidate {
        public final Rect rect;
        public final String direction;
        public final float priority;

        public PlacementCandidate(Rect rect, String direction, float priority) {
            this.rect = rect;
            this.direction = direction;
            this.priority = priority;
        }
    }
}
