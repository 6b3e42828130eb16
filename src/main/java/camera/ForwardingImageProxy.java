/*
 * Wraps another ImageFrame and forwards planes, info, format, size and the underlying Image to it,
 * adding listeners that are told when the frame is closed. Listeners live in a lock-guarded set;
 * close() closes the wrapped frame first, then snapshots the set under the lock and calls each
 * listener outside it, passing this wrapper rather than the wrapped frame.
 */
package camera;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ForwardingImageProxy implements ImageFrame {
    public final ImageFrame delegate;
    public final Object lock = new Object();
    public final HashSet listeners = new HashSet();

    public ForwardingImageProxy(ImageFrame image) {
        this.delegate = image;
    }

    public final void addOnImageCloseListener(CloseListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    @Override
    public PlaneData[] getPlanes() {
        return this.delegate.getPlanes();
    }

    @Override
    public void close() {
        this.delegate.close();
        HashSet listenersCopy;
        synchronized (this.lock) {
            // Copying under the lock lets listeners be added concurrently, or from inside
            // onClosed, without disturbing this iteration; a listener added twice is held and
            // called once.
            listenersCopy = new HashSet(this.listeners);
        }
        Iterator iterator = listenersCopy.iterator();
        while (iterator.hasNext()) {
            ((CloseListener)iterator.next()).onClosed(this);
        }
    }

    @Override
    public FrameInfo getInfo() {
        return this.delegate.getInfo();
    }

    @Override
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final Image getImage() {
        return this.delegate.getImage();
    }
}
