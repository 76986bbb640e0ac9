/*
 * Buffers printed text into tokens and lines and writes them to the inherited writer with
 * indentation and optional wrapping at options.lineWidth. Text collects in tokenBuffer; breakToken
 * moves it onto pendingLine after the owed spaces, first writing the line and a separator when it
 * would overflow. writePending emits columnIndent spaces and then the line. IOExceptions are never
 * thrown; the first one is kept in error.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public final class PrettyPrintWriter extends TextPrinter {
   public StringBuffer pendingLine = new StringBuffer(40);
   public StringBuffer tokenBuffer = new StringBuffer(20);
   /**
    * Spaces owed before the next token; breakToken adds one per call and pays them only when a
    * token follows, and writePending clears them so a wrapped line does not start with them.
    */
   public int pendingSpaces;
   /**
    * Leading spaces for the line being built; writePending resets it from indentLevel after each
    * written line, so indent changes take effect from the next line.
    */
   public int columnIndent;
   public int indentLevel;

   public PrettyPrintWriter(Writer writer, TextOptions options) {
      super(writer, options);
   }

   @Override
   public final void setIndent(int indent) {
      this.indentLevel = indent;
   }

   @Override
   public final void increaseIndent() {
      this.indentLevel += this.options.indent;
   }

   @Override
   public final void decreaseIndent() {
      this.indentLevel -= this.options.indent;
      if (this.indentLevel < 0) {
         this.indentLevel = 0;
      }

      // nothing pending on the current line yet, so the new indent applies to it
      if (this.pendingSpaces + this.pendingLine.length() + this.tokenBuffer.length() == 0) {
         this.columnIndent = this.indentLevel;
      }
   }

   @Override
   public final int getIndent() {
      return this.indentLevel;
   }

   @Override
   public final void resetColumn() {
      this.columnIndent = 0;
   }

   @Override
   public final void printBuffer(StringBuffer buffer) {
      this.tokenBuffer.append(buffer.toString());
   }

   @Override
   public final void printString(String text) {
      this.tokenBuffer.append(text);
   }

   @Override
   public final void printChar(char character) {
      this.tokenBuffer.append(character);
   }

   @Override
   public final void breakToken() {
      if (this.tokenBuffer.length() > 0) {
         if (this.options.lineWidth > 0) {
            // Example: lineWidth 20, columnIndent 4, pendingLine "abc def" (7) and one owed space
            // give 12; a 9-character token makes 21 > 20, so "abc def" is written with a separator
            // and the token starts the new line with no leading space.
            int lineLength = this.columnIndent + this.pendingLine.length() + this.pendingSpaces;
            if (lineLength + this.tokenBuffer.length() > this.options.lineWidth) {
               this.writePending();

               try {
                  this.writer.write(this.options.lineSeparator);
               } catch (IOException e) {
                  if (this.error == null) {
                     this.error = e;
                  }
               }
            }
         }

         while(this.pendingSpaces > 0) {
            this.pendingLine.append(' ');
            --this.pendingSpaces;
         }

         this.pendingLine.append(this.tokenBuffer);
         this.tokenBuffer = new StringBuffer(20);
      }

      // Runs for empty tokens too, so repeated calls with nothing printed pile up extra spaces
      // before the next token.
      ++this.pendingSpaces;
   }

   @Override
   public final void writePending() {
      TextOptions options = this.options;

      if (this.pendingLine.length() > 0) {
         try {
            if (options.indent > 0) {
               int spaces = this.columnIndent;
               // never indent by more than half the line width
               if (this.columnIndent * 2 > options.lineWidth && options.lineWidth > 0) {
                  // Example: lineWidth 40 and columnIndent 30 give 60 > 40, so 20 spaces are
                  // written.
                  spaces = options.lineWidth / 2;
               }

               for(; spaces > 0; --spaces) {
                  this.writer.write(32);
               }
            }

            this.columnIndent = this.indentLevel;
            this.pendingSpaces = 0;
            this.writer.write(this.pendingLine.toString());
            this.pendingLine = new StringBuffer(40);
         } catch (IOException e) {
            if (this.error == null) {
               this.error = e;
            }
         }
      }

   }

   @Override
   public final void startCapture() {
      // A second call while capturing does nothing. The unfinished token joins the line without
      // the owed spaces, and the line goes to the original writer, so only later output is
      // captured.
      if (this.captureWriter == null) {
         this.pendingLine.append(this.tokenBuffer);
         this.tokenBuffer = new StringBuffer(20);
         this.writePending();
         this.captureWriter = new StringWriter();
         this.savedWriter = this.writer;
         this.writer = this.captureWriter;
      }

   }

   @Override
   public final String endCapture() {
      // Returns null unless a capture is active; pending text is written into the capture before
      // the saved writer comes back, so it is part of the returned string.
      if (this.writer == this.captureWriter) {
         this.pendingLine.append(this.tokenBuffer);
         this.tokenBuffer = new StringBuffer(20);
         this.writePending();
         this.writer = this.savedWriter;
         String captured = this.captureWriter.toString();
         this.captureWriter = null;
         return captured;
      } else {
         return null;
      }
   }

   @Override
   public final void flushLine() {
      if (this.tokenBuffer.length() > 0) {
         while(this.pendingSpaces > 0) {
            this.pendingLine.append(' ');
            --this.pendingSpaces;
         }

         this.pendingLine.append(this.tokenBuffer);
         this.tokenBuffer = new StringBuffer(20);
      }

      this.writePending();

      try {
         // The separator is written even when nothing was pending, so flushLine on empty buffers
         // emits a blank line.
         this.writer.write(this.options.lineSeparator);
      } catch (IOException e) {
         if (this.error == null) {
            this.error = e;
         }
      }

   }

   @Override
   public final void flush() {
      if (this.pendingLine.length() > 0 || this.tokenBuffer.length() > 0) {
         this.flushLine();
      }

      try {
         this.writer.flush();
      } catch (IOException e) {
         if (this.error == null) {
            this.error = e;
         }
      }

   }
}
