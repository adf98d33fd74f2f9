/*
 * Gives lite protocol-buffer messages a length-prefixed write to a stream and a ByteStringWrapper
 * view, while the nested builder base declares the merge-from-coded-input step that subclasses
 * supply. Its LimitedInputStream caps how many bytes a wrapped stream gives out, with read, skip
 * and available all sharing one counter.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AbstractMessageLite implements Message2 {
  public int memoizedSize = 0;
  
  // Writes the serialized size as a prefix, then the message itself.
  public void writeTo(OutputStream output) {
    int size = getSerializedSize();
    // The buffer hint covers the varint prefix plus the body: a 300-byte message needs a 2-byte
    // prefix, so 302 bytes are requested.
    CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output, CodedOutputStream.computePreferredBufferSize(CodedOutputStream.computeUInt32SizeNoTag(size) + size));
    codedOutputStream.writeUInt32NoTag(size);
    writeTo(codedOutputStream);
    // The coded stream was created with its own buffer, so without this flush part of the output
    // can stay unwritten.
    codedOutputStream.flush();
  }
  
  public ByteStringWrapper toByteString() {
    return new ByteStringWrapper(this);
  }
  
  public static abstract class MessageLiteBuilder<BuilderType extends MessageLiteBuilder> implements Message2.Builder {

    public static ByteStringWrapper newUninitializedMessageException(Message2 message) {
      return new ByteStringWrapper(message);
    }

    @Override
    public abstract BuilderType mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    // Input stream that lets through at most a fixed number of bytes.
    public static final class LimitedInputStream extends FilterInputStream {
      /**
       * Bytes still allowed through; each successful read or skip lowers it, and at zero or below
       * reads report end of stream.
       */
      public int remaining;
      
      public LimitedInputStream(InputStream input, int remaining) {
        super(input);
        this.remaining = remaining;
      }
      
      @Override
      public int available() throws IOException {
        return Math.min(super.available(), this.remaining);
      }
      
      @Override
      public int read() throws IOException {
        if (this.remaining <= 0)
          return -1; 
        int value = super.read();
        if (value >= 0)
          this.remaining--; 
        return value;
      }
      
      @Override
      public int read(byte[] buffer, int offset, int length) throws IOException {
        int left = this.remaining;
        if (left <= 0)
          return -1; 
        // The request is clipped to the limit: with 5 bytes remaining and a length of 10, at most
        // 5 are read.
        length = super.read(buffer, offset, Math.min(length, left));
        if (length >= 0)
          this.remaining -= length; 
        return length;
      }
      
      @Override
      public long skip(long count) throws IOException {
        // Skipping is clipped the same way, so by InputStream's contract the skipped count is at
        // most remaining and the int cast keeps its value.
        count = super.skip(Math.min(count, this.remaining));
        if (count >= 0L)
          this.remaining = (int)(this.remaining - count); 
        return count;
      }
    }
  }
}
