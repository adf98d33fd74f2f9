/*
 * Parses messages from byte inputs and input streams, plain or length-delimited, and leaves the
 * decoding itself to the subclass's parsePartialFrom(CodedInput, ExtensionRegistry). The partial
 * methods build a CodedInput, decode, then check that decoding stopped at the end of input.
 * parseFrom and parseDelimitedFrom pass those results through checkMessageInitialized, so they
 * return only complete messages. Each failure carries the partly decoded message in its exception.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractParser <MessageType extends Message2> implements Parser<MessageType>{

   public static final ExtensionRegistry EMPTY_REGISTRY  = ExtensionRegistry.getEmptyRegistry();


   public final MessageType checkMessageInitialized(MessageType message) throws InvalidProtocolBufferException{
        // A null message passes through unchanged, which is how parseDelimitedFrom returns null at
        // end of stream instead of throwing.
        if (message != null && !message.isInitialized()) {
            throw newUninitializedMessageException(message).asInvalidProtocolBufferException()
                    .setUnfinishedMessage(message);
        }
        return message;
   }

    public final ByteStringWrapper newUninitializedMessageException(MessageType message) {
        if (message instanceof AbstractMessageLite) {
            return ((AbstractMessageLite)message).toByteString();
        }
        return new ByteStringWrapper(message);
    }


    public   MessageType parsePartialDelimitedFrom(InputStream input, ExtensionRegistry  extensionRegistry)
            throws InvalidProtocolBufferException {
        int size;
        try {
            int firstByte = input.read();
            // A read of -1 before any size byte means the stream is exhausted, so no message is
            // returned rather than an error.
            if (firstByte == -1) {
                return null;
            }
            // The size prefix is a varint whose first byte is already consumed; for a first byte
            // of 5, whose high bit is clear, the size is 5 and no more bytes are read.
            size = CodedInput.readRawVarint32(firstByte, input);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        // Capping the stream at size bytes makes decoding stop at this message's end, which leaves
        // the rest of the stream for the next delimited read.
        InputStream inputLimiter = new AbstractMessageLite.MessageLiteBuilder.LimitedInputStream(input, size);
        return parsePartialFrom(inputLimiter, extensionRegistry);
    }

    public   MessageType parsePartialFrom(
            ByteInput input, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        CodedInput codedInput = input.newCodedInput();
        MessageType message = parsePartialFrom(codedInput, extensionRegistry);
        try {
            // Tag 0 means input ran out cleanly; any other last tag raises an exception, which is
            // rethrown with the partly parsed message attached.
            codedInput.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(message);
        }
        return message;
    }


    public MessageType parsePartialFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        CodedInput  codedInput = CodedInput.newInstance(input);
        MessageType message = parsePartialFrom(codedInput, extensionRegistry);
        try {
            codedInput.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(message);
        }
        return message;
    }

    @Override
    public MessageType parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialDelimitedFrom(input, extensionRegistry));
    }

    @Override
    public  MessageType parseFrom(ByteInput input, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialFrom(input, extensionRegistry));
    }

    @Override
    public MessageType parseFrom(InputStream input, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialFrom(input, extensionRegistry));
    }




}
