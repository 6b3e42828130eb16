/**
 * Stand-in for the UI engine's standard codec. The stand-in channels pass messages in this process
 * as objects, so there is nothing to encode.
 */
package messaging;

public final class ChannelCodec {
    public static final ChannelCodec INSTANCE = new ChannelCodec();
}
