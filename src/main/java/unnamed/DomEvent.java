/*
 * Implements the W3C DOM Event interface as a mutable record. initEvent sets the type and flags,
 * preventDefault and stopPropagation only raise flags, and every getter reads a field back.
 */
package unnamed;

import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventTarget;

public class DomEvent implements Event {
   public String type;
   /**
    * getTarget and getCurrentTarget hand these out as EventTarget. Neither is set in this class,
    * so both stay null until other code assigns them.
    */
   public EventTargetNode target;
   public EventTargetNode currentTarget;
   /**
    * Starts at 0, and no method in this class changes it.
    */
   public short eventPhase;
   public boolean initialized;
   public boolean bubbles;
   public boolean cancelable;
   public boolean propagationStopped;
   public boolean defaultPrevented;
   public final long timeStamp;
   public DomEvent() {
      this.type = null;
      this.initialized = false;
      // Before initEvent runs, the event reports bubbles true, cancelable false and a null type.
      this.bubbles = true;        this.cancelable = false;        this.propagationStopped = false;        this.defaultPrevented = false;
      // Wall-clock milliseconds, taken once when the event is constructed.
      this.timeStamp = System.currentTimeMillis();
   }

   @Override
   public final boolean getBubbles() {
      return this.bubbles;
   }

   @Override
   public final boolean getCancelable() {
      return this.cancelable;
   }

   @Override
   public final EventTarget getCurrentTarget() {
      return this.currentTarget;
   }

   @Override
   public final short getEventPhase() {
      return this.eventPhase;
   }

   @Override
   public final EventTarget getTarget() {
      return this.target;
   }

   @Override
   public final long getTimeStamp() {
      return this.timeStamp;
   }

   @Override
   public final String getType() {
      return this.type;
   }

   @Override
   public final void initEvent(String type, boolean bubbles, boolean cancelable) {
      this.type = type;
      this.bubbles = bubbles;
      this.cancelable = cancelable;
      this.initialized = true;
   }

   @Override
   public final void preventDefault() {
      // Sets the flag even when cancelable is false.
      this.defaultPrevented = true;
   }

   @Override
   public final void stopPropagation() {
      this.propagationStopped = true;
   }
}
