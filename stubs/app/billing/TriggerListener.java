// Stand-in for the measurement SDK trigger-uri callback binder interface.
package app.billing;

import android.os.IInterface;

public interface TriggerListener extends IInterface {
}
