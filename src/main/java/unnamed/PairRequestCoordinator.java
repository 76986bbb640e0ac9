/*
 * Coordinates two ImageRequest2 objects, first and second, as one request, and also acts as a node
 * in a NodeTree chain. begin starts only first. second is started when detachNode reports a
 * request other than second, so second runs after first. The progress of each request is kept as
 * an int from 1 to 5 in firstState and secondState, read and written under the shared lock. Child
 * callbacks are passed on to the parent with this coordinator as the node. The constructor leaves
 * first and second null, so both must be assigned before any method uses them.
 */
package unnamed;

public final class PairRequestCoordinator implements NodeTree, ImageRequest2 {
   public final NodeTree parent;
   public final Object lock;
   public volatile ImageRequest2 first;
   public volatile ImageRequest2 second;
   /**
    * begin sets 1, pause sets 2, clear sets 3, addNode sets 4 and detachNode sets 5. isRunning
    * reads 1, isCleared reads 3 and isComplete reads 4.
    */
   public int firstState;
   public int secondState;
   public PairRequestCoordinator(Object lock, NodeTree parent) {
      this.parent = parent;
      // Both states start at 3, so a new coordinator reports isCleared true.
      this.firstState = 3;        this.secondState = 3;
      this.lock = lock;
   }

   @Override
   public final boolean isEmpty() {
      synchronized(this.lock) {
         // True if either request is empty.
         return this.first.isEmpty() || this.second.isEmpty();
      }
   }

   @Override
   public final boolean isCleared() {
      synchronized(this.lock) {
         return this.firstState == 3 && this.secondState == 3;
      }
   }

   @Override
   public final boolean isEquivalentTo(ImageRequest2 other) {
      if (other instanceof PairRequestCoordinator) {
         PairRequestCoordinator coordinator = (PairRequestCoordinator)other;
         if (this.first.isEquivalentTo(coordinator.first) && this.second.isEquivalentTo(coordinator.second)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void clear() {
      synchronized(this.lock) {
         this.firstState = 3;
         // first is always cleared. second is cleared only when its state is not already 3, so
         // repeated clears do not call second.clear again.
         this.first.clear();
         if (this.secondState != 3) {
            this.secondState = 3;
            this.second.clear();
         }

      }
   }

   @Override
   public final void addNode(ImageRequest2 request) {
      synchronized(this.lock) {
         // A request that matches neither field still changes no state, but the call is forwarded
         // to the parent.
         if (request.equals(this.first)) {
            this.firstState = 4;
         } else if (request.equals(this.second)) {
            this.secondState = 4;
         }

         if (this.parent != null) {
            this.parent.addNode(this);
         }

      }
   }

   @Override
   public final boolean removeNode(ImageRequest2 request) {
      synchronized(this.lock) {
         boolean allowed = false;
         // The parent, if there is one, must allow this coordinator first. After that, while
         // firstState is not 5, only a request equal to first is allowed.
         if (this.parent == null || this.parent.removeNode(this)) {
            boolean matches;
            if (this.firstState != 5) {
               matches = request.equals(this.first);
            } else {
               // Once the first request is in state 5, only the second one is considered
               matches = request.equals(this.second);
               if (matches) {
                  // second counts only once it has reached state 4 or 5.
                  matches = this.secondState == 4 || this.secondState == 5;
               } else {
                  matches = false;
               }
            }

            if (matches) {
               allowed = true;
            }
         }

         return allowed;
      }
   }

   @Override
   public final boolean containsNode(ImageRequest2 request) {
      synchronized(this.lock) {
         boolean parentAllows = this.parent == null || this.parent.containsNode(this);
         // Only first can match here, never second.
         return parentAllows && request.equals(this.first);
      }
   }

   @Override
   public final void begin() {
      synchronized(this.lock) {
         // Does not call first.begin again when firstState is already 1.
         if (this.firstState != 1) {
            this.firstState = 1;
            this.first.begin();
         }

      }
   }

   @Override
   public final boolean offerNode(ImageRequest2 request) {
      synchronized(this.lock) {
         // The request itself is ignored; only the parent is asked.
         return this.parent == null || this.parent.offerNode(this);
      }
   }

   @Override
   public final void detachNode(ImageRequest2 request) {
      synchronized(this.lock) {
         // Any request that is not second is treated as first.
         if (request.equals(this.second)) {
            this.secondState = 5;
            if (this.parent != null) {
               this.parent.detachNode(this);
            }

         } else {
            // The first request ended in state 5, so the second one is started
            this.firstState = 5;
            if (this.secondState != 1) {
               // This guard keeps second.begin from running twice if detachNode is called again.
               this.secondState = 1;
               this.second.begin();
            }

         }
      }
   }

   @Override
   public final boolean isComplete() {
      synchronized(this.lock) {
         // True as soon as either request has reached state 4.
         return this.firstState == 4 || this.secondState == 4;
      }
   }

   @Override
   public final boolean isRunning() {
      synchronized(this.lock) {
         boolean running;
         if (this.firstState != 1 && this.secondState != 1) {
            running = false;
         } else {
            running = true;
         }

         return running;
      }
   }

   @Override
   public final void pause() {
      synchronized(this.lock) {
         // Only a request in state 1 moves to 2, so requests in any other state are left alone.
         if (this.firstState == 1) {
            this.firstState = 2;
            this.first.pause();
         }

         if (this.secondState == 1) {
            this.secondState = 2;
            this.second.pause();
         }

      }
   }

   @Override
   public final NodeTree getRoot() {
      // Walks up the parent chain. With no parent, this coordinator is the root.
      NodeTree root = this;
      synchronized(this.lock) {
         if (this.parent != null) {
            root = this.parent.getRoot();
         }

         return root;
      }
   }
}
