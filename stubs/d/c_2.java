// Stand-in: an owner that listeners register on, for the library code in dispatch/DispatchLambda1.kt (kinds 19, 20).
package d;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<Object> listeners = new ArrayList<>();

    public void a(c.g_2 listener) {
        listeners.add(listener);
    }

    public void a(c.k_2 listener) {
        listeners.add(listener);
    }
}
