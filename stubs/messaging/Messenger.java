/**
 * Stand-in for the UI engine's binary messenger. Messages stay in this process as objects: a
 * message sent on a channel name goes to the handler set for that name on the other side, and the
 * handler's reply goes back to the sender. A test or the example plays the Dart side through peer.
 */
package messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Messenger {
    public interface Handler {
        void onMessage(Object message, Reply reply);
    }

    public interface Reply {
        void reply(Object reply);
    }

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    // The Dart side's end of the same channels.
    public final Messenger peer;

    public Messenger() {
        this.peer = new Messenger(this);
    }

    private Messenger(Messenger peer) {
        this.peer = peer;
    }

    public void setHandler(String channel, Handler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * Unlike the engine's messenger, which delivers and replies asynchronously, the handler and
     * reply run here before send returns.
     */
    public void send(String channel, Object message, Reply reply) {
        Handler handler = peer.handlers.get(channel);
        // With no handler on the channel the message is dropped and the sender hears null.
        if (handler == null) {
            if (reply != null) {
                reply.reply(null);
            }
            return;
        }
        handler.onMessage(message, reply != null ? reply : ignored -> { });
    }
}
