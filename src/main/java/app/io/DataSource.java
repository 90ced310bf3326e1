/*
 * Byte source read by absolute position, with a length and close.
 */
package app.io;

public interface DataSource {
   int read(long position, byte[] buffer, int offset, int count);

   int readByte(long position);

   void close();

   long length();
}
