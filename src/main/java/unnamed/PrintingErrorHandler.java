/*
 * Reports parse problems to standard error, one line each, tagged with a severity. The load and
 * remove callbacks print a warning or an error and then return. store prints a fatal error and
 * rethrows the exception, which ends the caller's processing.
 */
package unnamed;

import java.io.PrintWriter;

public final class PrintingErrorHandler implements StorageOperations {
   public final PrintWriter writer;

   @Override
   public final void load(String publicID, LocatedParseException e) throws ChainedException {
      this.report("Warning", e);
   }

   @Override
   public final void store(String publicID, String systemID, LocatedParseException e) throws ChainedException {
      this.report("Fatal Error", e);
      // The rethrow makes a fatal report stop processing, unlike the warning and error paths.
      throw e;
   }

   @Override
   public final void remove(String publicID, LocatedParseException e) throws ChainedException {
      this.report("Error", e);
   }

   public final void report(String type, LocatedParseException e) {
      PrintWriter out = this.writer;
      out.print("[");
      out.print(type);
      out.print("] ");
      String systemId = e.expandedSystemId;
      if (systemId != null) {
         // print only the last path segment of the system id
         int slash = systemId.lastIndexOf('/');
         if (slash != -1) {
            systemId = systemId.substring(slash + 1);
         }

         out.print(systemId);
      }

      out.print(':');
      out.print(e.lineNumber);
      out.print(':');
      out.print(e.columnNumber);
      out.print(": ");
      out.print(e.getMessage());
      out.println();
      // Each report is flushed so it appears at once, because this PrintWriter wraps System.err
      // without auto-flush.
      out.flush();
   }

   public PrintingErrorHandler() {
      PrintWriter stderr = new PrintWriter(System.err);
      this.writer = stderr;
   }
}
