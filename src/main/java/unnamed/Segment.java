package unnamed;

/**
 * A segment of a linked list of segments, as SecureUtils.castSegment hands it out: a slot holds
 * either a segment or Sentinels.NO_SEGMENT once the list is closed.
 */
public abstract class Segment<T> {
}
