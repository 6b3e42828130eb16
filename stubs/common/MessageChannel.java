/**
 * Stand-in for the UI engine's basic message channel: sends a message on its name through the
 * messenger and hands the reply to the reply handler.
 */
package common;

import messaging.ChannelCodec;
import messaging.Messenger;

public final class MessageChannel {
    public final Messenger messenger;
    public final String name;

    /**
     * The codec is ignored; the engine's BasicMessageChannel encodes every message with it.
     */
    public MessageChannel(Messenger messenger, String name, ChannelCodec codec, Object taskQueue, int flags) {
        this.messenger = messenger;
        this.name = name;
    }

    public void send(Object message, Messenger.Reply reply) {
        messenger.send(name, message, reply);
    }
}
