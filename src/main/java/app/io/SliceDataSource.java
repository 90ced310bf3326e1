/*
 * View of another source starting at a fixed offset and running to its end. Positions are shifted
 * by adding the offset, and reads are clamped to the view's length.
 */
package app.io;

public final class SliceDataSource implements DataSource {
   public final DataSource source;
   public final long offset;
   public final long length;

   public SliceDataSource(DataSource source, long offset) {
      // The length is fixed from the source's length at construction. An offset past the end gives
      // a negative length, and then every read returns -1.
      long remaining = source.length() - offset;
      this.source = source;
      this.offset = offset;
      this.length = remaining;
   }

   public final int read(long position, byte[] buffer, int bufferOffset, int count) {
      if (position >= this.length) {
         return -1;
      } else {
         // Clamps the count to the bytes left. With length 10, position 8 and count 5, it reads 2
         // bytes.
         long limited = Math.min((long)count, this.length - position);
         return this.source.read(this.offset + position, buffer, bufferOffset, (int)limited);
      }
   }

   public final int readByte(long position) {
      return position >= this.length ? -1 : this.source.readByte(this.offset + position);
   }

   /**
    * Closing the view closes the underlying source as well.
    */
   public final void close() {
      this.source.close();
   }

   public final long length() {
      return this.length;
   }
}
