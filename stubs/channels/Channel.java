/**
 * Stand-in for the UI engine's method channel: method calls and their results over the messenger.
 * A reply travels as the engine's envelope: a one-item list for success, code, message and details
 * for an error, null for a method that is not implemented.
 */
package channels;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import messaging.ChannelCodec;
import messaging.Messenger;
import messaging.MethodResult;

public final class Channel {
    public interface Handler {
        void onMethodCall(Call call, MethodResult result);
    }

    public static final class Call {
        public final String method;
        public final Object arguments;

        public Call(String method, Object arguments) {
            this.method = method;
            this.arguments = arguments;
        }
    }

    public final Messenger messenger;
    public final String name;

    /**
     * The codec is ignored and calls pass as objects; the engine's MethodChannel encodes each call
     * and reply with its codec.
     */
    public Channel(Messenger messenger, String name, ChannelCodec codec) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(Handler handler) {
        messenger.setHandler(name, handler == null ? null : (message, reply) -> handler.onMethodCall((Call) message, new MethodResult() {
            @Override
            public void success(Object result) {
                reply.reply(Collections.singletonList(result));
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply.reply(Arrays.asList(errorCode, errorMessage, errorDetails));
            }

            @Override
            public void notImplemented() {
                reply.reply(null);
            }
        }));
    }

    /**
     * Sends a method call to the Dart side; a null result ignores the answer.
     */
    public void invoke(String method, Object arguments, MethodResult result) {
        messenger.send(name, new Call(method, arguments), reply -> {
            if (result == null) {
                return;
            }
            List envelope = (List) reply;
            if (envelope == null) {
                result.notImplemented();
            } else if (envelope.size() == 1) {
                result.success(envelope.get(0));
            } else {
                result.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
            }
        });
    }
}
