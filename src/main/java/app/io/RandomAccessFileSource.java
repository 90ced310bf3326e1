/*
 * Serves positional reads from a RandomAccessFile. Each read seeks to the position first, so the
 * file pointer is state shared between calls. Checked I/O errors leave these methods unchecked.
 */
package app.io;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFileSource implements DataSource {
   public final RandomAccessFile file;
   public final long size;

   /**
    * The length is captured once. If the file grows later, neither length() nor the bound in
    * read() reflects it.
    */
   public RandomAccessFileSource(RandomAccessFile file) throws IOException {
      this.file = file;
      this.size = file.length();
   }

   public final int read(long position, byte[] buffer, int offset, int count) {
      try {
         // A position equal to size passes this check. RandomAccessFile.read then hits end of file
         // and returns -1; for example, size 100 at position 100 gives -1.
         if (position > this.size) {
            return -1;
         } else {
            this.file.seek(position);
            return this.file.read(buffer, offset, count);
         }
      } catch (Throwable e) {
         // An IOException from seek or read propagates as-is, undeclared.
         throw rethrow(e);
      }
   }

   public final int readByte(long position) {
      try {
         // Unlike read(), this bound uses the live file length, not the cached size.
         if (position > this.file.length()) {
            return -1;
         } else {
            this.file.seek(position);
            return this.file.read();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final void close() {
      try {
         this.file.close();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public final long length() {
      return this.size;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
