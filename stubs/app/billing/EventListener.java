// Stand-in for the measurement SDK event callback binder interface.
package app.billing;

import android.os.IInterface;

public interface EventListener extends IInterface {
}
