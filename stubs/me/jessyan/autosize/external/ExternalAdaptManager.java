// Stand-in for AndroidAutoSize's ExternalAdaptManager (me.jessyan.autosize.external, not served here): records the activities excluded from adaptation.
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

/** Keeps, in order and without repeats, the classes passed to addCancelAdaptOfActivity. */
public class ExternalAdaptManager {

    private final List<Class<?>> cancelAdaptActivities = new ArrayList<>();

    /** Records the class; returns this for chaining. */
    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (targetClass != null && !cancelAdaptActivities.contains(targetClass)) {
            cancelAdaptActivities.add(targetClass);
        }
        return this;
    }
}
