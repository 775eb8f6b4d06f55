// Stand-in: Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public abstract class Event<T> {
    protected final List<T> listeners = new ArrayList<>();
    /**
     * This stub has no phase overload of register, unlike Fabric API's Event.
     */
    public void register(T listener) { listeners.add(listener); }
    public abstract T invoker();
}
