package download2;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Holds the listener weakly, so queued messages do not keep it reachable. Once it is collected, or
 * when a message is null, messages are dropped silently.
 */
public class WeakHandler extends Handler {

    public interface MessageListener {
        void onMessage(Message message);
    }

    private final WeakReference listenerRef;

    public WeakHandler(MessageListener listener) {
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener listener = (MessageListener) this.listenerRef.get();
        if (listener != null && msg != null) {
            listener.onMessage(msg);
        }
    }
}
